/*
 * Stores one set of fee settings, read from a JSON object, as a Realm record keyed by hcpId. The
 * JSON constructor copies each key into a field, with a fixed default when the key is absent. The
 * getters and setters then read and change the fields directly, with no checks. Consultation and
 * clinic-visit fees use -1 when they have no value, while the other integers default to 0.
 */
package com.mimefen.model;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class HcpFee extends RealmObject {

    /**
     * Realm keeps at most one HcpFee per hcpId, so two fee objects parsed with the same hcp_id, or
     * both lacking it and so both 0, map to the same stored record.
     */
    @PrimaryKey
    private int hcpId;
    private int hcoId;
    /**
     * Filled from "hcpf_id", which is read with getString whatever its JSON type and then passed
     * through Utils.properInt.
     */
    private int hcpFId;
    private int ctId;
    /**
     * Uses -1 rather than 0 for no value, so a fee of 0 can still be told apart from one the
     * server left out or sent as null.
     */
    private int consultFee;
    private int consultFeeUSD;
    private int cvFee;
    private int cvFeeUSD;
    private int fuFee;
    private String currency;
    /**
     * Defaults to 0 when "followups_allowed" is absent, as fuDay does for "followup_days".
     */
    private int fuAllowed;
    private int fuDay;
    private String desc;
    private String createdAt;
    private String updatedAt;
    private String createdBy;
    private String updatedBy;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads records back,
     * so this must stay even though it sets nothing.
     */
    public HcpFee() {

    }

    /**
     * Throws JSONException when a key is present but its value cannot be read as the requested
     * type; the integer getters accept numbers and numeric strings.
     */
    public HcpFee(JSONObject jsonObject) throws JSONException {
        // hcpf_id is the only id read as a string first, so a value like "12" or 12 is handed to
        // Utils.properInt as text.
        hcpFId = jsonObject.has("hcpf_id") ? Utils.properInt(jsonObject.getString("hcpf_id")) : 0;
        hcpId = jsonObject.has("hcp_id") ? jsonObject.getInt("hcp_id") : 0;
        ctId = jsonObject.has("ct_id") ? jsonObject.getInt("ct_id") : 0;
        hcoId = jsonObject.has("hco_id") ? jsonObject.getInt("hco_id") : 0;
        // Fees that are missing or null are stored as -1
        consultFee = jsonObject.has("consult_fee") && !jsonObject.isNull("consult_fee") ? jsonObject.getInt("consult_fee") : -1;
        consultFeeUSD = jsonObject.has("online_consult_fee_usd") && !jsonObject.isNull("online_consult_fee_usd") ? jsonObject.getInt("online_consult_fee_usd") : -1;
        cvFee = jsonObject.has("clinic_visit_fee") && !jsonObject.isNull("clinic_visit_fee") ? jsonObject.getInt("clinic_visit_fee") : -1;
        cvFeeUSD = jsonObject.has("clinic_visit_fee_usd") && !jsonObject.isNull("clinic_visit_fee_usd") ? jsonObject.getInt("clinic_visit_fee_usd") : -1;
        // Unlike the fees above, the follow-up fee gets 0 when the key is missing and has no null
        // check before getInt.
        fuFee = jsonObject.has("followup_fee") ? jsonObject.getInt("followup_fee") : 0;
        // Currency and description go through Utils.properString, while the audit fields below
        // keep the raw getString text.
        currency = jsonObject.has("currency") ? Utils.properString(jsonObject.getString("currency")) : "";
        fuAllowed = jsonObject.has("followups_allowed") ? jsonObject.getInt("followups_allowed") : 0;
        fuDay = jsonObject.has("followup_days") ? jsonObject.getInt("followup_days") : 0;
        desc = jsonObject.has("description") ? Utils.properString(jsonObject.getString("description")) : "";
        // Timestamps stay as unparsed strings, so any date handling has to be done by whoever
        // reads them.
        createdAt = jsonObject.has("created_at") ? jsonObject.getString("created_at") : "";
        updatedAt = jsonObject.has("updated_at") ? jsonObject.getString("updated_at") : "";
        createdBy = jsonObject.has("created_by_email") ? jsonObject.getString("created_by_email") : "";
        updatedBy = jsonObject.has("updated_by_email") ? jsonObject.getString("updated_by_email") : "";
    }

    public int getHcpFId() {
        return hcpFId;
    }

    public void setHcpFId(int hcpFId) {
        this.hcpFId = hcpFId;
    }

    public int getHcpId() {
        return hcpId;
    }

    public void setHcpId(int hcpId) {
        this.hcpId = hcpId;
    }

    public int getHcoId() {
        return hcoId;
    }

    public void setHcoId(int hcoId) {
        this.hcoId = hcoId;
    }

    public int getConsultFee() {
        return consultFee;
    }

    public void setConsultFee(int consultFee) {
        this.consultFee = consultFee;
    }

    public int getCvFee() {
        return cvFee;
    }

    public void setCvFee(int cvFee) {
        this.cvFee = cvFee;
    }

    public int getFuFee() {
        return fuFee;
    }

    public void setFuFee(int fuFee) {
        this.fuFee = fuFee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getFuAllowed() {
        return fuAllowed;
    }

    public void setFuAllowed(int fuAllowed) {
        this.fuAllowed = fuAllowed;
    }

    public int getFuDay() {
        return fuDay;
    }

    public void setFuDay(int fuDay) {
        this.fuDay = fuDay;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public int getCtId() {
        return ctId;
    }

    public void setCtId(int ctId) {
        this.ctId = ctId;
    }

    /**
     * Can return -1 when the JSON had no usable "online_consult_fee_usd", so a caller must check
     * for it before showing or adding the value.
     */
    public int getConsultFeeUSD() {
        return consultFeeUSD;
    }

    public void setConsultFeeUSD(int consultFeeUSD) {
        this.consultFeeUSD = consultFeeUSD;
    }

    /**
     * Can return -1 the same way, here for "clinic_visit_fee_usd".
     */
    public int getCvFeeUSD() {
        return cvFeeUSD;
    }

    public void setCvFeeUSD(int cvFeeUSD) {
        this.cvFeeUSD = cvFeeUSD;
    }
}
