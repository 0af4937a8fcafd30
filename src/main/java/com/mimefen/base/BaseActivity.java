/*
 * Base activity that links a screen to the chat connection held by Bridge. It subscribes a remote
 * callback in onStart and unsubscribes it in onStop, so events reach the activity only while it is
 * started. Incoming state strings become Connection.State values that drive an optional status
 * banner, stanzas are parsed into Message objects and sent either to a toast or to the
 * onNewMessage hook, and error codes open dialogs. Subclasses override the empty hooks and
 * isSameConsult, call tryConnect to log in on a worker thread, and send with sendMessage using the
 * createChatMessage and createFileMessage builders.
 */
package com.mimefen.base;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mimefen.config.Config;
import com.mimefen.config.ConfigBuilder;
import com.mimefen.continuacdc.R;
import com.mimefen.model.ConsultChat;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.FileType;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;
import com.welvelix.Bridge;
import com.welvelix.connection.Connection;
import com.welvelix.connection.IRemoteCallback;
import com.welvelix.connection.SettingManager;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.PacketParserUtils;

public class BaseActivity extends AppCompatActivity implements OnTaskListener {

    private final String TAG = "BaseActivity@" + BaseActivity.class.hashCode();

    /**
     * Optional status banner that must contain a TextView with id connectionTv; while it is null,
     * connection state changes are ignored.
     */
    private View bannerView;
    protected ConnectionLiveData connectionLiveData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connectionLiveData = new ConnectionLiveData(this);
    }

    /**
     * Callback handed to Bridge; each method only converts its arguments and forwards them to the
     * activity, leaving any switch to the main thread to the target methods.
     */
    private final IRemoteCallback.Stub iRemoteCallback = new IRemoteCallback.Stub() {

        @Override
        public void onConnectionStateChanged(String state) throws RemoteException {
            // valueOf throws IllegalArgumentException for a name that is not a Connection.State
            // constant.
            Connection.State currentState = Connection.State.valueOf(state);
            BaseActivity.this.onConnectionStatusChanged(currentState);
        }

        @Override
        public void onNetworkStateChange(String state) throws RemoteException {
        }

        @Override
        public void onNewMessage(String message) throws RemoteException {
            try {
                // Parse failures and stanzas that are not a Message (ClassCastException) are
                // caught and logged, so such input is dropped.
                Message newMessage = (Message) PacketParserUtils.parseStanza(message);
                BaseActivity.this.onNewMessageReceived(newMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReloadConsult(int consultId) throws RemoteException {
            BaseActivity.this.onConsultReload(consultId);
        }

        @Override
        public void onErrorReport(int errorCode) throws RemoteException {
            BaseActivity.this.onError(errorCode);
        }

        @Override
        public void onMessageStatus(String status, String packetId) throws RemoteException {
            BaseActivity.this.onMessageStatusChanged(status, packetId);
        }
    };

    protected void setBannerView(View view) {
        this.bannerView = view;
    }

    @Override
    protected void onStart() {
        // Paired with unSubscribe in onStop; both calls pass the same Stub instance so the
        // unsubscribe matches the subscription.
        Bridge.getInstance().subscribe(BaseActivity.this.iRemoteCallback);
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        Bridge.getInstance().unSubscribe(BaseActivity.this.iRemoteCallback);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void onConsultReload(int consultId) {
    }

    protected void onMessageStatusChanged(String status, String packetId) {
    }

    public final void sendMessage(Message message) {
        Log.i("Message", message.toString());
        Bridge.getInstance().sendMessage(message);
    }

    public final void logOff() {
        Bridge.getInstance().logOut();
    }

    @Override
    public void onError(int errorCode) {
        // Dialogs are shown on the main thread; codes with no case, such as 2 or 10, show nothing.
        // Codes 4 and 5 use a two-button dialog, 7 uses sessionExDialog and the rest use a single
        // button.
        runOnUiThread(() -> {
            switch (errorCode) {
                case 1:
                    DialogUtils.singleBtnDialog(BaseActivity.this, getResources().getString(R.string.error_code_1));
                    break;
                case 3:
                    DialogUtils.singleBtnDialog(BaseActivity.this, getResources().getString(R.string.error_code_3));
                    break;
                case 4:
                    DialogUtils.doubleBtnDialog(BaseActivity.this, getResources().getString(R.string.error_code_4));
                    break;
                case 5:
                    DialogUtils.doubleBtnDialog(BaseActivity.this, getResources().getString(R.string.error_code_5));
                    break;
                case 6:
                    DialogUtils.singleBtnDialog(BaseActivity.this, getResources().getString(R.string.error_code_6_AA));
                    break;
                case 7:
                    DialogUtils.sessionExDialog(BaseActivity.this, getResources().getString(R.string.error_code_7));
                    break;
                case 8:
                    DialogUtils.singleBtnDialog(BaseActivity.this, getResources().getString(R.string.error_code_8));
                    break;
                case 9:
                    DialogUtils.singleBtnDialog(BaseActivity.this, getResources().getString(R.string.error_code_9));
                    break;
                case 13:
                    DialogUtils.singleBtnDialog(BaseActivity.this, getResources().getString(R.string.error_code_13));
                    break;

            }
        });


    }

    @Override
    public final void tryConnect() {
        Log.i(TAG, getClass().getName() + " Connection Thread Name: " + Thread.currentThread().getName());
        // Reading preferences and connectWithConfig run on a new thread rather than the caller's
        // thread logged above; each call starts another thread.
        new Thread(() -> {
            Log.i(TAG, getClass().getName() + " Moving Connection to Thread Name: " + Thread.currentThread().getName());
            // The HCP id from preferences is both formatted into the XMPP_HCP_USER_ID template and
            // used, as text, as the pass key; 5222 is the standard XMPP client port.
            Config config = new ConfigBuilder()
                    .setDomain("chat-server.example")
                    .setPort(5222)
                    .setUserId(String.format(SettingManager.XMPP_HCP_USER_ID, Preference.userHCP(BaseActivity.this)))
                    .setPassKey(String.valueOf(Preference.userHCP(BaseActivity.this)))
                    .setUserName(Preference.userMobile(BaseActivity.this))
                    .setUserToken(Preference.userToken(BaseActivity.this))
                    .build();
            Bridge.getInstance().connectWithConfig(config);
        }).start();
    }

    protected void onNewMessage(ConsultChat chat) {

    }

    private void onNewMessageReceived(Message newMessage) {
        ConsultChat chat = new ConsultChat(newMessage);
        // With the default isSameConsult every message becomes a toast. A subclass showing consult
        // 42 that returns true for 42 gets messages for 42 through onNewMessage, while a message
        // for consult 7 still shows a toast.
        if (!isSameConsult(chat.getConstId())) {
            Utils.showToast(chat, BaseActivity.this);
        } else {
            onNewMessage(chat);
        }
    }


    /**
     * Subclasses override this to claim messages for the consult they display.
     */
    protected boolean isSameConsult(int consultId) {
        return false;
    }

    private void onConnectionStatusChanged(Connection.State currentState) {
        runOnUiThread(() -> {
            // The text is updated for every state; CONNECTED hides the banner, the four listed
            // states show it, and any other state leaves its visibility unchanged.
            if (bannerView == null) return;
            TextView statusTv = bannerView.findViewById(R.id.connectionTv);
            statusTv.setText(currentState.toString());
            switch (currentState) {
                case CONNECTED:
                    bannerView.setVisibility(View.GONE);
                    break;
                case CONNECTING:
                case AUTHENTICATED:
                case DISCONNECTING:
                case DISCONNECTED:
                    bannerView.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    /**
     * Each builder marks the sender as hcp and stamps the current time; the chat builders set an
     * empty blob key. This one takes both the action code and the text from the Action.
     */
    public ConsultChat createChatMessage(ConsultChat.Action action, int constId, int hcpId, int userId, int memId) {
        return new ConsultChat().setSender("hcp")
                .setHcpId(hcpId)
                .setConstId(constId)
                .setMemId(memId)
                .setUserId(userId)
                .setChatAction(action.getAction())
                .setBlobKey("")
                .setMessage(action.getMessage())
                .setSentTime(System.currentTimeMillis());
    }

    /**
     * Plain chat text; the action is taken from the toString of Action.CHAT.
     */
    public ConsultChat createChatMessage(String message, int constId, int hcpId, int userId, int memId) {
        return new ConsultChat().setSender("hcp")
                .setHcpId(hcpId)
                .setConstId(constId)
                .setMemId(memId)
                .setUserId(userId)
                .setChatAction(ConsultChat.Action.CHAT.toString())
                .setBlobKey("")
                .setMessage(message)
                .setSentTime(System.currentTimeMillis());
    }

    /**
     * The action string is stored as given, without checking it against Action.
     */
    public ConsultChat createChatMessage(String action, String message, int constId, int hcpId, int userId, int memId) {
        return new ConsultChat().setSender("hcp")
                .setHcpId(hcpId)
                .setConstId(constId)
                .setMemId(memId)
                .setUserId(userId)
                .setChatAction(action)
                .setBlobKey("")
                .setMessage(message)
                .setSentTime(System.currentTimeMillis());
    }

    /**
     * Takes the blob key and serving URL returned by an upload, with FILE_CONSULTS supplying the
     * action and the text.
     */
    public ConsultChat createFileMessage(FileType fileType, String url, String blobKey, int constId, int hcpId, int userId, int memId) {
        return new ConsultChat().setSender("hcp")
                .setHcpId(hcpId)
                .setConstId(constId)
                .setFileType(fileType.toString())
                .setMemId(memId)
                .setUserId(userId)
                .setChatAction(ConsultChat.Action.FILE_CONSULTS.getAction())
                .setBlobKey(blobKey)
                .setServingUrl(url)
                .setMessage(ConsultChat.Action.FILE_CONSULTS.getMessage())
                .setSentTime(System.currentTimeMillis());
    }

    public String composeMessageToString(Message message) {
        // Serializes with jabber:client passed as the enclosing namespace.
        return message.toXML("jabber:client").toString();
    }

}
