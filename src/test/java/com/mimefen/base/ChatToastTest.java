/*
 * Checks where patients' chat messages go while a consult's chat screen is open: one for another
 * consult raises a toast, one for the open consult joins its chat list. The test binds the chat
 * service, subscribes a callback that records connection states and signs in with its own signIn,
 * which stops the login screen. It then opens the wait list's second consult through its hub to
 * the chat screen, and patient Smack clients send the messages. close() disconnects the clients
 * and, if a chat was opened, logs off and waits for the disconnect before unsubscribing.
 */
package com.mimefen.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.TestSupport;
import com.mimefen.consultation.ConsultationActivity;
import com.mimefen.consultation.MChatAdapter;
import com.mimefen.consultation.OnLineConsultActionActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.login.LogInActivity;
import com.mimefen.model.ConsultChat;
import com.welvelix.Bridge;
import com.welvelix.connection.IRemoteCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** While a consult's chat is open, patients' messages of other consults raise a toast. */
@RunWith(RobolectricTestRunner.class)
public class ChatToastTest {

    /**
     * A copy-on-write list, so the callback can add states while waitUntil reads them on the
     * test's thread.
     */
    private final List<String> states = new CopyOnWriteArrayList<>();
    /**
     * Only connection states are recorded; the other callbacks are left empty.
     */
    private final IRemoteCallback callback = new IRemoteCallback.Stub() {
        @Override public void onConnectionStateChanged(String state) { states.add(state); }
        @Override public void onNetworkStateChange(String state) { }
        @Override public void onNewMessage(String message) { }
        @Override public void onReloadConsult(int consultId) { }
        @Override public void onErrorReport(int errorCode) { }
        @Override public void onMessageStatus(String status, String packetId) { }
    };
    /**
     * Stays null if a test fails before the chat screen opens, and close() then skips the log-off.
     */
    private ConsultationActivity chat;
    private final List<XMPPTCPConnection> patients = new CopyOnWriteArrayList<>();

    @After
    public void close() {
        patients.forEach(XMPPTCPConnection::disconnect);
        if (chat == null) return;
        chat.logOff();
        // Waits for a DISCONNECTED after the last CONNECTED: for the states [CONNECTED,
        // DISCONNECTED], 1 > 0 holds, while a list ending in CONNECTED fails.
        TestSupport.waitUntil("the log-off", () -> states.lastIndexOf("DISCONNECTED") > states.lastIndexOf("CONNECTED"));
        // Unsubscribing only after the log-off lets the callback see the DISCONNECTED state.
        Bridge.getInstance().unSubscribe(callback);
    }

    /** A patient's Smack client, logged in on Prosody. */
    private XMPPTCPConnection patient(int userId) throws Exception {
        // The user is "pat" plus the id, so patient 201 logs in as pat201 with the password "201".
        XMPPTCPConnection connection = TestSupport.chatClient("pat" + userId, "xmpp-server.example", null);
        patients.add(connection);
        return connection;
    }

    private static void chatFrom(XMPPTCPConnection patient, int constId, int memId, int userId, String text) throws Exception {
        // Each message names its consult, member, patient and doctor 101; the chat screen routes
        // it by the consult id.
        patient.sendStanza(new ConsultChat().setConstId(constId).setMemId(memId).setUserId(userId).setHcpId(101)
                .setSender("patient").setChatAction(ConsultChat.Action.CHAT.getAction()).setBlobKey("")
                .setMessage(text).composeMessage("hcp101@chat-server.example"));
    }

    /**
     * TestSupport.signIn, but the login screen, finished by the sign-in, then stops as on a device
     * (Robolectric leaves it started, and so subscribed to the chat service).
     */
    private static Intent signIn() throws Exception {
        BackendStandIn.start();
        BackendStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("in");
        ActivityController<LogInActivity> login = Robolectric.buildActivity(LogInActivity.class).setup();
        EditText code = login.get().findViewById(R.id.codeTIE);
        TestSupport.waitUntil("the dial code of the phone's region", () -> code.length() > 0);
        ((EditText) login.get().findViewById(R.id.mobileTIE)).setText("9876543210");
        ((EditText) login.get().findViewById(R.id.passwordTIE)).setText("doctor101");
        login.get().findViewById(R.id.loginBtn).performClick();
        // The sign-in finishes the login screen, so isFinishing shows it is done.
        TestSupport.waitUntil("the screen after sign-in", () -> login.get().isFinishing());
        // Stopping the login screen ends its subscription to the chat service, as it would on a
        // device.
        login.pause().stop().destroy();
        return shadowOf(login.get()).getNextStartedActivity();
    }

    @Test
    public void aChatOfAnotherConsultShowsAToastAndOneOfTheOpenConsultReachesItsChat() throws Exception {
        // The service is bound and the callback subscribed before sign-in, so the doctor's chat
        // login reaches the callback.
        TestSupport.bindChatService();
        Bridge.getInstance().subscribe(callback);
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class, signIn()).setup();
        TestSupport.waitUntil("the doctor's chat login", () -> states.contains("CONNECTED"));

        // the online wait list: the new consult 1001 first, then 1002 in progress
        dashboard.get().findViewById(R.id.wait_linear).performClick();
        // Idling lets the click switch the tab to the wait list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView waitList = dashboard.get().findViewById(R.id.recycleView);
        TestSupport.waitUntil("the wait list", () -> waitList.getAdapter().getItemCount() == 2);
        // Without a measure and layout the RecyclerView creates no children, so getChildAt would
        // return null; the size is an arbitrary phone screen.
        waitList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        waitList.layout(0, 0, 1080, 2000);
        waitList.getChildAt(1).performClick();
        ActivityController<OnLineConsultActionActivity> hub = Robolectric.buildActivity(OnLineConsultActionActivity.class,
                shadowOf(dashboard.get()).getNextStartedActivity());
        // The second row is consult 1002, the one the chat will open.
        assertEquals(1002, hub.getIntent().getIntExtra("const_id", 0));
        dashboard.pause().stop();
        hub.setup().get().findViewById(R.id.chatBtn).performClick();
        Intent sent = shadowOf(hub.get()).getNextStartedActivity();
        assertEquals(ConsultationActivity.class.getName(), sent.getComponent().getClassName());
        hub.pause().stop();
        chat = Robolectric.buildActivity(ConsultationActivity.class, sent).setup().get();
        RecyclerView chats = chat.findViewById(R.id.chatListView);
        // The count before any message, so the message for the open consult can be checked as
        // exactly one more.
        int shown = chats.getAdapter().getItemCount();

        // Consult 1001 is not the open one: the message raises the toast and leaves the chat list
        // as it was.
        chatFrom(patient(201), 1001, 302, 201, "Is the fever medicine ready?");
        TestSupport.waitUntil("the toast", () -> ShadowToast.shownToastCount() == 1);
        assertEquals("New message in consult #1001", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, chats.getAdapter().getItemCount());

        chatFrom(patient(202), 1002, 303, 202, "My BP is 140/90 now.");
        // Consult 1002 is open, so its message joins the list and raises no second toast.
        TestSupport.waitUntil("the chat on screen", () -> chats.getAdapter().getItemCount() == shown + 1);
        List<ConsultChat> onScreen = ((MChatAdapter) chats.getAdapter()).getMessageMList();
        assertEquals("My BP is 140/90 now.", onScreen.get(onScreen.size() - 1).getMessage());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
