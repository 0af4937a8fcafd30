/*
 * Holds the JSON property sectionInfo, a list of LoginCPWLObject, for the Google API client's JSON
 * mapping. The chainable setter and the overridden set and clone keep the MedInfoModel type for
 * callers.
 */
package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

@SuppressWarnings("javadoc")
public final class MedInfoModel extends GenericJson {

  @Key
  private List<LoginCPWLObject> sectionInfo;

  public List<LoginCPWLObject> getSectionInfo() {
    return sectionInfo;
  }

  public MedInfoModel setSectionInfo(List<LoginCPWLObject> sectionInfo) {
    this.sectionInfo = sectionInfo;
    return this;
  }

  @Override
  public MedInfoModel set(String fieldName, Object value) {
    return (MedInfoModel) super.set(fieldName, value);
  }

  @Override
  public MedInfoModel clone() {
    return (MedInfoModel) super.clone();
  }

}
