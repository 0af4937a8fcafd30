/*
 * Runs the doctor's online consult flows through the real screens under Robolectric. Each step is
 * checked on three sides: the backend table rows, the local Realm store, and the consult messages
 * the other side's chat clients receive. Before each test signIn empties the store, binds the chat
 * service, signs in and waits for the chat login; close logs out and waits for Realm's queued work
 * before the next test begins. The Bridge callback fills events with connection states and message
 * statuses, and the peer clients fill received. waitList builds a fresh dashboard from the sign-in
 * intent and sets the dashboard fields, which hub, chat and the later menu, pause and resume steps
 * use; next consumes one started intent per call, so screens are followed in the order they were
 * started.
 */
package com.mimefen.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.welvelix.Bridge;
import com.mimefen.utils.Utils;
import com.mimefen.video.VideoCallActivity;
import com.mimefen.zoom.ShowAllImageActivity;
import com.welvelix.connection.IRemoteCallback;
import com.welvelix.provider.ReadReceipt;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.delay.packet.DelayInformation;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptManager;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/**
 * The online consults from the app's start: sign-in, the dashboard's wait list, the
 * online hub and the screens it opens, with the patient's (or case manager's) side on Prosody.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")   // a tall screen: every row of a chat is laid out
public class OnlineConsultTest {

    /**
     * Filled by the callback's connection-state and message-status methods; signIn and close
     * search it for CONNECTED and DISCONNECTED, and a CopyOnWriteArrayList lets those wait
     * conditions iterate it while entries may still be added.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Records only two kinds of event: each connection state as it arrives, and each message
     * status joined to its packet id by a space; the other notifications are ignored.
     */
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
    /**
     * Every client opened through peer is added here so close can disconnect it after the test.
     */
    private final List<XMPPTCPConnection> peers = new ArrayList<>();
    /**
     * The intent signing in returns; each waitList call builds a new dashboard from it.
     */
    private Intent dashboardIntent;
    /**
     * Set by waitList and used later to pause and resume the dashboard; null in a test that never
     * calls waitList.
     */
    private ActivityController<DashboardActivity> dashboardController;
    private DashboardActivity dashboard;

    /**
     * Runs before each test. The Realm store is emptied first so consults left by an earlier test
     * cannot reach this one, and the callback is subscribed before signing in so the CONNECTED
     * state it waits for is recorded.
     */
    @Before
    public void signIn() throws Exception {
        try (Realm realm = Realm.getDefaultInstance()) {   // the store lives as long as the JVM
            realm.executeTransaction(Realm::deleteAll);
        }
        TestSupport.bindChatService();
        Bridge.getInstance().subscribe(callback);
        dashboardIntent = TestSupport.signIn();
        // events is a new list for each test instance, so only this sign-in's CONNECTED satisfies
        // the wait.
        TestSupport.waitUntil("the doctor's chat login", () -> events.contains("CONNECTED"));
    }

    /**
     * Runs after each test; the peers are disconnected before the doctor logs out.
     */
    @After
    public void close() {
        for (XMPPTCPConnection peer : peers) peer.disconnect();
        Bridge.getInstance().logOut();
        // Comparing last positions copes with reconnects: for events CONNECTED, DISCONNECTED,
        // CONNECTED the values are 1 and 2, so the wait goes on until a later DISCONNECTED; with
        // no DISCONNECTED at all lastIndexOf gives -1 and the condition stays false.
        TestSupport.waitUntil("the log-off", () -> events.lastIndexOf("DISCONNECTED") > events.lastIndexOf("CONNECTED"));
        Bridge.getInstance().onServiceDisconnected(null);   // this test's service goes with it: later tests find none
        // Queues an empty async transaction whose only effect is to set drained, then waits for
        // it, so close does not return before Realm's async executor has run this task.
        AtomicBoolean drained = new AtomicBoolean();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransactionAsync(r -> drained.set(true));
        }
        TestSupport.waitUntil("the store's pending work", drained::get);
    }

    /** A client of the other side (pat201/pat202 on the patients' domain, cm401 on the case managers'). */
    private XMPPTCPConnection peer(String user, String domain) throws Exception {
        // The listener turns each incoming Message into a ConsultChat and appends it to received,
        // where receivedOf looks for it.
        XMPPTCPConnection connection = TestSupport.chatClient(user, domain, s -> {
            // messages kept offline for the account are earlier tests' own
            if (DelayInformation.from((Message) s) == null) received.add(new ConsultChat((Message) s));
        });
        // Registered before returning, so close disconnects it even when the test fails
        // afterwards.
        peers.add(connection);
        return connection;
    }

    /**
     * Waits until received holds a message with both this action and this consult id, then returns
     * the earliest such one; when a consult gets several CHAT messages, the first to arrive is
     * returned. received only grows during a test, so the get after the wait finds a match.
     */
    private ConsultChat receivedOf(ConsultChat.Action action, int constId) {
        TestSupport.waitUntil(action + " at the other side", () -> received.stream()
                .anyMatch(c -> c.getAction() == action && c.getConstId() == constId));
        return received.stream().filter(c -> c.getAction() == action && c.getConstId() == constId).findFirst().get();
    }

    /**
     * Scans the backend table in order and returns the first row whose key equals value, or null.
     * optInt yields 0 for a missing key, so a search for 0 also matches rows that lack the key.
     */
    private static JSONObject row(String table, String key, int value) {
        JSONArray rows = BackendStandIn.table(table);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.optJSONObject(i).optInt(key) == value) return rows.optJSONObject(i);
        }
        return null;
    }

    /**
     * Opens the default Realm only for the query and closes it on return; managed objects become
     * invalid once the Realm closes, so queries must return plain values or detached copies.
     */
    private static <T> T stored(Function<Realm, T> query) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return query.apply(realm);
        }
    }

    /**
     * copyFromRealm detaches the consult so it stays readable after stored closes the Realm; null
     * when no consult with that id is stored.
     */
    private static Consult consult(int constId) {
        return stored(realm -> {
            Consult c = realm.where(Consult.class).equalTo("constId", constId).findFirst();
            return c == null ? null : realm.copyFromRealm(c);
        });
    }

    /** The texts shown under a view. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // EditText is a TextView, so typed input counts too; each text ends with a newline, so a
        // row with texts 42 and 1001 yields "42\n1001\n" and a contains check cannot match across
        // two views.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        // A RecyclerView holds only its laid-out rows as children, so rows scrolled off screen
        // contribute nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The dashboard from sign-in, on its wait list tab, refilled from the backend. */
    private RecyclerView waitList() {
        // setup runs the activity through create, start and resume, replacing any dashboard an
        // earlier call built.
        dashboardController = Robolectric.buildActivity(DashboardActivity.class, dashboardIntent).setup();
        dashboard = dashboardController.get();
        // The click switches the dashboard to its wait list tab; idling the main looper runs the
        // work the click posted.
        dashboard.findViewById(R.id.wait_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dashboard.findViewById(R.id.recycleView);
        // The backend starts with two waiting consults, 1001 and 1002; the wait ends when both are
        // listed.
        TestSupport.waitUntil("the wait list", () -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** Taps the wait list's row of the consult. */
    private static void tapRow(RecyclerView list, int constId) {
        // Only laid-out children are searched, and the first whose texts contain the id as a
        // substring is clicked, so 1001 would also match a row showing 10010.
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
        // The latest dialog may be an AndroidX AlertDialog or a framework one, including
        // DatePickerDialog and TimePickerDialog, which extend the framework class; the button is
        // taken from whichever it is, and idling runs the work its click posted.
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button)
                : ((android.app.AlertDialog) dialog).getButton(button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds the screen the activity started last. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Peeking leaves the intent queued; getNextStartedActivity then removes it, so each call
        // consumes one start and a later call sees the following one.
        TestSupport.waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test when a different screen was started, before anything is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** "Later" starts nothing; "Start Consult" starts it, tells the case manager, opens the hub. */
    @Test
    public void aNewConsultStartsFromTheWaitListAndTheRefreshMenuRefillsIt() throws Exception {
        // The case manager's client is connected before the consult starts so it can receive the
        // START_CONSULT notice.
        peer("cm401", "chat-host.example");
        RecyclerView list = waitList();
        tapRow(list, 1001);
        // Negative is "Later": nothing starts and the backend row keeps its status.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(dashboard).peekNextStartedActivity());
        assertEquals("new", row("consultation_visit", "const_id", 1001).getString("status"));

        tapRow(list, 1001);
        answer(DialogInterface.BUTTON_POSITIVE);
        OnLineConsultActionActivity hub = next(dashboard, OnLineConsultActionActivity.class);
        assertEquals(1001, hub.getIntent().getIntExtra("const_id", 0));
        JSONObject stored = row("consultation_visit", "const_id", 1001);
        assertEquals("in progress", stored.getString("status"));
        // optString gives an empty string when start_time is absent, so this fails unless starting
        // stamped a time.
        assertFalse(stored.optString("start_time").isEmpty());
        assertEquals("in progress", consult(1001).getStatus());
        // The notice carries the patient's user id for consult 1001.
        assertEquals(201, receivedOf(ConsultChat.Action.START_CONSULT, 1001).getUserId());

        // the consult ended elsewhere: the refresh menu takes the list from the backend again
        row("consultation_visit", "const_id", 1002).put("status", "completed");
        shadowOf(dashboard).clickMenuItem(R.id.refreshWaitRoom);
        // The refresh menu asks for confirmation before reloading.
        answer(DialogInterface.BUTTON_POSITIVE);
        // With 1002 completed in the backend, only 1001 is left.
        TestSupport.waitUntil("the refilled list", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("1001"));
    }

    /** The online hub of an in-progress consult, opened from its wait list row. */
    private OnLineConsultActionActivity hub(int constId) {
        // Only consult 1002 is passed here; its row opens the hub directly, with no start dialog
        // to answer.
        tapRow(waitList(), constId);
        return next(dashboard, OnLineConsultActionActivity.class);
    }

    /** The consult's chat, opened from its hub. */
    private ConsultationActivity chat(int constId) {
        OnLineConsultActionActivity hub = hub(constId);
        hub.findViewById(R.id.chatBtn).performClick();
        return next(hub, ConsultationActivity.class);
    }

    /** The row of the chat list that shows the text. */
    private static View bubble(RecyclerView chats, String text) {
        TestSupport.waitUntil("the bubble " + text, () -> {
            for (int i = 0; i < chats.getChildCount(); i++) if (texts(chats.getChildAt(i)).contains(text)) return true;
            return false;
        });
        // The loop has no bound of its own; it returns the first row matching the text, which the
        // wait above has already seen.
        for (int i = 0; ; i++) if (texts(chats.getChildAt(i)).contains(text)) return chats.getChildAt(i);
    }

    /** A message of patient 202 (member 303) in consult 1002 to the doctor. */
    private static Message fromPatient(ConsultChat.Action action, String text, String blobKey, String fileType) {
        // Empty blob key and file type make a plain text chat; FILE_CONSULTS messages pass both.
        return new ConsultChat().setConstId(1002).setMemId(303).setUserId(202).setHcpId(101).setSender("patient")
                .setChatAction(action.getAction()).setBlobKey(blobKey).setFileType(fileType).setMessage(text)
                .composeMessage("hcp101@chat-server.example");
    }

    /** History and vitals; a sent message reaches the patient and turns sent; the reply and receipts show. */
    @Test
    public void theConsultChatShowsItsHistoryExchangesMessagesAndFollowsReceipts() throws Exception {
        row("consultation_visit", "const_id", 1002).put("cm_id", 0);   // no case manager: the chat goes to the patient
        stored(realm -> {   // on the phone too, before the wait list shows it
            // findFirst expects consult 1002 to be in the store already after sign-in.
            realm.executeTransaction(r -> r.where(Consult.class).equalTo("constId", 1002).findFirst().setCmId(0));
            return null;
        });
        XMPPTCPConnection patient = peer("pat202", "xmpp-server.example");
        // With automatic receipts off, the patient's client acknowledges nothing by itself; the
        // test sends the receipts by hand so the mark moves SENT, then DELIVERED, then READ one
        // step at a time.
        DeliveryReceiptManager.getInstanceFor(patient).setAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.disabled);
        ConsultationActivity screen = chat(1002);
        RecyclerView chats = screen.findViewById(R.id.chatListView);
        bubble(chats, "Please share your home readings.");
        // Vitals readings appear as chat rows with their units.
        TestSupport.waitUntil("the vitals", () -> texts(chats).contains("Blood Pressure: 150/95 mmHg"));
        assertTrue(texts(chats).contains("Blood Glucose: 104 mg/dL"));

        ((EditText) screen.findViewById(R.id.messageEt)).setText("Take amlodipine every morning");
        screen.findViewById(R.id.sendBtn).performClick();
        // The patient's client gets the typed text as a CHAT message; its stanza id keys every
        // status check below.
        ConsultChat out = receivedOf(ConsultChat.Action.CHAT, 1002);
        assertEquals("Take amlodipine every morning", out.getMessage());
        TextView status = bubble(chats, "Take amlodipine every morning").findViewById(R.id.statusTv);
        TestSupport.waitUntil("the sent mark", () -> "SENT".equals(bubbleStatus(chats, out.getStanzaId())));
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the icon at the
        // right of the status text.
        assertEquals(R.drawable.ic_delivered, shadowOf(status.getCompoundDrawables()[2]).getCreatedFromResId());

        patient.sendStanza(fromPatient(ConsultChat.Action.CHAT, "Thank you, doctor", "", ""));
        bubble(chats, "Thank you, doctor");
        // A delivery receipt names the doctor's message by its stanza id.
        Message receipt = new Message(JidCreate.from("hcp101@chat-server.example"), Message.Type.chat);
        receipt.addExtension(new DeliveryReceipt(out.getStanzaId()));
        patient.sendStanza(receipt);
        TestSupport.waitUntil("the delivered mark", () -> "DELIVERED".equals(bubbleStatus(chats, out.getStanzaId())));
        Message read = new Message(JidCreate.from("hcp101@chat-server.example"), Message.Type.chat);
        // A read receipt uses the same stanza id and moves the mark to READ.
        read.addExtension(new ReadReceipt(out.getStanzaId()));
        patient.sendStanza(read);
        TestSupport.waitUntil("the read mark", () -> "READ".equals(bubbleStatus(chats, out.getStanzaId())));
    }

    /** The status the chat's bubbles show for a stanza (the same icon marks sent, delivered and read). */
    private static String bubbleStatus(RecyclerView chats, String stanzaId) {
        try {
            // Reads the adapter's private stanzaMap by reflection; appending "" turns a missing
            // entry into "null", so the wait conditions stay false until the adapter records a
            // status for the stanza.
            Field statuses = MChatAdapter.class.getDeclaredField("stanzaMap");
            statuses.setAccessible(true);
            return ((Map<?, ?>) statuses.get(chats.getAdapter())).get(stanzaId) + "";
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * An image bubble shows the photo and opens the consult's images at that one; a PDF
     * bubble goes to a viewer with a link that answers the PDF.
     */
    @Test
    public void fileBubblesOpenTheConsultsImagesOrAPdfViewer() throws Exception {
        XMPPTCPConnection patient = peer("pat202", "xmpp-server.example");
        ConsultationActivity screen = chat(1002);
        RecyclerView chats = screen.findViewById(R.id.chatListView);
        // Kept so its stanza id can be compared with the gallery's extra.
        Message image = fromPatient(ConsultChat.Action.FILE_CONSULTS, "Rash photo", "blob-2001", "IMG");
        patient.sendStanza(image);
        patient.sendStanza(fromPatient(ConsultChat.Action.FILE_CONSULTS, "Lab report", "blob-2002", "PDF"));
        // Five items: the three history messages plus the two files just sent.
        TestSupport.waitUntil("the two new files", () -> ((MChatAdapter) chats.getAdapter()).getMessageMList().size() == 5);
        List<View> files = new ArrayList<>();
        for (int i = 0; i < chats.getChildCount(); i++) {
            View file = chats.getChildAt(i).findViewById(R.id.fileImageView);
            if (file != null) files.add(file);
        }
        // One file bubble comes from the history and two were just sent, so in child order index 1
        // is the image and index 2 the PDF.
        assertEquals(3, files.size());
        TestSupport.waitForImage((ImageView) files.get(1));

        files.get(1).performClick();
        ShowAllImageActivity gallery = next(screen, ShowAllImageActivity.class);
        assertEquals(image.getStanzaId(), gallery.getIntent().getStringExtra("stanza_id"));
        ViewPager pager = gallery.findViewById(R.id.imageViewPager);
        // The gallery pages through all three of the consult's files and opens at the tapped one,
        // position 1.
        TestSupport.waitUntil("the consult's files", () -> pager.getAdapter().getCount() == 3);
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem returns the page's fragment, whose view holds the image to wait for.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        TestSupport.waitForImage(page.requireView().findViewById(R.id.image));
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());

        files.get(2).performClick();
        // The PDF bubble starts a chooser; the ACTION_VIEW intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(String.format(Utils.PDF_URL_FORM, "blob-2002"), view.getData().toString());
        // The link is fetched for real and must answer with a PDF body.
        HttpURLConnection pdf = TestSupport.fetch(view.getData().toString());
        assertEquals("application/pdf", pdf.getContentType());
        // A PDF file begins with the bytes %PDF.
        assertEquals("%PDF", new String(pdf.getInputStream().readAllBytes(), 0, 4, StandardCharsets.US_ASCII));
        // A blob key the backend does not know answers 404 under URL_FORM.
        assertEquals(404, TestSupport.fetch(String.format(Utils.URL_FORM, "blob-unknown")).getResponseCode());
    }

    private static String dialogText() {
        // Reads the message view of the latest dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The appointment is kept for the consult and the patient is told its time. */
    @Test
    public void aRemoteAppointmentIsScheduledAndThePatientToldItsTime() throws Exception {
        // The patient's client receives the scheduling notice.
        peer("pat202", "xmpp-server.example");
        OnLineConsultActionActivity hub = hub(1002);
        hub.findViewById(R.id.scheduleBtn).performClick();
        ScheduleActivity screen = next(hub, ScheduleActivity.class);
        TextView room = screen.findViewById(R.id.roomATV);
        TestSupport.waitUntil("the clinic's room", () -> room.getText().toString().equals("Room 1"));
        // Tomorrow, counted from the current date.
        Calendar slot = Calendar.getInstance();
        slot.add(Calendar.DAY_OF_MONTH, 1);
        screen.findViewById(R.id.dateTIE).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(slot.get(Calendar.YEAR), slot.get(Calendar.MONTH), slot.get(Calendar.DAY_OF_MONTH));
        answer(DialogInterface.BUTTON_POSITIVE);
        screen.findViewById(R.id.timeTIE).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(10, 30);
        answer(DialogInterface.BUTTON_POSITIVE);
        ((EditText) screen.findViewById(R.id.durationATV)).setText("30 min");
        screen.findViewById(R.id.saveBtn).performClick();

        // The null check keeps dialogText from running before any dialog has been shown.
        TestSupport.waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog() != null
                && "Successful Scheduled.".equals(dialogText()));
        JSONObject stored = row("consultation_visit", "const_id", 1002);
        slot.set(Calendar.HOUR_OF_DAY, 10);
        slot.set(Calendar.MINUTE, 30);
        // Both sides are cut to whole minutes because slot keeps the current seconds and
        // milliseconds: 10:30:47.123 and 10:30:00.000 on the same day give the same quotient.
        assertEquals(slot.getTimeInMillis() / 60_000, stored.getLong("scheduled_time") / 60_000);
        assertEquals("30", stored.getString("expected_duration"));
        assertEquals(21, stored.getInt("room_id"));
        assertEquals(11, stored.getInt("dpt_id"));
        // The notice reaches the patient as a CHAT message with the time appended.
        assertTrue(receivedOf(ConsultChat.Action.CHAT, 1002).getMessage().startsWith("Your online consult has been scheduled for "));
        // OK on the success dialog closes the schedule screen.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    /** A token and call id for the consult; the room connects; the call's events make one chat row. */
    @Test
    public void aVideoCallGetsItsTokenRingsTheOtherSideAndEndsOnHangUp() throws Exception {
        XMPPTCPConnection caseManager = peer("cm401", "chat-host.example");
        // Camera and microphone are granted before the call screen starts, so it does not stop to
        // ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        OnLineConsultActionActivity hub = hub(1002);
        hub.findViewById(R.id.videoBtn).performClick();
        VideoCallActivity call = next(hub, VideoCallActivity.class);
        ConsultChat ringing = receivedOf(ConsultChat.Action.CALL_REQUESTED, 1002);
        JSONObject stored = row("consult_calls", "const_id", 1002);
        // The ring carries the same call id the backend stored for the consult.
        assertEquals(ringing.getCallId(), stored.getString("call_id"));

        // The acceptance reuses that call id, which ties it to this call.
        caseManager.sendStanza(new ConsultChat().setConstId(1002).setMemId(303).setUserId(202).setHcpId(101)
                .setSender("patient").setChatAction(ConsultChat.Action.CALL_ACCEPTED.getAction()).setBlobKey("")
                .setMessage("").setCallId(ringing.getCallId()).composeMessage("hcp101@chat-server.example"));
        // The end button is present once the call is under way.
        TestSupport.waitUntil("the call under way", () -> call.findViewById(R.id.endCallBtn) != null);
        call.findViewById(R.id.endCallBtn).performClick();
        assertTrue(call.isFinishing());
        receivedOf(ConsultChat.Action.CALL_END, 1002);
        TestSupport.waitUntil("the call's chat row", () -> stored(realm -> realm.where(ConsultChat.class)
                .equalTo("callId", ringing.getCallId()).equalTo("chatAction", ConsultChat.Action.CALL_END.getAction()).count() > 0));
        // Exactly one stored row carries the call id, the one with CALL_END.
        assertEquals(1, (long) stored(realm -> realm.where(ConsultChat.class).equalTo("callId", ringing.getCallId()).count()));
    }

    /** The store marks it completed, the case manager gets the end notice, it leaves the wait list. */
    @Test
    public void endingAConsultCompletesItAndTakesItOffTheWaitList() throws Exception {
        peer("cm401", "chat-host.example");
        OnLineConsultActionActivity hub = hub(1002);
        // Ending asks for confirmation; positive confirms.
        hub.findViewById(R.id.endBtn).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(202, receivedOf(ConsultChat.Action.END_CONSULTS, 1002).getUserId());
        JSONObject stored = row("consultation_visit", "const_id", 1002);
        assertEquals("completed", stored.getString("status"));
        // optString gives an empty string when end_time is absent.
        assertFalse(stored.optString("end_time").isEmpty());
        assertTrue(hub.isFinishing());
        // The completed consult is gone from the local store.
        assertNull(consult(1002));

        dashboardController.pause().resume();   // back on the wait list
        RecyclerView list = dashboard.findViewById(R.id.recycleView);
        // Only 1001 is still waiting.
        TestSupport.waitUntil("the wait list without it", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(texts(list).contains("1002"));
    }

    /** The harmless mistakes: a start while offline, an empty message, scheduling with no date. */
    @Test
    public void anOfflineStartAnEmptyMessageAndAnUndatedScheduleGoNowhere() throws Exception {
        RecyclerView list = waitList();
        ConnectivityManager network = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the network can be restored after the offline step.
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the app treats the device as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        tapRow(list, 1001);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("You are offline. Check your internet connection and try again.", dialogText());
        assertNull(shadowOf(dashboard).peekNextStartedActivity());
        // The refused start leaves the backend row new.
        assertEquals("new", row("consultation_visit", "const_id", 1001).getString("status"));
        shadowOf(network).setActiveNetworkInfo(online);

        tapRow(list, 1002);
        OnLineConsultActionActivity hub = next(dashboard, OnLineConsultActionActivity.class);
        hub.findViewById(R.id.chatBtn).performClick();
        ConsultationActivity chat = next(hub, ConsultationActivity.class);
        RecyclerView chats = chat.findViewById(R.id.chatListView);
        bubble(chats, "Please share your home readings.");
        ((EditText) chat.findViewById(R.id.messageEt)).setText("   ");
        chat.findViewById(R.id.sendBtn).performClick();
        // Idling runs anything the click posted before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((MChatAdapter) chats.getAdapter()).getMessageMList().size());   // the history only

        // The hub is still running under the chat, so its schedule button works.
        hub.findViewById(R.id.scheduleBtn).performClick();
        ScheduleActivity schedule = next(hub, ScheduleActivity.class);
        ((EditText) schedule.findViewById(R.id.durationATV)).setText("15 min");
        TextView room = schedule.findViewById(R.id.roomATV);
        // Waits for the room so the date is the only field left empty.
        TestSupport.waitUntil("the clinic's room", () -> room.getText().length() > 0);
        schedule.findViewById(R.id.saveBtn).performClick();
        // field_validation filled with "Date." names the missing field.
        assertEquals(String.format(schedule.getString(R.string.field_validation), "Date."), dialogText());
        // The refused save wrote no scheduled_time key.
        assertFalse(row("consultation_visit", "const_id", 1002).has("scheduled_time"));
    }
}
