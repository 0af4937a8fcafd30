/*
 * Models one form field that is built from a server JSON object, stored through Realm, and turned
 * back into JSON or into a LoginCPWLObject for upload. The JSON constructor and toJson use the
 * same keys, and the JSON "options" array is held in the choice list. SaveFormTask and Section
 * call toLoginCPObject to build the request payload.
 */
package com.mimefen.section;

import com.appspot.wayumd.loginCPWL.model.LoginCPWLObject;
import com.mimefen.utils.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class Field extends RealmObject {
    private String label, value, type, key, helpText;
    private RealmList<String> choice; // options are part of choice

    /**
     * Each key is read only if present, so a missing key leaves an empty string. The label is kept
     * as given, while value, type, key and help_text pass through Utils.properString. A
     * JSONException is thrown if "options" is present but is not an array.
     */
    public Field(JSONObject jsonObject) throws JSONException {
        this.label = "";
        this.value = "";
        this.type = "";
        this.key = "";
        this.helpText = "";
        this.choice = new RealmList<>();

        this.label = jsonObject.has("label") ? jsonObject.getString("label") : "";
        this.value = jsonObject.has("value") ? Utils.properString(jsonObject.getString("value")) : "";
        this.type = jsonObject.has("type") ? Utils.properString(jsonObject.getString("type")) : "";
        this.key = jsonObject.has("key") ? Utils.properString(jsonObject.getString("key")) : "";
        this.helpText = jsonObject.has("help_text") ? Utils.properString(jsonObject.getString("help_text")) : "";

        JSONArray options = jsonObject.has("options") ? jsonObject.getJSONArray("options") : new JSONArray();
        for (int i = 0; i < options.length(); i++) {
            String c = options.getString(i);
            this.choice.add(c);
        }
    }

    /**
     * Realm requires a public no-argument constructor. Members start as empty strings and an empty
     * list, so a new Field holds no nulls.
     */
    public Field() {
        this.label = "";
        this.value = "";
        this.type = "";
        this.key = "";
        this.helpText = "";
        this.choice = new RealmList<>();
    }

    public String getLabel() {
        return label;
    }

    public Field setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getValue() {
        return value;
    }

    public Field setValue(String value) {
        this.value = value;
        return this;
    }

    public String getType() {
        return type;
    }

    public Field setType(String type) {
        this.type = type;
        return this;
    }

    public String getKey() {
        return key;
    }

    public Field setKey(String key) {
        this.key = key;
        return this;
    }

    public String getHelpText() {
        return helpText;
    }

    public Field setHelpText(String helpText) {
        this.helpText = helpText;
        return this;
    }

    public List<String> getChoice() {
        return choice;
    }

    /**
     * Appends to the current choices instead of replacing them, so two calls with ["A"] leave
     * ["A", "A"].
     */
    public Field setChoice(List<String> choice) {
        this.choice.addAll(choice);
        return this;
    }

    /**
     * Writes the same keys the JSON constructor reads, with choice as the "options" array, so the
     * result can be fed back to that constructor.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("label", label);
        jsonObject.put("value", value);
        jsonObject.put("type", type);
        jsonObject.put("key", key);
        jsonObject.put("help_text", helpText);
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < choice.size(); i++) {
            jsonArray.put(choice.get(i));
        }
        jsonObject.put("options", jsonArray);
        return jsonObject;
    }

    /**
     * Package-private bridge used by SaveFormTask and Section. The "options" entry receives the
     * choice list itself, not a copy.
     */
    LoginCPWLObject toLoginCPObject() {
        LoginCPWLObject loginCPWLObject = new LoginCPWLObject();
        loginCPWLObject.set("label", this.label);
        loginCPWLObject.set("value", this.value);
        loginCPWLObject.set("key", this.key);
        loginCPWLObject.set("help_text", this.helpText);
        loginCPWLObject.set("type", this.type);
        loginCPWLObject.set("options", this.choice);
        return loginCPWLObject;
    }
}
