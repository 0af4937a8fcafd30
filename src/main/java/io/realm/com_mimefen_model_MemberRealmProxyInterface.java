/*
 * Declares the getter and setter pairs through which the generated Member proxy reads and writes
 * each stored column, one pair per field. The value types fix what the store can hold, so the ints
 * and booleans never read as null.
 */
package io.realm;

/**
 * Accessor pairs for each persisted field of Member, as its generated proxy calls them. memId (the
 * primary key) and userId are primitive ints, the six flags primitive booleans, and every other
 * field a nullable String.
 */
public interface com_mimefen_model_MemberRealmProxyInterface {
    /**
     * memId is the primary key, so each stored Member needs a distinct value.
     */
    public int realmGet$memId();
    public void realmSet$memId(int value);
    /**
     * A primitive int cannot be null; an unset value reads as 0.
     */
    public int realmGet$userId();
    public void realmSet$userId(int value);
    /**
     * String columns accept null, and null and an empty string are stored as different values.
     */
    public String realmGet$gender();
    public void realmSet$gender(String value);
    /**
     * Dates are kept as Strings, so comparing or sorting them compares text, not times.
     */
    public String realmGet$dob();
    public void realmSet$dob(String value);
    public String realmGet$bloodGroup();
    public void realmSet$bloodGroup(String value);
    public String realmGet$mobilePh();
    public void realmSet$mobilePh(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    public String realmGet$profession();
    public void realmSet$profession(String value);
    public String realmGet$qualifications();
    public void realmSet$qualifications(String value);
    public String realmGet$otherPreferredLanguage();
    public void realmSet$otherPreferredLanguage(String value);
    /**
     * Flags are primitive booleans, so an unset flag can only read false.
     */
    public boolean realmGet$isPrimaryUser();
    public void realmSet$isPrimaryUser(boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$disableNotifications();
    public void realmSet$disableNotifications(boolean value);
    public String realmGet$allergies();
    public void realmSet$allergies(String value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    public String realmGet$uhId();
    public void realmSet$uhId(String value);
    public String realmGet$imagePath();
    public void realmSet$imagePath(String value);
    public String realmGet$blobKey();
    public void realmSet$blobKey(String value);
    public String realmGet$servingUrl();
    public void realmSet$servingUrl(String value);
    public String realmGet$medicalHistory();
    public void realmSet$medicalHistory(String value);
    public String realmGet$currentMedication();
    public void realmSet$currentMedication(String value);
    public String realmGet$medInfo();
    public void realmSet$medInfo(String value);
    /**
     * The four condition flags are separate boolean columns, each false unless set.
     */
    public boolean realmGet$hypertension();
    public void realmSet$hypertension(boolean value);
    public boolean realmGet$hypothyroidism();
    public void realmSet$hypothyroidism(boolean value);
    public boolean realmGet$diabetes();
    public void realmSet$diabetes(boolean value);
    public boolean realmGet$planningPreg3Mths();
    public void realmSet$planningPreg3Mths(boolean value);
    public String realmGet$maritalStatus();
    public void realmSet$maritalStatus(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    /**
     * This pair is named updateAt, not updatedAt, so code that looks the column up by name must
     * use this spelling.
     */
    public String realmGet$updateAt();
    public void realmSet$updateAt(String value);
    public String realmGet$createdBy();
    public void realmSet$createdBy(String value);
    public String realmGet$updatedBy();
    public void realmSet$updatedBy(String value);
}
