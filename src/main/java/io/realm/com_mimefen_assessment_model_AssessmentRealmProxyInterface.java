/*
 * Declares a realmGet$/realmSet$ accessor pair for each of seven assessment fields, one int id and
 * six strings; the BulletPoint proxy below shows how such an interface is implemented over a
 * database row.
 */
package io.realm;

public interface com_mimefen_assessment_model_AssessmentRealmProxyInterface {
    public int realmGet$maId();
    public void realmSet$maId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$goal();
    public void realmSet$goal(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$disclaimer();
    public void realmSet$disclaimer(String value);
    public String realmGet$servingUrl();
    public void realmSet$servingUrl(String value);
}
