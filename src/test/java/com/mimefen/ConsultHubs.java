package com.mimefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.consultation.OnLineConsultActionActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.ipv.ConsultActionActivity;
import com.welvelix.Bridge;
import com.welvelix.connection.IRemoteCallback;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/**
 * The consult hubs as a user reaches them (sign in, the dashboard's clinic list or online wait
 * list, tap the consult's row), the screens the hub's buttons start, and the chat's other side.
 */
public final class ConsultHubs {

    private ConsultHubs() {
    }

    /** The in-person hub of a consult on today's clinic list. */
    public static ConsultActionActivity clinicVisit(int constId) throws Exception {
        return Robolectric.buildActivity(ConsultActionActivity.class, tapRow(dashboard(), R.id.clinic_linear, constId)).setup().get();
    }

    /** The online hub of a consult on the wait list. */
    public static OnLineConsultActionActivity onlineConsult(int constId) throws Exception {
        return Robolectric.buildActivity(OnLineConsultActionActivity.class, tapRow(dashboard(), R.id.wait_linear, constId)).setup().get();
    }

    /** Clicks a view of a screen and builds the screen it starts. */
    public static <T extends Activity> T open(Activity from, View button, Class<T> screen) {
        button.performClick();
        return next(from, screen);
    }

    /** Builds the screen that a screen starts (once its work is done). */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        TestSupport.waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        if (!screen.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError(started.getComponent().getClassName() + " started instead of " + screen.getName());
        }
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Hands the result a screen finished with back to the screen that started it for a result. */
    public static void returnResult(Activity from, Activity to) {
        Intent request = from.getIntent();
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();   // the screen redraws what it got
    }

    /** Types into a field with suggestions and picks the suggestion at the position, as from its drop-down. */
    public static void pick(AutoCompleteTextView field, String typed, int position) {
        field.setText(typed);
        TestSupport.waitUntil("the suggestions for " + typed, () -> field.getAdapter().getCount() > position);
        ListView dropDown = new ListView(field.getContext());
        dropDown.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(dropDown, null, position, position);
    }

    private static DashboardActivity dashboard() throws Exception {
        try (Realm realm = Realm.getDefaultInstance()) {   // the store lives as long as the JVM
            realm.executeTransaction(Realm::deleteAll);
        }
        return Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup().get();
    }

    /** Opens a drawer entry and taps the row of the consult; other rows' screens are passed by. */
    private static Intent tapRow(DashboardActivity dashboard, int entry, int constId) {
        dashboard.findViewById(entry).performClick();
        Intent[] found = new Intent[1];
        TestSupport.waitUntil("the row of consult " + constId, () -> {
            RecyclerView list = dashboard.findViewById(R.id.content_frame).findViewById(R.id.recycleView);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                list.getChildAt(i).performClick();
                Intent started = shadowOf(dashboard).getNextStartedActivity();
                if (started != null && started.getIntExtra("const_id", 0) == constId) found[0] = started;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Binds the chat service before a sign-in; the returned list hears the connection's states. */
    public static List<String> chatStates() throws Exception {
        TestSupport.bindChatService();
        List<String> states = new CopyOnWriteArrayList<>();
        Bridge.getInstance().subscribe(new IRemoteCallback.Stub() {
            @Override public void onConnectionStateChanged(String state) { states.add(state); }
            @Override public void onNetworkStateChange(String state) { }
            @Override public void onNewMessage(String message) { }
            @Override public void onReloadConsult(int consultId) { }
            @Override public void onErrorReport(int errorCode) { }
            @Override public void onMessageStatus(String status, String packetId) { }
        });
        return states;
    }

    /** The message of the dialog shown last. */
    public static String dialogMessage() {
        TestSupport.waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The last row of a table of the backend stand-in's store that matches. */
    public static JSONObject stored(String table, Predicate<JSONObject> match) {
        JSONArray rows = BackendStandIn.table(table);
        for (int i = rows.length() - 1; i >= 0; i--) {
            if (match.test(rows.optJSONObject(i))) return rows.optJSONObject(i);
        }
        throw new AssertionError("no such row in " + table);
    }

    /** How many rows of a table of the store match. */
    public static int count(String table, Predicate<JSONObject> match) {
        JSONArray rows = BackendStandIn.table(table);
        int n = 0;
        for (int i = 0; i < rows.length(); i++) n += match.test(rows.optJSONObject(i)) ? 1 : 0;
        return n;
    }

    /** Logs the doctor's chat off and waits for it. */
    public static void logOff(List<String> states) {
        Bridge.getInstance().logOut();
        TestSupport.waitUntil("the log-off", () -> states.lastIndexOf("DISCONNECTED") > states.lastIndexOf("CONNECTED"));
    }

    /** A case manager's (or patient's) Smack client on the given chat domain; its messages land in the list. */
    public static XMPPTCPConnection chatUser(String user, String domain, List<Message> received) throws Exception {
        return TestSupport.chatClient(user, domain, stanza -> received.add((Message) stanza));
    }
}
