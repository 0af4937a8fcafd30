package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ConsultServicesListContainer.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the loginCPWL.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ConsultServicesListContainer extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<ConsultServicesModel> consultServicesList;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ConsultServicesModel> getConsultServicesList() {
    // The getter returns the stored list itself, so changes to that list change this container.
    // The field is null when "consultServicesList" was absent from the JSON.
    return consultServicesList;
  }

  /**
   * @param consultServicesList consultServicesList or {@code null} for none
   */
  public ConsultServicesListContainer setConsultServicesList(java.util.List<ConsultServicesModel> consultServicesList) {
    this.consultServicesList = consultServicesList;
    return this;
  }

  @Override
  public ConsultServicesListContainer set(String fieldName, Object value) {
    return (ConsultServicesListContainer) super.set(fieldName, value);
  }

  @Override
  public ConsultServicesListContainer clone() {
    return (ConsultServicesListContainer) super.clone();
  }

}
