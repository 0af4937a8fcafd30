/*
 * Holds one medicine as a Realm object, filled either from a server JSON object or from an
 * existing Prescription. toMedicineString turns dosage, frequency and duration into one uppercase
 * line through the MedicineUtils helpers. toTemplateItem and toPrescription both copy the fields
 * across and embed that rendered line. Duration is kept as a string here and parsed to an integer
 * only when a Prescription is built.
 */
package com.mimefen.model;

import android.text.TextUtils;

import com.mimefen.PresUtils;
import com.mimefen.utils.MedicineUtils;
import com.mimefen.utils.ParseUtils;

import io.realm.RealmObject;

import org.json.JSONException;
import org.json.JSONObject;

public class Medicine extends RealmObject {

    private String brandName;

    private String genericName;

    private String dosage;

    private String frequency;

    private String composition;

    private String dosageUnits;

    private String durationInDays;

    private String medicineName;

    private String frequencyUnit;

    private String type;

    /**
     * Any absent key becomes an empty string, except freq_units, which defaults to "a Day", and
     * type, which defaults to "NA". No JSON key is read into medicineName, so it keeps its field
     * default.
     */
    public Medicine(JSONObject tmp) throws JSONException {
        this.brandName = tmp.has("brand_name") ? tmp.getString("brand_name") : "";
        this.genericName = tmp.has("generic_name") ? tmp.getString("generic_name") : "";
        this.dosage = tmp.has("dosage") ? tmp.getString("dosage") : "";
        this.frequency = tmp.has("frequency") ? tmp.getString("frequency") : "";
        this.composition = tmp.has("composition") ? tmp.getString("composition") : "";
        this.dosageUnits = tmp.has("units") ? tmp.getString("units") : "";
        this.durationInDays = tmp.has("duration_in_days") ? tmp.getString("duration_in_days") : "";
        this.frequencyUnit = tmp.has("freq_units") ? tmp.getString("freq_units") : "a Day";
        this.type = tmp.has("type") ? tmp.getString("type") : "NA";
    }

    /**
     * The prescription's medicine name goes into both brandName and medicineName. The generic name
     * is blanked, and composition and type are left unset.
     */
    public Medicine(Prescription prescription) {
        this.genericName = "";
        this.brandName = prescription.getMedicineName();
        this.medicineName = prescription.getMedicineName();
        this.dosage = prescription.getDosage();
        this.dosageUnits = prescription.getDosageUnits();
        this.frequency = prescription.getFrequency();
        this.frequencyUnit = prescription.getFrequencyUnit();
        // String.valueOf turns the prescription's duration into the text form this class stores,
        // so a duration of 5 is kept as "5".
        this.durationInDays = String.valueOf(prescription.getDurationInDays());
    }

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows back.
     */
    public Medicine() {
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getGenericName() {
        return genericName;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getComposition() {
        return composition;
    }

    public void setComposition(String composition) {
        this.composition = composition;
    }

    public String getDosageUnits() {
        return dosageUnits;
    }

    public void setDosageUnits(String dosageUnits) {
        this.dosageUnits = dosageUnits;
    }

    public String getDurationInDays() {
        return durationInDays;
    }

    public void setDurationInDays(String durationInDays) {
        this.durationInDays = durationInDays;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    public void setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds "name dosage frequency X duration", with each part formatted by MedicineUtils, then
     * uppercases the whole line. When frequencyUnit is "SOS" in any letter case, only name, dosage
     * and the unit itself are written, and frequency and duration are left out. For example, unit
     * "sos" gives "NAME <dosage> SOS".
     */
    public String toMedicineString() {
        StringBuilder medStr = new StringBuilder();

        if ("SOS".equalsIgnoreCase(frequencyUnit)){
            medStr.append(this.medicineName).append(" ").append(MedicineUtils.properDosage(this.dosage, this.dosageUnits))
                    .append(" ").append(this.frequencyUnit);
        } else {

            medStr.append(this.medicineName).append(" ").append(MedicineUtils.properDosage(this.dosage, this.dosageUnits))
                    .append(" ").append(MedicineUtils.properFrequency(this.frequency, this.frequencyUnit))
                    .append(" X ").append(MedicineUtils.properDuration(this.durationInDays,getDurationUnit()));
        }

        return medStr.toString().toUpperCase();
    }

    /**
     * Chooses the unit passed to properDuration. The test is case-sensitive: "a week" gives
     * "WEEKS", but "Week" gives "DAYS", as do the JSON default "a Day" and a null or empty unit.
     */
    private String getDurationUnit() {

        if (!TextUtils.isEmpty(frequencyUnit)){
            if (frequencyUnit.contains("week")){
                return "WEEKS";
            }
            else return "DAYS";
        }else {
            return "DAYS";
        }
    }

    /**
     * The full Rx line is rendered at call time, so it follows the current field values. Type is
     * not copied.
     */
    public TemplateItem toTemplateItem() {

        return new TemplateItem()
                .setBrandName(this.brandName)
                .setMedicineName(this.medicineName)
                .setComposition(this.composition)
                .setFullRxItem(this.toMedicineString())
                .setGenericName(this.genericName)
                .setDosage(this.dosage)
                .setDosageUnits(this.dosageUnits)
                .setFrequency(this.frequency)
                .setFrequencyUnit(this.frequencyUnit)
                .setDurationInDays(this.durationInDays)
                .setDosageUnits(this.getDosageUnits());
    }

    /**
     * The modified date is taken from PresUtils at the moment of conversion. The duration string
     * goes through ParseUtils.parInteger to fit the Prescription's integer duration. Brand name,
     * generic name and type are not carried over.
     */
    public Prescription toPrescription() {

        return new Prescription()
                .setMedicineName(this.medicineName)
                .setMedicineWithDosages(this.toMedicineString())
                .setComposition(this.composition)
                .setModifiedDate(PresUtils.modifiedDate())
                .setDosage(this.dosage)
                .setDosageUnits(this.dosageUnits)
                .setFrequency(this.frequency)
                .setFrequencyUnit(this.frequencyUnit)
                .setDurationInDays(ParseUtils.parInteger(this.durationInDays))
                .setDosageUnits(this.getDosageUnits());
    }
}
