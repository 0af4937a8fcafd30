/*
 * Refreshes the local waiting-room data: it requests the wait room for the stored user and, when
 * the server reports no error, replaces the consult-related tables in Realm with the response
 * content. doInBackground opens one Realm instance, runs the request, passes the parsed JSON and
 * that instance to parseJson, and closes the instance in a finally block. onPostExecute then hands
 * the result code to the ResultHandler attached with withResultHandler. The code is 0 on success,
 * the server's error_code when it sent one, and 1 for a non-200 status or any exception, including
 * a parse failure partway through.
 */
package com.mimefen.dashboard;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.ConsultService;
import com.mimefen.model.Diet;
import com.mimefen.model.LabTest;
import com.mimefen.model.Member;
import com.mimefen.model.Prescription;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefreshWaitRoomTask extends AsyncTask<Void, Integer, Integer> {

    private final String TAG = "response";
    private Context context;
    private ResultHandler resultHandler;

    /**
     * Package-private, and shows no progress dialog; the caller learns only the completion code.
     */
    RefreshWaitRoomTask(Context context) {
        this.context = context;
    }

    public RefreshWaitRoomTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Integer doInBackground(Void... voids) {
        // Starts at 1 so that a non-200 status, which skips all parsing, reports failure.
        int errorCode = 1;

        try {
            // Opened before the request and closed in the inner finally, so the instance is
            // released even when the request or parsing throws; this one instance serves every
            // write in parseJson.
            Realm mRealm = Realm.getDefaultInstance();

            try {

                HttpResponse response = AppConstants.getApiServiceHandle().hcpWaitRoom()
                        .setEmail(Preference.userMobile(context))
                        .setSessionKey(Preference.userToken(context))
                        .executeUnparsed();
                int statusCode = response.getStatusCode();
                // Only a 200 response is read; a missing error_code in it counts as success.
                if (statusCode == 200) {
                    String jsonString = response.parseAsString();
                    JSONObject jObject = new JSONObject(jsonString);
                    Log.i("response", jObject.toString());

                    if (jObject.has("error_code")) {
                        errorCode = jObject.getInt("error_code");
                    } else {
                        errorCode = 0;
                    }

                    if (!ErrorCode.hasError(errorCode)) {
                        parseJson(jObject, mRealm);
                    }
                }
            } finally {
                if (mRealm != null)
                    mRealm.close();
            }
        } catch (JSONException e) {
            errorCode = 1;
            e.printStackTrace();
        } catch (Exception e) {
            errorCode = 1;
            e.printStackTrace();
        }

        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        super.onPostExecute(errorCode);
        // Without a handler the result is dropped, but the stored data has already been updated.
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }

    /**
     * Each JSON array is read in a fixed order and each element is written in its own transaction,
     * so if an element fails to parse, rows written so far stay committed, the remaining sections
     * are skipped, and doInBackground returns 1. An absent key leaves its section untouched.
     */
    private void parseJson(JSONObject jObject, Realm mRealm) throws JSONException {

        // Delete Previous Records
        mRealm.executeTransaction(tRealm -> {
            // These six tables are emptied in one transaction before anything is inserted, so the
            // response replaces them; Member, LabTest, Diet and HealthTrendData rows are not
            // cleared and are only added or updated below.
            tRealm.where(Consult.class).findAll().deleteAllFromRealm();
            tRealm.where(ConsultFile.class).findAll().deleteAllFromRealm();
            tRealm.where(Prescription.class).findAll().deleteAllFromRealm();
            tRealm.where(ConsultChat.class).findAll().deleteAllFromRealm();
            tRealm.where(ConsultNote.class).findAll().deleteAllFromRealm();
            tRealm.where(ConsultService.class).findAll().deleteAllFromRealm();
        });

        {
            JSONArray jMembers = null;
            if (jObject.has("member")) {
                jMembers = jObject.getJSONArray("member");
            }
            if (jMembers != null) {
                for (int i = 0; i < jMembers.length(); i++) {
                    JSONObject jMember = jMembers.getJSONObject(i);

                    // Members are upserted, so one stored by an earlier refresh is updated in
                    // place rather than duplicated.
                    Member member = new Member(jMember);

                    mRealm.executeTransaction(tRealm -> {
                        tRealm.copyToRealmOrUpdate(member);
                    });
                }
            }
        } // Members

        // Get Consults
        {
            JSONArray jConsults = null;
            if (jObject.has("consultation_visit")) {
                jConsults = jObject.getJSONArray("consultation_visit");
            }
            // A missing or empty consults array leaves the just-emptied Consult table empty.
            if (jConsults != null && jConsults.length() > 0) {

                for (int i = 0; i < jConsults.length(); i++) {
                    JSONObject jConsult = jConsults.getJSONObject(i);
                    final Consult consult = new Consult(jConsult);

                    mRealm.executeTransaction(tRealm -> {
                        tRealm.copyToRealmOrUpdate(consult);
                    });
                }
            }
        } // Consult

        // Get Consult Files
        {
            JSONArray jConsultFiles = null;
            if (jObject.has("consult_files")) {
                jConsultFiles = jObject.getJSONArray("consult_files");
            }
            Log.i(TAG, "consultsFileA: " + (jConsultFiles == null ? "" :jConsultFiles.toString()));
            if (jConsultFiles != null && jConsultFiles.length() > 0) {

                for (int i = 0; i < jConsultFiles.length(); i++) {
                    JSONObject jConsultFile = jConsultFiles.getJSONObject(i);
                    // Inserted with copyToRealm rather than upserted; the ConsultFile table was
                    // emptied at the start of parseJson, so only rows from this same response can
                    // already be present.
                    final ConsultFile consultFile = new ConsultFile(jConsultFile);

                    mRealm.executeTransaction(tRealm -> {
                        tRealm.copyToRealm(consultFile);
                    });
                }
            }
        }// ConsultFiles

        // Get Prescription
        {
            JSONArray jPrescriptions = null;
            if (jObject.has("consult_rx")) {
                jPrescriptions = jObject.getJSONArray("consult_rx");
            }
            Log.i(TAG, "consultsRxA: " + (jPrescriptions == null ? "" : jPrescriptions.toString()));
            if (jPrescriptions != null && jPrescriptions.length() > 0) {
                for (int i = 0; i < jPrescriptions.length(); i++) {
                    JSONObject jPrescription = jPrescriptions.getJSONObject(i);
                    final Prescription prescription = new Prescription(jPrescription);
                    mRealm.executeTransaction(tRealm -> {
                        tRealm.copyToRealmOrUpdate(prescription);
                    });
                }
            }
        } // Prescription

        // Get consultNotes
        {
            JSONArray jConsultNotes = null;
            if (jObject.has("consult_notes")) {
                jConsultNotes = jObject.getJSONArray("consult_notes");
            }
            Log.i(TAG, "consultsNote: " + (jConsultNotes == null ? "" : jConsultNotes.toString()));
            if (jConsultNotes != null && jConsultNotes.length() > 0) {

                for (int i = 0; i < jConsultNotes.length(); i++) {
                    JSONObject jConsultNote = jConsultNotes.getJSONObject(i);
                    final ConsultNote consultNote = new ConsultNote(jConsultNote);

                    mRealm.executeTransaction(tRealm -> {
                        tRealm.copyToRealmOrUpdate(consultNote);
                    });
                }
            }
        }// ConsultNotes

        // Get Lab Test
        {
            JSONArray jLabTests = null;
            if (jObject.has("consult_labs")) {
                jLabTests = jObject.getJSONArray("consult_labs");
            }
            Log.i(TAG, "LabTest: " + (jLabTests == null ? "" : jLabTests.toString()));
            if (jLabTests != null && jLabTests.length() > 0) {

                for (int i = 0; i < jLabTests.length(); i++) {
                    JSONObject jLabTest = jLabTests.getJSONObject(i);
                    final LabTest labTest = new LabTest(jLabTest);

                    mRealm.executeTransaction(tRealm -> {
                        tRealm.copyToRealmOrUpdate(labTest);
                    });
                }
                // LabTest is not in the initial wipe, so tests from earlier refreshes remain and
                // matching ones are updated; the logged count includes them.
                Log.i(TAG, "LabTest Count: " + mRealm.where(LabTest.class).count());
            }
        }//LabTest

        // Get Services
        JSONArray jServices = null;
        if (jObject.has("consult_services")) {
            jServices = jObject.getJSONArray("consult_services");
        }
        if (jServices != null) {

            for (int i = 0; i < jServices.length(); i++) {
                JSONObject jService = jServices.getJSONObject(i);
                final ConsultService service = new ConsultService(jService);

                // Services were emptied at the start, so after this loop the table holds the
                // services of this response, with a later entry overwriting an earlier one that
                // has the same primary key.
                mRealm.executeTransaction(tRealm -> {
                    tRealm.copyToRealmOrUpdate(service);
                });
            }
            Log.i(TAG, "Service Count: " + mRealm.where(ConsultService.class).count());
        } // Services


        // Get Consult Diet
        {
            JSONArray jDiets = null;
            // A JSON null for consult_diet is treated like a missing key instead of reaching
            // getJSONArray, which would throw for it.
            if (jObject.has("consult_diet") && !jObject.isNull("consult_diet")) {
                jDiets = jObject.getJSONArray("consult_diet");
            }
            Log.i(TAG, (jDiets == null ? "" : jDiets.toString()));
            if (jDiets != null) {

                for (int i = 0; i < jDiets.length(); i++) {
                    JSONObject jDiet = jDiets.getJSONObject(i);
                    final Diet consultDiet = new Diet(jDiet);

                    // optInt yields 0 when cdr_id is missing, so such a diet first removes any
                    // stored diets whose cdrId is 0.
                    mRealm.executeTransaction(tRealm -> {
                        // Diet has no primary key, so a row from an earlier refresh under the same
                        // cdr_id is removed before this insert.
                        tRealm.where(Diet.class).equalTo("cdrId", jDiet.optInt("cdr_id")).findAll().deleteAllFromRealm();
                        tRealm.copyToRealm(consultDiet);
                    });
                }
                Log.i(TAG, "Diet Count: " + mRealm.where(Diet.class).count());
            }
        } // Diets

        // Get ConsultChats
        {
            JSONArray jChats = null;
            if (jObject.has("consult_chat")) {
                jChats = jObject.getJSONArray("consult_chat");
            }
            Log.i(TAG, "consultsChatA: " + (jChats == null ? "" : jChats.toString()));
            if (jChats != null && jChats.length() > 0) {

                for (int i = 0; i < jChats.length(); i++) {
                    JSONObject jChat = jChats.getJSONObject(i);
                    final ConsultChat consultChat = new ConsultChat(jChat);
                    // Call events are merged by constId and callId instead of always becoming new
                    // rows; any other action is inserted as a new chat row.
                    switch (consultChat.getAction()) {
                        case CALL_CANCELLED:
                        case CALL_ACCEPTED:
                        case CALL_REQUESTED:
                        case CALL_END:
                        case CALL_DECLINED:
                        case CALL_TIMEOUT:{
                            // Call events update the stored entry of the same call, if any
                            ConsultChat ccChat = mRealm.where(ConsultChat.class)
                                    .beginGroup()
                                    .equalTo("constId", consultChat.getConstId())
                                    .equalTo("callId", consultChat.getCallId())
                                    .endGroup()
                                    .findFirst();
                            // Because the chat table was wiped at the start, a match can only be a
                            // row inserted earlier in this response: a CALL_REQUESTED followed by
                            // a CALL_END for the same call leaves one row carrying the later
                            // event's timestamp, duration and chat action.
                            if (ccChat != null) {
                                // ccChat is a managed object of this same Realm, so its setters
                                // have to run inside a transaction on this instance.
                                mRealm.executeTransaction(tRealm -> {
                                    ccChat.setCallTimeStamp(consultChat.getCallTimeStamp());
                                    ccChat.setCallDurationInSecond(consultChat.getCallDurationInSecond());
                                    ccChat.setChatAction(consultChat.getChatAction());
                                });
                            }else {
                                mRealm.executeTransaction(tRealm -> {
                                    tRealm.copyToRealm(consultChat);
                                });
                            }
                            break;
                        }

                        // Ordinary chat messages are inserted without any duplicate check.
                        default:{
                            mRealm.executeTransaction(tRealm -> {
                                tRealm.copyToRealm(consultChat);
                            });
                        }

                    }
                }
            }
        }// ConsultChat
        {

            JSONArray jHieathTrend = null;
            if (jObject.has("consult_ht")) {
                jHieathTrend = jObject.getJSONArray("consult_ht");
            }
            Log.i(TAG, "htDataString: " + (jHieathTrend == null ? "" : jHieathTrend.toString()));
            if (jHieathTrend != null && jHieathTrend.length() > 0) {

                for (int i = 0; i < jHieathTrend.length(); i++) {
                    JSONObject jhtObject = jHieathTrend.getJSONObject(i);
                    final HealthTrendData healthTrend = new HealthTrendData(jhtObject);

                    // Health trend entries are upserted and not cleared by the initial wipe, so
                    // entries from earlier refreshes persist alongside these.
                    mRealm.executeTransaction(tRealm -> {
                        tRealm.copyToRealmOrUpdate(healthTrend);
                    });
                }
                Log.i(TAG, "HealthTrend Count: " + mRealm.where(HealthTrendData.class).count());
            }
        }//Health Trend
    }
}
