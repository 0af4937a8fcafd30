/*
 * Sends a consultation's prescription list to the backend in the background and mirrors the
 * server's reply into the local Realm database. The constructor reads ids and options from a
 * Bundle, and onPreExecute shows a blocking progress dialog. doInBackground builds one request row
 * per Prescription, picks the in-person or consult endpoint, and on a 200 reply stores the
 * returned notes, a new Consult when none existed, the replacement prescriptions and any
 * templates. The resulting code is 0 unless the server reports one, or 1 on transport or parse
 * failure. onPostExecute hands it to the handler set through withCompleteHandler, so that handler
 * must be attached before execute.
 */
package com.mimefen.rx;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appspot.wayumd.loginCPWL.LoginCPWL;
import com.appspot.wayumd.loginCPWL.model.ConsultRxListContainer;
import com.appspot.wayumd.loginCPWL.model.ConsultRxModel;
import com.google.api.client.http.HttpResponse;
import com.mimefen.PresUtils;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.Prescription;
import com.mimefen.model.Template;
import com.mimefen.model.TemplateItem;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs once per instance, as AsyncTask requires, taking no real input from its Integer parameters.
 */
public class SubmitPrescriptionTask extends AsyncTask<Integer, Void, Integer> {

    private final String TAG = SubmitPrescriptionTask.class.getSimpleName();
    private final Context context;
    private ProgressDialog mProgressBar;
    /**
     * constId is the only id rewritten later, when the server creates a new consultation; a value
     * of 0 means no consultation or template yet.
     */
    private int constId, hcpId, memId, userId, hcoId, rxtId;
    private final String instruction;
    private ResultHandler resultHandler;
    private List<Prescription> medicineList;
    private final String from;
    private final String templateName;
    private final boolean saveTemplate;

    /**
     * Any int key absent from params reads as 0, and an absent "from" or "instruction" reads as
     * null.
     */
    SubmitPrescriptionTask(Context context, Bundle params, List<Prescription> medicineList) {

        this.context = context;
        constId = params.getInt("const_id");
        hcpId = params.getInt("hcp_id");
        memId = params.getInt("mem_id");
        userId = params.getInt("user_id");
        hcoId =  params.getInt("hco_id");
        rxtId = params.getInt("rxt_id");
        from = params.getString("from");
        instruction = params.getString("instruction");
        // Put in by SaveUpdateDialog: the list is kept as a template under this name too.
        templateName = params.getString("template_name", "");
        // An absent key reads as false, so the list is not kept as a template unless the caller
        // sets it.
        saveTemplate = params.getBoolean("save_template");

        this.medicineList = medicineList;

    }
    /**
     * Returns the same task so the call can be chained between construction and execute.
     */
    SubmitPrescriptionTask withCompleteHandler(ResultHandler onCompletedHandler){
        resultHandler = onCompletedHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();
        // Shown on the UI thread before the background work starts, and hidden again in
        // onPostExecute.
        mProgressBar = ProgressDialog.show(context, "", "Please Wait..");
    }

    @Override
    protected Integer doInBackground(Integer... arg0) {

        int errorCode = 0;
        // Realm instances are tied to the thread that opens them, so this one is opened on the
        // worker thread and closed by the try-with-resources even when an exception is caught
        // below.
        try (Realm realm = Realm.getDefaultInstance()) {

            final LoginCPWL loginCPWL = AppConstants.getApiServiceHandle();

            int noteId = 0;

            // An existing consultation sends its stored note id; a new one, or one with no local
            // note, sends "0".
            if (constId > 0) {
                ConsultNote savedNote = realm.where(ConsultNote.class).equalTo("constId", constId).findFirst();
                noteId = savedNote != null ? savedNote.getNoteId() : 0;
            }

            final ConsultRxListContainer consultRxListContainer = new ConsultRxListContainer();
            List<ConsultRxModel> medList = new ArrayList<>();
            // A null list is sent as an empty rx list rather than failing.
            if (medicineList != null) {
                for (int i = 0; i < medicineList.size(); i++) {

                    Prescription aMedicine = medicineList.get(i);
                    ConsultRxModel medModel = new ConsultRxModel();

                    // Ids and dosages go out as strings, and a presId of 0 or less is sent as ""
                    // instead of "0". Audit fields are left blank, and deletion and
                    // discontinuation are both taken from the medicine's status.
                    medModel.setRxLineItem(aMedicine.getMedicineName())
                            .setFullRxItem(aMedicine.getMedicineWithDosages())
                            .setHcpId(String.valueOf(hcpId))
                            .setMemId(String.valueOf(memId))
                            .setUserId(String.valueOf(userId))
                            .setPrescId(aMedicine.getPresId() > 0 ?
                                    String.valueOf(aMedicine.getPresId()) : "")
                            .setCreatedAt("")
                            .setUpdatedAt("")
                            .setCreatedByEmail("")
                            .setUpdatedByEmail("")
                            .setInitials("")
                            .setMorningDosage(String.valueOf(aMedicine.getMorning()))
                            .setAfternoonDosage(String.valueOf(aMedicine.getAfternoon()))
                            .setEveningDosage(String.valueOf(aMedicine.getEvening()))
                            .setNightDosage(String.valueOf(aMedicine.getNight()))
                            .setSosDosage(String.valueOf(aMedicine.getSos()))
                            .setWeekDosage(String.valueOf(aMedicine.getWeekly()))
                            .setMedType(aMedicine.getMedType())
                            .setStartDay(String.valueOf(aMedicine.getStartDay()))
                            .setDurationInDays(String.valueOf(aMedicine.getDurationInDays()))
                            .setComposition(aMedicine.getComposition())
                            .setComments(aMedicine.getNotes())
                            .setDosage(Utils.properString(aMedicine.getDosage()))
                            .setUnits(Utils.properString(aMedicine.getDosageUnits()))
                            .setFrequency(Utils.properString(aMedicine.getFrequency()))
                            .setFreqUnits(Utils.properString(aMedicine.getFrequencyUnit()))
                            .setDiet(Utils.properString(aMedicine.getDiet()))
                            .setModifiedDate(aMedicine.getModifiedDate())
                            .setDeleted(PresUtils.isDeleted(aMedicine.getStatus()))
                            .setDiscontinue(PresUtils.isDiscontinued(aMedicine.getStatus()));

                    medList.add(medModel);

                }
            }

            consultRxListContainer.setRxList(medList);

            // Any rxtId of 0 or below is sent as "0".
            String rxt_id = "0";
            if (rxtId > 0) {
                rxt_id = String.valueOf(rxtId);
            }

            final HttpResponse httpResponse;
            // Only "ipv" in any letter case selects the in-person endpoint; any other value, null
            // included, takes the consult endpoint with the same parameters.
            if ("ipv".equalsIgnoreCase(from)) {
                httpResponse = loginCPWL.hcpIPVRxNew(consultRxListContainer)
                        .setEmail(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .setSymptoms("")
                        .setInstructions(instruction)
                        .setDiagnosis("")
                        .setConstId(String.valueOf(constId))
                        .setPatMemId(String.valueOf(memId))
                        .setPatUserId(String.valueOf(userId))
                        .setRxtId(rxt_id)
                        .setTemplateName(templateName)
                        .setSaveTemplate(saveTemplate)
                        .setHcoId(String.valueOf(hcoId))
                        .setNoteId(String.valueOf(noteId))
                        .executeUnparsed();
            } else {
                httpResponse = loginCPWL.hcpConsultRxNew(consultRxListContainer)
                        .setEmail(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .setSymptoms("")
                        .setInstructions(instruction)
                        .setDiagnosis("")
                        .setConstId(String.valueOf(constId))
                        .setPatMemId(String.valueOf(memId))
                        .setPatUserId(String.valueOf(userId))
                        .setRxtId(rxt_id)
                        .setTemplateName(templateName)
                        .setSaveTemplate(saveTemplate)
                        .setHcoId(String.valueOf(hcoId))
                        .setNoteId(String.valueOf(noteId))
                        .executeUnparsed();
            }

            // A null response and a non-200 status both end as error code 1, with nothing written
            // locally.
            if (httpResponse != null) {
                if (httpResponse.getStatusCode() == 200) {

                    String result = httpResponse.parseAsString();
                    JSONObject response = new JSONObject(result);

                    Log.i(TAG, "Response: " + response);

                    errorCode = 0;
                    // A reply without "error_code" counts as 0.
                    if (response.has("error_code")) {
                        errorCode = response.getInt("error_code");
                    }

                    // Local data is changed only when ErrorCode.hasError accepts the code;
                    // otherwise the server's code is still returned to the handler.
                    if (!ErrorCode.hasError(errorCode)) {
                        JSONArray notes = null;
                        if (response.has("consult_notes")) {
                            notes = response.getJSONArray("consult_notes");
                        }
                        String createdDate = "";
                        if (notes != null) {
                            for (int i = 0; i < notes.length(); i++) {
                                JSONObject aNote = notes.getJSONObject(i);
                                final ConsultNote aSavedNote = new ConsultNote(aNote);
                                // Keeps the first non-empty created date among the notes, which
                                // becomes the new consultation's check-in and creation time below.
                                if (TextUtils.isEmpty(createdDate)) {
                                    createdDate = aSavedNote.getCreatedDate();
                                }
                                // copyToRealmOrUpdate replaces a stored note with the same primary
                                // key, so each reply refreshes notes in place, one transaction per
                                // note.
                                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(aSavedNote));
                            }
                        }

                        // With no prior consultation, the server's const_id replaces the field, so
                        // the delete and insert below use the new id. A missing const_id leaves 0.
                        if (constId < 1) {
                            constId = response.has("const_id") ? Utils.properInt(response.getString("const_id")) : 0;
                            String notes_str = response.has("doctor_notes") ? response.getString("doctor_notes") : "";
                            String rxtIdStr = response.has("rxt_id") ? response.getString("rxt_id") : "";
                            final String finalNotesStr = notes_str;
                            Consult newConsult = new Consult();
                            newConsult.setConstId(constId);
                            newConsult.setUserId(userId);
                            newConsult.setMemId(memId);
                            newConsult.setHcoId(hcoId);
                            newConsult.setHcpId(hcpId);
                            newConsult.setRxtId(rxtIdStr);
                            // Falls back to DateFormater's current creation date when no note
                            // supplied a date.
                            newConsult.setCheckInTime(TextUtils.isEmpty(createdDate) ? DateFormater.getCreatedAtDate() : createdDate);
                            newConsult.setCreatedAt(TextUtils.isEmpty(createdDate) ? DateFormater.getCreatedAtDate() : createdDate);
                            newConsult.setDoctorNotes(finalNotesStr);
                            newConsult.setSymptoms("");
                            newConsult.setStatus(Consult.Status.IN_PROGRESS.toString());
                            newConsult.setVisitType(Consult.VisitType.IN_PERSON.toString());
                            newConsult.setCategory(Consult.Category.CONSULTATION.toString());
                            newConsult.setDescription(Consult.IN_PERSON_DESC);

                            realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(newConsult));
                        }

                        // Clears every local prescription of this consultation before inserting
                        // the server's list, so rows the server dropped do not remain. The delete
                        // and each insert are separate transactions.
                        realm.executeTransaction(realm1 ->
                                realm1.where(Prescription.class)
                                        .equalTo("constId", constId).findAll().deleteAllFromRealm());

                        JSONArray rxList = null;
                        if (response.has("consult_rx")) {
                            rxList = response.getJSONArray("consult_rx");
                        }
                        if (rxList != null) {
                            for (int j = 0; j < rxList.length(); j++) {

                                JSONObject rxModel = rxList.getJSONObject(j);
                                final Prescription aRx = new Prescription(rxModel);
                                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(aRx));

                            }
                        }

                        // Each template is stored first, then the items nested in its "items"
                        // array, each upserted on its own.
                        JSONArray templates = null;
                        if (response.has("rx_templates")) {
                            templates = response.getJSONArray("rx_templates");
                        }
                        if (templates != null) {
                            for (int tIdx = 0; tIdx < templates.length(); tIdx++) {
                                JSONObject aTemplate = templates.getJSONObject(tIdx);
                                final Template template = new Template(aTemplate);
                                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(template));
                                JSONArray items = null;
                                if (aTemplate.has("items")) {
                                    items = aTemplate.getJSONArray("items");
                                }
                                if (items != null) {
                                    for (int iIdx = 0; iIdx < items.length(); iIdx++) {
                                        JSONObject anItem = items.getJSONObject(iIdx);
                                        final TemplateItem templateItem = new TemplateItem(anItem);
                                        realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(templateItem));

                                    }
                                }
                            }
                        }
                    }
                } else {
                    errorCode = 1;
                }

            } else {
                errorCode = 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            errorCode = 1;
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = 1;
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);

        // The dialog is hidden before the handler runs, so the handler can start new UI without it
        // in the way.
        dismissDialog();

        if(resultHandler!=null)
            resultHandler.onCompletion(errorCode);
    }

    private void dismissDialog() {
        // Returns early if the dialog was never created.
        if(mProgressBar==null) return;

        if (mProgressBar.isShowing()) {
            mProgressBar.dismiss();
        }

    }
}
