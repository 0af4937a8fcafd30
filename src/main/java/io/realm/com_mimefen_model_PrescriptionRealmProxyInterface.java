package io.realm;

/**
 * Declares the Realm accessors for the Prescription model, a getter and setter of the same type
 * for each stored field. Dose amounts per time of day, duration and start day are floats. Ids are
 * ints, the three state flags are booleans and the remaining text and dates are Strings.
 */
public interface com_mimefen_model_PrescriptionRealmProxyInterface {
    /**
     * morning, afternoon, evening, night, sos and weekly are floats. A half dose such as 0.5 is
     * exact in binary floating point, while 0.1 is only approximated, so equality tests on such
     * values can fail.
     */
    public float realmGet$afternoon();
    public String realmGet$composition();
    public int realmGet$constId();
    public String realmGet$createdDate();
    public String realmGet$diet();
    public String realmGet$dosage();
    public String realmGet$dosageUnits();
    /**
     * durationInDays and startDay are floats here, but durationInDays is a String in the Medicine
     * and TemplateItem accessors; copying across needs parsing, e.g. Float.parseFloat("7") gives
     * 7.0f.
     */
    public float realmGet$durationInDays();
    public float realmGet$evening();
    public String realmGet$frequency();
    public String realmGet$frequencyUnit();
    public int realmGet$hcpId();
    /**
     * isDeleted, isDiscontinued and isInDraft are independent primitive booleans, all false on a
     * new object. Nothing in these accessors ties one to another, so each must be set on its own.
     */
    public boolean realmGet$isDeleted();
    public boolean realmGet$isDiscontinued();
    public boolean realmGet$isInDraft();
    public String realmGet$medType();
    public String realmGet$medicineName();
    public String realmGet$medicineWithDosages();
    public int realmGet$memId();
    public String realmGet$modifiedDate();
    public float realmGet$morning();
    public float realmGet$night();
    public String realmGet$notes();
    public int realmGet$presId();
    public int realmGet$rxtId();
    public float realmGet$sos();
    public float realmGet$startDay();
    public String realmGet$status();
    public String realmGet$timing();
    public int realmGet$userId();
    public float realmGet$weekly();
    public void realmSet$afternoon(float value);
    public void realmSet$composition(String value);
    public void realmSet$constId(int value);
    public void realmSet$createdDate(String value);
    public void realmSet$diet(String value);
    public void realmSet$dosage(String value);
    public void realmSet$dosageUnits(String value);
    public void realmSet$durationInDays(float value);
    public void realmSet$evening(float value);
    public void realmSet$frequency(String value);
    public void realmSet$frequencyUnit(String value);
    public void realmSet$hcpId(int value);
    public void realmSet$isDeleted(boolean value);
    public void realmSet$isDiscontinued(boolean value);
    public void realmSet$isInDraft(boolean value);
    public void realmSet$medType(String value);
    public void realmSet$medicineName(String value);
    public void realmSet$medicineWithDosages(String value);
    public void realmSet$memId(int value);
    public void realmSet$modifiedDate(String value);
    public void realmSet$morning(float value);
    public void realmSet$night(float value);
    public void realmSet$notes(String value);
    public void realmSet$presId(int value);
    public void realmSet$rxtId(int value);
    public void realmSet$sos(float value);
    public void realmSet$startDay(float value);
    public void realmSet$status(String value);
    public void realmSet$timing(String value);
    public void realmSet$userId(int value);
    public void realmSet$weekly(float value);
}
