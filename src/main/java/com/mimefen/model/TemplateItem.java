/*
 * Stores one medicine line of a template as a Realm object keyed by rxtItemId; it carries the
 * rxt_id of its Template and holds dosage, frequency, duration, diet and notes as strings. The
 * JSON constructor fills it from snake_case keys with per-field fallbacks. The setters return this
 * so edits can be chained. toPrescription copies a subset of the fields into a new Prescription.
 */
package com.mimefen.model;

import android.text.TextUtils;

import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateItem extends RealmObject {

    /**
     * Realm primary key; the JSON constructor stores 0 when rxti_id is absent.
     */
    @PrimaryKey
    private int rxtItemId;
    /**
     * Id of the owning template, read from the same rxt_id key that Template uses, and passed on
     * by toPrescription.
     */
    private int rxtId;

    private String  brandName;
    private String  genericName;
    private String  medicineName;
    private String  composition;
    private String  speciality;
    private String  type;
    private String  dosageUnits;
    private String  dosage;
    private String  frequency;
    private String  frequencyUnit;
    private String  durationInDays;
    private String  timing;
    private String  diet;
    private String  manufactureComments;
    private String  comments;

    /**
     * Ready-made text for the whole item, which toPrescription hands to setMedicineWithDosages.
     */
    private String fullRxItem;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;

    /**
     * Realm needs a public no-argument constructor to build managed instances.
     */
    public TemplateItem() {
    }

    /**
     * Absent keys give 0 for ids, an empty string for most text, and "a Day" for frequencyUnit.
     * speciality, timing and manufactureComments are always set to empty strings whatever the JSON
     * holds. The created and updated fields are not read and stay null.
     */
    public TemplateItem(JSONObject jo) throws JSONException {
        this.rxtItemId = jo.has("rxti_id") ? Utils.properInt(jo.getString("rxti_id")) : 0;
        this.rxtId = jo.has("rxt_id") ? Utils.properInt(jo.getString("rxt_id")) : 0;
        this.brandName = jo.has("brand_name") ? jo.getString("brand_name") : "";
        this.genericName = jo.has("generic_name") ? jo.getString("generic_name") : "";
        // medicineName is read from brand_name, the same key as brandName, so both start with the
        // same value.
        this.medicineName = jo.has("brand_name") ? jo.getString("brand_name") : "";
        this.composition = jo.has("composition") ? jo.getString("composition") : "";
        // Always empty here, even if the JSON carries a specialty key.
        this.speciality = "";
        this.type = jo.has("type") ? jo.getString("type") : "";
        this.dosageUnits = jo.has("units") ? jo.getString("units") : "";
        this.dosage = jo.has("dosage") ? jo.getString("dosage") : "";
        this.frequency = jo.has("frequency") ? jo.getString("frequency") : "";
        // The "a Day" fallback applies only when freq_units is absent; a present but empty value
        // is kept as an empty string.
        this.frequencyUnit = jo.has("freq_units") ? jo.getString("freq_units") : "a Day";
        this.durationInDays = jo.has("duration_in_days") ? jo.getString("duration_in_days") : "";
        this.timing = "";
        // Only diet is passed through Utils.properString; the other text fields are stored as
        // getString returns them.
        this.diet = jo.has("diet") ? Utils.properString(jo.getString("diet")) : "";
        this.manufactureComments = "";
        this.comments = jo.has("comments") ? jo.getString("comments") : "";

        this.fullRxItem = jo.has("full_rx_item") ? jo.getString("full_rx_item") : "";
    }


    public int getRxtItemId() {
        return rxtItemId;
    }

    /**
     * Each setter returns this so calls can be chained. On an instance managed by Realm, writes
     * must happen inside a write transaction, or Realm throws.
     */
    public TemplateItem setRxtItemId(int rxtItemId) {
        this.rxtItemId = rxtItemId;
        return this;
    }

    public int getRxtId() {
        return rxtId;
    }

    public TemplateItem setRxtId(int rxtId) {
        this.rxtId = rxtId;
        return this;
    }

    public String getBrandName() {
        return brandName;
    }

    public TemplateItem setBrandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    public String getGenericName() {
        return genericName;
    }

    public TemplateItem setGenericName(String genericName) {
        this.genericName = genericName;
        return this;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public TemplateItem setMedicineName(String medicineName) {
        this.medicineName = medicineName;
        return this;
    }

    public String getComposition() {
        return composition;
    }

    public TemplateItem setComposition(String composition) {
        this.composition = composition;
        return this;
    }

    public String getSpeciality() {
        return speciality;
    }

    public TemplateItem setSpeciality(String speciality) {
        this.speciality = speciality;
        return this;
    }

    public String getType() {
        return type;
    }

    public TemplateItem setType(String type) {
        this.type = type;
        return this;
    }

    public String getDosageUnits() {
        return dosageUnits;
    }

    public TemplateItem setDosageUnits(String dosageUnits) {
        this.dosageUnits = dosageUnits;
        return this;
    }

    public String getDosage() {
        return dosage;
    }

    public TemplateItem setDosage(String dosage) {
        this.dosage = dosage;
        return this;
    }

    public String getFrequency() {
        return frequency;
    }

    public TemplateItem setFrequency(String frequency) {
        this.frequency = frequency;
        return this;
    }

    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    public TemplateItem setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
        return this;
    }

    public String getDurationInDays() {
        return durationInDays;
    }

    public TemplateItem setDurationInDays(String durationInDays) {
        this.durationInDays = durationInDays;
        return this;
    }

    public String getTiming() {
        return timing;
    }

    public TemplateItem setTiming(String timing) {
        this.timing = timing;
        return this;
    }

    public String getDiet() {
        return diet;
    }

    public TemplateItem setDiet(String diet) {
        this.diet = diet;
        return this;
    }

    public String getManufactureComments() {
        return manufactureComments;
    }

    public TemplateItem setManufactureComments(String manufactureComments) {
        this.manufactureComments = manufactureComments;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public TemplateItem setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public String getFullRxItem() {
        return fullRxItem;
    }

    public TemplateItem setFullRxItem(String fullRxItem) {
        this.fullRxItem = fullRxItem;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public TemplateItem setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public TemplateItem setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
        return this;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public TemplateItem setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public TemplateItem setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
        return this;
    }

    /**
     * Builds a new Prescription on each call. The name falls back to brandName when medicineName
     * is null or empty; for example, medicineName "" with brandName "X" gives "X". fullRxItem
     * becomes the medicine-with-dosages text and comments become the notes. The durationInDays
     * string is converted by ParseUtils.parInteger. rxtItemId, genericName, type, speciality,
     * timing, manufactureComments and the audit fields are not copied.
     */
    public Prescription toPrescription() {
                Prescription prescription = new Prescription()
                .setMedicineName(TextUtils.isEmpty(getMedicineName()) ? getBrandName() : getMedicineName())
                .setMedicineWithDosages(getFullRxItem())
                .setRxtId(getRxtId())
                .setComposition(getComposition())
                .setDiet(getDiet())
                .setDosage(getDosage())
                .setDosageUnits(getDosageUnits())
                .setFrequency(getFrequency())
                .setFrequencyUnit(getFrequencyUnit())
                .setDurationInDays(ParseUtils.parInteger(getDurationInDays()))
                .setNotes(getComments());
        return prescription;
    }
}
