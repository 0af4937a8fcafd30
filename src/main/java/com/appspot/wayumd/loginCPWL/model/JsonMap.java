package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for JsonMap.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the loginCPWL.
 * </p>
 *
 */
public final class JsonMap extends GenericJson {

  @Override
  public JsonMap set(String fieldName, Object value) {
    // JsonMap declares no fields, so every key given to set is kept in the map itself and read
    // back with get.
    return (JsonMap) super.set(fieldName, value);
  }

  @Override
  public JsonMap clone() {
    return (JsonMap) super.clone();
  }

}
