package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for ContentHashTagsListContainer.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the loginCPWL.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ContentHashTagsListContainer extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<String> objectsList;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getObjectsList() {
    // The JSON key "objectsList" comes from the field name, so renaming the field changes the
    // JSON. The getter hands back the stored list itself; null means the key was absent.
    return objectsList;
  }

  /**
   * @param objectsList objectsList or {@code null} for none
   */
  public ContentHashTagsListContainer setObjectsList(java.util.List<String> objectsList) {
    this.objectsList = objectsList;
    return this;
  }

  @Override
  public ContentHashTagsListContainer set(String fieldName, Object value) {
    return (ContentHashTagsListContainer) super.set(fieldName, value);
  }

  @Override
  public ContentHashTagsListContainer clone() {
    return (ContentHashTagsListContainer) super.clone();
  }

}
