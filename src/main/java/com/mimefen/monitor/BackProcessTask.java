/*
 * Handles one incoming chat message on a worker thread. It turns the Smack message into a
 * ConsultChat marked as sent by the patient and stores or merges it into the default Realm. Then,
 * depending on the chat's action, it pulls full consult details from the API, deletes a cancelled
 * consult locally, or does nothing more. A successful pull or cancel can end in an app-wide
 * broadcast carrying the consult and member ids, while flagged server error codes get their own
 * broadcast. The owning task supplies the message and is recycled back to DataMonitor's pool when
 * the run finishes.
 */
package com.mimefen.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.api.client.http.HttpResponse;
import com.mimefen.cloud.AppConstants;
import com.mimefen.config.ConfigUtils;
import com.mimefen.continuacdc.ContinuaCDCApp;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.Member;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

import io.realm.Realm;
import io.realm.RealmResults;

import org.jivesoftware.smack.packet.Message;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound once to its owning task; each run reads whatever message the task holds at that moment, so
 * the same instance serves every reuse of that task.
 */
public class BackProcessTask implements Runnable {
    final String TAG = "BackProcessTask";

    private BRunnableMonitorTask mMonitorTask;
    /**
     * Application context from ContinuaCDCApp, used for credentials, preferences and broadcasts;
     * run() fetches it again if it was null at construction.
     */
    private Context mContext;

    private BackProcessTask() {
        mContext = ContinuaCDCApp.getAppContext();
    }

    BackProcessTask(BRunnableMonitorTask mMonitorTask) {
        this();
        this.mMonitorTask = mMonitorTask;
    }

    @Override
    public void run() {
        // Read at run time rather than in the constructor, because the pooled task is loaded with
        // a new message before each submission.
        Message message = mMonitorTask.getMessage();

        // Each incoming message is recorded as coming from the patient with RECEIVED status; the
        // call actions below override that status.
        ConsultChat consultChat = new ConsultChat(message);
        consultChat.setSender("patient");
        consultChat.setChatStatus(ConsultChat.Status.RECEIVED.toString());
        String broadcast = "";

        if (mContext == null) {
            mContext = ContinuaCDCApp.getAppContext();
        }
        Log.e(TAG, (mContext == null) ? "Context NUll" : "Context Not Null");

        Log.i(TAG, "Mobile: " + Preference.userMobile(mContext));

        // Realm instances are per thread, so this worker opens its own, and the finally block
        // closes it even when a query or transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            // The first switch persists the chat itself, and the second acts on the consult. This
            // lets call and non-call chats be stored by different matching rules before any
            // consult work starts.
            switch (consultChat.getAction()) {
                // Handle call related chat
                case CALL_TIMEOUT:
                case CALL_DECLINED:
                case CALL_END:
                case CALL_REQUESTED:
                case CALL_ACCEPTED:
                case CALL_CANCELLED:
                    // Call events are stored with SENT status, unlike the other received chats.
                    consultChat.setChatStatus(ConsultChat.Status.SENT.toString());

                    // A call is kept as one row per constId and callId. Later events for the same
                    // call, e.g. CALL_REQUESTED then CALL_END, update that row's timestamp,
                    // duration and action instead of adding a row.
                    final ConsultChat callChat = realm.where(ConsultChat.class)
                            .beginGroup()
                            .equalTo("constId", consultChat.getConstId())
                            .equalTo("callId", consultChat.getCallId())
                            .endGroup()
                            .findFirst();
                    if (callChat != null) {
                        // callChat is a managed Realm object, so its setters must run inside a
                        // write transaction.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                callChat.setCallTimeStamp(consultChat.getCallTimeStamp());
                                callChat.setCallDurationInSecond(consultChat.getCallDurationInSecond());
                                callChat.setChatAction(consultChat.getChatAction());
                            }
                        });

                    } else {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // consultChat stays unmanaged; Realm stores a copy, and the second
                                // switch and the broadcast keep reading the local object.
                                realm.copyToRealm(consultChat);
                            }
                        });
                    }
                    break;
                default:
                    // Non-call chats are deduplicated by constId plus stanzaId, so a redelivered
                    // message with the same stanza id is not stored twice.
                    if (!isConsultChatExist(realm, consultChat)) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.copyToRealm(consultChat);
                            }
                        });
                    }
            }

            switch (consultChat.getAction()) {
                case NEW_CONSULT:
                case FOLLOW_UP:
                    // dealWithNewConsult returns the server's error_code (0 when absent) or 1 on
                    // HTTP or parsing failure. Any value ErrorCode.hasError flags, other than -1,
                    // goes out as an error broadcast instead of the consults broadcast.
                    int error = dealWithNewConsult(realm, consultChat);
                    if (!ErrorCode.hasError(error)) {
                        broadcast = "doctor.action.new.consults";
                    } else if (error != -1) {
                        sendErrorBroadCast(error);
                    }
                    break;
                case CANCEL_CONSULT:
                case CANCEL_APPOINTMENT:
                    // dealWithCancelConsult returns -1, which the error != -1 test keeps out of
                    // the error broadcast; whether the consults broadcast is set depends on
                    // ErrorCode.hasError(-1).
                    error = dealWithCancelConsult(realm, consultChat);
                    if (!ErrorCode.hasError(error)) {
                        broadcast = "doctor.action.new.consults";
                    } else if (error != -1) {
                        sendErrorBroadCast(error);
                    }
                    break;
                case CHECK_IN_APPOINTMENT:
                    // Check-ins trigger a detail pull only when DateFormater.isToday accepts the
                    // chat's sent time. Other check-ins are stored but cause no fetch or
                    // broadcast.
                    if (DateFormater.isToday(consultChat.getSentTime())) {
                        error = dealWithNewConsult(realm, consultChat);
                        if (!ErrorCode.hasError(error)) {
                            broadcast = "doctor.action.new.consults";
                        } else if (error != -1) {
                            sendErrorBroadCast(error);
                        }
                    }
                    break;

            }
        } finally {
            realm.close();
        }

        // Runs after the Realm is closed and only if the try block finished normally; an exception
        // there skips both this broadcast and the recycling below.
        if (!TextUtils.isEmpty(broadcast)) {
            sendBroadCast(broadcast, consultChat.getConstId(), consultChat.getMemId());
        }

        // Only MonitorTask owners go back to DataMonitor, which clears their message and queues
        // them for the next startBackProcess or sendMessageNotification call.
        if (mMonitorTask instanceof MonitorTask) {
            DataMonitor mDataMonitor = this.mMonitorTask.getDataMonitor();
            mDataMonitor.recycleTask((MonitorTask) mMonitorTask);
        }
    }

    // Broadcast Error
    private void sendErrorBroadCast(int error) {
        // Broadcasts the action doctor.intent.action.error with the code under error_code, for
        // receivers registered for that action.
        Intent intent = new Intent();
        intent.setAction("doctor.intent.action.error");
        Bundle params = new Bundle();
        params.putInt("error_code", error);
        intent.putExtras(params);
        mContext.sendBroadcast(intent);
    }

    // Broadcast Action
    private void sendBroadCast(String action, int constId, int memId) {
        // Receivers get the consult id as const_id and the member id as mem_id.
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("const_id", constId);
        intent.putExtra("mem_id", memId);
        mContext.sendBroadcast(intent);
    }

    // Check for Consult Chat Exist
    private boolean isConsultChatExist(Realm realm, ConsultChat consultChat) {
        // Matches on both constId and stanzaId, so the same stanza id under another consult counts
        // as a different chat; the query also works inside an open transaction, as
        // dealWithNewConsult uses it.
        RealmResults<ConsultChat> chatResults = realm.where(ConsultChat.class)
                .beginGroup()
                .equalTo("constId", consultChat.getConstId())
                .equalTo("stanzaId", consultChat.getStanzaId())
                .endGroup()
                .findAll();
        Log.i(TAG, "isChat Exist: " + ((chatResults.size() > 0) ? "true" : "false"));
        return !chatResults.isEmpty();
    }

    // Method for Consult Cancel Case
    private int dealWithCancelConsult(Realm realm, ConsultChat consultChat) {

        // All deletions run in one transaction, so the consult, its chats and its files are
        // removed together or not at all. This also deletes the cancel chat that run() just stored
        // for this constId.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Consult> results = realm.where(Consult.class)
                        .equalTo("constId", consultChat.getConstId())
                        .findAll();
                results.deleteAllFromRealm();

                RealmResults<ConsultChat> chatResults = realm.where(ConsultChat.class)
                        .equalTo("constId", consultChat.getConstId())
                        .findAll();
                chatResults.deleteAllFromRealm();

                RealmResults<ConsultFile> filesResults = realm.where(ConsultFile.class)
                        .equalTo("constId", consultChat.getConstId())
                        .findAll();
                filesResults.deleteAllFromRealm();

                // Delete Member from Database when no other consult refers to it
                RealmResults<Consult> otherResults = realm.where(Consult.class)
                        .equalTo("memId", consultChat.getMemId())
                        .findAll();
                // The check runs after the consult rows are deleted, so the cancelled consult
                // itself doesn't count. Example: member 7 has consults 10 and 11. Cancelling 10
                // leaves 11, so the member is kept; cancelling 11 afterwards finds none and
                // deletes member 7.
                if (otherResults == null || otherResults.isEmpty()) {
                    RealmResults<Member> memberResults = realm.where(Member.class)
                            .equalTo("memId", consultChat.getMemId())
                            .findAll();
                    memberResults.deleteAllFromRealm();
                }
            }
        });
        // The constant -1 tells run() there is no server error code to broadcast.
        return -1;
    }

    // Method Deal with New Consult Case
    private int dealWithNewConsult(Realm realm, ConsultChat consultChat) {
        // Starts at 1, so a non-200 status, which never reads the body, returns 1.
        int error = 1;
        try {
            // Synchronous API call on this worker thread, authenticated with the stored user name
            // and session token and keyed by the consult id.
            HttpResponse response = AppConstants.getApiServiceHandle().hcpConsultDetails().setEmail(ConfigUtils.userName(mContext))
                    .setSessionKey(ConfigUtils.userToken(mContext))
                    .setConstId(String.valueOf(consultChat.getConstId()))
                    .executeUnparsed();
            int status = response.getStatusCode();
            if (status == 200) {
                String rspValue = response.parseAsString();
                Log.e(TAG, "Response received, length: " + rspValue.length());

                JSONObject jsonObj = new JSONObject(rspValue);
                // A 200 body without error_code counts as 0, i.e. success to the caller's check.
                error = jsonObj.has("error_code") ? jsonObj.getInt("error_code") : 0;

                if (!ErrorCode.hasError(error)) {
                    Log.i(TAG, "NO Error in pulling consults.");
                    JSONArray memberA = jsonObj.has("member") ? jsonObj.getJSONArray("member") : null;

                    if (memberA != null) {
                        // Each record is written in its own transaction. A parse failure partway
                        // through keeps the records already stored and returns 1.
                        for (int m = 0; m < memberA.length(); m++) {
                            JSONObject jObj = memberA.getJSONObject(m);
                            final Member member = new Member(jObj);

                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // copyToRealmOrUpdate inserts or replaces by primary key, so
                                    // pulling the same consult again refreshes members, files,
                                    // consults and trend data instead of duplicating them.
                                    realm.copyToRealmOrUpdate(member);
                                }
                            });
                        }
                    }

                    JSONArray consultsFileA = jsonObj.has("consult_files") ? jsonObj.getJSONArray("consult_files") : null;
                    Log.i(TAG, "consultsFileA: " + ((consultsFileA != null) ? consultsFileA.toString() : ""));

                    if (consultsFileA != null && consultsFileA.length() > 0) {
                        for (int j = 0; j < consultsFileA.length(); j++) {
                            JSONObject consultFileObj = consultsFileA.getJSONObject(j);
                            final ConsultFile consultFile = new ConsultFile(consultFileObj);
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(consultFile);
                                }
                            });
                        }
                    }

                    JSONArray consultsA = jsonObj.has("consultation_visit") ? jsonObj.getJSONArray("consultation_visit") : null;

                    if (consultsA != null && consultsA.length() > 0) {
                        for (int k = 0; k < consultsA.length(); k++) {
                            JSONObject cObj = consultsA.getJSONObject(k);
                            final Consult consult = new Consult(cObj);
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(consult);
                                }
                            });
                        }
                    }

                    JSONArray consultsChatA = jsonObj.has("consult_chat") ? jsonObj.getJSONArray("consult_chat") : null;
                    Log.i(TAG, "consultsChatA: " + ((consultsChatA != null) ? consultsChatA.toString() : ""));

                    if (consultsChatA != null && consultsChatA.length() > 0) {
                        for (int p = 0; p < consultsChatA.length(); p++) {
                            JSONObject chatObj = consultsChatA.getJSONObject(p);
                            final ConsultChat remoteChat = new ConsultChat(chatObj);
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Remote chats are only inserted when no row with the same
                                    // constId and stanzaId exists, so existing rows, including
                                    // ones stored from live messages, are left untouched rather
                                    // than updated.
                                    if (!isConsultChatExist(realm, remoteChat)) {
                                        realm.copyToRealm(remoteChat);
                                    }
                                }
                            });
                        }
                    }

                    JSONArray htDataA = jsonObj.has("consult_ht") ? jsonObj.getJSONArray("consult_ht") : null;
                    Log.i(TAG, "htDataString: " + ((htDataA != null) ? htDataA.toString() : ""));
                    if (htDataA != null && htDataA.length() > 0) {
                        for (int r = 0; r < htDataA.length(); r++) {
                            JSONObject htDataO = htDataA.getJSONObject(r);
                            final HealthTrendData healthTrendData = new HealthTrendData(htDataO);
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(healthTrendData);
                                }
                            });
                        }

                        // Check to see status
                        long count = realm.where(HealthTrendData.class).count();
                        Log.i(TAG, "HealthTrend Count: " + count);
                    }
                }  else {
                    Log.i(TAG, "Error in pulling consults." + "Error Code: " + error);
                }
            } else {
                Log.i(TAG, "HttpStatus: " + status);
            }
        } catch (JSONException jsonEx) {
            // Exceptions are logged and return 1, even if one occurs after error_code was read.
            jsonEx.printStackTrace();
            error = 1;
        }catch (Exception e) {
            e.printStackTrace();
            error = 1;
        }

        // Result: 1 for a non-200 status or any exception, otherwise the body's error_code, or 0
        // when the body has none.
        return error;
    }

    /**
     * Contract the owning task fulfils: it supplies the current message and the DataMonitor that
     * recycles it after the run.
     */
    interface BRunnableMonitorTask {
        DataMonitor getDataMonitor();

        Message getMessage();
    }
}
