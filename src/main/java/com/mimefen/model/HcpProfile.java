package com.mimefen.model;

import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stored in Realm with hcp_id as the primary key, so each stored row needs its own hcp_id. A
 * profile parsed without "hcp_id" gets key 0 and would share that key with every other such
 * profile.
 */
public class HcpProfile extends RealmObject {
    @PrimaryKey
    public int hcp_id;

    /**
     * Filled from the JSON key "hcpp_id", not "hcp_p_id". Renaming either side breaks the mapping.
     */
    public int hcp_p_id;

    public String title;
    public String firstName;
    public String lastName;
    public String mobile;
    public String email;

    public String speciality;
    public String qualification;
    public String affiliateHospital;
    public String expertise;
    public String practiseSince;
    public String language;
    public String award;
    public String clinicName;
    public String landlinePhone;
    public String address;
    public String zip;
    public String city;
    public String state;
    public String country;

    public String imagePath;
    public String blobKey;
    public String servingUrl;
    public String signatureBlobKey;
    public String signatureServingURL;

    public String licenseNumber;
    public String licenceType;
    public String issueAuthority;

    public String createdAt;
    public String updatedAt;
    public String createdBy;
    public String updatedBy;

    public String ooo_start_date;
    public String ooo_end_date;

    public long clinicValidTill;
    public boolean hasVoiceFeature;
    public boolean onLineConsult;
    public long onLineValidTill;
    public long onLineValidFrom;
    public long planStartDate;
    public long planEndDate;
    public long clinicValidFrom;
    public boolean clinicVisit;
    public String planName;
    public long voiceValidFrom;

    public long videoValidTill;
    public boolean hasVideoFeature;

    public int planId;
    public long voiceValidTill;
    public long videoValidFrom;
    public boolean quickConsult;
    public String hcpType;

    /**
     * Realm needs a no-argument constructor. hcpType is still set so objects built this way never
     * carry a null type.
     */
    public HcpProfile() {
        hcpType = Type.DOCTOR.toString();
    }

    /**
     * A missing key falls back to a default: "" for most strings, "N/A" for title, 0 for numbers
     * and ids, and false for flags. A key that is present but cannot be read as the requested type
     * throws JSONException, and no profile is built.
     */
    public HcpProfile(JSONObject json) throws JSONException {
        // This is the fallback only. It is overwritten below whenever "hcp_type" is present.
        hcpType = Type.DOCTOR.toString();

        hcp_p_id = json.has("hcpp_id") ? Utils.properInt(json.getString("hcpp_id")) : 0;
        hcp_id = json.has("hcp_id") ? json.getInt("hcp_id") : 0;
        title = json.has("title") ? Utils.properString(json.getString("title")) : "N/A";
        firstName = json.has("first_name") ? Utils.properString(json.getString("first_name")) : "";
        lastName = json.has("last_name") ? Utils.properString(json.getString("last_name")) : "";
        email = json.has("email") ? Utils.properString(json.getString("email")) : "";
        mobile = json.has("mobile") ? Utils.properString(json.getString("mobile")) : "";
        speciality = json.has("specialty") ? Utils.properString(json.getString("specialty")) : "";
        qualification = json.has("qualifications") ? Utils.properString(json.getString("qualifications")) : "";
        affiliateHospital = json.has("affiliate_hcos") ? Utils.properString(json.getString("affiliate_hcos")) : "";
        practiseSince = json.has("practicing_since") ? Utils.properString(json.getString("practicing_since")) : "";
        language = json.has("languages") ? Utils.properString(json.getString("languages")) : "";
        award = json.has("awards") ? Utils.properString(json.getString("awards")) : "";
        clinicName = json.has("practice_name") ? Utils.properString(json.getString("practice_name")) : "";
        country = json.has("country") ? Utils.properString(json.getString("country")) : "";
        state = json.has("state") ? Utils.properString(json.getString("state")) : "";
        city = json.has("city") ? Utils.properString(json.getString("city")) : "";
        address = json.has("addr_line1") ? Utils.properString(json.getString("addr_line1")) : "";
        zip = json.has("zip") ? Utils.properString(json.getString("zip")) : "";
        landlinePhone = json.has("phone") ? Utils.properString(json.getString("phone")) : "";
        imagePath = json.has("image_path") ? Utils.properString(json.getString("image_path")) : "";
        blobKey = json.has("blob_key") ? Utils.properString(json.getString("blob_key")) : "";
        servingUrl = json.has("serving_url") ? Utils.properString(json.getString("serving_url")) : "";
        signatureServingURL = json.has("signature_serving_url") ? Utils.properString(json.getString("signature_serving_url")) : "";
        signatureBlobKey = json.has("signature_blob_key") ? Utils.properString(json.getString("signature_blob_key")) : "";
        licenseNumber = json.has("license_number") ? Utils.properString(json.getString("license_number")) : "";
        issueAuthority = json.has("issue_authority") ? Utils.properString(json.getString("issue_authority")) : "";
        expertise = json.has("expertise") ? Utils.properString(json.getString("expertise")) : "";
        // Timestamps, editor emails and out-of-office dates are kept exactly as sent, without
        // going through Utils.properString.
        createdAt = json.has("created_at") ? json.getString("created_at") : "";
        updatedAt = json.has("updated_at") ? json.getString("updated_at") : "";

        createdBy = json.has("created_by_email") ? json.getString("created_by_email") : "";
        updatedBy = json.has("updated_by_email") ? json.getString("updated_by_email") : "";

        ooo_start_date = json.has("ooo_start_date") ? json.getString("ooo_start_date") : "";
        ooo_end_date = json.has("ooo_end_date") ? json.getString("ooo_end_date") : "";

        // Validity and plan dates are read as strings and then parsed. This accepts both numeric
        // and string-encoded values. 0 means the server sent no such date.
        clinicValidTill = json.has("clinic_valid_till") ? ParseUtils.parseLong(json.getString("clinic_valid_till")) : 0;
        // Feature flags are true only when the key exists and holds true.
        hasVoiceFeature = json.has("voice_calls") && json.getBoolean("voice_calls");
        videoValidTill = json.has("video_valid_till") ? ParseUtils.parseLong(json.getString("video_valid_till")) : 0;
        hasVideoFeature = json.has("video_calls") && json.getBoolean("video_calls");
        onLineConsult = json.has("online_consults") && json.getBoolean("online_consults");
        licenceType = json.has("license_type") ? json.getString("license_type") : "";
        // Stored verbatim and not checked against Type. Any other server value passes through
        // unchanged.
        hcpType = json.has("hcp_type") ? json.getString("hcp_type") : Type.DOCTOR.toString();      //doctor or therapist
        onLineValidTill = json.has("online_valid_till") ? ParseUtils.parseLong(json.getString("online_valid_till")) : 0;
        voiceValidFrom = json.has("voice_valid_from") ? ParseUtils.parseLong(json.getString("voice_valid_from")) : 0;

        onLineValidFrom = json.has("online_valid_from") ? ParseUtils.parseLong(json.getString("online_valid_from")) : 0;
        planStartDate = json.has("plan_start_date") ? ParseUtils.parseLong(json.getString("plan_start_date")) : 0;
        clinicValidFrom = json.has("clinic_valid_from") ? ParseUtils.parseLong(json.getString("clinic_valid_from")) : 0;

        clinicVisit = json.has("clinic_visit") && json.getBoolean("clinic_visit");
        planName = json.has("plan_name") ? json.getString("plan_name") : "";
        planEndDate = json.has("plan_end_date") ? ParseUtils.parseLong(json.getString("plan_end_date")) : 0;
        planId = json.has("plan_id") ? json.getInt("plan_id") : 0;
        videoValidFrom = json.has("video_valid_from") ? ParseUtils.parseLong(json.getString("video_valid_from")) : 0;
        voiceValidTill = json.has("voice_valid_till") ? ParseUtils.parseLong(json.getString("voice_valid_till")) : 0;
        quickConsult = json.has("quick_consult") && json.getBoolean("quick_consult");
    }

    /**
     * toString gives the lowercase value used for hcpType, so compare hcpType against
     * Type.X.toString() rather than name().
     */
    public enum Type{
        DOCTOR("doctor"), THERAPIST("therapist");

        final String type;

        Type(String type){
            this.type = type;
        }

        public String toString(){
            return type;
        }
    }
}
