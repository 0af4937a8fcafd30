/*
 * Runs LogInTask against the BackendStandIn tables and checks what it writes to Preference and
 * Realm. The tables are reset before and after each test, so every test edits a fresh seed and
 * leaves nothing for the next one. signIn builds the same bundle LogInActivity builds, runs the
 * task with a TestSupport.Completion handler, and blocks until the task reports its code, which is
 * 0 on success. Other test classes reuse signIn and MOBILE. The tests cover the full snapshot
 * import, a refused password leaving earlier data in place, the merging of call events, and the
 * profile-complete rule.
 */
package com.mimefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.BusinessHour;
import com.mimefen.model.Clinic;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultFile;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.ConsultService;
import com.mimefen.model.Contract;
import com.mimefen.model.Department;
import com.mimefen.model.Diet;
import com.mimefen.model.HcoRoom;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.model.LabTest;
import com.mimefen.model.Member;
import com.mimefen.model.Patient;
import com.mimefen.model.Prescription;
import com.mimefen.model.Procedure;
import com.mimefen.model.Template;
import com.mimefen.model.TemplateItem;
import com.mimefen.utils.Preference;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** Sign in, and the rules LogInTask applies to the server's snapshot. */
@RunWith(RobolectricTestRunner.class)
public class LogInTaskTest {

    public static final String MOBILE = "+919876543210";   // doctor 101 of the seed, as E.164

    /**
     * The context under which Preference values are read back.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The server is started before reset; tearDown resets again so edits to the seed do not
        // carry over.
        BackendStandIn.start();
        BackendStandIn.reset();
    }

    @After
    public void tearDown() {
        BackendStandIn.reset();
    }

    /** Runs LogInTask as LogInActivity does: the screen as context, the bundle it builds. */
    public static int signIn(String password) {
        // setup runs the screen through its lifecycle, so the task gets a fully created activity
        // as its context.
        return signIn(Robolectric.buildActivity(LogInActivity.class).setup().get(), password);
    }

    static int signIn(LogInActivity screen, String password) {
        Bundle param = new Bundle();
        param.putString("mobile", MOBILE);
        param.putString("password", password);
        TestSupport.Completion done = new TestSupport.Completion();
        // await blocks until the complete handler fires and returns the code it received.
        new LogInTask(screen, param).withCompleteHandler(done).execute();
        return done.await("sign-in");
    }

    @Test
    public void rightPasswordFillsTheStoreAndSavesWhatTheSplashReads() throws Exception {
        // Forced to false first, so the true read below can only come from this sign-in.
        Preference.saveProfileStatus(app, false);
        assertEquals(0, signIn("doctor101"));

        JSONArray sessions = BackendStandIn.table("sessions");
        assertEquals(MOBILE, Preference.userMobile(app));
        // The saved token must be the session_key of the last sessions row, the session this
        // sign-in just created.
        assertEquals(sessions.getJSONObject(sessions.length() - 1).getString("session_key"), Preference.userToken(app));
        assertEquals(101, Preference.userHCP(app));
        assertTrue(Preference.hasCompletedProfile(app));

        // Every seeded row but doctor 102's own belongs to doctor 101: each table of the snapshot lands whole.
        Map<String, Class<? extends RealmObject>> tables = new LinkedHashMap<>();
        tables.put("hcp", HcpProfile.class);
        tables.put("hcp_bh", BusinessHour.class);
        tables.put("hcp_fee", HcpFee.class);
        tables.put("affiliate_orgs", Clinic.class);
        tables.put("hco_departments", Department.class);
        tables.put("hco_rooms", HcoRoom.class);
        tables.put("hco_services", Procedure.class);
        tables.put("pat_list", Patient.class);
        tables.put("member", Member.class);
        tables.put("consultation_visit", Consult.class);
        tables.put("consult_services", ConsultService.class);
        tables.put("consult_files", ConsultFile.class);
        tables.put("consult_rx", Prescription.class);
        tables.put("consult_notes", ConsultNote.class);
        tables.put("consult_labs", LabTest.class);
        tables.put("consult_diet", Diet.class);
        tables.put("consult_chat", ConsultChat.class);
        tables.put("consult_ht", HealthTrendData.class);
        tables.put("rx_templates", Template.class);
        try (Realm realm = Realm.getDefaultInstance()) {
            for (Map.Entry<String, Class<? extends RealmObject>> t : tables.entrySet()) {
                int others = t.getKey().equals("hcp") ? 1 : 0;   // doctor 102, whose profile is not complete
                // The table name is the failure message, and each local count must equal the
                // server table's length less the rows excluded above.
                assertEquals(t.getKey(), BackendStandIn.table(t.getKey()).length() - others, realm.where(t.getValue()).count());
            }
            // Template items are counted against the items of the first rx_templates row alone, so
            // this holds only while every stored item comes from that row.
            assertEquals(BackendStandIn.table("rx_templates").getJSONObject(0).getJSONArray("items").length(),
                    realm.where(TemplateItem.class).count());
            Contract contract = realm.where(Contract.class).findFirst();
            assertEquals("Doctor services agreement", contract.getTitle());
            assertEquals(3, contract.getBulletPoints().size());
        }
    }

    @Test
    public void wrongPasswordGetsTheLoginDialogAndLeavesTheStoreAsItWas() throws Exception {
        // A first, successful sign-in fills the store; its token is kept to show that the failed
        // one below leaves it untouched.
        assertEquals(0, signIn("doctor101"));
        String session = Preference.userToken(app);

        LogInActivity screen = Robolectric.buildActivity(LogInActivity.class).setup().get();
        // A wrong password for the same mobile; the returned error code is passed on to onError.
        int code = signIn(screen, "doctor102");
        screen.onError(code);   // as the screen's handler does with an error code
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Code 5 is shown with the text of error_code_5.
        assertEquals(screen.getString(R.string.error_code_5), message.getText().toString());

        assertEquals(session, Preference.userToken(app));
        try (Realm realm = Realm.getDefaultInstance()) {
            // The profile and the visit count still match the first sign-in, so the failure did
            // not clear or replace the store.
            assertEquals(101, realm.where(HcpProfile.class).findFirst().realmGet$hcp_id());
            assertEquals(BackendStandIn.table("consultation_visit").length(), realm.where(Consult.class).count());
        }
    }

    @Test
    public void callEventsOfOneCallAreMergedIntoOneChatRow() throws Exception {
        // Two events of one call, call-a, are added before sign-in: first callrequested with
        // stanza call-a1, then callend with stanza call-a2.
        for (String[] event : new String[][]{{"call-a1", "callrequested"}, {"call-a2", "callend"}}) {
            BackendStandIn.table("consult_chat").put(new JSONObject().put("stanza_id", event[0])
                    .put("const_id", 1001).put("mem_id", 302).put("user_id", 201).put("hcp_id", 101)
                    .put("sender", "patient").put("chat_action", event[1]).put("call_id", "call-a"));
        }
        assertEquals(0, signIn("doctor101"));

        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<ConsultChat> rows = realm.where(ConsultChat.class).equalTo("callId", "call-a").findAll();
            // One row remains: it keeps the first event's stanza id, call-a1, and takes the later
            // action, callend.
            assertEquals(1, rows.size());
            assertEquals("call-a1", rows.get(0).getStanzaId());
            assertEquals("callend", rows.get(0).getChatAction());
        }
    }

    @Test
    public void profileIsIncompleteWithoutAClinicFeeOrAFeeRow() throws Exception {
        // With the clinic fee field taken out of the first fee row, the profile counts as
        // incomplete.
        BackendStandIn.table("hcp_fee").getJSONObject(0).remove("clinic_visit_fee");
        assertEquals(0, signIn("doctor101"));
        assertFalse(Preference.hasCompletedProfile(app));

        // This time the whole fee row is removed, and the status is set to true first, so the
        // false read afterwards comes from this sign-in.
        BackendStandIn.table("hcp_fee").remove(0);
        Preference.saveProfileStatus(app, true);
        assertEquals(0, signIn("doctor101"));
        assertFalse(Preference.hasCompletedProfile(app));
    }
}
