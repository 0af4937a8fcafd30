/*
 * Holds one health-care provider's profile as a Realm-stored object, built either empty or from a
 * server JSON object whose snake_case keys are mapped onto camelCase fields. The JSON constructor
 * fills each field it reads, substituting "" for text ("N/A" for title), 0 for numbers and false
 * for flags when a key is absent. It passes most text through Utils.properString and the date-like
 * longs through ParseUtils.parseLong. The public getters and setters go through each field's
 * realmGet$/realmSet$ pair, and the nested Type enum supplies the lowercase strings kept in
 * hcpType.
 */
package com.mimefen.model;

import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.com_mimefen_model_HcpProfileRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing the generated proxy interface obliges one realmGet$ and one realmSet$ method per
 * persisted field, so adding or renaming a field means adding or renaming both accessors with the
 * same spelling.
 */
public class HcpProfile extends RealmObject implements com_mimefen_model_HcpProfileRealmProxyInterface {
    /**
     * hcp_id is the Realm primary key; the JSON constructor sets it to 0 when "hcp_id" is missing,
     * so every profile built without that key carries key 0.
     */
    @PrimaryKey
    public int hcp_id;

    /**
     * Filled from the JSON key "hcpp_id", not "hcp_p_id"; it is 0 when that key is absent.
     */
    public int hcp_p_id;

    /**
     * title defaults to "N/A" when the JSON lacks it, while the other text fields in this group
     * default to an empty string.
     */
    public String title;
    public String firstName;
    public String lastName;
    public String mobile;
    public String email;

    /**
     * Several of these come from JSON keys spelled differently from the field: "specialty",
     * "qualifications", "affiliate_hcos", "practice_name", "addr_line1" and "phone" feed
     * speciality, qualification, affiliateHospital, clinicName, address and landlinePhone.
     */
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

    /**
     * servingUrl and signatureServingURL differ in capitalisation, and their realmGet$/realmSet$
     * names repeat that difference, so keep the spelling when touching either.
     */
    public String imagePath;
    public String blobKey;
    public String servingUrl;
    public String signatureBlobKey;
    public String signatureServingURL;

    /**
     * Both spellings, licence and license, appear here and must match their accessor names;
     * licenceType is stored raw, while licenseNumber and issueAuthority pass through
     * Utils.properString.
     */
    public String licenseNumber;
    public String licenceType;
    public String issueAuthority;

    public String createdAt;
    public String updatedAt;
    public String createdBy;
    public String updatedBy;

    /**
     * The out-of-office bounds stay as the raw strings from "ooo_start_date" and "ooo_end_date",
     * unlike the plan and feature windows below, which are parsed to long.
     */
    public String ooo_start_date;
    public String ooo_end_date;

    /**
     * Clinic visits, online consults, voice and video each have a boolean flag plus a
     * ValidFrom/ValidTill long pair. Flags default to false and each of these longs to 0 when its
     * key is missing.
     */
    public long clinicValidTill;
    public boolean hasVoiceFeature;
    public boolean onLineConsult;
    public long onLineValidTill;
    public long onLineValidFrom;
    public long planStartDate;
    public long planEndDate;
    public long clinicValidFrom;
    public boolean clinicVisit;
    /**
     * planName is stored raw and is "" when "plan_name" is absent.
     */
    public String planName;
    public long voiceValidFrom;

    public long videoValidTill;
    public boolean hasVideoFeature;

    public int planId;
    public long voiceValidTill;
    public long videoValidFrom;
    public boolean quickConsult;
    /**
     * Holds a Type string such as "doctor"; the JSON constructor copies "hcp_type" without
     * checking it, so it can hold any value the server sends.
     */
    public String hcpType;

    /**
     * Public no-argument constructor, which Realm needs in order to create instances; it presets
     * hcpType to "doctor", so a profile built in code is a doctor until changed.
     */
    public HcpProfile() {
        hcpType = Type.DOCTOR.toString();
    }

    /**
     * Each read is guarded by has(), so an absent key never throws. A key that is present but
     * holds a value the typed getter can't convert, e.g. "hcp_id": "abc" for getInt, throws
     * JSONException and no object is built. Example: {"hcp_id": 7} gives hcp_id 7, title "N/A",
     * every flag false and every long 0.
     */
    public HcpProfile(JSONObject json) throws JSONException {
        hcpType = Type.DOCTOR.toString();

        // hcpp_id is read as a string and converted by Utils.properInt, whereas hcp_id on the next
        // line uses getInt directly, so the two ids accept their values differently.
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
        // From here on, several text fields (timestamps, the creator and updater emails, licence
        // type, hcp type and plan name) skip Utils.properString and keep the server string
        // unchanged.
        createdAt = json.has("created_at") ? json.getString("created_at") : "";
        updatedAt = json.has("updated_at") ? json.getString("updated_at") : "";

        createdBy = json.has("created_by_email") ? json.getString("created_by_email") : "";
        updatedBy = json.has("updated_by_email") ? json.getString("updated_by_email") : "";

        ooo_start_date = json.has("ooo_start_date") ? json.getString("ooo_start_date") : "";
        ooo_end_date = json.has("ooo_end_date") ? json.getString("ooo_end_date") : "";

        // getString in org.json also accepts a JSON number, so the value reaches
        // ParseUtils.parseLong whether the server sends it quoted or not.
        clinicValidTill = json.has("clinic_valid_till") ? ParseUtils.parseLong(json.getString("clinic_valid_till")) : 0;
        // The && short-circuits, so a missing "voice_calls" yields false without calling
        // getBoolean, while a present value that isn't a boolean makes getBoolean throw
        // JSONException.
        hasVoiceFeature = json.has("voice_calls") && json.getBoolean("voice_calls");
        videoValidTill = json.has("video_valid_till") ? ParseUtils.parseLong(json.getString("video_valid_till")) : 0;
        hasVideoFeature = json.has("video_calls") && json.getBoolean("video_calls");
        onLineConsult = json.has("online_consults") && json.getBoolean("online_consults");
        licenceType = json.has("license_type") ? json.getString("license_type") : "";
        // Overwrites the value preset at the top of the constructor; a missing key gives the same
        // "doctor" value.
        hcpType = json.has("hcp_type") ? json.getString("hcp_type") : Type.DOCTOR.toString();      //doctor or therapist
        onLineValidTill = json.has("online_valid_till") ? ParseUtils.parseLong(json.getString("online_valid_till")) : 0;
        voiceValidFrom = json.has("voice_valid_from") ? ParseUtils.parseLong(json.getString("voice_valid_from")) : 0;

        onLineValidFrom = json.has("online_valid_from") ? ParseUtils.parseLong(json.getString("online_valid_from")) : 0;
        planStartDate = json.has("plan_start_date") ? ParseUtils.parseLong(json.getString("plan_start_date")) : 0;
        clinicValidFrom = json.has("clinic_valid_from") ? ParseUtils.parseLong(json.getString("clinic_valid_from")) : 0;

        clinicVisit = json.has("clinic_visit") && json.getBoolean("clinic_visit");
        planName = json.has("plan_name") ? json.getString("plan_name") : "";
        planEndDate = json.has("plan_end_date") ? ParseUtils.parseLong(json.getString("plan_end_date")) : 0;
        // planId uses getInt, unlike the windows around it, so a "plan_id" value that getInt can't
        // convert throws JSONException.
        planId = json.has("plan_id") ? json.getInt("plan_id") : 0;
        videoValidFrom = json.has("video_valid_from") ? ParseUtils.parseLong(json.getString("video_valid_from")) : 0;
        voiceValidTill = json.has("voice_valid_till") ? ParseUtils.parseLong(json.getString("voice_valid_till")) : 0;
        quickConsult = json.has("quick_consult") && json.getBoolean("quick_consult");
    }

    /**
     * toString returns the lowercase value kept in hcpType ("doctor", "therapist"), while name()
     * still returns "DOCTOR" or "THERAPIST", so compare hcpType against toString(), not name().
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

    // Accessors the screens call; they go through realmGet$/realmSet$ like the other models.
    public String getAward() {
        return realmGet$award();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getExpertise() {
        return realmGet$expertise();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    /**
     * getHcpId and getHcp_id both read the primary key through realmGet$hcp_id and always return
     * the same value.
     */
    public int getHcpId() {
        return realmGet$hcp_id();
    }

    public int getHcp_id() {
        return realmGet$hcp_id();
    }

    public int getHcp_p_id() {
        return realmGet$hcp_p_id();
    }

    public String getImagePath() {
        return realmGet$imagePath();
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getLicenseNumber() {
        return realmGet$licenseNumber();
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public String getOooEndDate() {
        return realmGet$ooo_end_date();
    }

    public String getOooStartDate() {
        return realmGet$ooo_start_date();
    }

    public String getPractiseSince() {
        return realmGet$practiseSince();
    }

    public String getQualification() {
        return realmGet$qualification();
    }

    public String getServingUrl() {
        return realmGet$servingUrl();
    }

    public String getSpeciality() {
        return realmGet$speciality();
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Public setters exist only for some fields; the address, plan and feature fields, for
     * example, can be changed only through their realmSet$ methods or the public fields. On a
     * Realm-managed object these calls must run inside a write transaction.
     */
    public void setHcp_p_id(int hcp_p_id) {
        realmSet$hcp_p_id(hcp_p_id);
    }

    public void setAward(String award) {
        realmSet$award(award);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setExpertise(String expertise) {
        realmSet$expertise(expertise);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setImagePath(String imagePath) {
        realmSet$imagePath(imagePath);
    }

    public void setLanguage(String language) {
        realmSet$language(language);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setLicenseNumber(String licenseNumber) {
        realmSet$licenseNumber(licenseNumber);
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    public void setOooEndDate(String ooo_end_date) {
        realmSet$ooo_end_date(ooo_end_date);
    }

    public void setOooStartDate(String ooo_start_date) {
        realmSet$ooo_start_date(ooo_start_date);
    }

    public void setPractiseSince(String practiseSince) {
        realmSet$practiseSince(practiseSince);
    }

    public void setQualification(String qualification) {
        realmSet$qualification(qualification);
    }

    public void setSpeciality(String speciality) {
        realmSet$speciality(speciality);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Each realmGet$ here just returns the field. For an object managed by Realm, the generated
     * proxy subclass overrides these methods to read from the database, which is why the getters
     * above call them rather than reading fields.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$affiliateHospital() {
        return affiliateHospital;
    }

    @Override
    public String realmGet$award() {
        return award;
    }

    @Override
    public String realmGet$blobKey() {
        return blobKey;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$clinicName() {
        return clinicName;
    }

    @Override
    public long realmGet$clinicValidFrom() {
        return clinicValidFrom;
    }

    @Override
    public long realmGet$clinicValidTill() {
        return clinicValidTill;
    }

    @Override
    public boolean realmGet$clinicVisit() {
        return clinicVisit;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$expertise() {
        return expertise;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public boolean realmGet$hasVideoFeature() {
        return hasVideoFeature;
    }

    @Override
    public boolean realmGet$hasVoiceFeature() {
        return hasVoiceFeature;
    }

    /**
     * Returns whatever string was stored; turning it into a Type means matching it against Type's
     * toString() values.
     */
    @Override
    public String realmGet$hcpType() {
        return hcpType;
    }

    @Override
    public int realmGet$hcp_id() {
        return hcp_id;
    }

    @Override
    public int realmGet$hcp_p_id() {
        return hcp_p_id;
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public String realmGet$issueAuthority() {
        return issueAuthority;
    }

    @Override
    public String realmGet$landlinePhone() {
        return landlinePhone;
    }

    @Override
    public String realmGet$language() {
        return language;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$licenceType() {
        return licenceType;
    }

    @Override
    public String realmGet$licenseNumber() {
        return licenseNumber;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public boolean realmGet$onLineConsult() {
        return onLineConsult;
    }

    @Override
    public long realmGet$onLineValidFrom() {
        return onLineValidFrom;
    }

    @Override
    public long realmGet$onLineValidTill() {
        return onLineValidTill;
    }

    @Override
    public String realmGet$ooo_end_date() {
        return ooo_end_date;
    }

    @Override
    public String realmGet$ooo_start_date() {
        return ooo_start_date;
    }

    @Override
    public long realmGet$planEndDate() {
        return planEndDate;
    }

    @Override
    public int realmGet$planId() {
        return planId;
    }

    @Override
    public String realmGet$planName() {
        return planName;
    }

    @Override
    public long realmGet$planStartDate() {
        return planStartDate;
    }

    @Override
    public String realmGet$practiseSince() {
        return practiseSince;
    }

    @Override
    public String realmGet$qualification() {
        return qualification;
    }

    @Override
    public boolean realmGet$quickConsult() {
        return quickConsult;
    }

    @Override
    public String realmGet$servingUrl() {
        return servingUrl;
    }

    @Override
    public String realmGet$signatureBlobKey() {
        return signatureBlobKey;
    }

    @Override
    public String realmGet$signatureServingURL() {
        return signatureServingURL;
    }

    @Override
    public String realmGet$speciality() {
        return speciality;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public String realmGet$updatedBy() {
        return updatedBy;
    }

    @Override
    public long realmGet$videoValidFrom() {
        return videoValidFrom;
    }

    @Override
    public long realmGet$videoValidTill() {
        return videoValidTill;
    }

    @Override
    public long realmGet$voiceValidFrom() {
        return voiceValidFrom;
    }

    @Override
    public long realmGet$voiceValidTill() {
        return voiceValidTill;
    }

    @Override
    public String realmGet$zip() {
        return zip;
    }

    /**
     * Each realmSet$ assigns the field directly on an unmanaged object; for a managed object the
     * Realm proxy overrides it, and that override is what writes the change to the database.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$affiliateHospital(String affiliateHospital) {
        this.affiliateHospital = affiliateHospital;
    }

    @Override
    public void realmSet$award(String award) {
        this.award = award;
    }

    @Override
    public void realmSet$blobKey(String blobKey) {
        this.blobKey = blobKey;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$clinicName(String clinicName) {
        this.clinicName = clinicName;
    }

    @Override
    public void realmSet$clinicValidFrom(long clinicValidFrom) {
        this.clinicValidFrom = clinicValidFrom;
    }

    @Override
    public void realmSet$clinicValidTill(long clinicValidTill) {
        this.clinicValidTill = clinicValidTill;
    }

    @Override
    public void realmSet$clinicVisit(boolean clinicVisit) {
        this.clinicVisit = clinicVisit;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$expertise(String expertise) {
        this.expertise = expertise;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$hasVideoFeature(boolean hasVideoFeature) {
        this.hasVideoFeature = hasVideoFeature;
    }

    @Override
    public void realmSet$hasVoiceFeature(boolean hasVoiceFeature) {
        this.hasVoiceFeature = hasVoiceFeature;
    }

    /**
     * Accepts any string; nothing here checks it against the Type values.
     */
    @Override
    public void realmSet$hcpType(String hcpType) {
        this.hcpType = hcpType;
    }

    /**
     * Realm does not allow a managed object's primary key to change after creation, so hcp_id
     * should be set before the object is saved.
     */
    @Override
    public void realmSet$hcp_id(int hcp_id) {
        this.hcp_id = hcp_id;
    }

    @Override
    public void realmSet$hcp_p_id(int hcp_p_id) {
        this.hcp_p_id = hcp_p_id;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void realmSet$issueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    @Override
    public void realmSet$landlinePhone(String landlinePhone) {
        this.landlinePhone = landlinePhone;
    }

    @Override
    public void realmSet$language(String language) {
        this.language = language;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$licenceType(String licenceType) {
        this.licenceType = licenceType;
    }

    @Override
    public void realmSet$licenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public void realmSet$onLineConsult(boolean onLineConsult) {
        this.onLineConsult = onLineConsult;
    }

    @Override
    public void realmSet$onLineValidFrom(long onLineValidFrom) {
        this.onLineValidFrom = onLineValidFrom;
    }

    @Override
    public void realmSet$onLineValidTill(long onLineValidTill) {
        this.onLineValidTill = onLineValidTill;
    }

    @Override
    public void realmSet$ooo_end_date(String ooo_end_date) {
        this.ooo_end_date = ooo_end_date;
    }

    @Override
    public void realmSet$ooo_start_date(String ooo_start_date) {
        this.ooo_start_date = ooo_start_date;
    }

    @Override
    public void realmSet$planEndDate(long planEndDate) {
        this.planEndDate = planEndDate;
    }

    @Override
    public void realmSet$planId(int planId) {
        this.planId = planId;
    }

    @Override
    public void realmSet$planName(String planName) {
        this.planName = planName;
    }

    @Override
    public void realmSet$planStartDate(long planStartDate) {
        this.planStartDate = planStartDate;
    }

    @Override
    public void realmSet$practiseSince(String practiseSince) {
        this.practiseSince = practiseSince;
    }

    @Override
    public void realmSet$qualification(String qualification) {
        this.qualification = qualification;
    }

    @Override
    public void realmSet$quickConsult(boolean quickConsult) {
        this.quickConsult = quickConsult;
    }

    @Override
    public void realmSet$servingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
    }

    @Override
    public void realmSet$signatureBlobKey(String signatureBlobKey) {
        this.signatureBlobKey = signatureBlobKey;
    }

    @Override
    public void realmSet$signatureServingURL(String signatureServingURL) {
        this.signatureServingURL = signatureServingURL;
    }

    @Override
    public void realmSet$speciality(String speciality) {
        this.speciality = speciality;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$updatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * The validity longs are stored as given; nothing here checks that a ValidFrom value is not
     * after its ValidTill.
     */
    @Override
    public void realmSet$videoValidFrom(long videoValidFrom) {
        this.videoValidFrom = videoValidFrom;
    }

    @Override
    public void realmSet$videoValidTill(long videoValidTill) {
        this.videoValidTill = videoValidTill;
    }

    @Override
    public void realmSet$voiceValidFrom(long voiceValidFrom) {
        this.voiceValidFrom = voiceValidFrom;
    }

    @Override
    public void realmSet$voiceValidTill(long voiceValidTill) {
        this.voiceValidTill = voiceValidTill;
    }

    @Override
    public void realmSet$zip(String zip) {
        this.zip = zip;
    }
}
