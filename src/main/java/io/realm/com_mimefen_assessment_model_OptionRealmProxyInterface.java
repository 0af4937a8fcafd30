/*
 * Declares realmGet$/realmSet$ pairs for an option's four fields: the ints maoId, maqId and
 * optionScore, plus the optionText string.
 */
package io.realm;

public interface com_mimefen_assessment_model_OptionRealmProxyInterface {
    public int realmGet$maoId();
    public void realmSet$maoId(int value);
    public int realmGet$maqId();
    public void realmSet$maqId(int value);
    public String realmGet$optionText();
    public void realmSet$optionText(String value);
    public int realmGet$optionScore();
    public void realmSet$optionScore(int value);
}
