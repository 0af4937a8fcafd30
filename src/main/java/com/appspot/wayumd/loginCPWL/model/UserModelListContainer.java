/*
 * Wraps the JSON property userList, a list of UserModel, for the Google API client's JSON mapping.
 * The setter returns this for chaining, and set and clone only narrow their return type.
 */
package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

@SuppressWarnings("javadoc")
public final class UserModelListContainer extends GenericJson {

  @Key
  private List<UserModel> userList;

  public List<UserModel> getUserList() {
    return userList;
  }

  public UserModelListContainer setUserList(List<UserModel> userList) {
    this.userList = userList;
    return this;
  }

  @Override
  public UserModelListContainer set(String fieldName, Object value) {
    return (UserModelListContainer) super.set(fieldName, value);
  }

  @Override
  public UserModelListContainer clone() {
    return (UserModelListContainer) super.clone();
  }

}
