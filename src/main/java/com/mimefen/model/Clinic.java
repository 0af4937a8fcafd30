/*
 * Holds one healthcare organisation as a Realm object. It is built either empty, for Realm's own
 * use, or from a JSON object whose snake_case keys map onto the camelCase fields. The JSON
 * constructor reads each field once and puts in an empty string, 0 or false for any key that is
 * absent, so a record built that way has no null fields. After construction the getters and
 * setters read and replace single fields, with no logic linking them. A nested enum supplies the
 * lowercase labels for two organisation kinds.
 */
package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extending RealmObject lets Realm store instances, with hcoId as the key that identifies each
 * stored row.
 */
public class Clinic extends RealmObject {

    private String orgName;
    private String zip;
    private String orgType;
    private String phone;
    /**
     * Fees are kept as the text received, not as numbers; the local and USD amounts come under
     * separate keys and are stored side by side without any conversion between them.
     */
    private String cvFee;
    private String status;
    private String about;
    private String state;
    private String logoUrl;
    private String cvFeeInUSD;
    private String city;
    private String country;
    private String email;
    private String ocFeeInUSD;
    private String ocFee;
    /**
     * Primary key: Realm treats two Clinic objects with an equal hcoId as the same row, and a JSON
     * record with no hco_id ends up with 0 here.
     */
    @PrimaryKey
    private int hcoId;
    private String address;
    private boolean voiceFeature;
    private boolean videoFeature;
    private boolean isDocAdmin;
    private boolean clinicVisit;
    private boolean onLineConsult;
    private boolean assessment;


    /**
     * Realm needs a public no-argument constructor so it can create instances itself when reading
     * them back; all fields keep their Java defaults of null, 0 and false.
     */
    public Clinic() {

    }

    /**
     * Each field is guarded by has(), so a missing key gives a default instead of an exception. A
     * key that is present but cannot be converted to the requested type still throws JSONException
     * to the caller. For example, {"org_name":"A","video_calls":true} gives orgName "A",
     * videoFeature true, hcoId 0 and every other string empty.
     */
    public Clinic(JSONObject hco) throws JSONException {
        orgName = hco.has("org_name") ? hco.getString("org_name") : "";
        zip = hco.has("zip") ? hco.getString("zip") : "";
        orgType = hco.has("org_type") ? hco.getString("org_type") : "";
        phone = hco.has("phone") ? hco.getString("phone") : "";
        cvFee = hco.has("clinic_visit_fee") ? hco.getString("clinic_visit_fee") : "";
        status = hco.has("status") ? hco.getString("status") : "";
        about = hco.has("about") ? hco.getString("about") : "";
        state = hco.has("state") ? hco.getString("state") : "";
        logoUrl = hco.has("logo_serving_url") ? hco.getString("logo_serving_url") : "";
        cvFeeInUSD = hco.has("clinic_visit_fee_usd") ? hco.getString("clinic_visit_fee_usd") : "";
        city = hco.has("city") ? hco.getString("city") : "";
        country = hco.has("country") ? hco.getString("country") : "";
        email = hco.has("email") ? hco.getString("email") : "";
        ocFeeInUSD = hco.has("online_consult_fee_usd") ? hco.getString("online_consult_fee_usd") : "";
        ocFee = hco.has("online_consult_fee") ? hco.getString("online_consult_fee") : "";
        // getInt is used here, so a missing hco_id becomes 0, which is the same key for every such
        // record.
        hcoId = hco.has("hco_id") ? hco.getInt("hco_id") : 0;
        // Only addr_line1 is read, so the whole address this object holds is that single line.
        address = hco.has("addr_line1") ? hco.getString("addr_line1") : "";
        // The && short-circuits, so getBoolean runs only when the key exists and an absent flag
        // reads as false; the same pattern covers the five flags below.
        voiceFeature = hco.has("voice_calls") && hco.getBoolean("voice_calls");
        videoFeature = hco.has("video_calls") && hco.getBoolean("video_calls");
        isDocAdmin = hco.has("admin_doctor") && hco.getBoolean("admin_doctor");
        clinicVisit = hco.has("clinic_visit") && hco.getBoolean("clinic_visit");
        onLineConsult = hco.has("online_consults") && hco.getBoolean("online_consults");
        assessment = hco.has("assessments") && hco.getBoolean("assessments");
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCvFee() {
        return cvFee;
    }

    public void setCvFee(String cvFee) {
        this.cvFee = cvFee;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getCvFeeInUSD() {
        return cvFeeInUSD;
    }

    public void setCvFeeInUSD(String cvFeeInUSD) {
        this.cvFeeInUSD = cvFeeInUSD;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOcFeeInUSD() {
        return ocFeeInUSD;
    }

    public void setOcFeeInUSD(String ocFeeInUSD) {
        this.ocFeeInUSD = ocFeeInUSD;
    }

    public String getOcFee() {
        return ocFee;
    }

    public void setOcFee(String ocFee) {
        this.ocFee = ocFee;
    }

    public int getHcoId() {
        return hcoId;
    }

    public void setHcoId(int hcoId) {
        this.hcoId = hcoId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean hasVoiceFeature() {
        return voiceFeature;
    }

    public void setVoiceFeature(boolean voiceFeature) {
        this.voiceFeature = voiceFeature;
    }

    public boolean hasVideoFeature() {
        return videoFeature;
    }

    public void setVideoFeature(boolean videoFeature) {
        this.videoFeature = videoFeature;
    }

    public boolean isDocAdmin() {
        return isDocAdmin;
    }

    public void setDocAdmin(boolean docAdmin) {
        isDocAdmin = docAdmin;
    }

    public boolean isClinicVisit() {
        return clinicVisit;
    }

    public void setClinicVisit(boolean clinicVisit) {
        this.clinicVisit = clinicVisit;
    }

    public boolean hasOnLineConsult() {
        return onLineConsult;
    }

    public void setOnLineConsult(boolean onLineConsult) {
        this.onLineConsult = onLineConsult;
    }

    public boolean hasAssessment() {
        return assessment;
    }

    public void setAssessment(boolean assessment) {
        this.assessment = assessment;
    }

    /**
     * Maps each organisation kind to its lowercase label. Because toString returns that label,
     * CORPORATE prints as "corporate" and not as the constant name.
     */
    public enum Type {
        CLINIC("clinic"),
        CORPORATE("corporate");

        final String clinicType;

        Type(String clinicType) {
            this.clinicType = clinicType;
        }

        @Override
        public String toString() {
            return clinicType;
        }
    }
}
