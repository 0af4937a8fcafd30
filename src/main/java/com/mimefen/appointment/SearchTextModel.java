/*
 * Holds one search hit's first name, last name and mobile read from a JSON object, storing a
 * missing or JSON-null key as an empty string rather than null.
 */
package com.mimefen.appointment;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchTextModel {

    public String firstName;
    public String lastName;
    public String mobile;

    public SearchTextModel(JSONObject jsonObject) throws JSONException {
        firstName = (!jsonObject.isNull("first_name")) ? jsonObject.getString("first_name") : "";
        lastName = (!jsonObject.isNull("last_name")) ? jsonObject.getString("last_name") : "";
        mobile = (!jsonObject.isNull("mobile")) ? jsonObject.getString("mobile") : "";
    }
}
