/*
 * Models one form section, a label and key with its list of Field objects, that is built from
 * server JSON, stored through Realm and converted to a LoginCPWLObject for upload. The nested Type
 * enum maps section type strings to constants.
 */
package com.mimefen.section;

import com.appspot.wayumd.loginCPWL.model.LoginCPWLObject;
import com.mimefen.utils.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class Section extends RealmObject {
    private String name, key;
    private RealmList<Field> fields;

    /**
     * Each entry of "fields" must be a JSON object and becomes a Field through its JSON
     * constructor. section_label is kept as given, while section_key passes through
     * Utils.properString.
     */
    public Section(JSONObject jsonObject) throws JSONException {
        this.name = "";
        this.key = "";
        this.fields = new RealmList<>();

        this.name = jsonObject.has("section_label") ? jsonObject.getString("section_label") : "";
        this.key = jsonObject.has("section_key") ? Utils.properString(jsonObject.getString("section_key")) : "";

        JSONArray fields = jsonObject.has("fields") ? jsonObject.getJSONArray("fields") : new JSONArray();
        for (int j = 0; j < fields.length(); j++) {
            JSONObject fieldsJson = fields.getJSONObject(j);
            Field field = new Field(fieldsJson);
            this.fields.add(field);
        }
    }

    public Section() {
        this.name = "";
        this.key = "";
        this.fields = new RealmList<>();
    }

    public String getName() {
        return name;
    }

    public Section setName(String name) {
        this.name = name;
        return this;
    }

    public String getKey() {
        return key;
    }

    public Section setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * Writes only the label and key; the fields are not included in this JSON.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("section_label", this.name);
        jsonObject.put("section_key", this.key);
        return jsonObject;
    }

    /**
     * Converts every field in order, giving the same section_label, section_key and fields layout
     * that SaveFormTask builds for its single section.
     */
    public LoginCPWLObject toLoginCPObject() {
        LoginCPWLObject loginCPWLObject = new LoginCPWLObject();
        loginCPWLObject.set("section_label", this.name);
        loginCPWLObject.set("section_key", this.key);
        List<LoginCPWLObject> loginFields = new ArrayList<>();
        for (int i = 0; i < fields.size(); i++)
            loginFields.add(fields.get(i).toLoginCPObject());
        loginCPWLObject.set("fields", loginFields);
        return loginCPWLObject;
    }

    public enum Type {
        HISTORY("history"), EXAMINATION("examination"), ASSESSMENTS("assessments"), SESSION("session");
        final String type;

        Type(String s) {
            type = s;
        }

        @Override
        public String toString() {
            return type;
        }

        /**
         * Matches the lowercase type string ignoring case and falls back to HISTORY when nothing
         * matches, null included. For example, "Examination" gives EXAMINATION and "lab" gives
         * HISTORY.
         */
        public static Type getType(String s) {
            for (Type t : Type.values()) {
                if (t.type.equalsIgnoreCase(s))
                    return t;
            }
            return HISTORY;
        }
    }
}
