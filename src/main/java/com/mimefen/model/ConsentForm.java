/*
 * Holds one consent form record as a Realm object, filled from a JSON object in the same way as
 * Clinic: each key is checked with has(), and an absent key leaves an empty string or 0. It links
 * to a clinic through hcoId. It also carries identifiers for a user, member, service and cfm
 * entry, along with the form's text sections, a first and last name, and a photo. Getters and
 * setters only read and replace single fields.
 */
package com.mimefen.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsentForm extends RealmObject {
    /**
     * hcfId is the Realm primary key, so a JSON record without hcf_id is stored under 0.
     */
    @PrimaryKey
    private int hcfId;
    private int userId;
    private int memId;
    private int hcoId;
    private int servId;
    private int cfmId;
    private String consent;
    private String status;
    private String serviceName;
    private String introPara;
    private String photo;
    private String firstName;
    private String lastName;

    /**
     * The sections general_info, side_effects and department_name are stored as plain text, and
     * servingUrl as a string with no URL check.
     */
    private String generalInfo;
    private String departmentName;
    private String sideEffects;
    private String servingUrl;

    private String consentDate;

    /**
     * Realm needs this no-argument constructor to create instances when loading; fields stay null
     * or 0 until they are set.
     */
    public ConsentForm() {

    }

    /**
     * Each guard is independent, so one missing key never affects another field. A present key
     * whose value cannot be converted, such as a non-numeric cfm_id read with getInt, throws
     * JSONException out of the constructor, and no object is built.
     */
    public ConsentForm(JSONObject cf) throws JSONException {
        consent = cf.has("consent") ? cf.getString("consent") : "";
        status = cf.has("status") ? cf.getString("status") : "";
        serviceName = cf.has("service_name") ? cf.getString("service_name") : "";
        cfmId = cf.has("cfm_id") ? cf.getInt("cfm_id") : 0;
        introPara = cf.has("intro_para") ? cf.getString("intro_para") : "";
        memId = cf.has("mem_id") ? cf.getInt("mem_id") : 0;
        // photo is filled from the plural key photos and read as one string without any splitting.
        photo = cf.has("photos") ? cf.getString("photos") : "";
        firstName = cf.has("first_name") ? cf.getString("first_name") : "";
        lastName = cf.has("last_name") ? cf.getString("last_name") : "";
        hcoId = cf.has("hco_id") ? cf.getInt("hco_id") : 0;
        servId = cf.has("serv_id") ? cf.getInt("serv_id") : 0;
        hcfId = cf.has("hcf_id") ? cf.getInt("hcf_id") : 0;
        userId = cf.has("user_id") ? cf.getInt("user_id") : 0;
        generalInfo = cf.has("general_info") ? cf.getString("general_info") : "";
        departmentName = cf.has("department_name") ? cf.getString("department_name") : "";
        sideEffects = cf.has("side_effects") ? cf.getString("side_effects") : "";
        servingUrl = cf.has("serving_url") ? cf.getString("serving_url"):"";
        // consentDate keeps the raw text from consent_date; no date parsing or format check
        // happens here.
        consentDate = cf.has("consent_date") ? cf.getString("consent_date"):"";
    }

    public int getHcfId() {
        return hcfId;
    }

    public void setHcfId(int hcfId) {
        this.hcfId = hcfId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public int getHcoId() {
        return hcoId;
    }

    public void setHcoId(int hcoId) {
        this.hcoId = hcoId;
    }

    public int getServId() {
        return servId;
    }

    public void setServId(int servId) {
        this.servId = servId;
    }

    public int getCfmId() {
        return cfmId;
    }

    public void setCfmId(int cfmId) {
        this.cfmId = cfmId;
    }

    public String getConsent() {
        return consent;
    }

    public void setConsent(String consent) {
        this.consent = consent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getIntroPara() {
        return introPara;
    }

    public void setIntroPara(String introPara) {
        this.introPara = introPara;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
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


    public String getGeneralInfo() {
        return generalInfo;
    }

    public void setGeneralInfo(String generalInfo) {
        this.generalInfo = generalInfo;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getSideEffects() {
        return sideEffects;
    }

    public void setSideEffects(String sideEffects) {
        this.sideEffects = sideEffects;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public void setServingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
    }

    public String getConsentDate() {
        return consentDate;
    }

    public void setConsentDate(String consentDate) {
        this.consentDate = consentDate;
    }

}
