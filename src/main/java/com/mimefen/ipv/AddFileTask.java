/*
 * Sends a list of chat file references to the remote API on a background thread, then copies the
 * server's reply into the local Realm database. The constructor reads the ids from a Bundle, and
 * withResultHandler attaches an optional callback. onPreExecute shows a progress dialog, and
 * onPostExecute closes it before passing the resulting code to the handler. doInBackground inserts
 * or updates each returned chat row, matched by consult id and stanza id. When no consult id was
 * supplied, it also stores a new in-progress in-person Consult built from the reply.
 */
package com.mimefen.ipv;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.base.ResultHandler;
import com.mimefen.cloud.AppConstants;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddFileTask extends AsyncTask<Void, Integer, Integer> {
    final String TAG="AddFileTask";
    private final Context context;
    /**
     * A value below 1 means no consult exists yet, and doInBackground then replaces it with the
     * const_id the server returns.
     */
    private int constId;
    private ResultHandler resultHandler;
    private final List<ConsultChat> files;
    private int userId, memId, hcpId,hcoId;
    private ProgressDialog mProgressDialog;

    /**
     * Bundle.getInt returns 0 for a missing key, so a bundle without const_id leads to the
     * new-consult path.
     */
    AddFileTask(Context context, Bundle bundle, List<ConsultChat> files) {
        this.context = context;
        constId = bundle.getInt("const_id");
        userId = bundle.getInt("user_id");
        memId = bundle.getInt("mem_id");
        hcpId = bundle.getInt("hcp_id");
        hcoId = bundle.getInt("hco_id");
        this.files = files;
    }

    /**
     * Returns this so it can be chained after the constructor; without a handler the result is not
     * reported anywhere.
     */
    AddFileTask withResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog = ProgressDialog.show(context, "", "Please wait..", true);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Starts at 1 so that a non-200 status, or an exception thrown before error_code is read,
        // returns 1 instead of 0.
        int errorCode = 1;
        // Try-with-resources closes this thread's Realm instance on every exit, including the
        // early return below.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Each file is sent as "<fileType>**<blobKey>"
            List<String> filesString = new ArrayList<>();
            for(int i=0; i<files.size(); i++){
                ConsultChat chat = files.get(i);
                // For example, a file type of "pdf" and a blob key of "abc" become "pdf**abc".
                filesString.add(chat.getFileType() + "**" + chat.getBlobKey());
            }
            HttpResponse response = AppConstants.getApiServiceHandle().hcpIPVFiles()
                    .setEmail(Preference.userMobile(context))
                    .setSessionKey(Preference.userToken(context))
                    .setConstId(String.valueOf(constId))
                    .setFiles(filesString)
                    .setHcoId(String.valueOf(hcoId))
                    .setPatMemId(String.valueOf(memId))
                    .setPatUserId(String.valueOf(userId))
                    .executeUnparsed();
            if (HttpURLConnection.HTTP_OK == response.getStatusCode()) {
                String string = response.parseAsString();
                Log.e(TAG, string);
                JSONObject object = new JSONObject(string);
                // A reply without error_code counts as 0; if ErrorCode.hasError accepts the code,
                // it is returned right away and nothing is written locally.
                errorCode = object.has("error_code") ? object.getInt("error_code") : 0;
                if (ErrorCode.hasError(errorCode)) {
                    return errorCode;
                }
                JSONArray consultsChatA = object.has("consult_chat") ? object.getJSONArray("consult_chat") : null;
                Log.i(TAG, "consultsChatA: " + (consultsChatA == null ? "" : consultsChatA.toString()));
                String createdAt = "";
                if (consultsChatA != null && consultsChatA.length() > 0) {
                    for (int i = 0; i < consultsChatA.length(); i++) {
                        JSONObject consultChatO = consultsChatA.getJSONObject(i);
                        ConsultChat consultChat = new ConsultChat(consultChatO);
                        // Only the first non-empty created_at among the returned rows is kept, and
                        // it later dates the new consult.
                        if (TextUtils.isEmpty(createdAt))
                            createdAt = consultChatO.has("created_at") ? consultChatO.getString("created_at") : "";
                        // Each row is written in its own transaction, so rows saved before a later
                        // failure in this loop stay stored.
                        realm.executeTransaction(realm1 -> {
                            RealmResults<ConsultChat> results = realm1.where(ConsultChat.class)
                                    .beginGroup()
                                    .equalTo("constId", consultChat.getConstId())
                                    .equalTo("stanzaId", consultChat.getStanzaId())
                                    .endGroup()
                                    .findAll();
                            // An existing row with the same constId and stanzaId gets only its
                            // blob key and file type updated; otherwise the parsed row is
                            // inserted.
                            if (!results.isEmpty()) {
                                ConsultChat chatU = results.first();
                                if (chatU != null) {
                                    chatU.setBlobKey(consultChat.getBlobKey())
                                            .setFileType(consultChat.getFileType());
                                }
                            } else {
                                realm1.copyToRealm(consultChat);
                            }
                        });
                    }
                }
                if (constId < 1) {
                    // const_id is read as a string and converted with Utils.properInt, and a
                    // missing key gives 0.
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
                    // If no returned row carried created_at, the current date from DateFormater is
                    // used for both check-in and creation time.
                    consult.setCheckInTime(TextUtils.isEmpty(createdAt) ? DateFormater.getCreatedAtDate() : createdAt);
                    consult.setCreatedAt(TextUtils.isEmpty(createdAt) ? DateFormater.getCreatedAtDate() : createdAt);
                    consult.setDoctorNotes(doctorNotes);
                    consult.setSymptoms("");
                    consult.setStatus(Consult.Status.IN_PROGRESS.toString());
                    consult.setVisitType(Consult.VisitType.IN_PERSON.toString());
                    consult.setCategory(Consult.Category.CONSULTATION.toString());
                    consult.setDescription(Consult.IN_PERSON_DESC);
                    realm.executeTransaction(realm1 -> {
                        // copyToRealmOrUpdate overwrites a stored consult with the same primary
                        // key instead of adding a second one.
                        realm1.copyToRealmOrUpdate(consult);
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Exceptions are only printed, so the method returns whatever errorCode last held: 0
            // if a failure happens after a clean error_code was read.
            e.printStackTrace();
        }
        return errorCode;
    }

    @Override
    protected void onPostExecute(Integer response) {
        super.onPostExecute(response);
        dismissDialog();
        // Runs on the UI thread after the dialog is closed, so the handler can update views.
        if (resultHandler != null) resultHandler.onCompletion(response);
    }

    private void dismissDialog() {
        if (mProgressDialog == null) return;
        if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
        // Clearing the reference makes any later call return at the null check.
        mProgressDialog = null;
    }
}
