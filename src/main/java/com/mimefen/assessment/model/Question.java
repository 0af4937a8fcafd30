/*
 * Realm-stored assessment question, keyed by maqId, that carries its answer choices as an embedded
 * list of Option records. The JSON constructor reads scalar fields with 0 or empty-string defaults
 * and builds one Option per element of the options array. TestSubmitTask uses maqId to look up the
 * chosen options and maId to tag each answer.
 */
package com.mimefen.assessment.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question extends RealmObject {

    @PrimaryKey
    private int maqId;

    private int quesSequence, maId;

    private String quesType, maQuestion;

    private RealmList<Option> options;

    public enum Type {
        SINGLE("single"),
        MULTIPLE("multiple");

        String type;

        Type(String type) {
            this.type = type;
        }

        public String toString() {
            return type;
        }

        public String getType() {
            return type;
        }

        /**
         * Matching ignores case, so "Multiple" gives MULTIPLE; anything unmatched, including null
         * or an empty string, gives SINGLE.
         */
        public static Type getType(String type) {
            for (Type t : Type.values()) {
                if (t.getType().equalsIgnoreCase(type))
                    return t;
            }
            return SINGLE;
        }
    }

    /**
     * Realm needs this public no-argument constructor.
     */
    public Question() {
    }

    public Question(JSONObject jsonObject) throws JSONException {
        quesType = jsonObject.has("ques_type") ? jsonObject.getString("ques_type") : "";
        maQuestion = jsonObject.has("ma_question") ? jsonObject.getString("ma_question") : "";

        maqId = jsonObject.has("maq_id") ? jsonObject.getInt("maq_id") : 0;
        quesSequence = jsonObject.has("ques_sequence") ? jsonObject.getInt("ques_sequence") : 0;
        maId = jsonObject.has("ma_id") ? jsonObject.getInt("ma_id") : 0;

        // When the key is absent, options stays null and getOptions returns null; an empty array
        // gives an empty list.
        JSONArray jsonArray = jsonObject.has("options") ? jsonObject.getJSONArray("options") : null;
        if (jsonArray != null) {
            options = new RealmList<Option>();

            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject returns null for an element that is not an object, rather than
                // throwing.
                JSONObject optionObject = jsonArray.optJSONObject(i);
                Option option = new Option(optionObject);
                options.add(option);
            }
        }
    }

    public String getQuesType() {
        return quesType;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }

    public String getMaQuestion() {
        return maQuestion;
    }

    public void setMaQuestion(String maQuestion) {
        this.maQuestion = maQuestion;
    }

    public int getMaqId() {
        return maqId;
    }

    public void setMaqId(int maqId) {
        this.maqId = maqId;
    }

    public int getQuesSequence() {
        return quesSequence;
    }

    public void setQuesSequence(int quesSequence) {
        this.quesSequence = quesSequence;
    }

    public int getMaId() {
        return maId;
    }

    public void setMaId(int maId) {
        this.maId = maId;
    }

    public RealmList<Option> getOptions() {
        return options;
    }

    public void setOptions(RealmList<Option> options) {
        this.options = options;
    }
}
