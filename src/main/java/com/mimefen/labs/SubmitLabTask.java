/*
 * Submits the selected lab tests for one consult to the backend off the main thread and mirrors
 * the server's answer into the local Realm. The constructor copies ids from a Bundle, and
 * withResultHandler registers the completion callback. execute shows a progress dialog, runs the
 * request in doInBackground, then dismisses the dialog and passes the integer result to the
 * handler on the main thread. The from value chooses between two endpoints. On success the
 * consult's stored labs are replaced by the returned ones, and a local Consult is created when the
 * task started without a consult id.
 */
package com.mimefen.labs;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.appspot.wayumd.loginCPWL.LoginCPWL;
import com.appspot.wayumd.loginCPWL.model.ConsultLabsListContainer;
import com.appspot.wayumd.loginCPWL.model.ConsultLabsModel;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpStatusCodes;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Consult;
import com.mimefen.model.LabTest;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitLabTask extends AsyncTask<Integer, Void, Integer> {

    final String TAG = SubmitLabTask.class.getSimpleName();
    private final Context context;
    private final List<LabTest> tests;
    /**
     * Optional; if it is never set, onPostExecute only dismisses the dialog.
     */
    private ResultHandler resultHandler;
    private ProgressDialog mProgressBar;
    private final String from;

    /**
     * constId is not final because doInBackground replaces it with the id from the response when
     * it starts below 1.
     */
    private int constId, hcpId, memId, userId, hcoId;

    /**
     * Missing keys read as 0, or as null for from; a null from still works because the comparison
     * is called on the literal.
     */
    SubmitLabTask(Context context, Bundle bundle, List<LabTest> tests) {
        this.context = context;
        this.tests = tests;
        constId = bundle.getInt("const_id");
        hcpId = bundle.getInt("hcp_id");
        memId = bundle.getInt("mem_id");
        userId = bundle.getInt("user_id");
        hcoId = bundle.getInt("hco_id");
        from = bundle.getString("from");
    }

    /**
     * Returns this so it can be chained before execute().
     */
    SubmitLabTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressBar = ProgressDialog.show(context, "", "Please Wait..");
    }

    @Override
    protected Integer doInBackground(Integer... integers) {
        // Starts at 1, so a null response or a non-200 status returns 1; any exception does too.
        int errorCode = 1;
        // Try-with-resources closes this background-thread Realm on every exit, including
        // exceptions.
        try (Realm mRealm = Realm.getDefaultInstance()) {
            LoginCPWL apiService = AppConstants.getApiServiceHandle();

            ConsultLabsListContainer container = new ConsultLabsListContainer();

            List<ConsultLabsModel> models = new ArrayList<>();
            // A null list sends an empty labsList; each model takes its test's cltId and name, the
            // task's ids, and the current time in milliseconds as its modified date.
            if (tests != null) {
                for (int index = 0; index < tests.size(); index++) {
                    LabTest test = tests.get(index);
                    ConsultLabsModel model = new ConsultLabsModel();
                    model.setCltId(String.valueOf(test.getCltId()))
                            .setMemId(String.valueOf(memId))
                            .setHcpId(String.valueOf(hcpId))
                            .setUserId(String.valueOf(userId))
                            .setModifiedDate(String.valueOf(System.currentTimeMillis()))
                            .setTestName(test.getTestName());

                    models.add(model);
                }
            }
            container.setLabsList(models);


            HttpResponse httpResponse;

            // The "ipv" endpoint also receives patient member and user ids; any other value,
            // including null, goes to the consult lab endpoint with only hcoId and constId.
            if ("ipv".equalsIgnoreCase(from)) {
                httpResponse = apiService.hcpIPVLabs(container)
                        .setEmail(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .setConstId(String.valueOf(constId))
                        .setHcoId(String.valueOf(hcoId))
                        .setPatMemId(String.valueOf(memId))
                        .setPatUserId(String.valueOf(userId))
                        .executeUnparsed();
            } else {
                httpResponse = apiService.hcpConsultLabTest(container)
                        .setEmail(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .setHcoId(String.valueOf(hcoId))
                        .setConstId(String.valueOf(constId))
                        .executeUnparsed();
            }

            if (httpResponse != null) {
                if (httpResponse.getStatusCode() == HttpStatusCodes.STATUS_CODE_OK) {
                    String response = httpResponse.parseAsString();
                    JSONObject object = new JSONObject(response);
                    JSONArray labsArray;

                    Log.i(TAG, "Response: " + object);

                    // A 200 body without error_code counts as success (0); otherwise the server's
                    // code is returned unchanged.
                    if (object.has("error_code")) {
                        errorCode = object.getInt("error_code");
                    } else {
                        errorCode = 0;
                    }

                    if (!ErrorCode.hasError(errorCode)) {

                        /* Remove all labs test before update if no error */
                        mRealm.executeTransaction(realm -> {
                            // Deleting first drops stored rows that are missing from the response;
                            // if consult_labs is absent, the consult ends up with no stored labs.
                            RealmResults<LabTest> labTests = realm.where(LabTest.class)
                                    .equalTo("constId", constId)
                                    .findAll();

                            labTests.deleteAllFromRealm();
                        });

                        if (object.has("consult_labs"))
                            labsArray = object.getJSONArray("consult_labs");
                        else
                            labsArray = null;

                        // Holds the created-at date derived from the first returned lab's modified
                        // date; it stays empty for a missing or empty array, and the Consult then
                        // falls back to the current date.
                        String checkInTime = "";

                        if (labsArray != null) {
                            for (int index = 0; index < labsArray.length(); index++) {
                                JSONObject labs = labsArray.getJSONObject(index);
                                LabTest test = new LabTest(labs);
                                if (TextUtils.isEmpty(checkInTime))
                                    checkInTime = DateFormater.getCreatedAtDate(test.getModifiedDate());

                                // One transaction per lab; copyToRealmOrUpdate overwrites any
                                // stored row with the same primary key.
                                mRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(test));
                            }
                        }

                        // A constId below 1 means no consult existed yet; the response's const_id
                        // replaces the field (0 if absent), and a local in-person, in-progress
                        // consult is stored under it.
                        if (constId < 1) {
                            constId = object.has("const_id") ? Utils.properInt(object.getString("const_id")) : 0;
                            String doctorNotes = object.has("doctor_notes") ? object.getString("doctor_notes") : "";
                            String rxtId = object.has("rxt_id") ? object.getString("rxt_id") : "";

                            Consult consult = new Consult();
                            consult.setConstId(constId);
                            consult.setUserId(userId);
                            consult.setMemId(memId);
                            consult.setHcoId(hcoId);
                            consult.setHcpId(hcpId);
                            consult.setRxtId(rxtId);
                            consult.setCheckInTime(TextUtils.isEmpty(checkInTime) ? DateFormater.getCreatedAtDate() : checkInTime);
                            consult.setCreatedAt(TextUtils.isEmpty(checkInTime) ? DateFormater.getCreatedAtDate() : checkInTime);
                            consult.setDoctorNotes(doctorNotes);
                            consult.setSymptoms("");
                            consult.setStatus(Consult.Status.IN_PROGRESS.toString());
                            consult.setVisitType(Consult.VisitType.IN_PERSON.toString());
                            consult.setCategory(Consult.Category.CONSULTATION.toString());
                            consult.setDescription(Consult.IN_PERSON_DESC);

                            mRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(consult));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any exception yields 1, so the caller sees an error; deletions committed in earlier
            // transactions remain.
            errorCode = 1;
        } catch (Exception e) {
            e.printStackTrace();
            errorCode = 1;
        }

        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // Dismissed before the callback runs, since the callback may finish the activity.
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(result);
        }
    }

    /**
     * Guarded so that a null or already hidden dialog is ignored.
     */
    private void dismissDialog() {
        if (mProgressBar == null)
            return;

        if (mProgressBar.isShowing())
            mProgressBar.dismiss();
    }

}
