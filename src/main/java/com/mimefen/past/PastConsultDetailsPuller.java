/*
 * Fetches the full record of one past consultation from the API on a background thread, stores it
 * in the temporary Realm and reports a numeric result code to a handler on the UI thread. The
 * constructor reads IDs from a Bundle and withCompleteHandler attaches the callback. execute()
 * then runs onPreExecute, which shows a modal progress dialog; doInBackground, which sends the
 * request, checks the error code and calls parseJson; and onPostExecute, which dismisses the
 * dialog and calls the handler, in that order. parseJson first wipes the consultation-scoped
 * tables, then stores each array of the response section by section, one transaction per record.
 */
package com.mimefen.past;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.TRealm;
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

/**
 * The Integer result is the error code passed to the handler, with 1 standing for a failed request
 * or a failed parse.
 */
public class PastConsultDetailsPuller extends AsyncTask<Void, Integer, Integer> {
    private final String TAG = "PastConsDetPull";
    private final Context context;
    /**
     * All five are read from the caller's Bundle, and a missing key reads as 0; only constId is
     * sent with the request.
     */
    private final int memId, userId,hcoId,hcpId,constId;
    /**
     * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread; it is made
     * non-cancelable, so a back press does not close it while the pull runs.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Optional: when it is null the pull still runs and stores data, but nobody is told the
     * result.
     */
    private ResultHandler resultHandler;

    PastConsultDetailsPuller(final Context context, Bundle bundle) {
        this.context = context;
        memId=bundle.getInt("mem_id");
        userId=bundle.getInt("user_id");
        hcoId=bundle.getInt("hco_id");
        hcpId=bundle.getInt("hcp_id");
        constId=bundle.getInt("const_id");
    }

    /**
     * Returns this so it can be chained before execute(); it must be called before execute,
     * because onPostExecute reads the field once the task finishes.
     */
    PastConsultDetailsPuller withCompleteHandler(ResultHandler handler) {
        this.resultHandler = handler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // ProgressDialog.show needs a Context that can host a window, so callers pass their
        // Activity.
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..");
        mProgressDialog.setCancelable(false);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Stays 1 when the status is not 200, and is set to 1 when anything throws, parsing
        // included. A parsed body without an error_code key yields 0.
        int errorCode =  1;
        try {
            // The session is identified by the stored mobile number and token; executeUnparsed
            // returns the raw HttpResponse so the body can be read as a string and parsed with
            // org.json.
            HttpResponse httpResponse = AppConstants.getApiServiceHandle().hcpPastConsultDetails().setEmail(Preference.userMobile(context)).setSessionKey(Preference.userToken(context))
                    .setConstId(String.valueOf(constId)).executeUnparsed();
            if (httpResponse.getStatusCode() == 200) {
                final String response = httpResponse.parseAsString();
                JSONObject responseJSON = new JSONObject(response);

                Log.i(TAG, "Response received, length: " + response.length());

                errorCode = 0;
                // For a body such as {"error_code":5}, errorCode becomes 5, and ErrorCode.hasError
                // alone decides whether parseJson runs.
                if (responseJSON.has("error_code")) {
                    errorCode = responseJSON.getInt("error_code");
                }
                if (!ErrorCode.hasError(errorCode)) {
                    // Each record is committed in its own transaction, so if parseJson throws
                    // partway, rows stored before the throw stay in the temporary Realm even
                    // though the catch turns the result into 1.
                    parseJson(responseJSON);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Replaces any error_code already read from the body, so the caller sees 1 for every
            // thrown exception.
            errorCode = 1;
        }
        return errorCode;
    }


    @Override
    protected void onPostExecute(Integer errorCode) {
        // onPostExecute runs on the UI thread, so the handler may touch views directly.
        super.onPostExecute(errorCode);
        dismissDialog();
        if (resultHandler != null) {
            resultHandler.onCompletion(errorCode);
        }
    }



    /**
     * Handles both a dialog that was never created and one that is no longer showing, so calling
     * this twice is harmless.
     */
    private void dismissDialog() {
        if (mProgressDialog == null) {
            return;
        }

        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * Runs on the background thread; the temporary Realm is opened here and closed in the finally
     * block on the same thread, because a Realm instance is bound to the thread that opened it.
     */
    private void parseJson(final JSONObject response) throws JSONException {

        final Realm tRealm = TRealm.getTempRealm();
        try {

        // Clears these seven types so rows from a previously viewed consultation don't mix with this
        // one. Member, LabTest and HealthTrendData rows are kept.
        tRealm.executeTransaction(realm -> {
            realm.where(Consult.class).findAll().deleteAllFromRealm();

            realm.where(ConsultFile.class).findAll().deleteAllFromRealm();

            realm.where(Prescription.class).findAll().deleteAllFromRealm();

            realm.where(ConsultChat.class).findAll().deleteAllFromRealm();

            realm.where(ConsultNote.class).findAll().deleteAllFromRealm();

            realm.where(ConsultService.class).findAll().deleteAllFromRealm();

            realm.where(Diet.class).findAll().deleteAllFromRealm();
        });

        // Every section follows this pattern: a missing key leaves the array null and skips the
        // section, while a key whose value is not an array makes getJSONArray throw and abandons
        // all later sections.
        JSONArray memberA = null;
        if (response.has("member")) {
            memberA = response.getJSONArray("member");
        }

        if (memberA != null)
            for (int i = 0; i < memberA.length(); i++) {
                final JSONObject memberItemJS = memberA.getJSONObject(i);
                final Member member = new Member(memberItemJS);

                // copyToRealmOrUpdate matches on the primary key, so a member already stored by
                // the list pull is overwritten instead of added twice.
                tRealm.executeTransaction(r -> r.copyToRealmOrUpdate(member));
            }


        //consultation visits
        JSONArray consultsA = null;
        if (response.has("consultation_visit")) {
            consultsA = response.getJSONArray("consultation_visit");
        }

        if (consultsA != null && consultsA.length() > 0) {
            for (int i = 0; i < consultsA.length(); i++) {
                final JSONObject consultJS = consultsA.getJSONObject(i);
                final Consult consult = new Consult(consultJS);

                tRealm.executeTransaction(r -> r.copyToRealmOrUpdate(consult));
            }
        }


        //consult_files
        JSONArray consultsFileA = null;
        if (response.has("consult_files")) {
            consultsFileA = response.getJSONArray("consult_files");
        }


        Log.i(TAG, "consultsFileA: " + (consultsFileA != null ? consultsFileA.length() : 0));
        if (consultsFileA != null && consultsFileA.length() > 0) {
            for (int i = 0; i < consultsFileA.length(); i++) {
                final JSONObject consultFileJS = consultsFileA.getJSONObject(i);
                final ConsultFile consultFile = new ConsultFile(consultFileJS);

                // ConsultFile rows are plainly inserted; only the clear at the top keeps rows from
                // an earlier pull out of this table.
                tRealm.executeTransaction(r -> r.copyToRealm(consultFile));
            }
        }

        //consult_rx
        JSONArray consultsRxA = null;
        if (response.has("consult_rx")) {
            consultsRxA = response.getJSONArray("consult_rx");
        }


        Log.i(TAG, "consultsRxA: " + (consultsRxA != null ? consultsRxA.length() : 0));
        if (consultsRxA != null && consultsRxA.length() > 0) {
            for (int i = 0; i < consultsRxA.length(); i++) {
                final JSONObject consultRxJS = consultsRxA.getJSONObject(i);
                final Prescription prescription = new Prescription(consultRxJS);

                tRealm.executeTransaction(r -> r.copyToRealmOrUpdate(prescription));
            }
        }

        //consult_notes
        JSONArray consultsNoteA = null;
        if (response.has("consult_notes")) {
            consultsNoteA = response.getJSONArray("consult_notes");
        }


        Log.i(TAG, "consultsNote: " + (consultsNoteA != null ? consultsNoteA.length() : 0));
        if (consultsNoteA != null && consultsNoteA.length() > 0) {
            for (int i = 0; i < consultsNoteA.length(); i++) {
                final JSONObject consultNoteJS = consultsNoteA.getJSONObject(i);
                final ConsultNote consultNote = new ConsultNote(consultNoteJS);

                tRealm.executeTransaction(r -> r.copyToRealmOrUpdate(consultNote));
            }
        }

        //consults_labtest
        JSONArray labTestA = null;
        if (response.has("consult_labs")) {
            labTestA = response.getJSONArray("consult_labs");
        }


        Log.i(TAG, "LabTest: " + (labTestA != null ? labTestA.length() : 0));
        if (labTestA != null && labTestA.length() > 0) {
            for (int i = 0; i < labTestA.length(); i++) {
                final JSONObject labTestJS = labTestA.getJSONObject(i);
                final LabTest labTest = new LabTest(labTestJS);

                // LabTest is not in the cleared set, so rows from other consultations stay and
                // these are merged into them by key.
                tRealm.executeTransaction(r -> r.copyToRealmOrUpdate(labTest));
            }
        }

        //consults_services
        JSONArray consultServiceA = null;
        if (response.has("consult_services")) {
            consultServiceA = response.getJSONArray("consult_services");
        }

        if (consultServiceA != null)
            for (int i = 0; i < consultServiceA.length(); i++) {
                final JSONObject consultServiceJS = consultServiceA.getJSONObject(i);
                final ConsultService consultService = new ConsultService(consultServiceJS);

                tRealm.executeTransaction(r -> r.copyToRealmOrUpdate(consultService));
            }


        //consult_diet
        JSONArray consultDiet = null;
        // The extra isNull check lets "consult_diet": null pass as an empty section; without it,
        // getJSONArray would throw on a JSON null.
        if (response.has("consult_diet") && !response.isNull("consult_diet")) {
            consultDiet = response.getJSONArray("consult_diet");
        }

        Log.i(TAG, "consultDiet: " + (consultDiet != null ? consultDiet.length() : 0));
        if (consultDiet != null)
            for (int i = 0; i < consultDiet.length(); i++) {
                final JSONObject diets = consultDiet.getJSONObject(i);
                final Diet diet = new Diet(diets);
                // Diet rows are inserted, not upserted. The clear at the top is what keeps rows
                // from an earlier pull out.
                tRealm.executeTransaction(r -> r.copyToRealm(diet));
            }


        //consults_chat
        JSONArray chatA = null;
        if (response.has("consult_chat")) {
            chatA = response.getJSONArray("consult_chat");
        }

        Log.i(TAG, "consultsChatA: " + (chatA != null ? chatA.length() : 0));
        if (chatA != null && chatA.length() > 0) {
            for (int i = 0; i < chatA.length(); i++) {
                final JSONObject consultChatJS = chatA.getJSONObject(i);
                final ConsultChat consultChat = new ConsultChat(consultChatJS);

                // Call events sharing constId and callId collapse into one row. For example,
                // CALL_REQUESTED then CALL_END for call 7 leaves a single row carrying the
                // CALL_END timestamp, duration and action.
                switch (consultChat.getAction()) {
                    case CALL_REQUESTED:
                    case CALL_ACCEPTED:
                    case CALL_DECLINED:
                    case CALL_END:
                    case CALL_TIMEOUT:
                    case CALL_CANCELLED:
                        // Call events for the same call update the existing entry
                        ConsultChat mChat = tRealm.where(ConsultChat.class)
                                .beginGroup()
                                .equalTo("constId", consultChat.getConstId())
                                .equalTo("callId", consultChat.getCallId())
                                .endGroup()
                                .findFirst();

                        if (mChat == null) {
                            tRealm.executeTransaction(r -> r.copyToRealm(consultChat));
                        } else {
                            // mChat is a managed object of tRealm, so its setters must run inside
                            // a transaction; every other field of the first event is kept.
                            tRealm.executeTransaction(r -> {
                                mChat.setCallTimeStamp(consultChat.getCallTimeStamp());
                                mChat.setCallDurationInSecond(consultChat.getCallDurationInSecond());
                                mChat.setChatAction(consultChat.getChatAction());
                            });
                        }
                        break;
                    default:
                        // Each non-call chat entry becomes its own row, with no matching against
                        // earlier entries.
                        tRealm.executeTransaction(r -> r.copyToRealm(consultChat));
                        break;
                }
            }
        }


        //health trends
        JSONArray htA = null;
        if (response.has("consult_ht")) {
            htA = response.getJSONArray("consult_ht");
        }

        Log.i(TAG, "htDataString: " + (htA != null ? htA.length() : 0));
        if (htA != null && htA.length() > 0) {
            for (int i = 0; i < htA.length(); i++) {
                final JSONObject htDataJS = htA.getJSONObject(i);
                final HealthTrendData healthTrendData = new HealthTrendData(htDataJS);

                // HealthTrendData is not cleared at the top, so these rows are merged by key into
                // whatever earlier pulls stored.
                tRealm.executeTransaction(r -> r.copyToRealmOrUpdate(healthTrendData));
            }
        }

        } finally {
            // Closing in finally also releases the Realm when a JSONException escapes to
            // doInBackground.
            tRealm.close();
        }

    }


}
