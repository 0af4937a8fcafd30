/*
 * Tests the in-person visit hub. Starting and then discharging a visit changes its status in the
 * BackendStandIn consult row, on the hub and on the dashboard's clinic list. A hub opened without
 * a member sends the user to pick one, and the pick list refuses Back. List rows are found by
 * patient name through ClinicWaitListFragmentTest.row, which can return null. The dashboard's
 * controller is kept so a pause and resume can make the list show updated statuses.
 */
package com.mimefen.ipv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.TRealm;
import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.ClinicWaitListFragmentTest;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.model.Member;

import io.realm.Realm;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ConsultActionActivityTest {

    /**
     * Presses the positive button of the newest AlertDialog and then runs what that press posted
     * to the main looper.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The status shown on today's row of Ravi Kumar, or null while the list has no such row. */
    private static String status(RecyclerView list) {
        // Returning null lets callers poll with a wait instead of failing while the list is still
        // loading.
        View row = ClinicWaitListFragmentTest.row(list, "Ravi Kumar");
        return row == null ? null : ((TextView) row.findViewById(R.id.statusTv)).getText().toString();
    }

    @Test
    public void startingAndDischargingAVisitChangeItsStatusInTheStoreAndOnTheList() throws Exception {
        // The controller is kept so the dashboard can later be paused and resumed to refresh its
        // list.
        ActivityController<DashboardActivity> tab = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup();
        RecyclerView list = tab.get().findViewById(R.id.recycleView);
        TestSupport.waitUntil("today's clinic list", () -> ClinicWaitListFragmentTest.row(list, "Ravi Kumar") != null);
        ClinicWaitListFragmentTest.row(list, "Ravi Kumar").performClick();
        Intent opened = shadowOf(tab.get()).getNextStartedActivity();
        // The hub is told it was opened from the in-person visit flow.
        assertEquals("ipv", opened.getStringExtra("from"));
        ConsultActionActivity hub = Robolectric.buildActivity(ConsultActionActivity.class, opened).setup().get();
        TextView info = hub.findViewById(R.id.infoTv);
        assertEquals("Status: scheduled", info.getText().toString());
        // A scheduled visit shows Start but not Discharge.
        assertEquals(View.GONE, hub.findViewById(R.id.dischargeBtn).getVisibility());

        hub.findViewById(R.id.startBtn).performClick();
        // Start finishes in the background; Discharge becoming visible marks its end, after which
        // consult 1003's stored status is in progress.
        TestSupport.waitUntil("the visit in progress", () -> hub.findViewById(R.id.dischargeBtn).getVisibility() == View.VISIBLE);
        assertEquals("in progress", ClinicWaitListFragmentTest.consult(1003).getString("status"));
        assertEquals("Status: in progress", info.getText().toString());
        assertEquals(View.GONE, hub.findViewById(R.id.startBtn).getVisibility());
        // The list shows the new status, in upper case, only after the dashboard is paused and
        // resumed.
        tab.pause().resume();
        TestSupport.waitUntil("the visit in progress on the list", () -> "IN PROGRESS".equals(status(list)));

        hub.findViewById(R.id.dischargeBtn).performClick();
        // Discharge asks for confirmation first; confirming closes the hub and stores discharge.
        confirm();
        TestSupport.waitUntil("the hub to close", hub::isFinishing);
        assertEquals("discharge", ClinicWaitListFragmentTest.consult(1003).getString("status"));
        tab.pause().resume();
        TestSupport.waitUntil("the discharged visit on the list", () -> "DISCHARGE".equals(status(list)));
    }

    @Test
    public void withoutAMemberTheHubAsksWhichOneIsSeenAndBackIsRefused() throws Exception {
        // Signing in sets up the session; the intent below is then built by hand.
        TestSupport.signIn();
        // The family as the patient's member list leaves it in the temp store.
        JSONArray members = BackendStandIn.table("member");
        // Each member is copied in its own transaction with copyToRealmOrUpdate, so an existing
        // record with the same key is updated rather than causing a failure.
        try (Realm temp = TRealm.getTempRealm()) {
            for (int i = 0; i < 2; i++) {
                Member member = new Member(members.getJSONObject(i));
                temp.executeTransaction(r -> r.copyToRealmOrUpdate(member));
            }
        }
        // The intent carries user_id, hco_id and hcp_id but no mem_id, and the hub then finishes
        // at once and starts PatientListActivity.
        Intent noMember = new Intent(RuntimeEnvironment.getApplication(), ConsultActionActivity.class)
                .putExtra("user_id", 201).putExtra("hco_id", 1616).putExtra("hcp_id", 101).putExtra("from", "ipv");
        ConsultActionActivity hub = Robolectric.buildActivity(ConsultActionActivity.class, noMember).setup().get();
        assertTrue(hub.isFinishing());
        Intent pick = shadowOf(hub).getNextStartedActivity();
        assertEquals(PatientListActivity.class.getName(), pick.getComponent().getClassName());

        PatientListActivity patients = Robolectric.buildActivity(PatientListActivity.class, pick).setup().get();
        RecyclerView list = patients.findViewById(R.id.recycleView);
        TestSupport.waitUntil("the family", () -> list.getChildCount() == 2);
        // Back is refused while no member is picked: the prompt dialog shows and the list stays
        // open.
        patients.onBackPressed();
        assertEquals(patients.getString(R.string.prompt_member_select),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(patients.isFinishing());

        // Tapping the second member picks mem_id 302 and opens a new hub, whose title is that
        // member's name.
        list.getChildAt(1).performClick();
        assertTrue(patients.isFinishing());
        Intent seen = shadowOf(patients).getNextStartedActivity();
        assertEquals(302, seen.getIntExtra("mem_id", 0));
        ConsultActionActivity forAnu = Robolectric.buildActivity(ConsultActionActivity.class, seen).setup().get();
        assertEquals("Anu Kumar", forAnu.getTitle().toString());
    }
}
