/*
 * Realm-stored answer choice for one question, keyed by maoId, with maqId pointing to its question
 * and a score for the choice; TestSubmitTask sends the maoId and optionScore of the chosen option.
 */
package com.mimefen.assessment.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Option extends RealmObject {

    @PrimaryKey
    private int maoId;

    private int maqId;

    private int optionScore;

    private String optionText;

    public Option() {
    }

    /**
     * Missing keys become 0 or an empty string; a present but non-numeric id or score throws
     * JSONException.
     */
    public Option(JSONObject jsonObject) throws JSONException {
        maoId = jsonObject.has("mao_id") ? jsonObject.getInt("mao_id") : 0;
        maqId = jsonObject.has("maq_id") ? jsonObject.getInt("maq_id") : 0;
        optionScore = jsonObject.has("option_score") ? jsonObject.getInt("option_score") : 0;
        optionText = jsonObject.has("option_text") ? jsonObject.getString("option_text") : "";
    }

    public int getMaoId() {
        return maoId;
    }

    public void setMaoId(int maoId) {
        this.maoId = maoId;
    }

    public int getOptionScore() {
        return optionScore;
    }

    public void setOptionScore(int optionScore) {
        this.optionScore = optionScore;
    }

    public int getMaqId() {
        return maqId;
    }

    public void setMaqId(int maqId) {
        this.maqId = maqId;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }
}
