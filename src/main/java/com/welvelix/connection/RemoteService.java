/*
 * Runs an XMPP chat connection inside an Android service and serves it to client processes through
 * an AIDL binder. The binder owns one Connection. Each time that connection reports it is
 * connected, the binder attaches chat, delivery-receipt, read-receipt and timestamp handling to
 * it. Connection-state changes, incoming messages, message status updates, consultation reloads
 * and error codes go out to the registered remote callbacks. App broadcasts and system network
 * changes are received and passed to the Connection. Outgoing messages arrive as stanza XML, are
 * sent through the chat manager and are recorded in Realm as DRAFT.
 */
package com.welvelix.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mimefen.config.Config;
import com.mimefen.config.ConfigUtils;
import com.mimefen.model.ConsultChat;
import com.mimefen.monitor.DataMonitor;
import com.mimefen.network.Network;
import com.mimefen.network.NetworkCallback;
import com.mimefen.network.NetworkListener;
import com.welvelix.base.AidlService;
import com.welvelix.provider.ReadReceiptManager;
import com.welvelix.provider.TimestampManager;

import io.realm.Realm;

import java.io.Closeable;
import java.io.IOException;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;
import org.json.JSONException;
import org.json.JSONObject;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Supplies the client-facing binder through createBinder; all connection state lives in that
 * binder rather than in the service.
 */
public class RemoteService extends AidlService<IRemoteInterface.Stub> {

    @Override
    protected IRemoteInterface.Stub createBinder() {
        // The service itself is the binder's Context, so receiver registration, config storage and
        // system services all run against the service.
        return new ImplBinder(this);
    }

    /**
     * Takes AIDL calls from clients, network events as a NetworkListener, and chat events from
     * ChatListener as an OnMessageListener; every report back to clients goes through mCallbacks.
     */
    public class ImplBinder extends IRemoteInterface.Stub implements Closeable, NetworkListener, ChatListener.OnMessageListener {
        private final String TAG = "ImplBinder";
        private final Context context;
        private final Connection connection;
        private final ChatListener chatListener;
        /**
         * Holds the client callbacks. Each broadcast below locks this list so that no two
         * beginBroadcast/finishBroadcast pairs overlap, because RemoteCallbackList rejects a
         * second beginBroadcast before the first is finished.
         */
        private final RemoteCallbackList<IRemoteCallback> mCallbacks = new RemoteCallbackList<>();

        /**
         * Last configuration handed to connectToServer; it stays null until connect, logOff or
         * onNetworkStateChange assigns it.
         */
        private Config config = null;

        ImplBinder(Context context) {
            this.context = context;
            // Created once and final, so every reconnect reuses this same Connection object.
            connection = new Connection(context);
            // ChatListener reports read receipts, delivery receipts and incoming messages back to
            // this binder through the OnMessageListener methods below.
            chatListener = new ChatListener(this);
            connection.setConnectionStateListener(new Connection.ConnectionStateListener() {
                @Override
                public void onConnectionStateChanged(Connection.State state) {
                    updateConState(state);
                }

                @Override
                public void onConnected(XMPPConnection connection) {
                    // Smack managers are per-connection instances from getInstanceFor, so the
                    // listeners are attached again on every onConnected for the XMPPConnection
                    // passed in.
                    ChatManager chatManager = ChatManager.getInstanceFor(connection);
                    chatManager.addIncomingListener(chatListener);
                    chatManager.addOutgoingListener(chatListener);
                    DeliveryReceiptManager deliveryReceiptManager = DeliveryReceiptManager.getInstanceFor(connection);
                    // Outgoing messages then carry a receipt request; the peer's answer reaches
                    // ChatListener and becomes a DELIVERED status through onMessageReceipt.
                    deliveryReceiptManager.autoAddDeliveryReceiptRequests();
                    deliveryReceiptManager.addReceiptReceivedListener(chatListener);

                    ReadReceiptManager readReceiptManager = ReadReceiptManager.getInstanceFor(connection);
                    // Same pattern for read receipts, which reach clients as READ through
                    // onMessageRead.
                    readReceiptManager.autoAddReadReceiptRequests();
                    readReceiptManager.addReceiptReceivedListener(chatListener);

                    // For auto adding timestamp
                    TimestampManager.getInstanceFor(connection).autoAddTimestamp();
                }

                @Override
                public void mayTryReconnect(Config config) {
                    // This parameter shadows the field: a null config falls back to the stored or
                    // default one from ConfigUtils, and the field is left unchanged.
                    if (config == null) {
                        config = ConfigUtils.createOrGet(context);
                    }
                    connection.connectToServer(config);
                }
            });
            // Both receivers are registered here and removed only in close, so a binder that is
            // never closed keeps them registered.
            setUpBroadcastReceiver();
            setUpNetworkReceiver();

            // This replaces the default handler for every thread in the process. It logs the
            // throwable's text, then hands it on to the handler it replaced.
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
                FirebaseCrashlytics.getInstance().log(throwable.toString());
                if (previous != null) previous.uncaughtException(thread, throwable);
            });
        }

        /**
         * Use to get the local Process Id
         *
         * @return Process id
         */
        @Override
        public int getPid() throws RemoteException {
            return android.os.Process.myPid();
        }

        @Override
        public boolean isUserAvailable(String user) throws RemoteException {
            return false;
        }

        @Override
        public void requestConnectionState() throws RemoteException {
            // Clients always get the current state first; a reconnect starts only for DISCONNECTED
            // or DISCONNECTING, and every other state is left alone.
            updateConState(connection.connectionState());
            switch (connection.connectionState()) {
                case DISCONNECTED:
                case DISCONNECTING:
                    connection.connectToServer(config);
                    break;
            }
        }

        /**
         * Sends the state's name to each client. A RemoteException from one client is logged and
         * the loop continues, so the remaining clients are still notified.
         */
        private void updateConState(Connection.State newState) {
            synchronized (mCallbacks) {
                Log.i(TAG, "updateConnectionStatus: BroadCasting: " + newState.toString());
                final int N = mCallbacks.beginBroadcast();
                for (int i = 0; i < N; i++) {
                    try {
                        IRemoteCallback targetCallback = mCallbacks.getBroadcastItem(i);
                        Log.i(TAG, "Callback: " + targetCallback.getClass().getName());
                        targetCallback.onConnectionStateChanged(newState.toString());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCallbacks.finishBroadcast();
            }
        }

        @Override
        public void connect(String jsonConfig) throws RemoteException {
            // Empty or null JSON reuses the stored config. Otherwise the JSON is parsed and saved
            // before connecting. On a JSONException, config keeps its previous value and
            // connectToServer still runs with that value.
            if (TextUtils.isEmpty(jsonConfig)) {
                config = ConfigUtils.createOrGet(context);
            } else {
                try {
                    JSONObject xmppConfig = new JSONObject(jsonConfig);
                    config = new Config(xmppConfig);
                    ConfigUtils.saveConfig(context, config);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            connection.connectToServer(config);
        }

        @Override
        public boolean isConnected() throws RemoteException {
            return true;
        }

        @Override
        public boolean isLoggedIn() throws RemoteException {
            return true;
        }

        @Override
        public void login() throws RemoteException {

        }

        @Override
        public void chatWith(String chatWith) throws RemoteException {
            EntityBareJid jid;
            try {
                // JidCreate throws for a string that is not a bare entity JID. That failure and
                // any chat manager failure are only logged.
                jid = JidCreate.entityBareFrom(chatWith);
                Chat chat = connection.getChatManager().chatWith(jid);
                if (chat != null) {
                    Log.i(TAG, "Chat Created Successfully!");
                } else {
                    Log.i(TAG, "Unable to create chat!");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void disconnect() throws RemoteException {
            connection.disconnectFromServer();
        }

        @Override
        public void logOff() throws RemoteException {
            // The field takes the config that remains after the session is removed, so later
            // reconnects use that config and not the old one.
            config = ConfigUtils.removeUserSession(context);
            connection.logOut();
        }

        @Override
        public void registerCallback(IRemoteCallback remoteCallback) throws RemoteException {
            // Null callbacks are ignored. RemoteCallbackList.register also ignores a callback that
            // is already registered, so it never gets duplicate notifications.
            if (remoteCallback != null) {
                mCallbacks.register(remoteCallback);
            }
        }

        @Override
        public void unRegisterCallback(IRemoteCallback remoteCallback) throws RemoteException {
            if (remoteCallback != null) {
                mCallbacks.unregister(remoteCallback);
            }
        }

        /**
         * Message xml
         *
         * @param message Pass xml of the message value. Use the toXML of Message class.
         */
        @Override
        public void sendMessage(String message) throws RemoteException {
            try {
                Log.i(TAG, "Message: " + message);
                // The cast expects a message stanza. Any other stanza type throws
                // ClassCastException, the catch logs it, and nothing is sent or saved.
                Message msg = (Message) PacketParserUtils.parseStanza(message);
                String stanzaId = msg.getStanzaId();
                // A message with no id gets one from DeliveryReceiptRequest.addTo, which also adds
                // a receipt request. That gives the ack listener and the Realm row a key.
                if (TextUtils.isEmpty(stanzaId)) {
                    stanzaId = DeliveryReceiptRequest.addTo(msg);
                }
                Log.i(TAG, "Message To: " + msg.toString());
                Log.i(TAG, "StanzaManagement : " + connection.isSMEnabled() + " hasServerSupport: " + connection.isSMEnabled());
                // With stream management enabled, the server's ack for this stanzaId notifies the
                // data monitor and reports SENT to clients. Without stream management, this method
                // reports no SENT.
                if (connection.isSMEnabled()) {
                    connection.getConnection().addStanzaIdAcknowledgedListener(stanzaId, stanza -> {
                        Log.i(TAG, "Stanza: " + stanza.toString());
                        DataMonitor.sendMessageNotification((Message) stanza);
                        onMessageStatusChanged(stanza.getStanzaId(), ConsultChat.Status.SENT.toString());
                    });
                }
                // The chat is keyed by the bare form of the recipient, so a recipient with a
                // resource, such as user@host/phone, goes to the chat for user@host.
                EntityBareJid bareForm = msg.getTo().asEntityBareJidIfPossible();
                connection.getChatManager().chatWith(bareForm).send(msg);
                // Saving runs after send, so a send that throws leaves no DRAFT row.
                saveMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs asynchronously and looks the row up by stanzaId. Saving the same id twice resets
         * the existing row to DRAFT instead of adding a duplicate. A later event of a call adds
         * no row: its call's row (one per constId and callId) takes it on the server's ack.
         */
        private void saveMessage(final Message msg) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(realm1 -> {
                // Example: a second message with the same constId and callId but a new stanzaId
                // finds nothing here, has a non-null callId, and matches the existing call row, so
                // nothing is written.
                ConsultChat consultChat = realm1.where(ConsultChat.class).equalTo("stanzaId", msg.getStanzaId()).findFirst();
                ConsultChat sent = new ConsultChat(msg);
                if (consultChat != null) {
                    consultChat.setChatStatus(ConsultChat.Status.DRAFT.toString());
                } else if (sent.getCallId() == null || realm1.where(ConsultChat.class).equalTo("constId", sent.getConstId())
                        .equalTo("callId", sent.getCallId()).findFirst() == null) {
                    consultChat = new ConsultChat(msg);
                    consultChat.setChatStatus(ConsultChat.Status.DRAFT.toString());
                    realm1.copyToRealm(consultChat);
                }
            });
            // This instance can close right after queuing, because the async transaction runs on a
            // background thread with its own Realm instance.
            realm.close();
        }

        @Override
        public void sendMessageReadReceipt(String readReceiptToMessage) throws RemoteException {
            // To be implemented
        }

        @Override
        public void userActive(String to) throws RemoteException {
            setNewChatState(to, ChatState.active);
        }

        @Override
        public void userComposing(String to) throws RemoteException {
            setNewChatState(to, ChatState.composing);
        }

        @Override
        public void userPaused(String to) throws RemoteException {
            setNewChatState(to, ChatState.paused);
        }

        @Override
        public void userInActive(String to) throws RemoteException {
            setNewChatState(to, ChatState.inactive);
        }

        @Override
        public void userGone(String to) throws RemoteException {
            setNewChatState(to, ChatState.gone);
        }

        /**
         * Sends a bodiless message that carries only the chat-state extension to the bare JID.
         * Failures, such as an address that cannot be parsed, are logged and dropped.
         */
        private void setNewChatState(String to, ChatState chatState) {
            try {
                EntityBareJid bareJid = JidCreate.entityBareFrom(to);
                Chat chat = connection.getChatManager().chatWith(bareJid);
                Message message = new Message();
                message.addExtension(new ChatStateExtension(chatState));
                chat.send(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Clients receive the status first and the stanza id second, the reverse of this method's
         * parameter order.
         */
        private void onMessageStatusChanged(String stanzaId, String messageType) {
            synchronized (mCallbacks) {
                int n = mCallbacks.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    try {
                        Log.i(TAG, "Callback: " + mCallbacks.getBroadcastItem(i).getClass().getName());
                        IRemoteCallback targetCallback = mCallbacks.getBroadcastItem(i);
                        mCallbacks.getBroadcastItem(i).onMessageStatus(messageType, stanzaId);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCallbacks.finishBroadcast();
            }
        }

        @Override
        public void close() throws IOException {
            Log.e(TAG, "destroyConnection: ");
            try {
                // Cleanup runs on a new thread so close returns without waiting; the receivers are
                // removed at once, possibly before cleanup finishes.
                new Thread(() -> {
                    if (connection != null) {
                        connection.cleanupConnection();
                    }
                }).start();
                removeBroadcastReceiver();
                removerNetworkReceiver();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMessageRead(String msgId) {
            // A read receipt from ChatListener becomes a READ status for that message id.
            onMessageStatusChanged(msgId, ConsultChat.Status.READ.toString());
        }

        @Override
        public void onMessageReceipt(String msgId) {
            // A delivery receipt becomes a DELIVERED status for that message id.
            onMessageStatusChanged(msgId, ConsultChat.Status.DELIVERED.toString());
        }

        @Override
        public void onMessageReceived(Message message) {
            synchronized (mCallbacks) {
                Log.i(TAG, "iProcessMessage: BroadCasting");
                int n = mCallbacks.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    try {
                        Log.i(TAG, "Callback: " + mCallbacks.getBroadcastItem(i).getClass().getName());
                        // Each incoming message reaches clients as an XML string, the same form
                        // that sendMessage accepts.
                        mCallbacks.getBroadcastItem(i).onNewMessage(message.toXML("xmlns='jabber:client'").toString());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCallbacks.finishBroadcast();
            }
        }

        /**
         * Tells every client to reload the given consultation; new-consult and delete-consult
         * broadcasts both lead to the same call.
         */
        private void onReloadConsultation(int consultId, String action) {
            synchronized (mCallbacks) {
                Log.i(TAG, "onReloadConsultation: BroadCasting");
                int n = mCallbacks.beginBroadcast();
                for (int i = 0; i < n; i++) {
                    try {
                        Log.i(TAG, "Callback: " + mCallbacks.getBroadcastItem(i).getClass().getName());
                        mCallbacks.getBroadcastItem(i).onReloadConsult(consultId);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                mCallbacks.finishBroadcast();
            }
        }

        private void onErrorReceived(int errorCode) {
            synchronized (mCallbacks) {
                Log.i(TAG, "onErrorReceived: BroadCasting");
                int n = mCallbacks.beginBroadcast();
                Log.i(TAG, "Callback Number: " + n);
                // Only the callback at the last broadcast index receives the error, not every
                // client. With no callbacks, n is 0 and pos is -1, so the broadcast is closed and
                // nothing is sent.
                int pos = n - 1;
                Log.i(TAG, "Callback targetCallback position: " + n);
                // finishBroadcast must run on this early return as well, or the next
                // beginBroadcast on the list would fail.
                if (pos < 0) {
                    mCallbacks.finishBroadcast();
                    return;
                }
                try {
                    Log.i(TAG, "Callback: " + mCallbacks.getBroadcastItem(pos).getClass().getName());
                    mCallbacks.getBroadcastItem(pos).onErrorReport(errorCode);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                mCallbacks.finishBroadcast();
            }
        }

        private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                Log.i(TAG, "Got new ACTION " + action);
                switch (action) {
                    case "com.mimefen.doctor.action.XMPP.CONNECTION_CHANGED":
                        // The intent, extras included, is pointed at this service and passed to
                        // startService, so the service's command handling receives it.
                        intent.setClass(RemoteService.this, RemoteService.class);
                        Log.e(TAG, "setupXmppManagerAndCommands - trying to start service");
                        RemoteService.this.startService(intent);
                        break;
                    case "doctor.action.new.consults":
                    case "doctor.action.delete.consults":
                        // A missing const_id gives 0, and that is still broadcast as a reload for
                        // id 0.
                        int extraConstId = intent.getIntExtra("const_id", 0);
                        onReloadConsultation(extraConstId, action);
                        break;
                    case "doctor.intent.action.error":
                        Bundle intentExtra = intent.getExtras();
                        int errorCode = 0;
                        if (intentExtra != null) {
                            errorCode = intentExtra.getInt("error_code");
                        }
                        // Missing extras or a missing error_code give 0, and 0 is dropped; only
                        // positive codes reach a client.
                        if (errorCode > 0) {
                            onErrorReceived(errorCode);
                        }
                        break;
                }
            }
        };

        private void setUpBroadcastReceiver() {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.mimefen.doctor.action.XMPP.CONNECTION_CHANGED");
            intentFilter.addAction("doctor.action.new.consults");
            intentFilter.addAction("doctor.action.delete.consults");
            intentFilter.addAction("doctor.intent.action.error");
            // From API 33 the receiver is registered as not exported, so only this app's
            // broadcasts reach it; older versions register without that flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(broadcastReceiver, intentFilter);
            }
        }

        private void removeBroadcastReceiver() {
            context.unregisterReceiver(broadcastReceiver);
        }

        private void setUpNetworkReceiver() {
            ConnectivityManager connectivityManager = (ConnectivityManager) RemoteService.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Registration and removal both use NetworkCallback.getInstance(this);
            // unregisterNetworkCallback matches by object, so both calls must get the same
            // instance.
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), NetworkCallback.getInstance(this));
        }

        private void removerNetworkReceiver() {
            ConnectivityManager connectivityManager = (ConnectivityManager) RemoteService.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.unregisterNetworkCallback(NetworkCallback.getInstance(this));
        }

        @Override
        public void onNetworkStateChange(Network.State state) {
            Log.i(TAG, "Network State: " + state.toString());
            // CONNECTING is handled like CONNECTED, WAITING_TO_CONNECT like WAITING_FOR_NETWORK,
            // and DISCONNECTING like DISCONNECTED, so the Connection only ever sees three states.
            // With no valid stored config, a connected network triggers nothing.
            switch (state) {
                case CONNECTED:
                case CONNECTING:
                    if (ConfigUtils.hasValidConfig(context)) {
                        if (connection != null) {
                            connection.onNetworkStateChanged(Network.State.CONNECTED);
                        } else {
                            config = ConfigUtils.createOrGet(context);
                            connection.connectToServer(config);
                        }
                    }
                    break;
                case WAITING_FOR_NETWORK:
                case WAITING_TO_CONNECT:
                    if (connection != null) {
                        connection.onNetworkStateChanged(Network.State.WAITING_FOR_NETWORK);
                    }
                    break;
                case DISCONNECTING:
                case DISCONNECTED:
                    Log.i(TAG, "Action: ACTION_NETWORK_DISCONNECTED");
                    if (connection != null) {
                        connection.onNetworkStateChanged(Network.State.DISCONNECTED);
                    }
                    break;
            }
        }
    }
}
