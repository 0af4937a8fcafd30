package com.mimefen.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.welvelix.Bridge;
import com.welvelix.connection.IRemoteCallback;

import io.realm.Realm;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.MessageWithBodiesFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/**
 * The online consults (J28-J33) from the app's start: sign-in, the dashboard's wait list, the
 * online hub and the screens it opens, with the patient's (or case manager's) side on Prosody.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineConsultTest {

    private final List<String> events = new CopyOnWriteArrayList<>();
    private final IRemoteCallback callback = new IRemoteCallback.Stub() {
        @Override public void onConnectionStateChanged(String state) { events.add(state); }
        @Override public void onNetworkStateChange(String state) { }
        @Override public void onNewMessage(String message) { }
        @Override public void onReloadConsult(int consultId) { }
        @Override public void onErrorReport(int errorCode) { }
        @Override public void onMessageStatus(String status, String packetId) { events.add(status + " " + packetId); }
    };
    /** What the other side's clients received, as the app's consult messages. */
    private final List<ConsultChat> received = new CopyOnWriteArrayList<>();
    private final List<XMPPTCPConnection> peers = new ArrayList<>();
    private Intent dashboardIntent;
    private DashboardActivity dashboard;

    @Before
    public void signIn() throws Exception {
        try (Realm realm = Realm.getDefaultInstance()) {   // the store lives as long as the JVM
            realm.executeTransaction(Realm::deleteAll);
        }
        TestSupport.bindChatService();
        Bridge.getInstance().subscribe(callback);
        dashboardIntent = TestSupport.signIn();
        TestSupport.waitUntil("the doctor's chat login", () -> events.contains("CONNECTED"));
    }

    @After
    public void close() {
        for (XMPPTCPConnection peer : peers) peer.disconnect();
        Bridge.getInstance().logOut();
        TestSupport.waitUntil("the log-off", () -> events.lastIndexOf("DISCONNECTED") > events.lastIndexOf("CONNECTED"));
    }

    /** A client of the other side (pat201/pat202 on the patients' domain, cm401 on the case managers'). */
    private XMPPTCPConnection peer(String user, String domain) throws Exception {
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(domain).setHostAddress(InetAddress.getByName(domain))
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).setResource("phone")
                .setUsernameAndPassword(user, user.replaceAll("\\D", "")).build());
        connection.connect().login();
        connection.addAsyncStanzaListener(s -> received.add(new ConsultChat((Message) s)), MessageWithBodiesFilter.INSTANCE);
        peers.add(connection);
        return connection;
    }

    private ConsultChat receivedOf(ConsultChat.Action action, int constId) {
        TestSupport.waitUntil(action + " at the other side", () -> received.stream()
                .anyMatch(c -> c.getAction() == action && c.getConstId() == constId));
        return received.stream().filter(c -> c.getAction() == action && c.getConstId() == constId).findFirst().get();
    }

    private static JSONObject row(String table, String key, int value) {
        JSONArray rows = BackendStandIn.table(table);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.optJSONObject(i).optInt(key) == value) return rows.optJSONObject(i);
        }
        return null;
    }

    private static <T> T stored(Function<Realm, T> query) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return query.apply(realm);
        }
    }

    private static Consult consult(int constId) {
        return stored(realm -> {
            Consult c = realm.where(Consult.class).equalTo("constId", constId).findFirst();
            return c == null ? null : realm.copyFromRealm(c);
        });
    }

    /** The texts shown under a view. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The dashboard from sign-in, on its wait list tab, refilled from the backend. */
    private RecyclerView waitList() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup().get();
        dashboard.findViewById(R.id.wait_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dashboard.findViewById(R.id.recycleView);
        TestSupport.waitUntil("the wait list", () -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** Taps the wait list's row of the consult. */
    private static void tapRow(RecyclerView list, int constId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(String.valueOf(constId))) {
                list.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row of consult " + constId);
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the screen the activity started last. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        TestSupport.waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** J28: "Later" starts nothing; "Start Consult" starts it, tells the case manager, opens the hub. */
    @Test
    public void aNewConsultStartsFromTheWaitListAndTheRefreshMenuRefillsIt() throws Exception {
        peer("cm401", "chat-host.example");
        RecyclerView list = waitList();
        tapRow(list, 1001);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(dashboard).peekNextStartedActivity());
        assertEquals("new", row("consultation_visit", "const_id", 1001).getString("status"));

        tapRow(list, 1001);
        answer(DialogInterface.BUTTON_POSITIVE);
        OnLineConsultActionActivity hub = next(dashboard, OnLineConsultActionActivity.class);
        assertEquals(1001, hub.getIntent().getIntExtra("const_id", 0));
        JSONObject stored = row("consultation_visit", "const_id", 1001);
        assertEquals("in progress", stored.getString("status"));
        assertFalse(stored.optString("start_time").isEmpty());
        assertEquals("in progress", consult(1001).getStatus());
        assertEquals(201, receivedOf(ConsultChat.Action.START_CONSULT, 1001).getUserId());

        // the consult ended elsewhere: the refresh menu takes the list from the backend again
        row("consultation_visit", "const_id", 1002).put("status", "completed");
        shadowOf(dashboard).clickMenuItem(R.id.refreshWaitRoom);
        answer(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitUntil("the refilled list", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("1001"));
    }
}
