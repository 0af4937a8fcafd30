package io.realm;

/**
 * Declares the Realm accessors for the HcpProfile model, a getter and a setter of identical type
 * for each field. The fields cover contact and licence text, image and signature keys with serving
 * URLs, and feature flags. Paired long From and Till values bound the clinic, online, video, voice
 * and plan periods. Realm's proxy implements every method. A flag and the window for the same
 * feature are separate fields, each set by its own call.
 */
public interface com_mimefen_model_HcpProfileRealmProxyInterface {
    public String realmGet$address();
    public String realmGet$affiliateHospital();
    public String realmGet$award();
    /**
     * blobKey with servingUrl and signatureBlobKey with signatureServingURL are two separate
     * key-and-URL pairs. The URL suffix is capitalized differently in the two, so accessor names
     * must be typed exactly.
     */
    public String realmGet$blobKey();
    public String realmGet$city();
    public String realmGet$clinicName();
    /**
     * Each window is a pair of longs, From and Till, for clinic, onLine, video and voice, plus
     * planStartDate and planEndDate. Testing an instant t needs from <= t && t <= till, and with
     * both ends left at 0 only t = 0 passes.
     */
    public long realmGet$clinicValidFrom();
    public long realmGet$clinicValidTill();
    /**
     * clinicVisit, onLineConsult, hasVideoFeature, hasVoiceFeature and quickConsult are primitive
     * booleans, false on a new object. They are stored apart from the windows, so a flag and its
     * window can hold contradicting values.
     */
    public boolean realmGet$clinicVisit();
    public String realmGet$country();
    public String realmGet$createdAt();
    public String realmGet$createdBy();
    public String realmGet$email();
    public String realmGet$expertise();
    public String realmGet$firstName();
    public boolean realmGet$hasVideoFeature();
    public boolean realmGet$hasVoiceFeature();
    public String realmGet$hcpType();
    /**
     * hcp_id and hcp_p_id use underscores, unlike hcpId in the other models, so code copying
     * between them must pair the names by hand.
     */
    public int realmGet$hcp_id();
    public int realmGet$hcp_p_id();
    public String realmGet$imagePath();
    public String realmGet$issueAuthority();
    public String realmGet$landlinePhone();
    public String realmGet$language();
    public String realmGet$lastName();
    /**
     * licenceType is spelled with a c and licenseNumber with an s; the accessor names keep those
     * spellings exactly.
     */
    public String realmGet$licenceType();
    public String realmGet$licenseNumber();
    public String realmGet$mobile();
    public boolean realmGet$onLineConsult();
    public long realmGet$onLineValidFrom();
    public long realmGet$onLineValidTill();
    /**
     * ooo_start_date and ooo_end_date are Strings, unlike the long windows, so they compare as
     * text and only order correctly in a fixed-width format.
     */
    public String realmGet$ooo_end_date();
    public String realmGet$ooo_start_date();
    public long realmGet$planEndDate();
    public int realmGet$planId();
    public String realmGet$planName();
    public long realmGet$planStartDate();
    public String realmGet$practiseSince();
    public String realmGet$qualification();
    public boolean realmGet$quickConsult();
    public String realmGet$servingUrl();
    public String realmGet$signatureBlobKey();
    public String realmGet$signatureServingURL();
    public String realmGet$speciality();
    public String realmGet$state();
    public String realmGet$title();
    public String realmGet$updatedAt();
    public String realmGet$updatedBy();
    public long realmGet$videoValidFrom();
    public long realmGet$videoValidTill();
    public long realmGet$voiceValidFrom();
    public long realmGet$voiceValidTill();
    public String realmGet$zip();
    public void realmSet$address(String value);
    public void realmSet$affiliateHospital(String value);
    public void realmSet$award(String value);
    public void realmSet$blobKey(String value);
    public void realmSet$city(String value);
    public void realmSet$clinicName(String value);
    public void realmSet$clinicValidFrom(long value);
    public void realmSet$clinicValidTill(long value);
    public void realmSet$clinicVisit(boolean value);
    public void realmSet$country(String value);
    public void realmSet$createdAt(String value);
    public void realmSet$createdBy(String value);
    public void realmSet$email(String value);
    public void realmSet$expertise(String value);
    public void realmSet$firstName(String value);
    public void realmSet$hasVideoFeature(boolean value);
    public void realmSet$hasVoiceFeature(boolean value);
    public void realmSet$hcpType(String value);
    public void realmSet$hcp_id(int value);
    public void realmSet$hcp_p_id(int value);
    public void realmSet$imagePath(String value);
    public void realmSet$issueAuthority(String value);
    public void realmSet$landlinePhone(String value);
    public void realmSet$language(String value);
    public void realmSet$lastName(String value);
    public void realmSet$licenceType(String value);
    public void realmSet$licenseNumber(String value);
    public void realmSet$mobile(String value);
    public void realmSet$onLineConsult(boolean value);
    public void realmSet$onLineValidFrom(long value);
    public void realmSet$onLineValidTill(long value);
    public void realmSet$ooo_end_date(String value);
    public void realmSet$ooo_start_date(String value);
    public void realmSet$planEndDate(long value);
    public void realmSet$planId(int value);
    public void realmSet$planName(String value);
    public void realmSet$planStartDate(long value);
    public void realmSet$practiseSince(String value);
    public void realmSet$qualification(String value);
    public void realmSet$quickConsult(boolean value);
    public void realmSet$servingUrl(String value);
    public void realmSet$signatureBlobKey(String value);
    public void realmSet$signatureServingURL(String value);
    public void realmSet$speciality(String value);
    public void realmSet$state(String value);
    public void realmSet$title(String value);
    public void realmSet$updatedAt(String value);
    public void realmSet$updatedBy(String value);
    public void realmSet$videoValidFrom(long value);
    public void realmSet$videoValidTill(long value);
    public void realmSet$voiceValidFrom(long value);
    public void realmSet$voiceValidTill(long value);
    public void realmSet$zip(String value);
}
