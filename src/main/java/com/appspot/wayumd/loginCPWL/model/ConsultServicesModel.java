package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ConsultServices.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the loginCPWL.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ConsultServicesModel extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @Key("hco_id")
  private String hcoId;

  /**
   * The value may be {@code null}.
   */
  @Key("hcp_id")
  private String hcpId;

  /**
   * The value may be {@code null}.
   */
  @Key("mem_id")
  private String memId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer quantity;

  /**
   * The value may be {@code null}.
   */
  @Key("serv_id")
  private Integer servId;

  /**
   * The value may be {@code null}.
   */
  @Key("service_fee")
  private Integer serviceFee;

  /**
   * The value may be {@code null}.
   */
  @Key("service_name")
  private String serviceName;

  /**
   * The value may be {@code null}.
   */
  @Key("service_options")
  private String serviceOptions;

  /**
   * The value may be {@code null}.
   */
  @Key("srv_id")
  private String srvId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String status;

  /**
   * The value may be {@code null}.
   */
  @Key("teeth_chart")
  private String teethChart;

  /**
   * The value may be {@code null}.
   */
  @Key("user_id")
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    // JSON names come from the @Key strings, e.g. "hco_id" fills hcoId. description, quantity and
    // status use their field names, so renaming those fields changes the JSON.
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public ConsultServicesModel setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHcoId() {
    return hcoId;
  }

  /**
   * @param hcoId hcoId or {@code null} for none
   */
  public ConsultServicesModel setHcoId(String hcoId) {
    this.hcoId = hcoId;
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
  public ConsultServicesModel setHcpId(String hcpId) {
    this.hcpId = hcpId;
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
  public ConsultServicesModel setMemId(String memId) {
    this.memId = memId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getQuantity() {
    // quantity, servId and serviceFee are Integer. They are null when absent, unboxing null throws
    // NullPointerException, and they hold whole numbers only.
    return quantity;
  }

  /**
   * @param quantity quantity or {@code null} for none
   */
  public ConsultServicesModel setQuantity(Integer quantity) {
    this.quantity = quantity;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getServId() {
    // servId ("serv_id", Integer) and srvId ("srv_id", String) are two separate keys of different
    // types. Setting one never touches the other.
    return servId;
  }

  /**
   * @param servId servId or {@code null} for none
   */
  public ConsultServicesModel setServId(Integer servId) {
    this.servId = servId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getServiceFee() {
    // Nothing here multiplies serviceFee by quantity; any total is the caller's work. For example,
    // a fee of 500 with quantity 3 gives 1500.
    return serviceFee;
  }

  /**
   * @param serviceFee serviceFee or {@code null} for none
   */
  public ConsultServicesModel setServiceFee(Integer serviceFee) {
    this.serviceFee = serviceFee;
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
  public ConsultServicesModel setServiceName(String serviceName) {
    this.serviceName = serviceName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getServiceOptions() {
    return serviceOptions;
  }

  /**
   * @param serviceOptions serviceOptions or {@code null} for none
   */
  public ConsultServicesModel setServiceOptions(String serviceOptions) {
    this.serviceOptions = serviceOptions;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSrvId() {
    return srvId;
  }

  /**
   * @param srvId srvId or {@code null} for none
   */
  public ConsultServicesModel setSrvId(String srvId) {
    this.srvId = srvId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStatus() {
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public ConsultServicesModel setStatus(String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTeethChart() {
    // teethChart and serviceOptions are free text. This class does not parse their content.
    return teethChart;
  }

  /**
   * @param teethChart teethChart or {@code null} for none
   */
  public ConsultServicesModel setTeethChart(String teethChart) {
    this.teethChart = teethChart;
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
  public ConsultServicesModel setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public ConsultServicesModel set(String fieldName, Object value) {
    // set expects the JSON key, e.g. set("serv_id", 7). A name that matches no key is stored as an
    // unknown entry, not in a field.
    return (ConsultServicesModel) super.set(fieldName, value);
  }

  @Override
  public ConsultServicesModel clone() {
    return (ConsultServicesModel) super.clone();
  }

}
