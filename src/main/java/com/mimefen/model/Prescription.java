/*
 * Holds one medicine line of a prescription as a Realm-stored object keyed by presId. It can be
 * built three ways: empty (for Realm), from a server JSON object, or from an Android Parcel. The
 * JSON constructor maps snake_case keys onto fields, fills absent keys with defaults, and derives
 * status last from the deleted and discontinued flags. Parcel values are positional, so
 * writeToParcel and the Parcel constructor must list fields in the same order and with the same
 * types. Every setter returns the instance so calls can be chained.
 */
package com.mimefen.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mimefen.PresUtils;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Prescription extends RealmObject implements Parcelable
{
    /**
     * Realm primary key, so it must be unique among stored Prescription objects. Records parsed
     * from JSON without presc_id all get 0 and therefore share that key.
     */
    @PrimaryKey
    private int presId;
    private int memId;
    private int userId;
    private int hcpId;
    private int constId;
    private int rxtId;
    private String modifiedDate;
    private String medicineName;
    private String dosage;
    private String frequency;
    private String composition;
    private String dosageUnits;
    /**
     * Parsed from a string into a float, so a fractional duration such as "7.5" is kept as 7.5f
     * instead of being truncated.
     */
    private float durationInDays;
    private String frequencyUnit;
    private String createdDate;
    private String notes;
    private String status;
    private String diet;
    private String medicineWithDosages;
    private boolean isInDraft;
    private boolean isDeleted;
    private boolean isDiscontinued;
    private String timing;
    /**
     * The per-slot dose amounts here, through startDay, are floats so that fractional amounts such
     * as 0.5 can be stored; each defaults to 0 when its JSON key is absent.
     */
    private float morning;
    private float afternoon;
    private float evening;
    private float night;
    private float weekly;
    private float sos;
    private float startDay;
    private String medType;

    /**
     * Realm needs a public no-argument constructor to create and proxy managed instances; every
     * field starts at its Java default (0, null, false).
     */
    public Prescription() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; an int read where a string was
     * written, or a skipped field, shifts every later value.
     */
    protected Prescription(Parcel in) {
        setPresId(in.readInt());
        setMemId(in.readInt());
        setUserId(in.readInt());
        setHcpId(in.readInt());
        setConstId(in.readInt());
        setRxtId(in.readInt());
        setModifiedDate(in.readString());
        setMedicineName(in.readString());
        setDosage(in.readString());
        setFrequency(in.readString());
        setComposition(in.readString());
        setDosageUnits(in.readString());
        setDurationInDays(in.readFloat());
        setFrequencyUnit(in.readString());
        setCreatedDate(in.readString());
        setNotes(in.readString());
        setStatus(in.readString());
        setDiet(in.readString());
        setMedicineWithDosages(in.readString());
        setTiming(in.readString());
        setMedType(in.readString());
        setMorning(in.readFloat());
        setAfternoon(in.readFloat());
        setEvening(in.readFloat());
        setNight(in.readFloat());
        setWeekly(in.readFloat());
        setSos(in.readFloat());
        setStartDay(in.readFloat());
        // The three booleans travel as single bytes, and any nonzero byte reads back as true.
        setInDraft(in.readByte() != 0);
        setDeleted(in.readByte() != 0);
        setDiscontinued(in.readByte() != 0);
    }

    /**
     * Parcelable requires this static CREATOR so Android can rebuild instances; newArray only
     * allocates a typed array whose slots are null.
     */
    public static final Creator<Prescription> CREATOR = new Creator<Prescription>() {
        @Override
        public Prescription createFromParcel(Parcel in) {
            return new Prescription(in);
        }

        @Override
        public Prescription[] newArray(int size) {
            return new Prescription[size];
        }
    };

    /**
     * Every key is guarded by has(), so a missing key yields a default rather than an exception. A
     * key that is present but holds a value of the wrong type still makes the getter throw
     * JSONException, which propagates to the caller and leaves no object.
     */
    public Prescription(JSONObject json) throws JSONException {
        setPresId(json.has("presc_id") ? json.getInt("presc_id") : 0);
        setHcpId(json.has("hcp_id") ? json.getInt("hcp_id") : 0);
        setUserId(json.has("user_id") ? json.getInt("user_id") : 0);
        setConstId(json.has("const_id") ? json.getInt("const_id") : 0);
        setMemId(json.has("mem_id") ? json.getInt("mem_id") : 0);
        // Unlike the other ids, rxt_id is fetched as a string and converted through
        // Utils.properInt rather than read with getInt.
        setRxtId(json.has("rxt_id") ? Utils.properInt(json.getString("rxt_id")) : 0);
        setMedicineName(json.has("rx_line_item") ? json.getString("rx_line_item") : "");
        // Short-circuit: an absent in_draft gives false without calling getBoolean; the same
        // pattern sets deleted and discontinued below.
        setInDraft(json.has("in_draft") && json.getBoolean("in_draft"));
        setNotes(json.has("comments") ? Utils.properString(json.getString("comments")) : "");
        // Numeric fields from here on are read as strings and converted with
        // ParseUtils.parseFloat, so a value sent as "7.5" or 7.5 ends up as the same float.
        setDurationInDays(json.has("duration_in_days") ? ParseUtils.parseFloat(json.getString("duration_in_days")) : 0);
        // Dosage defaults to the string "0" when absent, while the other text fields default to an
        // empty string.
        setDosage(json.has("dosage") ? Utils.properString(json.getString("dosage")) : "0");
        setComposition(json.has("composition") ? Utils.properString(json.getString("composition")) : "");
        setFrequency(json.has("frequency") ? Utils.properString(json.getString("frequency")) : "");
        setDosageUnits(json.has("units") ? Utils.properString(json.getString("units")) : "");
        setFrequencyUnit(json.has("freq_units") ? Utils.properString(json.getString("freq_units")) : "");
        setModifiedDate(json.has("modified_date") ? Utils.properString(json.getString("modified_date")) : "");
        setCreatedDate(json.has("created_at") ? Utils.properString(json.getString("created_at")) : "");
        setDiet(json.has("diet") ? Utils.properString(json.getString("diet")) : "");
        setMedicineWithDosages(json.has("full_rx_item") ? Utils.properString(json.getString("full_rx_item")) : "");
        setTiming(json.has("timing") ? Utils.properString(json.getString("timing")) : "");
        setMedType(json.has("med_type") ? Utils.properString(json.getString("med_type")) : "");
        setMorning(json.has("morning_dosage") ? ParseUtils.parseFloat(json.getString("morning_dosage")) : 0f);
        setAfternoon(json.has("afternoon_dosage") ? ParseUtils.parseFloat(json.getString("afternoon_dosage")) : 0f);
        setEvening(json.has("evening_dosage") ? ParseUtils.parseFloat(json.getString("evening_dosage")) : 0f);
        setNight(json.has("night_dosage") ? ParseUtils.parseFloat(json.getString("night_dosage")) : 0f);
        setWeekly(json.has("week_dosage") ? ParseUtils.parseFloat(json.getString("week_dosage")) : 0f);
        setSos(json.has("sos_dosage") ? ParseUtils.parseFloat(json.getString("sos_dosage")) : 0f);
        setStartDay(json.has("start_day") ? ParseUtils.parseFloat(json.getString("start_day")) : 0f);
        setDeleted(json.has("deleted") && json.getBoolean("deleted"));
        setDiscontinued(json.has("discontinue") && json.getBoolean("discontinue"));
        // Must run after setDeleted and setDiscontinued, because it reads those flags back through
        // the getters. Moved earlier, it would always receive false and false, since those are the
        // field defaults.
        setStatus(PresUtils.getStatus(isDeleted(), isDiscontinued()));
    }

    public int getPresId() {
        return presId;
    }

    /**
     * Returning this lets calls chain, e.g. new Prescription().setPresId(5).setMemId(2) sets both
     * ids in one expression.
     */
    public Prescription setPresId(int presId) {
        this.presId = presId;
        return this;
    }

    public int getMemId() {
        return memId;
    }

    public Prescription setMemId(int memId) {
        this.memId = memId;
        return this;
    }

    public int getUserId() {
        return userId;
    }

    public Prescription setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    public int getHcpId() {
        return hcpId;
    }

    public Prescription setHcpId(int hcpId) {
        this.hcpId = hcpId;
        return this;
    }

    public int getConstId() {
        return constId;
    }

    public Prescription setConstId(int constId) {
        this.constId = constId;
        return this;
    }

    public int getRxtId() {
        return rxtId;
    }

    public Prescription setRxtId(int rxtId) {
        this.rxtId = rxtId;
        return this;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public Prescription setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
        return this;
    }

    public String getMedicineName()
    {
        return medicineName;
    }

    public Prescription setMedicineName(String medicineName) {
        this.medicineName = medicineName;
        return this;
    }

    public String getDosage() {
        return dosage;
    }

    public Prescription setDosage(String dosage) {
        this.dosage = dosage;
        return this;
    }

    public String getFrequency() {
        return frequency;
    }

    public Prescription setFrequency(String frequency) {
        this.frequency = frequency;
        return this;
    }

    public String getComposition() {
        return composition;
    }

    public Prescription setComposition(String composition) {
        this.composition = composition;
        return this;
    }

    public String getDosageUnits() {
        return dosageUnits;
    }

    public Prescription setDosageUnits(String dosageUnits) {
        this.dosageUnits = dosageUnits;
        return this;
    }

    public float getDurationInDays() {
        return durationInDays;
    }

    public Prescription setDurationInDays(float durationInDays) {
        this.durationInDays = durationInDays;
        return this;
    }

    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    public Prescription setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
        return this;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Prescription setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
        return this;
    }

    public String getNotes() {
        return notes;
    }

    public Prescription setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status is not recomputed when setDeleted or setDiscontinued change later; only the JSON
     * constructor derives it from the flags.
     */
    public Prescription setStatus(String status) {
        this.status = status;
        return this;
    }

    public boolean isInDraft() {
        return isInDraft;
    }

    public Prescription setInDraft(boolean inDraft) {
        isInDraft = inDraft;
        return this;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public Prescription setDeleted(boolean deleted) {
        isDeleted = deleted;
        return this;
    }

    public boolean isDiscontinued() {
        return isDiscontinued;
    }

    public Prescription setDiscontinued(boolean discontinued) {
        isDiscontinued = discontinued;
        return this;
    }

    public String getDiet() {
        return diet;
    }

    public Prescription setDiet(String diet) {
        this.diet = diet;
        return this;
    }

    public String getMedicineWithDosages() {
        return medicineWithDosages;
    }

    public Prescription setMedicineWithDosages(String medicineWithDosages) {
        this.medicineWithDosages = medicineWithDosages;
        return this;
    }

    public String getTiming() {
        return timing;
    }

    public Prescription setTiming(String timing) {
        this.timing = timing;
        return this;
    }

    public float getMorning() {
        return morning;
    }

    public Prescription setMorning(float morning) {
        this.morning = morning;
        return this;
    }

    public float getAfternoon() {
        return afternoon;
    }

    public Prescription setAfternoon(float afternoon) {
        this.afternoon = afternoon;
        return this;
    }

    public float getEvening() {
        return evening;
    }

    public Prescription setEvening(float evening) {
        this.evening = evening;
        return this;
    }

    public float getNight() {
        return night;
    }

    public Prescription setNight(float night) {
        this.night = night;
        return this;
    }

    public float getWeekly() {
        return weekly;
    }

    public Prescription setWeekly(float weekly) {
        this.weekly = weekly;
        return this;
    }

    public float getSos() {
        return sos;
    }

    /**
     * The parameter name differs from the field, but the value is stored in sos like the other
     * dose setters.
     */
    public Prescription setSos(float eos) {
        this.sos = eos;
        return this;
    }

    public float getStartDay() {
        return startDay;
    }

    /**
     * startDay is parsed from start_day as a float like the dose fields and defaults to 0 when
     * absent.
     */
    public Prescription setStartDay(float startDay) {
        this.startDay = startDay;
        return this;
    }

    public String getMedType() {
        return medType;
    }

    public Prescription setMedType(String medType) {
        this.medType = medType;
        return this;
    }

    /**
     * Returns 0 because only primitives and strings are written to the Parcel, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fixes the wire order read back by the Parcel constructor: six ints, then strings and floats
     * in the listed order, then three flag bytes. Any new field must be added at the same position
     * in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getPresId());
        dest.writeInt(getMemId());
        dest.writeInt(getUserId());
        dest.writeInt(getHcpId());
        dest.writeInt(getConstId());
        dest.writeInt(getRxtId());
        dest.writeString(getModifiedDate());
        dest.writeString(getMedicineName());
        dest.writeString(getDosage());
        dest.writeString(getFrequency());
        dest.writeString(getComposition());
        dest.writeString(getDosageUnits());
        dest.writeFloat(getDurationInDays());
        dest.writeString(getFrequencyUnit());
        dest.writeString(getCreatedDate());
        dest.writeString(getNotes());
        dest.writeString(getStatus());
        dest.writeString(getDiet());
        dest.writeString(getMedicineWithDosages());
        dest.writeString(getTiming());
        dest.writeString(getMedType());
        dest.writeFloat(getMorning());
        dest.writeFloat(getAfternoon());
        dest.writeFloat(getEvening());
        dest.writeFloat(getNight());
        dest.writeFloat(getWeekly());
        dest.writeFloat(getSos());
        dest.writeFloat(getStartDay());
        // Booleans are written as 1 or 0 bytes, matching the != 0 checks in the Parcel
        // constructor.
        dest.writeByte((byte) (isInDraft() ? 1 : 0));
        dest.writeByte((byte) (isDeleted() ? 1 : 0));
        dest.writeByte((byte) (isDiscontinued() ? 1 : 0));
    }
}
