/*
 * Wraps the JSON property maList, a list of MAQuesAnsDataModel, for the Google API client's JSON
 * mapping. The setter returns this so calls can chain, and set and clone are overridden only to
 * return this type instead of GenericJson.
 */
package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

@SuppressWarnings("javadoc")
public final class MAQuesAnsListContainer extends GenericJson {

  @Key
  private List<MAQuesAnsDataModel> maList;
  static {
    // creates the null placeholder instance for MAQuesAnsDataModel
    Data.nullOf(MAQuesAnsDataModel.class);
  }

  public List<MAQuesAnsDataModel> getMaList() {
    return maList;
  }

  public MAQuesAnsListContainer setMaList(List<MAQuesAnsDataModel> maList) {
    this.maList = maList;
    return this;
  }

  @Override
  public MAQuesAnsListContainer set(String fieldName, Object value) {
    return (MAQuesAnsListContainer) super.set(fieldName, value);
  }

  @Override
  public MAQuesAnsListContainer clone() {
    return (MAQuesAnsListContainer) super.clone();
  }

}
