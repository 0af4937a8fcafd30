package io.realm;

/**
 * Declares the Realm accessors for the Consult model, a getter and a setter of the same type for
 * each stored field. The fields mix int ids, String text and times, two long times and three
 * boolean flags. Realm's proxy implements every method, so reads and writes on a managed Consult
 * go straight to the database. On an unmanaged instance they only touch the Java fields. A
 * maintainer adding a field needs the matching pair here for Realm to see it.
 */
public interface com_mimefen_model_ConsultRealmProxyInterface {
    /**
     * Most time values, such as apptConfirmTime, checkInTime, dischargeTime, startTime, endTime,
     * date and followUpDate, are Strings. Comparing them is a text comparison, which follows time
     * order only when every value has the same fixed-width format.
     */
    public String realmGet$apptConfirmTime();
    public String realmGet$apptStatus();
    public String realmGet$category();
    public String realmGet$checkInTime();
    public int realmGet$cmId();
    public int realmGet$cmrId();
    public int realmGet$constId();
    public String realmGet$createdAt();
    public String realmGet$createdBy();
    public String realmGet$date();
    public int realmGet$deptId();
    public String realmGet$description();
    public String realmGet$dischargeTime();
    public String realmGet$doctorNotes();
    public String realmGet$endTime();
    /**
     * expectedDuration is a primitive int, so it can't be null and an unset value reads as 0,
     * indistinguishable from a real zero.
     */
    public int realmGet$expectedDuration();
    public String realmGet$followUpDate();
    public String realmGet$followUpNotes();
    /**
     * hasRx, quickConsult and remoteSession are primitive booleans and start as false on a new
     * object, so "unset" and "false" look the same.
     */
    public boolean realmGet$hasRx();
    public int realmGet$hcoId();
    public String realmGet$hcpFirstName();
    public int realmGet$hcpId();
    public String realmGet$hcpLastName();
    public String realmGet$hcpSpecialty();
    public String realmGet$hcpTitle();
    public String realmGet$icdCode();
    public String realmGet$icdDesc();
    public String realmGet$internalNotes();
    public int realmGet$invId();
    public String realmGet$invPdfBlobKey();
    public int realmGet$memId();
    /**
     * parentConstId has the same int type as constId, so it can hold a value taken from another
     * Consult's constId without conversion.
     */
    public int realmGet$parentConstId();
    public String realmGet$previousTreatment();
    public String realmGet$provisionalDiagnosis();
    public boolean realmGet$quickConsult();
    public boolean realmGet$remoteSession();
    /**
     * reportingTime and scheduledTime are the only long time fields of this model and order
     * numerically, unlike the String times above.
     */
    public long realmGet$reportingTime();
    public String realmGet$rxPdfBlobKey();
    /**
     * rxtId is a String here but an int in the Prescription and TemplateItem accessors. Matching
     * them needs a conversion: Integer.parseInt("12") gives 12, and a non-numeric string throws
     * NumberFormatException.
     */
    public String realmGet$rxtId();
    public long realmGet$scheduledTime();
    public int realmGet$serId();
    public String realmGet$startTime();
    public String realmGet$status();
    public String realmGet$symptoms();
    public int realmGet$trnId();
    public String realmGet$updatedAt();
    public String realmGet$updatedBy();
    public int realmGet$userId();
    public String realmGet$visitType();
    /**
     * On a managed object each realmSet$ writes through to the database and must run inside a
     * write transaction. On an unmanaged object it only sets the field.
     */
    public void realmSet$apptConfirmTime(String value);
    public void realmSet$apptStatus(String value);
    public void realmSet$category(String value);
    public void realmSet$checkInTime(String value);
    public void realmSet$cmId(int value);
    public void realmSet$cmrId(int value);
    public void realmSet$constId(int value);
    public void realmSet$createdAt(String value);
    public void realmSet$createdBy(String value);
    public void realmSet$date(String value);
    public void realmSet$deptId(int value);
    public void realmSet$description(String value);
    public void realmSet$dischargeTime(String value);
    public void realmSet$doctorNotes(String value);
    public void realmSet$endTime(String value);
    public void realmSet$expectedDuration(int value);
    public void realmSet$followUpDate(String value);
    public void realmSet$followUpNotes(String value);
    public void realmSet$hasRx(boolean value);
    public void realmSet$hcoId(int value);
    public void realmSet$hcpFirstName(String value);
    public void realmSet$hcpId(int value);
    public void realmSet$hcpLastName(String value);
    public void realmSet$hcpSpecialty(String value);
    public void realmSet$hcpTitle(String value);
    public void realmSet$icdCode(String value);
    public void realmSet$icdDesc(String value);
    public void realmSet$internalNotes(String value);
    public void realmSet$invId(int value);
    public void realmSet$invPdfBlobKey(String value);
    public void realmSet$memId(int value);
    public void realmSet$parentConstId(int value);
    public void realmSet$previousTreatment(String value);
    public void realmSet$provisionalDiagnosis(String value);
    public void realmSet$quickConsult(boolean value);
    public void realmSet$remoteSession(boolean value);
    public void realmSet$reportingTime(long value);
    public void realmSet$rxPdfBlobKey(String value);
    public void realmSet$rxtId(String value);
    public void realmSet$scheduledTime(long value);
    public void realmSet$serId(int value);
    public void realmSet$startTime(String value);
    public void realmSet$status(String value);
    public void realmSet$symptoms(String value);
    public void realmSet$trnId(int value);
    public void realmSet$updatedAt(String value);
    public void realmSet$updatedBy(String value);
    public void realmSet$userId(int value);
    public void realmSet$visitType(String value);
}
