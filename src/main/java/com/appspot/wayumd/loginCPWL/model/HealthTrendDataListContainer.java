package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * Model definition for HealthTrendDataListContainer.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the loginCPWL.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class HealthTrendDataListContainer extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<HealthTrendsDataModel> htList;
  static {
    // references the list element class when this class is loaded
    Data.nullOf(HealthTrendsDataModel.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<HealthTrendsDataModel> getHtList() {
    // The static block above calls Data.nullOf on HealthTrendsDataModel and discards the result.
    // The getter returns the stored list itself; null means "htList" was absent.
    return htList;
  }

  /**
   * @param htList htList or {@code null} for none
   */
  public HealthTrendDataListContainer setHtList(java.util.List<HealthTrendsDataModel> htList) {
    this.htList = htList;
    return this;
  }

  @Override
  public HealthTrendDataListContainer set(String fieldName, Object value) {
    return (HealthTrendDataListContainer) super.set(fieldName, value);
  }

  @Override
  public HealthTrendDataListContainer clone() {
    return (HealthTrendDataListContainer) super.clone();
  }

}
