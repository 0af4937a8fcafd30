package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ConsultRx.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the loginCPWL.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ConsultRxModel extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("afternoon_dosage")
  private String afternoonDosage;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String comments;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String composition;

  /**
   * The value may be {@code null}.
   */
  @Key("created_at")
  private String createdAt;

  /**
   * The value may be {@code null}.
   */
  @Key("created_by_email")
  private String createdByEmail;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean deleted;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String diet;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean discontinue;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String dosage;

  /**
   * The value may be {@code null}.
   */
  @Key("duration_in_days")
  private String durationInDays;

  /**
   * The value may be {@code null}.
   */
  @Key("evening_dosage")
  private String eveningDosage;

  /**
   * The value may be {@code null}.
   */
  @Key("freq_units")
  private String freqUnits;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String frequency;

  /**
   * The value may be {@code null}.
   */
  @Key("full_rx_item")
  private String fullRxItem;

  /**
   * The value may be {@code null}.
   */
  @Key("hcp_id")
  private String hcpId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String initials;

  /**
   * The value may be {@code null}.
   */
  @Key("med_type")
  private String medType;

  /**
   * The value may be {@code null}.
   */
  @Key("mem_id")
  private String memId;

  /**
   * The value may be {@code null}.
   */
  @Key("modified_date")
  private String modifiedDate;

  /**
   * The value may be {@code null}.
   */
  @Key("morning_dosage")
  private String morningDosage;

  /**
   * The value may be {@code null}.
   */
  @Key("night_dosage")
  private String nightDosage;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String precautions;

  /**
   * The value may be {@code null}.
   */
  @Key("presc_id")
  private String prescId;

  /**
   * The value may be {@code null}.
   */
  @Key("rx_line_item")
  private String rxLineItem;

  /**
   * The value may be {@code null}.
   */
  @Key("side_effects")
  private String sideEffects;

  /**
   * The value may be {@code null}.
   */
  @Key("sos_dosage")
  private String sosDosage;

  /**
   * The value may be {@code null}.
   */
  @Key("start_day")
  private String startDay;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String timing;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String units;

  /**
   * The value may be {@code null}.
   */
  @Key("updated_at")
  private String updatedAt;

  /**
   * The value may be {@code null}.
   */
  @Key("updated_by_email")
  private String updatedByEmail;

  /**
   * The value may be {@code null}.
   */
  @Key("user_id")
  private String userId;

  /**
   * The value may be {@code null}.
   */
  @Key("week_dosage")
  private String weekDosage;

  /**
   * @return value or {@code null} for none
   */
  public String getAfternoonDosage() {
    // Each field's JSON name is its @Key string, so "afternoon_dosage" is read into
    // afternoonDosage. A field with a bare @Key, such as comments or composition, uses its Java
    // name as the JSON name, so renaming that field changes the wire format.
    return afternoonDosage;
  }

  /**
   * @param afternoonDosage afternoonDosage or {@code null} for none
   */
  public ConsultRxModel setAfternoonDosage(String afternoonDosage) {
    // Every setter stores the argument as given and returns this, so calls chain, e.g. new
    // ConsultRxModel().setDosage("1").setUnits("tab"). Passing null clears the field, and a null
    // field is left out when the object is written as JSON.
    this.afternoonDosage = afternoonDosage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getComments() {
    return comments;
  }

  /**
   * @param comments comments or {@code null} for none
   */
  public ConsultRxModel setComments(String comments) {
    this.comments = comments;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getComposition() {
    return composition;
  }

  /**
   * @param composition composition or {@code null} for none
   */
  public ConsultRxModel setComposition(String composition) {
    this.composition = composition;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreatedAt() {
    // The createdAt, updatedAt and modifiedDate values are plain strings as sent. This class does
    // not parse them and does not check any order between them.
    return createdAt;
  }

  /**
   * @param createdAt createdAt or {@code null} for none
   */
  public ConsultRxModel setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreatedByEmail() {
    return createdByEmail;
  }

  /**
   * @param createdByEmail createdByEmail or {@code null} for none
   */
  public ConsultRxModel setCreatedByEmail(String createdByEmail) {
    this.createdByEmail = createdByEmail;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getDeleted() {
    // deleted is a Boolean, not a boolean. Null means the key was absent, which is not the same as
    // false, and unboxing null into a boolean throws NullPointerException.
    return deleted;
  }

  /**
   * @param deleted deleted or {@code null} for none
   */
  public ConsultRxModel setDeleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDiet() {
    return diet;
  }

  /**
   * @param diet diet or {@code null} for none
   */
  public ConsultRxModel setDiet(String diet) {
    this.diet = diet;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getDiscontinue() {
    // The same three-way rule as deleted applies here: check for null before treating discontinue
    // as true or false.
    return discontinue;
  }

  /**
   * @param discontinue discontinue or {@code null} for none
   */
  public ConsultRxModel setDiscontinue(Boolean discontinue) {
    this.discontinue = discontinue;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDosage() {
    return dosage;
  }

  /**
   * @param dosage dosage or {@code null} for none
   */
  public ConsultRxModel setDosage(String dosage) {
    this.dosage = dosage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDurationInDays() {
    // The duration is held as text, so callers must parse it. Integer.parseInt("7") gives 7, while
    // null or non-digit text throws NumberFormatException.
    return durationInDays;
  }

  /**
   * @param durationInDays durationInDays or {@code null} for none
   */
  public ConsultRxModel setDurationInDays(String durationInDays) {
    this.durationInDays = durationInDays;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEveningDosage() {
    return eveningDosage;
  }

  /**
   * @param eveningDosage eveningDosage or {@code null} for none
   */
  public ConsultRxModel setEveningDosage(String eveningDosage) {
    this.eveningDosage = eveningDosage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFreqUnits() {
    // frequency and freqUnits are separate keys, and the class never combines them.
    return freqUnits;
  }

  /**
   * @param freqUnits freqUnits or {@code null} for none
   */
  public ConsultRxModel setFreqUnits(String freqUnits) {
    this.freqUnits = freqUnits;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFrequency() {
    return frequency;
  }

  /**
   * @param frequency frequency or {@code null} for none
   */
  public ConsultRxModel setFrequency(String frequency) {
    this.frequency = frequency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFullRxItem() {
    return fullRxItem;
  }

  /**
   * @param fullRxItem fullRxItem or {@code null} for none
   */
  public ConsultRxModel setFullRxItem(String fullRxItem) {
    this.fullRxItem = fullRxItem;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHcpId() {
    return hcpId;
  }

  /**
   * @param hcpId hcpId or {@code null} for none
   */
  public ConsultRxModel setHcpId(String hcpId) {
    this.hcpId = hcpId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getInitials() {
    return initials;
  }

  /**
   * @param initials initials or {@code null} for none
   */
  public ConsultRxModel setInitials(String initials) {
    this.initials = initials;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMedType() {
    return medType;
  }

  /**
   * @param medType medType or {@code null} for none
   */
  public ConsultRxModel setMedType(String medType) {
    this.medType = medType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMemId() {
    return memId;
  }

  /**
   * @param memId memId or {@code null} for none
   */
  public ConsultRxModel setMemId(String memId) {
    this.memId = memId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getModifiedDate() {
    return modifiedDate;
  }

  /**
   * @param modifiedDate modifiedDate or {@code null} for none
   */
  public ConsultRxModel setModifiedDate(String modifiedDate) {
    this.modifiedDate = modifiedDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMorningDosage() {
    // The morning, afternoon, evening, night, sos and week dosage fields are independent strings.
    // The class keeps no total across them and does not relate them to dosage.
    return morningDosage;
  }

  /**
   * @param morningDosage morningDosage or {@code null} for none
   */
  public ConsultRxModel setMorningDosage(String morningDosage) {
    this.morningDosage = morningDosage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNightDosage() {
    return nightDosage;
  }

  /**
   * @param nightDosage nightDosage or {@code null} for none
   */
  public ConsultRxModel setNightDosage(String nightDosage) {
    this.nightDosage = nightDosage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPrecautions() {
    return precautions;
  }

  /**
   * @param precautions precautions or {@code null} for none
   */
  public ConsultRxModel setPrecautions(String precautions) {
    this.precautions = precautions;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPrescId() {
    return prescId;
  }

  /**
   * @param prescId prescId or {@code null} for none
   */
  public ConsultRxModel setPrescId(String prescId) {
    this.prescId = prescId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRxLineItem() {
    return rxLineItem;
  }

  /**
   * @param rxLineItem rxLineItem or {@code null} for none
   */
  public ConsultRxModel setRxLineItem(String rxLineItem) {
    this.rxLineItem = rxLineItem;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSideEffects() {
    return sideEffects;
  }

  /**
   * @param sideEffects sideEffects or {@code null} for none
   */
  public ConsultRxModel setSideEffects(String sideEffects) {
    this.sideEffects = sideEffects;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSosDosage() {
    return sosDosage;
  }

  /**
   * @param sosDosage sosDosage or {@code null} for none
   */
  public ConsultRxModel setSosDosage(String sosDosage) {
    this.sosDosage = sosDosage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStartDay() {
    return startDay;
  }

  /**
   * @param startDay startDay or {@code null} for none
   */
  public ConsultRxModel setStartDay(String startDay) {
    this.startDay = startDay;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTiming() {
    return timing;
  }

  /**
   * @param timing timing or {@code null} for none
   */
  public ConsultRxModel setTiming(String timing) {
    this.timing = timing;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUnits() {
    return units;
  }

  /**
   * @param units units or {@code null} for none
   */
  public ConsultRxModel setUnits(String units) {
    this.units = units;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUpdatedAt() {
    return updatedAt;
  }

  /**
   * @param updatedAt updatedAt or {@code null} for none
   */
  public ConsultRxModel setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUpdatedByEmail() {
    return updatedByEmail;
  }

  /**
   * @param updatedByEmail updatedByEmail or {@code null} for none
   */
  public ConsultRxModel setUpdatedByEmail(String updatedByEmail) {
    this.updatedByEmail = updatedByEmail;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public ConsultRxModel setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getWeekDosage() {
    return weekDosage;
  }

  /**
   * @param weekDosage weekDosage or {@code null} for none
   */
  public ConsultRxModel setWeekDosage(String weekDosage) {
    this.weekDosage = weekDosage;
    return this;
  }

  /**
   * set takes the JSON key name, so set("afternoon_dosage", v) fills afternoonDosage. A name that
   * matches no key, including "afternoonDosage", is kept as an unknown map entry instead. The cast
   * holds because the superclass returns this same instance.
   */
  @Override
  public ConsultRxModel set(String fieldName, Object value) {
    return (ConsultRxModel) super.set(fieldName, value);
  }

  /**
   * This override only narrows the return type. The cast holds because the superclass clone
   * returns an object of this runtime class.
   */
  @Override
  public ConsultRxModel clone() {
    return (ConsultRxModel) super.clone();
  }

}
