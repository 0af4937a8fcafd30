package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;

/**
 * JSON model of one entry of UserModelListContainer.userList. No fields are declared, so its keys
 * are held as map entries. set and clone return this type so calls chain.
 */
public final class UserModel extends GenericJson {

  @Override
  public UserModel set(String fieldName, Object value) {
    return (UserModel) super.set(fieldName, value);
  }

  @Override
  public UserModel clone() {
    return (UserModel) super.clone();
  }

}
