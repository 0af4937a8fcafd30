/*
 * Patient record built from a server JSON object by the JSON constructor and stored in Realm,
 * where the empty constructor lets Realm create its own instances. Screens such as the consult hub
 * look members up by memId in the main store or the temp store and read the name and other fields
 * through the getters. Every text field is passed through Utils.properString once, at
 * construction. isFemale is the one getter that derives a value rather than returning a field.
 */
package com.mimefen.model;

import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

/**
 * Realm model of a family member (a patient record), keyed by memId. JSON keys are the snake_case
 * of the field names; a missing key gives 0, false or "".
 */
public class Member extends RealmObject {

    /**
     * As the primary key, each memId names at most one row in a Realm.
     */
    @PrimaryKey
    private int memId;
    private int userId;
    private String gender;
    /**
     * Kept as the server's text; it is not parsed into a date here.
     */
    private String dob;
    private String bloodGroup;
    private String mobilePh;
    private String firstName;
    private String lastName;
    private String email;
    private String state;
    private String country;
    private String address;
    private String city;
    private String zip;
    private String profession;
    private String qualifications;
    private String otherPreferredLanguage;
    /**
     * The Realm field keeps the is-prefix, so queries on it use the name isPrimaryUser.
     */
    private boolean isPrimaryUser;
    private String type;
    private boolean disableNotifications;
    private String allergies;
    private String barcode;
    private String uhId;
    private String imagePath;
    /**
     * blobKey and servingUrl hold the photo's stored file key and its URL as the server sends
     * them.
     */
    private String blobKey;
    private String servingUrl;
    private String medicalHistory;
    private String currentMedication;
    private String medInfo;
    private boolean hypertension;
    private boolean hypothyroidism;
    private boolean diabetes;
    private boolean planningPreg3Mths;
    private String maritalStatus;
    private String createdAt;
    private String updateAt;
    private String createdBy;
    private String updatedBy;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Member() {
    }

    /**
     * optInt also accepts numeric strings, so "12" gives 12, and optBoolean accepts "true" or
     * "false" in any case; any other value falls back to the defaults.
     */
    public Member(JSONObject json) {
        this.memId = json.optInt("mem_id");
        this.userId = json.optInt("user_id");
        this.gender = Utils.properString(json.optString("gender"));
        this.dob = Utils.properString(json.optString("dob"));
        this.bloodGroup = Utils.properString(json.optString("blood_group"));
        this.mobilePh = Utils.properString(json.optString("mobile_ph"));
        this.firstName = Utils.properString(json.optString("first_name"));
        this.lastName = Utils.properString(json.optString("last_name"));
        this.email = Utils.properString(json.optString("email"));
        this.state = Utils.properString(json.optString("state"));
        this.country = Utils.properString(json.optString("country"));
        this.address = Utils.properString(json.optString("address"));
        this.city = Utils.properString(json.optString("city"));
        this.zip = Utils.properString(json.optString("zip"));
        this.profession = Utils.properString(json.optString("profession"));
        this.qualifications = Utils.properString(json.optString("qualifications"));
        this.otherPreferredLanguage = Utils.properString(json.optString("other_preferred_language"));
        this.isPrimaryUser = json.optBoolean("is_primary_user");
        this.type = Utils.properString(json.optString("type"));
        this.disableNotifications = json.optBoolean("disable_notifications");
        this.allergies = Utils.properString(json.optString("allergies"));
        this.barcode = Utils.properString(json.optString("barcode"));
        this.uhId = Utils.properString(json.optString("uh_id"));
        this.imagePath = Utils.properString(json.optString("image_path"));
        this.blobKey = Utils.properString(json.optString("blob_key"));
        this.servingUrl = Utils.properString(json.optString("serving_url"));
        this.medicalHistory = Utils.properString(json.optString("medical_history"));
        this.currentMedication = Utils.properString(json.optString("current_medication"));
        this.medInfo = Utils.properString(json.optString("med_info"));
        this.hypertension = json.optBoolean("hypertension");
        this.hypothyroidism = json.optBoolean("hypothyroidism");
        this.diabetes = json.optBoolean("diabetes");
        // This key has an underscore before the digit, so it is not the plain snake_case of the
        // field name.
        this.planningPreg3Mths = json.optBoolean("planning_preg_3_mths");
        this.maritalStatus = Utils.properString(json.optString("marital_status"));
        this.createdAt = Utils.properString(json.optString("created_at"));
        // The key is update_at, matching the field name rather than an "updated" spelling.
        this.updateAt = Utils.properString(json.optString("update_at"));
        this.createdBy = Utils.properString(json.optString("created_by"));
        this.updatedBy = Utils.properString(json.optString("updated_by"));
    }

    public int getMemId() {
        return memId;
    }

    public int getUserId() {
        return userId;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Gender is stored as the word the server sends, e.g. "Female" or "female".
     */
    public boolean isFemale() {
        // A null gender gives false, "FEMALE" gives true, and an abbreviation such as "F" gives
        // false.
        return "female".equalsIgnoreCase(gender);
    }

    public String getDob() {
        return dob;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getMobilePh() {
        return mobilePh;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public boolean isPrimaryUser() {
        return isPrimaryUser;
    }

    public String getAllergies() {
        return allergies;
    }

    public String getServingUrl() {
        return servingUrl;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }
}
