/*
 * Drives the doctor's chat session the way the app does, and checks it from a patient's Smack
 * client on the same chat server. Before each test the doctor is signed in and the local Realm is
 * emptied. The chat service is then bound, an IRemoteCallback is subscribed through Bridge, and an
 * AboutUsActivity connects. After each test the screen logs off. The callback turns service
 * reports into strings in events, which the waits read: connection states, consult reloads, errors
 * and per-message status.
 */
package com.welvelix.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mimefen.TestSupport;
import com.mimefen.cloud.AppConstants;
import com.mimefen.config.ConfigUtils;
import com.mimefen.continuacdc.R;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Member;
import com.mimefen.overflow.AboutUsActivity;
import com.mimefen.utils.Preference;
import com.welvelix.Bridge;
import com.welvelix.provider.ReadReceipt;

import io.realm.Realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.MessageWithBodiesFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.disco.ServiceDiscoveryManager;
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

import standin.backend.BackendStandIn;

/**
 * The doctor's chat connection as the app drives it (signed-in preferences, BaseActivity.tryConnect
 * through Bridge to RemoteService) against Prosody, with a patient's Smack client on the other side.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatConnectionTest {

    /**
     * The doctor's full address including its resource; it is compared with a message's sender and
     * queried by service discovery.
     */
    private static final String DOCTOR = "hcp101@chat-server.example/Continua";

    /** What the service reports through the IRemoteCallback subscribed with Bridge. */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Records the reports the waits look for; network changes and new-message text are ignored.
     */
    private final IRemoteCallback callback = new IRemoteCallback.Stub() {
        @Override public void onConnectionStateChanged(String state) { events.add(state); }
        @Override public void onNetworkStateChange(String state) { }
        @Override public void onNewMessage(String message) { }
        // A consult reload is recorded as "reload" and the consult id, for example "reload 1001".
        @Override public void onReloadConsult(int consultId) { events.add("reload " + consultId); }
        @Override public void onErrorReport(int errorCode) { events.add("error " + errorCode); }
        // A message status is recorded as the status and the packet id, for example "SENT" and the
        // stanza id, which the last test waits for.
        @Override public void onMessageStatus(String status, String packetId) { events.add(status + " " + packetId); }
    };
    private AboutUsActivity screen;
    private XMPPTCPConnection patient;

    @Before
    public void connect() throws Exception {
        BackendStandIn.start();
        BackendStandIn.reset();
        Context app = RuntimeEnvironment.getApplication();
        signIn(app);
        try (Realm realm = Realm.getDefaultInstance()) {   // the store lives as long as the JVM
            // deleteAll inside a transaction empties the store, so each test starts with no
            // consults, members or chats.
            realm.executeTransaction(Realm::deleteAll);
        }
        TestSupport.bindChatService();
        // Subscribing before tryConnect makes sure the CONNECTED report is not missed.
        Bridge.getInstance().subscribe(callback);
        screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        screen.tryConnect();
        // Every test therefore starts with the doctor connected.
        TestSupport.waitUntil("the doctor's login", () -> events.contains("CONNECTED"));
    }

    @After
    public void close() {
        // patient stays null in a test that never makes one.
        if (patient != null) patient.disconnect();
        // screen is null only if setup failed before the activity was built, in which case there
        // is no session to end.
        if (screen == null) return;
        screen.logOff();
        loggedOff();
    }

    private void loggedOff() {
        // Compares the latest positions because a test may log off before close does it again.
        // With [CONNECTED, DISCONNECTED], 1 > 0 holds at once; with no DISCONNECTED, -1 never
        // exceeds it.
        TestSupport.waitUntil("the log-off", () -> events.lastIndexOf("DISCONNECTED") > events.lastIndexOf("CONNECTED"));
    }

    /** The doctor's preferences as LogInTask saves them from a real sign-in at the stand-in. */
    private static void signIn(Context app) throws Exception {
        // Makes a sign-in call for doctor101 and parses its raw JSON reply.
        JSONObject reply = new JSONObject(AppConstants.getApiServiceHandle().hcpSignIn().setEmail("+919876543210")
                .setPassword("doctor101").setHcoId("1616").setDeviceRegid("").setDeviceType("android")
                .executeUnparsed().parseAsString());
        JSONObject hcp = reply.getJSONObject("hcp");
        Preference.saveMobileToPreferences(app, hcp.getString("mobile"));
        // The session key is stored under the doctor's email.
        Preference.saveToPreferences(app, hcp.getString("email"), reply.getString("session_key"));
        Preference.saveUserHCP(app, hcp.getInt("hcp_id"));
    }

    private static XMPPTCPConnection patient(int userId) throws Exception {
        // The patient's chat user is "pat" followed by the user id, for example pat201.
        return TestSupport.chatClient("pat" + userId, "xmpp-server.example", null);
    }

    /** A patient's message to the doctor about consult 1001 (member 302 of user 201). */
    private static Message fromPatient(ConsultChat.Action action, String text) {
        // Built as the patient's message with an empty blob key, and addressed to the doctor's
        // bare address rather than the full one.
        return new ConsultChat().setConstId(1001).setMemId(302).setUserId(201).setHcpId(101).setSender("patient")
                .setChatAction(action.getAction()).setBlobKey("").setMessage(text)
                .composeMessage("hcp101@chat-server.example");
    }

    private static <T> T stored(Function<Realm, T> query) {
        // Opens the default Realm for one query and closes it again.
        try (Realm realm = Realm.getDefaultInstance()) {
            return query.apply(realm);
        }
    }

    private static ConsultChat chat(String stanzaId) {
        return stored(realm -> realm.where(ConsultChat.class).equalTo("stanzaId", stanzaId).findFirst());
    }

    private static boolean consultStored(int constId) {
        return stored(realm -> realm.where(Consult.class).equalTo("constId", constId).findFirst()) != null;
    }

    /** The login reaches the screen and the server; log-off ends the session. */
    @Test
    public void doctorLogsInWithTheSignedInAccountAndLogOffEndsTheSession() throws Exception {
        // after the login the screen's banner shows the settled state and hides
        assertEquals("CONNECTED", ((TextView) screen.findViewById(R.id.connectionTv)).getText().toString());
        // The banner stays in the layout but is hidden once connected.
        assertEquals(View.GONE, screen.findViewById(R.id.connectionInclude).getVisibility());
        // A connected doctor has a valid config; after log-off it must not.
        assertTrue(ConfigUtils.hasValidConfig(screen));
        patient = patient(201);
        ServiceDiscoveryManager disco = ServiceDiscoveryManager.getInstanceFor(patient);
        BooleanSupplier doctorOnline = () -> {
            try {
                return disco.discoverInfo(JidCreate.from(DOCTOR)) != null;   // the doctor's session answers
            } catch (XMPPException.XMPPErrorException gone) {
                return false;   // the server answers for a session that does not exist
            } catch (Exception e) {
                // Any other failure fails the test instead of counting as offline.
                throw new AssertionError(e);
            }
        };
        assertTrue(doctorOnline.getAsBoolean());

        screen.logOff();
        loggedOff();
        assertFalse(ConfigUtils.hasValidConfig(screen));
        // The end of the session is polled because the server may take time to drop it.
        TestSupport.waitUntil("the end of the doctor's session", () -> !doctorOnline.getAsBoolean());
    }

    /** A new consult is fetched from the backend and stored; a chat is stored as received. */
    @Test
    public void patientMessagesAreStoredAndANewConsultIsFetched() throws Exception {
        patient = patient(201);
        Message newConsult = fromPatient(ConsultChat.Action.NEW_CONSULT, "");
        patient.sendStanza(newConsult);
        // The reload report is the sign that the consult has been fetched.
        TestSupport.waitUntil("the consult's reload", () -> events.contains("reload 1001"));
        assertTrue(consultStored(1001));
        assertNotNull(stored(realm -> realm.where(Member.class).equalTo("memId", 302).findFirst()));
        assertNotNull(chat("seed-1001-1"));   // the consult's chats came with it
        // The NEW_CONSULT message is itself stored as a received chat.
        assertEquals(ConsultChat.Status.RECEIVED.toString(), chat(newConsult.getStanzaId()).getChatStatus());

        Message text = fromPatient(ConsultChat.Action.CHAT, "Fever since yesterday");
        patient.sendStanza(text);
        TestSupport.waitUntil("the chat", () -> chat(text.getStanzaId()) != null);
        ConsultChat in = chat(text.getStanzaId());
        assertEquals("Fever since yesterday", in.getMessage());
        assertEquals("patient", in.getSender());
        assertEquals(ConsultChat.Status.RECEIVED.toString(), in.getChatStatus());
    }

    /** Duplicates by stanza id, and a cancelled consult leaves the store. */
    @Test
    public void aStanzaDeliveredTwiceIsStoredOnceAndACancelRemovesTheConsult() throws Exception {
        patient = patient(201);
        patient.sendStanza(fromPatient(ConsultChat.Action.NEW_CONSULT, ""));
        Message text = fromPatient(ConsultChat.Action.CHAT, "Any update?");
        patient.sendStanza(text);
        // The same stanza, with the same id, is sent a second time.
        patient.sendStanza(text);
        Message last = fromPatient(ConsultChat.Action.CHAT, "Sorry");
        patient.sendStanza(last);
        // one worker handles the incoming messages in their order
        TestSupport.waitUntil("the last chat", () -> chat(last.getStanzaId()) != null);
        // Only one row exists for the doubled stanza id.
        assertEquals(1, (int) stored(realm -> realm.where(ConsultChat.class)
                .equalTo("stanzaId", text.getStanzaId()).findAll().size()));
        assertTrue(consultStored(1001));

        // The cancel must remove the consult together with its chats and member.
        patient.sendStanza(fromPatient(ConsultChat.Action.CANCEL_CONSULT, ""));
        TestSupport.waitUntil("the cancel", () -> !consultStored(1001));
        assertNull(chat(text.getStanzaId()));
        assertNull(stored(realm -> realm.where(Member.class).equalTo("memId", 302).findFirst()));
    }

    /** The server's ack marks it sent and notifies the backend; receipts change its status. */
    @Test
    public void aSentMessageReachesThePatientIsMarkedSentAndFollowsItsReceipts() throws Exception {
        patient = patient(202);
        // Automatic receipts are off, so the test sends the delivery and read receipts itself, one
        // at a time.
        DeliveryReceiptManager.getInstanceFor(patient).setAutoReceiptMode(DeliveryReceiptManager.AutoReceiptMode.disabled);
        List<Message> received = new CopyOnWriteArrayList<>();
        // Only messages with a body are collected, so receipts never enter the list.
        patient.addAsyncStanzaListener(stanza -> received.add((Message) stanza), MessageWithBodiesFilter.INSTANCE);

        // Addressed to patient 202's chat address, built from XMPP_PAT_JABER_ID.
        Message out = screen.createChatMessage("Take the tablets after food", 1002, 101, 202, 303)
                .composeMessage(String.format(SettingManager.XMPP_PAT_JABER_ID, 202));
        String id = out.getStanzaId();
        screen.sendMessage(out);
        TestSupport.waitUntil("the message at the patient", () -> received.stream().anyMatch(m -> id.equals(m.getStanzaId())));
        Message got = received.stream().filter(m -> id.equals(m.getStanzaId())).findFirst().get();
        assertEquals("Take the tablets after food", got.getBody());
        // The message must come from the doctor's full address.
        assertEquals(DOCTOR, got.getFrom().toString());

        // The server's ack is reported as SENT with the stanza id.
        TestSupport.waitUntil("the server's ack", () -> events.contains("SENT " + id));
        TestSupport.waitUntil("the stored status", () -> chat(id) != null && "SENT".equals(chat(id).getChatStatus()));
        JSONArray notices = BackendStandIn.table("chat_notices");
        // Exactly one chat_notices row is expected for this message.
        TestSupport.waitUntil("the chat notification", () -> notices.length() == 1);
        assertEquals(1002, notices.getJSONObject(0).getInt("const_id"));
        // The notice keeps user_id as a string.
        assertEquals("202", notices.getJSONObject(0).getString("user_id"));

        // Each receipt goes back to the doctor's full address and names the sent stanza id.
        Message receipt = new Message(got.getFrom(), Message.Type.chat);
        receipt.addExtension(new DeliveryReceipt(id));
        patient.sendStanza(receipt);
        // Each receipt is reported as the new status followed by the stanza id.
        TestSupport.waitUntil("the delivery receipt", () -> events.contains("DELIVERED " + id));
        Message read = new Message(got.getFrom(), Message.Type.chat);
        read.addExtension(new ReadReceipt(id));
        patient.sendStanza(read);
        TestSupport.waitUntil("the read receipt", () -> events.contains("READ " + id));
    }
}
