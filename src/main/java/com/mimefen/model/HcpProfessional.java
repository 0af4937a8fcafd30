/*
 * Stores a person's profile, read from a JSON object, as a Realm record keyed by hcpId. The JSON
 * constructor copies each key it knows into a string field, passing nearly every value through
 * Utils.properString, and uses a default when the key is absent. After that, the getters and
 * setters read and change the fields with no checks or derived values. hcpId is also the key used
 * by HcpFee, so a fee record and a profile can share the same id.
 */
package com.mimefen.model;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class HcpProfessional extends RealmObject {

    /**
     * Realm keeps one HcpProfessional per hcpId, and a JSON object without "hcp_id" gets 0, so
     * every such object shares that key.
     */
    @PrimaryKey
    private int hcpId;
    private String title;
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    private String roles;
    /**
     * Filled from the JSON key spelled "specialty", not from "speciality".
     */
    private String speciality;
    private String status;
    private String xmppUsername;
    private String state;
    private String country;
    /**
     * The JSON constructor never sets this field, so it stays null unless setLicenceNumber is
     * called.
     */
    private String licenceNumber;
    private String createdAt;
    private String updatedAt;
    private String createdBy;
    private String updatedBy;

    /**
     * Realm needs a public no-argument constructor to create instances when it loads stored
     * records.
     */
    public HcpProfessional() {

    }

    /**
     * Throws JSONException if "hcp_id" is present but not readable as an integer; each of the
     * other fields is read with getString.
     */
    public HcpProfessional(JSONObject jsonObject) throws JSONException {
        hcpId = jsonObject.has("hcp_id") ? jsonObject.getInt("hcp_id") : 0;
        // The title alone defaults to "N/A" when its key is absent; the other text fields default
        // to an empty string.
        title = jsonObject.has("title") ? Utils.properString(jsonObject.getString("title")) : "N/A";
        firstName = jsonObject.has("first_name") ? Utils.properString(jsonObject.getString("first_name")) : "";
        lastName = jsonObject.has("last_name") ? Utils.properString(jsonObject.getString("last_name")) : "";
        email = jsonObject.has("email") ? Utils.properString(jsonObject.getString("email")) : "";
        mobile = jsonObject.has("mobile") ? Utils.properString(jsonObject.getString("mobile")) : "";
        roles = jsonObject.has("roles") ? Utils.properString(jsonObject.getString("roles")) : "";
        state = jsonObject.has("state") ? Utils.properString(jsonObject.getString("state")) : "";
        country = jsonObject.has("country") ? Utils.properString(jsonObject.getString("country")) : "";
        // Reading "specialty" here means JSON that uses the field's own spelling, "speciality",
        // leaves the value empty.
        speciality = jsonObject.has("specialty") ? Utils.properString(jsonObject.getString("specialty")) : "";
        status = jsonObject.has("status") ? Utils.properString(jsonObject.getString("status")) : "";
        xmppUsername = jsonObject.has("xmpp_username") ? Utils.properString(jsonObject.getString("xmpp_username")) : "";
        // Unlike HcpFee, the timestamps and audit emails here also go through Utils.properString
        // before they are stored.
        createdAt = jsonObject.has("created_at") ? Utils.properString(jsonObject.getString("created_at")) : "";
        updatedAt = jsonObject.has("updated_at") ? Utils.properString(jsonObject.getString("updated_at")) : "";
        createdBy = jsonObject.has("created_by_email") ? Utils.properString(jsonObject.getString("created_by_email")) : "";
        updatedBy = jsonObject.has("updated_by_email") ? Utils.properString(jsonObject.getString("updated_by_email")) : "";
    }

    public int getHcpId() {
        return hcpId;
    }

    public void setHcpId(int hcpId) {
        this.hcpId = hcpId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getXmppUsername() {
        return xmppUsername;
    }

    public void setXmppUsername(String xmppUsername) {
        this.xmppUsername = xmppUsername;
    }

    /**
     * Can return null for objects built from JSON, so a caller must check for null before using
     * the value.
     */
    public String getLicenceNumber() {
        return licenceNumber;
    }

    public void setLicenceNumber(String licenceNumber) {
        this.licenceNumber = licenceNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
