package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for HcpServices.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the loginCPWL.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class HcpServicesModel extends GenericJson {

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
  @Key("days_interval")
  private Integer daysInterval;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @Key("hcp_id")
  private String hcpId;

  /**
   * The value may be {@code null}.
   */
  @Key("hcps_id")
  private String hcpsId;

  /**
   * The value may be {@code null}.
   */
  @Key("service_fee")
  private Integer serviceFee;

  /**
   * The value may be {@code null}.
   */
  @Key("service_fee_usd")
  private Integer serviceFeeUsd;

  /**
   * The value may be {@code null}.
   */
  @Key("service_name")
  private String serviceName;

  /**
   * The value may be {@code null}.
   */
  @Key("service_type")
  private String serviceType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer sessions;

  /**
   * The value may be {@code null}.
   */
  @Key("sessions_per_month")
  private Integer sessionsPerMonth;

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
  @Key("valid_months")
  private Integer validMonths;

  /**
   * @return value or {@code null} for none
   */
  public String getCreatedAt() {
    // createdAt and updatedAt are plain strings as sent. No parsing is done here, and no order
    // between them is checked.
    return createdAt;
  }

  /**
   * @param createdAt createdAt or {@code null} for none
   */
  public HcpServicesModel setCreatedAt(String createdAt) {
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
  public HcpServicesModel setCreatedByEmail(String createdByEmail) {
    this.createdByEmail = createdByEmail;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getDaysInterval() {
    // daysInterval, serviceFee, serviceFeeUsd, sessions, sessionsPerMonth and validMonths are
    // Integer. Null means the key was absent, and unboxing null throws NullPointerException.
    return daysInterval;
  }

  /**
   * @param daysInterval daysInterval or {@code null} for none
   */
  public HcpServicesModel setDaysInterval(Integer daysInterval) {
    this.daysInterval = daysInterval;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public HcpServicesModel setDescription(String description) {
    this.description = description;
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
  public HcpServicesModel setHcpId(String hcpId) {
    this.hcpId = hcpId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHcpsId() {
    // hcpId ("hcp_id") and hcpsId ("hcps_id") are different keys. Mixing up their setters writes
    // the wrong JSON field.
    return hcpsId;
  }

  /**
   * @param hcpsId hcpsId or {@code null} for none
   */
  public HcpServicesModel setHcpsId(String hcpsId) {
    this.hcpsId = hcpsId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getServiceFee() {
    return serviceFee;
  }

  /**
   * @param serviceFee serviceFee or {@code null} for none
   */
  public HcpServicesModel setServiceFee(Integer serviceFee) {
    this.serviceFee = serviceFee;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getServiceFeeUsd() {
    // serviceFeeUsd ("service_fee_usd") is stored apart from serviceFee. The class does no
    // conversion and keeps no link between the two.
    return serviceFeeUsd;
  }

  /**
   * @param serviceFeeUsd serviceFeeUsd or {@code null} for none
   */
  public HcpServicesModel setServiceFeeUsd(Integer serviceFeeUsd) {
    this.serviceFeeUsd = serviceFeeUsd;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getServiceName() {
    return serviceName;
  }

  /**
   * @param serviceName serviceName or {@code null} for none
   */
  public HcpServicesModel setServiceName(String serviceName) {
    this.serviceName = serviceName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getServiceType() {
    return serviceType;
  }

  /**
   * @param serviceType serviceType or {@code null} for none
   */
  public HcpServicesModel setServiceType(String serviceType) {
    this.serviceType = serviceType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSessions() {
    return sessions;
  }

  /**
   * @param sessions sessions or {@code null} for none
   */
  public HcpServicesModel setSessions(Integer sessions) {
    this.sessions = sessions;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSessionsPerMonth() {
    // sessions, sessionsPerMonth and validMonths are independent. Nothing checks, for example,
    // that sessionsPerMonth 4 over validMonths 3 matches sessions 12.
    return sessionsPerMonth;
  }

  /**
   * @param sessionsPerMonth sessionsPerMonth or {@code null} for none
   */
  public HcpServicesModel setSessionsPerMonth(Integer sessionsPerMonth) {
    this.sessionsPerMonth = sessionsPerMonth;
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
  public HcpServicesModel setUpdatedAt(String updatedAt) {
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
  public HcpServicesModel setUpdatedByEmail(String updatedByEmail) {
    this.updatedByEmail = updatedByEmail;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getValidMonths() {
    return validMonths;
  }

  /**
   * @param validMonths validMonths or {@code null} for none
   */
  public HcpServicesModel setValidMonths(Integer validMonths) {
    this.validMonths = validMonths;
    return this;
  }

  @Override
  public HcpServicesModel set(String fieldName, Object value) {
    // set needs the JSON key, e.g. set("valid_months", 6), to reach validMonths. The Java name
    // "validMonths" lands among the unknown keys instead.
    return (HcpServicesModel) super.set(fieldName, value);
  }

  @Override
  public HcpServicesModel clone() {
    // This override only narrows the return type. The cast holds because the superclass returns an
    // object of this runtime class.
    return (HcpServicesModel) super.clone();
  }

}
