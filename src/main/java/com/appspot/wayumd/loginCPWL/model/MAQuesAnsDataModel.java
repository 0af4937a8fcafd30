package com.appspot.wayumd.loginCPWL.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for MAQuesAnsData.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the loginCPWL.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class MAQuesAnsDataModel extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("ma_id")
  private Integer maId;

  /**
   * The value may be {@code null}.
   */
  @Key("mao_id")
  private Integer maoId;

  /**
   * The value may be {@code null}.
   */
  @Key("maq_id")
  private Integer maqId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer score;

  /**
   * @return value or {@code null} for none
   */
  public Integer getMaId() {
    // All four fields are Integer. Null means the key was absent, and unboxing null throws
    // NullPointerException.
    return maId;
  }

  /**
   * @param maId maId or {@code null} for none
   */
  public MAQuesAnsDataModel setMaId(Integer maId) {
    this.maId = maId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMaoId() {
    return maoId;
  }

  /**
   * @param maoId maoId or {@code null} for none
   */
  public MAQuesAnsDataModel setMaoId(Integer maoId) {
    this.maoId = maoId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMaqId() {
    return maqId;
  }

  /**
   * @param maqId maqId or {@code null} for none
   */
  public MAQuesAnsDataModel setMaqId(Integer maqId) {
    this.maqId = maqId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getScore() {
    // score is stored as sent. The class neither sums scores nor checks a range.
    return score;
  }

  /**
   * @param score score or {@code null} for none
   */
  public MAQuesAnsDataModel setScore(Integer score) {
    this.score = score;
    return this;
  }

  @Override
  public MAQuesAnsDataModel set(String fieldName, Object value) {
    // set takes the JSON key, e.g. set("maq_id", 3). The Java name "maqId" would be kept as an
    // unknown key.
    return (MAQuesAnsDataModel) super.set(fieldName, value);
  }

  @Override
  public MAQuesAnsDataModel clone() {
    return (MAQuesAnsDataModel) super.clone();
  }

}
