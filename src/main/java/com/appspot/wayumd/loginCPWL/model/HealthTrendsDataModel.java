package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for HealthTrendsData.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the loginCPWL.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class HealthTrendsDataModel extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("capture_date")
  private String captureDate;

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
  @Key("ht_code")
  private String htCode;

  /**
   * The value may be {@code null}.
   */
  @Key("ht_id")
  private String htId;

  /**
   * The value may be {@code null}.
   */
  @Key("htd_id")
  private String htdId;

  /**
   * The value may be {@code null}.
   */
  @Key("htp_id")
  private String htpId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String notes;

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
  @Key("value_1")
  private String value1;

  /**
   * The value may be {@code null}.
   */
  @Key("value_2")
  private String value2;

  /**
   * @return value or {@code null} for none
   */
  public String getCaptureDate() {
    // captureDate and the created and updated stamps are kept as strings. Nothing here parses them
    // or checks their order.
    return captureDate;
  }

  /**
   * @param captureDate captureDate or {@code null} for none
   */
  public HealthTrendsDataModel setCaptureDate(String captureDate) {
    this.captureDate = captureDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreatedAt() {
    return createdAt;
  }

  /**
   * @param createdAt createdAt or {@code null} for none
   */
  public HealthTrendsDataModel setCreatedAt(String createdAt) {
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
  public HealthTrendsDataModel setCreatedByEmail(String createdByEmail) {
    this.createdByEmail = createdByEmail;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHtCode() {
    return htCode;
  }

  /**
   * @param htCode htCode or {@code null} for none
   */
  public HealthTrendsDataModel setHtCode(String htCode) {
    this.htCode = htCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHtId() {
    return htId;
  }

  /**
   * @param htId htId or {@code null} for none
   */
  public HealthTrendsDataModel setHtId(String htId) {
    this.htId = htId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHtdId() {
    // htId, htdId, htpId and htCode are four separate keys, and the class keeps no relation
    // between them.
    return htdId;
  }

  /**
   * @param htdId htdId or {@code null} for none
   */
  public HealthTrendsDataModel setHtdId(String htdId) {
    this.htdId = htdId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHtpId() {
    return htpId;
  }

  /**
   * @param htpId htpId or {@code null} for none
   */
  public HealthTrendsDataModel setHtpId(String htpId) {
    this.htpId = htpId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNotes() {
    return notes;
  }

  /**
   * @param notes notes or {@code null} for none
   */
  public HealthTrendsDataModel setNotes(String notes) {
    this.notes = notes;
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
  public HealthTrendsDataModel setUpdatedAt(String updatedAt) {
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
  public HealthTrendsDataModel setUpdatedByEmail(String updatedByEmail) {
    this.updatedByEmail = updatedByEmail;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getValue1() {
    // value1 maps to "value_1", which has an underscore the Java name lacks. The explicit @Key
    // string, not the field name, fixes the wire format.
    return value1;
  }

  /**
   * @param value1 value1 or {@code null} for none
   */
  public HealthTrendsDataModel setValue1(String value1) {
    this.value1 = value1;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getValue2() {
    // value1 and value2 are text, so the caller must parse a reading. Double.parseDouble("120")
    // gives 120.0, while null or non-numeric text throws.
    return value2;
  }

  /**
   * @param value2 value2 or {@code null} for none
   */
  public HealthTrendsDataModel setValue2(String value2) {
    this.value2 = value2;
    return this;
  }

  @Override
  public HealthTrendsDataModel set(String fieldName, Object value) {
    // set matches on the JSON key, so set("value_2", "80") fills value2.
    return (HealthTrendsDataModel) super.set(fieldName, value);
  }

  @Override
  public HealthTrendsDataModel clone() {
    return (HealthTrendsDataModel) super.clone();
  }

}
