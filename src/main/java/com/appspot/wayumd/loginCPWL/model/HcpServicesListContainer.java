package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for HcpServicesListContainer.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the loginCPWL.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class HcpServicesListContainer extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<HcpServicesModel> hcpServicesList;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<HcpServicesModel> getHcpServicesList() {
    // The stored list is returned as is, so edits to it show in this container. Null means
    // "hcpServicesList", which follows the field name, was absent.
    return hcpServicesList;
  }

  /**
   * @param hcpServicesList hcpServicesList or {@code null} for none
   */
  public HcpServicesListContainer setHcpServicesList(java.util.List<HcpServicesModel> hcpServicesList) {
    this.hcpServicesList = hcpServicesList;
    return this;
  }

  @Override
  public HcpServicesListContainer set(String fieldName, Object value) {
    return (HcpServicesListContainer) super.set(fieldName, value);
  }

  @Override
  public HcpServicesListContainer clone() {
    return (HcpServicesListContainer) super.clone();
  }

}
