/*
 * Records a chat sent by the healthcare provider, as sender hcp with SENT status, in the default
 * Realm on a worker thread. Consult-action and call chats are only stored or merged locally. Plain
 * and file chats are stored and then reported to the API together with the consult's hco id, and
 * the reply is only logged. When the run ends, the owning MonitorTask is returned to DataMonitor's
 * pool.
 */
package com.mimefen.monitor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.appspot.wayumd.loginCPWL.model.ConsultChatListContainer;
import com.appspot.wayumd.loginCPWL.model.ConsultChatModel;
import com.google.api.client.http.HttpResponse;
import com.mimefen.cloud.AppConstants;
import com.mimefen.config.ConfigUtils;
import com.mimefen.continuacdc.ContinuaCDCApp;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.Message;
import org.json.JSONObject;

/**
 * Created once per MonitorTask and rerun for every message that task carries.
 */
public class OutChatRunnable implements Runnable {
    private final String TAG = "OutChatRunnable";
    private Context mContext;

    private TaskRunnableOutNotification mMonitorTask;
    private MonitorTask monitorTask;
    /**
     * Held in a field so the transaction callbacks below can read it; each run overwrites it.
     */
    private ConsultChat consultChat;

    private OutChatRunnable() {
        mContext = ContinuaCDCApp.getAppContext();
    }

    OutChatRunnable(TaskRunnableOutNotification mMonitorTask) {
        this();
        this.mMonitorTask = mMonitorTask;
        if (mMonitorTask instanceof MonitorTask) {
            this.monitorTask = (MonitorTask) mMonitorTask;
        }
    }

    @Override
    public void run() {
        // Read at run time because the pooled task gets a new message before each submission.
        Message message = mMonitorTask.getMessage();

        consultChat = new ConsultChat(message);
        consultChat.setSender("hcp");
        // Opened per run on this worker thread and closed after the switch.
        final Realm realm = Realm.getDefaultInstance();

        Log.i(TAG, "Mobile: " + ConfigUtils.userName(mContext));

        // Actions not listed fall to the empty default and are not stored.
        switch (consultChat.getAction()) {
            // Handle consults related chat
            case START_CONSULT:
            case RX_CONSULTS:
            case END_CONSULTS:
            case IPV_CONSULT:
            case DIET_CONSULTS:
            case NOTE_CONSULTS:
            case LAB_TEST:
            case RX_FILE:
                // Consult-action chats are upserted by constId plus stanzaId. An existing row only
                // has its status set to SENT; otherwise the new chat is copied in, so resending
                // the same stanza leaves one row.
                consultChat.setChatStatus(ConsultChat.Status.SENT.toString());
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmResults<ConsultChat> results1 = realm.where(ConsultChat.class)
                                .beginGroup()
                                .equalTo("constId", consultChat.getConstId())
                                .equalTo("stanzaId", consultChat.getStanzaId())
                                .endGroup()
                                .findAll();
                        if (results1 != null && !results1.isEmpty()) {
                            results1.first().setChatStatus(ConsultChat.Status.SENT.toString());
                        } else {
                            realm.copyToRealm(consultChat);
                        }
                    }
                });
                break;

            // Handle Chat Related
            case FILE_CONSULTS:
            case CHAT:
                try {
                    // A chat carrying a blob key or serving URL is treated as a file: its text is
                    // replaced by the FILE_CONSULTS action's message before it is stored and sent.
                    if (!TextUtils.isEmpty(consultChat.getBlobKey()) || !TextUtils.isEmpty(consultChat.getServingUrl())){
                        consultChat.setMessage(ConsultChat.Action.FILE_CONSULTS.getMessage());
                    }
                    consultChat.setChatStatus(ConsultChat.Status.SENT.toString());
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            RealmResults<ConsultChat> results1 = realm.where(ConsultChat.class)
                                    .beginGroup()
                                    .equalTo("constId", consultChat.getConstId())
                                    .equalTo("stanzaId", consultChat.getStanzaId())
                                    .endGroup()
                                    .findAll();
                            if (results1 != null && !results1.isEmpty()) {
                                results1.first().setChatStatus(ConsultChat.Status.SENT.toString());
                            } else {
                                realm.copyToRealm(consultChat);
                            }
                        }
                    });

                    // Notify Server
                    Consult consult = realm.where(Consult.class)
                            .equalTo("constId", consultChat.getConstId())
                            .findFirst();
                    // The hco id comes from the stored Consult for this constId; when no consult
                    // is stored, the server is sent 0.
                    int hcoId = (consult != null) ? consult.getHcoId() : 0;

                    // Builds the server model from the local chat, turning numeric ids and times
                    // into strings.
                    ConsultChatModel consultChatModel = new ConsultChatModel()
                            .setBlobKey(consultChat.getBlobKey())
                            .setChatId(consultChat.getStanzaId())
                            .setConstId(String.valueOf(consultChat.getConstId()))
                            .setMemId(String.valueOf(consultChat.getMemId()))
                            .setCreatedAt(String.valueOf(consultChat.getCreatedAt()))
                            .setHcpId(String.valueOf(consultChat.getHcpId()))
                            .setMessage(consultChat.getMessage())
                            .setChatAction(consultChat.getChatAction())
                            .setSender(consultChat.getSender())
                            .setUserId(String.valueOf(consultChat.getUserId()))
                            .setServingUrl(consultChat.getServingUrl())
                            .setBlobKey(consultChat.getBlobKey())
                            .setSentTime(String.valueOf(consultChat.getSentTime()));

                    // The notification endpoint takes a list container, here holding this single
                    // chat.
                    List<ConsultChatModel> chatModelList = new ArrayList<ConsultChatModel>();

                    chatModelList.add(consultChatModel);
                    ConsultChatListContainer consultChatListContainer = new ConsultChatListContainer();
                    consultChatListContainer.setChatList(chatModelList);

                    // Synchronous call on this pool thread, authenticated with the stored user
                    // name and session token.
                    HttpResponse response = AppConstants.getApiServiceHandle().hcpConsultChatsNotification(consultChatListContainer)
                            .setUsername(ConfigUtils.userName(mContext))
                            .setSessionKey(ConfigUtils.userToken(mContext))
                            .setUserId(String.valueOf(consultChat.getUserId()))
                            .setHcoId(String.valueOf(hcoId))
                            .setConstId(String.valueOf(consultChat.getConstId()))
                            .executeUnparsed();
                    // A non-200 status or a non-zero error_code only leads to logging; the SENT
                    // row committed above stays as it is.
                    if (response.getStatusCode() == 200) {
                        String rspValue = response.parseAsString();
                        JSONObject jsonObj = new JSONObject(rspValue);
                        Log.i(TAG, rspValue);

                        int error = jsonObj.has("error_code") ? jsonObj.getInt("error_code") : 0;

                        if (error == 0) {
                            Log.i(TAG, "Notify Success: ");
                        }
                    }
                } catch (Exception jsonEx) {
                    // Catches everything from the transaction, the query and the network call, so
                    // this case still reaches close and recycling.
                    jsonEx.printStackTrace();
                }
                break;
            case CALL_TIMEOUT:
            case CALL_DECLINED:
            case CALL_END:
            case CALL_REQUESTED:
            case CALL_ACCEPTED:
            case CALL_CANCELLED:
                consultChat.setChatStatus(ConsultChat.Status.SENT.toString());
                // Same call merge as for received calls: the row for constId and callId gets the
                // new timestamp, duration and action, or the chat is inserted when no row exists.
                // The lookup runs outside a transaction, and the managed row is then changed
                // inside one.
                final ConsultChat callChat = realm.where(ConsultChat.class)
                        .beginGroup()
                        .equalTo("constId", consultChat.getConstId())
                        .equalTo("callId", consultChat.getCallId())
                        .endGroup()
                        .findFirst();
                if (callChat != null) {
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
                            realm.copyToRealm(consultChat);
                        }
                    });
                }
                break;
            default:
        }
        realm.close();

        // Hands the task back to DataMonitor, which clears the message and queues the task for
        // reuse.
        if (mMonitorTask instanceof MonitorTask) {
            DataMonitor mDataMonitor = this.mMonitorTask.getDataMonitor();
            mDataMonitor.recycleTask((MonitorTask) mMonitorTask);
        }
    }

    /**
     * Contract the owning task fulfils: it supplies the current outgoing message and the
     * DataMonitor that recycles it.
     */
    interface TaskRunnableOutNotification {

        DataMonitor getDataMonitor();

        Message getMessage();
    }
}
