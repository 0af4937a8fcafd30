/*
 * Realm-stored description of one assessment, keyed by maId, that can be filled from a server JSON
 * object in which every absent key falls back to an empty string or 0. The nested Type enum maps a
 * display string, such as the assessment_type value, to a constant without regard to case.
 */
package com.mimefen.assessment.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Assessment extends RealmObject {

    @PrimaryKey
    private int maId;

    private String description, name, goal, type, servingUrl, disclaimer;

    public enum Type {
        CHILD_DEVELOPMENT("Child Development");

        final String type;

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
         * Returns CHILD_DEVELOPMENT for any unmatched or null input, so with a single constant
         * every call yields it; "child development" matches it directly.
         */
        public static Type getType(String type) {
            for (Type t : Type.values()) {
                if (t.getType().equalsIgnoreCase(type))
                    return t;
            }
            return CHILD_DEVELOPMENT;
        }
    }

    /**
     * Realm needs a public no-argument constructor to create instances itself.
     */
    public Assessment() {
    }

    /**
     * Only absence is defaulted; a present value that org.json cannot convert, such as a
     * non-numeric ma_id, throws JSONException.
     */
    public Assessment(JSONObject jsonObject) throws JSONException {
        disclaimer = jsonObject.has("disclaimer") ? jsonObject.getString("disclaimer") : "";
        description = jsonObject.has("description") ? jsonObject.getString("description") : "";
        name = jsonObject.has("assessment_name") ? jsonObject.getString("assessment_name") : "";
        goal = jsonObject.has("goal") ? jsonObject.getString("goal") : "";
        type = jsonObject.has("assessment_type") ?
                jsonObject.getString("assessment_type") : "";

        servingUrl = jsonObject.has("serving_url") ? jsonObject.getString("serving_url") : "";

        // With this default, objects built from JSON that lacks ma_id all share primary key 0.
        maId = jsonObject.has("ma_id") ? jsonObject.getInt("ma_id") : 0;
    }

    public int getMaId() {
        return maId;
    }

    public void setMaId(int maId) {
        this.maId = maId;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public void setServingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
    }
}
