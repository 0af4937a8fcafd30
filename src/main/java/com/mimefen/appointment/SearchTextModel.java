package com.mimefen.appointment;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchTextModel {

    public String firstName;
    public String lastName;
    public String mobile;

    /**
     * Absent keys become empty strings, so the adapter never sets a row's text from a missing
     * field.
     */
    public SearchTextModel(JSONObject jsonObject) throws JSONException {
        firstName = (jsonObject.has("first_name")) ? jsonObject.getString("first_name") : "";
        lastName = (jsonObject.has("last_name")) ? jsonObject.getString("last_name") : "";
        mobile = (jsonObject.has("mobile")) ? jsonObject.getString("mobile") : "";
    }
}
