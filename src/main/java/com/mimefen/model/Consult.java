/*
 * Holds one consult record as a Realm-persisted object and fills it from a server JSON object. The
 * JSON constructor reads each snake_case key on its own and puts a default (0, 0L, "", false or
 * "requested") wherever a key is missing. Most values are stored as the raw strings or numbers
 * that were received. The nested enums turn those strings into typed values through
 * case-insensitive lookups. Setters for the earlier fields return the object so that calls can be
 * chained, while setters added further down return void.
 */
package com.mimefen.model;

import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.Utils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Consult extends RealmObject {
  /**
   * Realm identifies a stored row by this value. The JSON constructor sets it to 0 when const_id
   * is absent, so a caller that persists parsed records relies on the server always sending that
   * key.
   */
  @PrimaryKey
  private int constId;
  private int memId;

  private int parentConstId;
  /**
   * Kept as the raw server string. Status.getStatus(String) maps it to the enum and throws when
   * the text matches no constant.
   */
  private String status;
  private String previousTreatment;

  private String date;
  private String category;
  private String description;
  private int hcpId;
  private String hcpTitle;
  private String hcpFirstName;
  private String hcpLastName;
  private String hcpSpecialty;
  private String icdCode;
  private String icdDesc;

  private int hcoId;
  private int cmrId;
  private int cmId;
  private String rxPdfBlobKey;
  private String invPdfBlobKey;

  private String createdBy;
  private String createdAt;
  private String updatedAt;
  private String updatedBy;

  /**
   * Stored as text. VisitType.getType maps it back and falls back to ONLINE for any value it does
   * not recognise.
   */
  private String visitType;
  private int trnId;

  private String symptoms;
  private String doctorNotes;
  private String rxtId;
  private String followUpDate;
  private String followUpNotes;
  private String provisionalDiagnosis;
  private int deptId;
  /**
   * The JSON constructor never assigns this, so it stays false unless setHasRx is called.
   */
  private boolean hasRx;
  private boolean remoteSession;
  private boolean quickConsult;
  private long reportingTime;

  private int invId;
  private long scheduledTime;
  private int expectedDuration;

  /**
   * Unlike the other strings, this gets a non-empty default from the JSON constructor:
   * "requested", the text of AppointmentStatus.REQUESTED.
   */
  private String apptStatus;
  private int  serId;
  private String apptConfirmTime;

  private String internalNotes;
  private int userId;

  private String checkInTime;
  private String startTime;
  private String dischargeTime;
  private String endTime;

  /**
   * Being static, this is not stored by Realm as a column of the record.
   */
  public static String IN_PERSON_DESC = "In-Person Visit to Clinic";

  /**
   * Realm needs a public no-argument constructor to build managed instances. The six HCP and ICD
   * strings start as "" so their getters never return null here; every other String field stays
   * null until it is set.
   */
  public Consult() {
    hcpTitle = "";
    hcpFirstName = "";
    hcpLastName = "";
    hcpSpecialty = "";
    icdCode = "";
    icdDesc = "";
  }

  /**
   * Each key is checked with has() before it is read, so a missing key gives the default instead
   * of a JSONException. A key that is present but holds an incompatible value still throws from
   * getInt or getBoolean. With org.json, has() is also true for a JSON null value, which getInt
   * then rejects.
   */
  public Consult(JSONObject json) throws JSONException {
    hcpTitle = "";
    hcpFirstName = "";
    hcpLastName = "";
    hcpSpecialty = "";
    icdCode = "";
    icdDesc = "";

    // A value of 0 means no parent consult id was sent.
    this.parentConstId = (json.has("parent_const_id")) ? json.getInt("parent_const_id") : 0;

    this.status = (json.has("status")) ? Utils.properString(json.getString("status")) : "";
    this.previousTreatment = (json.has("prev_treatment"))? Utils.properString(json.getString("prev_treatment")) : "";
    this.date = (json.has("onset_date")) ? Utils.properString(json.getString("onset_date")) : "";

    // org.json getInt also accepts a numeric string, so both "12" and 12 give 12.
    this.constId = (json.has("const_id")) ? json.getInt("const_id") : 0;
    this.memId = (json.has("mem_id")) ? json.getInt("mem_id") : 0;
    this.category = (json.has("category"))? Utils.properString(json.getString("category")) : "";
    this.description = (json.has("description")) ? Utils.properString(json.getString("description")) : "";

    this.hcpId = (json.has("hcp_id")) ? json.getInt("hcp_id") : 0;
    this.hcoId = (json.has("hco_id")) ? json.getInt("hco_id") : 0;
    this.cmrId = (json.has("cmr_id")) ? json.getInt("cmr_id") : 0;
    this.cmId = (json.has("cm_id")) ? json.getInt("cm_id") : 0;

    this.userId = (json.has("user_id")) ? json.getInt("user_id") : 0;

    this.visitType =  (json.has("visit_type")) ? Utils.properString(json.getString("visit_type")) : "";
    this.trnId = (json.has("trn_id")) ? json.getInt("trn_id") : 0;
    this.symptoms = (json.has("symptoms")) ? Utils.properString(json.getString("symptoms")) : "";
    this.doctorNotes = (json.has("doctor_notes"))? Utils.properString(json.getString("doctor_notes")) : "";
    this.rxtId = (json.has("rxt_id")) ? Utils.properString(json.getString("rxt_id")) : "";
    this.followUpDate = (json.has("follow_up_date")) ? Utils.properString(json.getString("follow_up_date")) : "";
    this.followUpNotes = (json.has("follow_up_notes")) ? Utils.properString(json.getString("follow_up_notes")) : "";
    this.provisionalDiagnosis = (json.has("provisional_diagnosis")) ? Utils.properString(json.getString("provisional_diagnosis")) : "";

    this.createdAt = (json.has("created_at")) ? Utils.properString(json.getString("created_at")) : "";
    // The two audit-user fields come from the *_email keys, so they hold whatever email text the
    // server sent.
    this.updatedBy = (json.has("updated_by_email")) ? Utils.properString(json.getString("updated_by_email")) : "";
    this.createdBy = (json.has("created_by_email")) ? Utils.properString(json.getString("created_by_email")) : "";
    this.updatedAt = (json.has("updated_at")) ? Utils.properString(json.getString("updated_at")) : "";
    this.rxPdfBlobKey = (json.has("rx_pdf_blob_key")) ? Utils.properString(json.getString("rx_pdf_blob_key")) : "";

    // inv_id is read with getString and converted by Utils.properInt rather than getInt. org.json
    // getString returns the text form of a numeric value, so both 7 and "7" reach the helper as
    // "7".
    this.invId = (json.has("inv_id")) ? Utils.properInt(json.getString("inv_id")) : 0;
    this.invPdfBlobKey = (json.has("inv_pdf_blob_key")) ? Utils.properString(json.getString("inv_pdf_blob_key")) : "";

    this.apptStatus = (json.has("appt_status"))? Utils.properString(json.getString("appt_status")) : AppointmentStatus.REQUESTED.toString();
    // Absent scheduled_time gives 0L. A present value is passed as text to Utils.properLong for
    // conversion.
    this.scheduledTime = (json.has("scheduled_time")) ? Utils.properLong(json.getString("scheduled_time")) : 0L;
    // This is the only field parsed through ParseUtils.parInteger instead of the Utils helpers.
    this.expectedDuration = (json.has("expected_duration")) ? ParseUtils.parInteger(json.getString("expected_duration")) : 0;
    this.internalNotes = (json.has("internal_notes")) ? Utils.properString(json.getString("internal_notes")) : "";
    this.apptConfirmTime =  (json.has("appt_confirm_time"))? Utils.properString(json.getString("appt_confirm_time")) : "";
    // The JSON key is serv_id, while the field and its accessors use serId.
    this.serId = (json.has("serv_id")) ? Utils.properInt(json.getString("serv_id")) : 0;

    this.checkInTime = (json.has("check_in_time")) ? Utils.properString(json.getString("check_in_time")) : "";
    this.startTime = (json.has("start_time")) ? Utils.properString(json.getString("start_time")) : "";
    this.dischargeTime = (json.has("discharge_time")) ? Utils.properString(json.getString("discharge_time")) : "";
    this.endTime = (json.has("end_time"))? Utils.properString(json.getString("end_time")) : "";

    // The && short-circuits, so getBoolean runs only when the key exists and a missing key gives
    // false. org.json getBoolean also accepts the strings "true" and "false", ignoring case.
    this.quickConsult = (json.has("quick_consult") && json.getBoolean("quick_consult"));
    this.remoteSession = (json.has("remote_session") && json.getBoolean("remote_session"));

    // These assignments replace the "" placeholders set at the top of the constructor; an absent
    // key leaves "".
    this.hcpTitle = (json.has("hcp_title"))? Utils.properString(json.getString("hcp_title")) : "";
    this.hcpFirstName = (json.has("hcp_first_name")) ? Utils.properString(json.getString("hcp_first_name")) : "";
    this.hcpLastName = (json.has("hcp_last_name")) ? Utils.properString(json.getString("hcp_last_name")) : "";
    this.hcpSpecialty = (json.has("hcp_specialty")) ? Utils.properString(json.getString("hcp_specialty")) : "";

    // The JSON key is dpt_id, which differs from the field name.
    this.deptId = (json.has("dpt_id")) ? json.getInt("dpt_id") : 0;
    this.reportingTime = (json.has("reporting_time")) ? Utils.properLong(json.getString("reporting_time")) : 0L;

    // The description is read from icd_description, not icd_desc.
    this.icdCode = (json.has("icd_code" )) ? Utils.properString(json.getString("icd_code")) : "";
    this.icdDesc = (json.has("icd_description" )) ? Utils.properString(json.getString("icd_description")) : "";
  }

  public int getParentConstId() {
    return parentConstId;
  }

  /**
   * Returns this so setters can be chained, e.g. new Consult().setConstId(5).setMemId(7). A chain
   * has to stop at the first setter that returns void, such as setReportingTime.
   */
  public Consult setParentConstId(int parentConstId) {
    this.parentConstId = parentConstId;
    return this;
  }

  public String getStatus() {
    return status;
  }

  public Consult setStatus(String status) {
    this.status = status;
    return this;
  }

  public String getPreviousTreatment() {
    return previousTreatment;
  }

  public Consult setPreviousTreatment(String previousTreatment) {
    this.previousTreatment = previousTreatment;
    return this;
  }

  public String getDate() {
    return date;
  }

  public Consult setDate(String date) {
    this.date = date;
    return this;
  }

  public int getConstId() {
    return constId;
  }

  public Consult setConstId(int constId) {
    this.constId = constId;
    return this;
  }

  public int getMemId() {
    return memId;
  }

  public Consult setMemId(int memId) {
    this.memId = memId;
    return this;
  }

  public String getCategory() {
    return category;
  }

  public Consult setCategory(String category) {
    this.category = category;
    return this;
  }

  public String getUpdatedAt() {
    return updatedAt;
  }

  public Consult setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public Consult setDescription(String description) {
    this.description = description;
    return this;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public Consult setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
    return this;
  }

  public int getHcpId() {
    return hcpId;
  }

  public Consult setHcpId(int hcpId) {
    this.hcpId = hcpId;
    return this;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  public Consult setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  public String getUpdatedBy() {
    return updatedBy;
  }

  public Consult setUpdatedBy(String updatedBy) {
    this.updatedBy = updatedBy;
    return this;
  }

  public int getUserId() {
    return userId;
  }

  public Consult setUserId(int userId) {
    this.userId = userId;
    return this;
  }

  public String getRxtId() {
    return rxtId;
  }

  public Consult setRxtId(String rxtId) {
    this.rxtId = rxtId;
    return this;
  }

  public String getVisitType() {
    return visitType;
  }

  public Consult setVisitType(String visitType) {
    this.visitType = visitType;
    return this;
  }

  public int getTrnId() {
    return trnId;
  }

  public Consult setTrnId(int trnId) {
    this.trnId = trnId;
    return this;
  }

  public String getSymptoms() {
    return symptoms;
  }

  public Consult setSymptoms(String symptoms) {
    this.symptoms = symptoms;
    return this;
  }

  public String getDoctorNotes() {
    return doctorNotes;
  }

  public Consult setDoctorNotes(String doctorNotes) {
    this.doctorNotes = doctorNotes;
    return this;
  }

  /**
   * The "is" prefix plus the field name gives the getter name isHasRx.
   */
  public boolean isHasRx() {
    return hasRx;
  }

  public Consult setHasRx(boolean hasRx) {
    this.hasRx = hasRx;
    return this;
  }

  public int getHcoId() {
    return hcoId;
  }

  public Consult setHcoId(int hcoId) {
    this.hcoId = hcoId;
    return this;
  }

  public String getFollowUpDate() {
    return followUpDate;
  }

  public Consult setFollowUpDate(String followUpDate) {
    this.followUpDate = followUpDate;
    return this;
  }

  public String getRxPdfBlobKey() {
    return rxPdfBlobKey;
  }

  public Consult setRxPdfBlobKey(String rxPdfBlobKey) {
    this.rxPdfBlobKey = rxPdfBlobKey;
    return this;
  }

  public int getCmrId() {
    return cmrId;
  }

  public Consult setCmrId(int cmrId) {
    this.cmrId = cmrId;
    return this;
  }

  public int getCmId() {
    return cmId;
  }

  public Consult setCmId(int cmId) {
    this.cmId = cmId;
    return this;
  }

  public String getApptStatus() {
    return apptStatus;
  }

  public Consult setApptStatus(String apptStatus) {
    this.apptStatus = apptStatus;
    return this;
  }

  public long getScheduledTime() {
    return scheduledTime;
  }

  public Consult setScheduledTime(long scheduledTime) {
    this.scheduledTime = scheduledTime;
    return this;
  }

  public int getExpectedDuration() {
    return expectedDuration;
  }

  public Consult setExpectedDuration(int expectedDuration) {
    this.expectedDuration = expectedDuration;
    return this;
  }

  public int getSerId() {
    return serId;
  }

  public Consult setSerId(int serId) {
    this.serId = serId;
    return this;
  }

  public String getInternalNotes() {
    return internalNotes;
  }

  public Consult setInternalNotes(String internalNotes) {
    this.internalNotes = internalNotes;
    return this;
  }

  public String getApptConfirmTime() {
    return apptConfirmTime;
  }

  public Consult setApptConfirmTime(String apptConfirmTime) {
    this.apptConfirmTime = apptConfirmTime;
    return this;
  }

  public String getCheckInTime() {
    return checkInTime;
  }

  public Consult setCheckInTime(String checkInTime) {
    this.checkInTime = checkInTime;
    return this;
  }

  public String getStartTime() {
    return startTime;
  }

  public Consult setStartTime(String startTime) {
    this.startTime = startTime;
    return this;
  }

  public String getDischargeTime() {
    return dischargeTime;
  }

  public Consult setDischargeTime(String dischargeTime) {
    this.dischargeTime = dischargeTime;
    return this;
  }

  public String getEndTime() {
    return endTime;
  }

  public Consult setEndTime(String endTime) {
    this.endTime = endTime;
    return this;
  }

  public int getInvId() {
    return invId;
  }

  public Consult setInvId(int invId) {
    this.invId = invId;
    return this;
  }

  public String getInvPdfBlobKey() {
    return invPdfBlobKey;
  }

  public Consult setInvPdfBlobKey(String invPdfBlobKey) {
    this.invPdfBlobKey = invPdfBlobKey;
    return this;
  }

  public boolean isQuickConsult() {
    return quickConsult;
  }

  public int getDeptId() {
    return deptId;
  }

  public long getReportingTime()
  {
    return reportingTime;
  }

  /**
   * Returns void, unlike the earlier setters, so it cannot sit in the middle of a chain.
   */
  public void setReportingTime( long reportingTime )
  {
    this.reportingTime = reportingTime;
  }

  public void setQuickConsult(boolean quickConsult) {
    this.quickConsult = quickConsult;
  }

  public void setDeptId(int deptId) {
    this.deptId = deptId;
  }

  public String getFollowUpNotes() {
    return followUpNotes;
  }

  public void setFollowUpNotes(String followUpNotes) {
    this.followUpNotes = followUpNotes;
  }

  public String getProvisionalDiagnosis() {
    return provisionalDiagnosis;
  }

  public void setProvisionalDiagnosis(String provisionalDiagnosis) {
    this.provisionalDiagnosis = provisionalDiagnosis;
  }

  public boolean isRemoteSession() {
    return remoteSession;
  }

  public void setRemoteSession(boolean remoteSession) {
    this.remoteSession = remoteSession;
  }

  public String getHcpTitle() {
    return hcpTitle;
  }

  /**
   * The parameter dr is stored as the HCP title exactly as given.
   */
  public void setHcpTitle(String dr) {
    this.hcpTitle = dr;
  }

  public String getHcpFirstName() {
    return hcpFirstName;
  }

  public void setHcpFirstName(String hcpFirstName) {
    this.hcpFirstName = hcpFirstName;
  }

  public String getHcpLastName() {
    return hcpLastName;
  }

  public void setHcpLastName(String hcpLastName) {
    this.hcpLastName = hcpLastName;
  }

  public String getHcpSpecialty() {
    return hcpSpecialty;
  }

  public void setHcpSpecialty(String hcpSpecialty) {
    this.hcpSpecialty = hcpSpecialty;
  }


  /**
   * Each constant carries its wire text, which toString returns. Status.IN_PROGRESS prints as "in
   * progress", so Status.valueOf(status.toString()) would not find it; use getStatus(String)
   * instead.
   */
  public enum Status {
    SCHEDULED("scheduled"), NEW("new"), IN_PROGRESS("in progress"), CANCELLED("cancelled"), QUEUED("queued"), DISCHARGE("discharge"), COMPLETED("completed");
    final String status;
    Status(String status) {
      this.status = status;
    }

    @Override
    public String toString() {
      return status;
    }
    public String getStatus() {
      return status;
    }

    /**
     * Performs a linear, case-insensitive search over the constants, so "Completed" gives
     * COMPLETED. equalsIgnoreCase returns false for null, so both null and unknown text such as
     * "done" end at the IllegalArgumentException.
     */
    public static Status getStatus(String status) {
      for (Status s : Status.values()) {
        if (s.getStatus().equalsIgnoreCase(status)) {
          return s;
        }
      }
      throw new IllegalArgumentException();
    }
  }

  /**
   * The constructor parameter is named status but holds the category text.
   */
  public enum Category {
    CONSULTATION("consultation"), PROCEDURE("procedure");
    final String category;
    Category(String status) {
      this.category = status;
    }

    @Override
    public String toString() {
      return category;
    }
    public String getCategory() {
      return category;
    }

    /**
     * Unlike Status, this never throws. Any unmatched or null input gives CONSULTATION, so
     * "Procedure" gives PROCEDURE while "surgery" gives CONSULTATION.
     */
    public static Category getCategory(String category) {
      for (Category c : Category.values()) {
        if (c.getCategory().equalsIgnoreCase(category)) {
          return c;
        }
      }
      return CONSULTATION;
    }
  }

  /**
   * REQUESTED is the default the JSON constructor uses when appt_status is absent.
   */
  public enum AppointmentStatus {
    REQUESTED("requested"), BOOKED("booked"), PENDING_CONFIRMATION("pending confirmation"), CONFIRMED("confirmed");
    final String status;
    AppointmentStatus(String status) {
      this.status = status;
    }

    @Override
    public String toString() {
      return status;
    }
    public String getStatus() {
      return status;
    }

    /**
     * Matching ignores case but not spacing: "Pending Confirmation" gives PENDING_CONFIRMATION,
     * while "pending_confirmation" or null throws IllegalArgumentException.
     */
    public static AppointmentStatus getStatus(String status) {
      for (AppointmentStatus s : AppointmentStatus.values()) {
        if (s.getStatus().equalsIgnoreCase(status)) {
          return s;
        }
      }
      throw new IllegalArgumentException();
    }

  }

  /**
   * The text of IN_PERSON contains a space, "in person", which is not the same string as
   * IN_PERSON_DESC.
   */
  public enum VisitType {
    ONLINE("online"), IN_PERSON("in person");
    final String visitType;
    VisitType(String visitType) {
      this.visitType = visitType;
    }

    @Override
    public String toString() {
      return visitType;
    }
    public String getVisitType() {
      return visitType;
    }

    /**
     * Unknown or null input falls back to ONLINE instead of throwing. For example, "In Person"
     * gives IN_PERSON, but "in-person" gives ONLINE.
     */
    public static VisitType getType(String visitType) {
      for (VisitType v : VisitType.values()) {
        if (v.getVisitType().equalsIgnoreCase(visitType)) {
          return v;
        }
      }
      return ONLINE;
    }
  }

  /**
   * Both constructors start this as "", and the JSON constructor keeps "" when icd_code is absent,
   * so it is non-null unless the setter is passed null.
   */
  public String getIcdCode() {
    return icdCode;
  }

  public void setIcdCode(String icdCode) {
    this.icdCode = icdCode;
  }

  /**
   * Filled from the icd_description key; "" when that key is absent.
   */
  public String getIcdDesc() {
    return icdDesc;
  }

  public void setIcdDesc(String icdDesc) {
    this.icdDesc = icdDesc;
  }
}
