package io.realm;

/**
 * Declares the Realm accessors for the TemplateItem model, a getter and a setter of identical type
 * for each field. Every field is a String except rxtId and rxtItemId. That covers medicine names,
 * dosage, frequency, duration, timing and audit fields, so any numeric use of them needs parsing
 * first.
 */
public interface com_mimefen_model_TemplateItemRealmProxyInterface {
    public String realmGet$brandName();
    public String realmGet$comments();
    public String realmGet$composition();
    public String realmGet$createdAt();
    public String realmGet$createdBy();
    public String realmGet$diet();
    public String realmGet$dosage();
    public String realmGet$dosageUnits();
    /**
     * durationInDays is a String here, matching Medicine but not Prescription, where it is a
     * float; "7" becomes 7.0f via Float.parseFloat.
     */
    public String realmGet$durationInDays();
    public String realmGet$frequency();
    public String realmGet$frequencyUnit();
    public String realmGet$fullRxItem();
    public String realmGet$genericName();
    public String realmGet$manufactureComments();
    public String realmGet$medicineName();
    /**
     * rxtId is an int here and in Prescription but a String in Consult, so matching templates to
     * consults needs Integer.parseInt or String.valueOf.
     */
    public int realmGet$rxtId();
    public int realmGet$rxtItemId();
    public String realmGet$speciality();
    public String realmGet$timing();
    public String realmGet$type();
    public String realmGet$updatedAt();
    public String realmGet$updatedBy();
    public void realmSet$brandName(String value);
    public void realmSet$comments(String value);
    public void realmSet$composition(String value);
    public void realmSet$createdAt(String value);
    public void realmSet$createdBy(String value);
    public void realmSet$diet(String value);
    public void realmSet$dosage(String value);
    public void realmSet$dosageUnits(String value);
    public void realmSet$durationInDays(String value);
    public void realmSet$frequency(String value);
    public void realmSet$frequencyUnit(String value);
    public void realmSet$fullRxItem(String value);
    public void realmSet$genericName(String value);
    public void realmSet$manufactureComments(String value);
    public void realmSet$medicineName(String value);
    public void realmSet$rxtId(int value);
    public void realmSet$rxtItemId(int value);
    public void realmSet$speciality(String value);
    public void realmSet$timing(String value);
    public void realmSet$type(String value);
    public void realmSet$updatedAt(String value);
    public void realmSet$updatedBy(String value);
}
