package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for LoginCPWLObject.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the loginCPWL.
 * </p>
 *
 */
public final class LoginCPWLObject extends GenericJson {

  @Override
  public LoginCPWLObject set(String fieldName, Object value) {
    // No fields are declared, so all JSON keys of this object are held as map entries and are
    // reached through get.
    return (LoginCPWLObject) super.set(fieldName, value);
  }

  @Override
  public LoginCPWLObject clone() {
    return (LoginCPWLObject) super.clone();
  }

}
