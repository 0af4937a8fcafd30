/*
 * Stores one patient as a Realm object keyed by userId. It is built from a server JSON object or
 * through its setters. The invite flag never comes from the server data.
 */
package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Patient extends RealmObject {

    /**
     * Realm keys rows on this value. A JSON object without user_id gives 0.
     */
    @PrimaryKey
    private int userId;

    private String fullName;

    private String email;

    private String mobileNo;

    private String servingUrl;

    /**
     * Only the setter can make this true. The JSON constructor always starts it as false.
     */
    private boolean needToInvite;

    public Patient() {
    }

    /**
     * Each missing key becomes an empty string, or 0 for user_id. The invite flag is reset
     * whatever the JSON contains.
     */
    public Patient(JSONObject object) throws JSONException {
        this.userId = object.has("user_id") ? object.getInt("user_id") : 0;
        this.fullName = object.has("full_name") ? object.getString("full_name") : "";
        this.email = object.has("email") ? object.getString("email") : "";
        this.mobileNo = object.has("mobile") ? object.getString("mobile") : "";
        this.servingUrl = object.has("serving_url") ? object.getString("serving_url") : "";
        this.needToInvite = false;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public void setServingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
    }

    public boolean isNeedToInvite() {
        return needToInvite;
    }

    public void setNeedToInvite(boolean needToInvite) {
        this.needToInvite = needToInvite;
    }
}
