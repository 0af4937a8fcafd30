/*
 * Declares realmGet$/realmSet$ pairs for a question: three ints (two ids and a sequence), two
 * strings, and a list of Option objects.
 */
package io.realm;

import com.mimefen.assessment.model.Option;

public interface com_mimefen_assessment_model_QuestionRealmProxyInterface {
    public int realmGet$maId();
    public void realmSet$maId(int value);
    public int realmGet$maqId();
    public void realmSet$maqId(int value);
    public String realmGet$maQuestion();
    public void realmSet$maQuestion(String value);
    public String realmGet$quesType();
    public void realmSet$quesType(String value);
    /**
     * quesSequence is a primitive int, so it can never read as null.
     */
    public int realmGet$quesSequence();
    public void realmSet$quesSequence(int value);
    /**
     * options is the only field here that holds model objects rather than plain values, typed as a
     * RealmList of Option.
     */
    public RealmList<Option> realmGet$options();
    public void realmSet$options(RealmList<Option> value);
}
