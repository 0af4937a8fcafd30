/*
 * Drives booking from the clinic tab through the booking screen and the member list to the
 * confirmation dialog, then checks the rows the backend's store holds. Each test signs in through
 * TestSupport, waits for the clinic list's first load and opens the booking screen with
 * bookingScreen; pickTime and book drive the time picker and the choice of member. The store's
 * consultation_visit table is read directly, and its last row is taken as the visit just booked.
 * The last test checks that each missing or invalid field stops the booking before the member list
 * starts.
 */
package com.mimefen.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.ClinicWaitListFragmentTest;
import com.mimefen.dashboard.DashboardActivity;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class AppointmentActivityTest {

    /** The clinic tab's new-appointment button, and the booking screen it opens, filled from the clinic. */
    private static AppointmentActivity bookingScreen(DashboardActivity dashboard) {
        // Under Robolectric the click only records the intent it starts, so the booking activity
        // has to be built from that intent by hand.
        dashboard.findViewById(R.id.newAppointmentFab).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        AppointmentActivity booking = Robolectric.buildActivity(AppointmentActivity.class, next).setup().get();
        TextView procedure = booking.findViewById(R.id.procedureATV), code = booking.findViewById(R.id.codeTIE);
        // The screen fills the procedure from the clinic and the dial code from the phone's region
        // off the main thread; waiting for both keeps later typing from racing those fills.
        TestSupport.waitUntil("the clinic's procedure and the dial code", () -> "General consultation"
                .equals(procedure.getText().toString()) && code.length() > 0);
        return booking;
    }

    /**
     * The picker is taken as the latest dialog, so nothing may open another dialog between the
     * click on the time field and the cast.
     */
    private static void pickTime(AppointmentActivity booking, int hour, int minute) {
        booking.findViewById(R.id.timeTIE).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aBookingForAFamilyMemberIsOnThatDaysListAndAfterANewSignIn() throws Exception {
        // The controller is kept, not just its activity, so the test can pause and resume the
        // dashboard later to make the list reload.
        ActivityController<DashboardActivity> tab = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup();
        RecyclerView list = tab.get().findViewById(R.id.recycleView);
        // row returns null until the seeded patient shows up, so this waits for the list's first
        // load from the store.
        TestSupport.waitUntil("today's clinic list", () -> ClinicWaitListFragmentTest.row(list, "Ravi Kumar") != null);
        AppointmentActivity booking = bookingScreen(tab.get());

        // Typing part of a mobile suggests the patients registered with it; picking one fills both fields.
        AutoCompleteTextView mobile = booking.findViewById(R.id.mobileATV);
        // A partial mobile that matches two registered patients, so the adapter's count settles at
        // 2.
        mobile.setText("98123");
        TestSupport.waitUntil("the suggestions", () -> mobile.getAdapter().getCount() == 2);
        // The drop-down has to be shown and laid out before setListSelection and performCompletion
        // can pick its first entry.
        mobile.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        mobile.setListSelection(0);
        mobile.performCompletion();
        assertEquals("Ravi Kumar", ((EditText) booking.findViewById(R.id.patientNameTIE)).getText().toString());
        assertEquals("9812345601", mobile.getText().toString());
        // 16:45 is read back later from the stored scheduled_time.
        pickTime(booking, 16, 45);
        ((CheckBox) booking.findViewById(R.id.remoteCheckBox)).setChecked(true);
        booking.findViewById(R.id.nextBtn).performClick();

        // The members registered under that name and mobile; the doctor books the daughter.
        Intent next = shadowOf(booking).getNextStartedActivity();
        BookPatientListActivity members = Robolectric.buildActivity(BookPatientListActivity.class, next).setup().get();
        RecyclerView found = members.findViewById(R.id.recycleView);
        // The two members registered under that name and mobile; the second child is the one
        // booked.
        TestSupport.waitUntil("the family", () -> found.getChildCount() == 2);
        View anu = found.getChildAt(1);
        assertEquals("Anu Kumar", ((TextView) anu.findViewById(R.id.name_text)).getText().toString());
        anu.performClick();
        // A click on a member stores the visit before the confirmation shows, which is why the
        // table is read while the dialog is still open.
        TestSupport.waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        JSONArray visits = BackendStandIn.table("consultation_visit");
        // The newest visit is the table's last row.
        JSONObject booked = visits.getJSONObject(visits.length() - 1);
        assertEquals("scheduled", booked.getString("status"));
        // The member id comes from the row clicked; the clinic, department, room and service ids
        // come from the clinic the booking screen was filled from.
        assertEquals(302, booked.getInt("mem_id"));
        assertEquals(1616, booked.getInt("hco_id"));
        assertEquals(11, booked.getInt("dpt_id"));
        assertEquals(21, booked.getInt("room_id"));
        assertEquals("31", booked.getString("serv_id"));
        assertTrue(booked.getBoolean("remote_session"));
        // scheduled_time is in epoch milliseconds; read back in the default time zone it has to
        // give the 16:45 that was picked.
        Calendar slot = Calendar.getInstance();
        slot.setTimeInMillis(booked.getLong("scheduled_time"));
        assertEquals(16, slot.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, slot.get(Calendar.MINUTE));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the confirmation's handler, which starts the dashboard again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DashboardActivity.class.getName(), shadowOf(members).getNextStartedActivity().getComponent().getClassName());
        // Pausing and resuming the dashboard makes its list reload from the store, so the new
        // visit appears.
        tab.pause().resume();
        TestSupport.waitUntil("the new visit on the list", () -> ClinicWaitListFragmentTest.row(list, "Anu Kumar") != null);

        // This sign-in leaves the store as it stands, so the visit can only come from the store
        // and not from the earlier screens' memory.
        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn("9876543210", "doctor101")).setup().get();
        RecyclerView relisted = again.findViewById(R.id.recycleView);
        TestSupport.waitUntil("the new visit after a new sign-in", () -> ClinicWaitListFragmentTest.row(relisted, "Anu Kumar") != null);
    }

    /** Books the named patient with that mobile at the time, picking them among the members found. */
    private static JSONObject book(DashboardActivity dashboard, String name, String mobile, int hour, int minute) throws Exception {
        // Unlike the first test, name and mobile are typed straight in, so no suggestion is
        // picked.
        AppointmentActivity booking = bookingScreen(dashboard);
        ((EditText) booking.findViewById(R.id.patientNameTIE)).setText(name);
        ((EditText) booking.findViewById(R.id.mobileATV)).setText(mobile);
        pickTime(booking, hour, minute);
        booking.findViewById(R.id.nextBtn).performClick();
        BookPatientListActivity members = Robolectric.buildActivity(BookPatientListActivity.class,
                shadowOf(booking).getNextStartedActivity()).setup().get();
        RecyclerView found = members.findViewById(R.id.recycleView);
        // A one-element array lets the lambda hand the matching row out, since captured locals
        // must be effectively final.
        View[] row = new View[1];
        TestSupport.waitUntil(name + " among the members", () -> {
            for (int i = 0; i < found.getChildCount(); i++) {
                TextView shown = found.getChildAt(i).findViewById(R.id.name_text);
                // Every visible child is checked on each poll; if two rows bear the name, the
                // later one wins.
                if (name.equals(shown.getText().toString())) row[0] = found.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        TestSupport.waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Read only after the confirmation is accepted, so the last row is this booking.
        JSONArray visits = BackendStandIn.table("consultation_visit");
        return visits.getJSONObject(visits.length() - 1);
    }

    /** The store's member that the visit is for. */
    private static JSONObject member(JSONObject visit) throws Exception {
        // The loop ends only on a match; with none, getJSONObject throws once i passes the array's
        // end.
        JSONArray members = BackendStandIn.table("member");
        for (int i = 0; ; i++) if (members.getJSONObject(i).getInt("mem_id") == visit.getInt("mem_id")) return members.getJSONObject(i);
    }

    /** For walk-ins: a name the store doesn't hold is registered under its mobile, then booked. */
    @Test
    public void aNewPatientAndANewChildOfAKnownMobileAreRegisteredBookedAndListed() throws Exception {
        ActivityController<DashboardActivity> tab = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup();
        RecyclerView list = tab.get().findViewById(R.id.recycleView);
        TestSupport.waitUntil("today's clinic list", () -> ClinicWaitListFragmentTest.row(list, "Ravi Kumar") != null);

        // A mobile the store doesn't hold: the walk-in becomes a new primary user (203), and
        // "9812345699" is stored with the dial code as "+919812345699".
        JSONObject kiran = member(book(tab.get(), "Kiran Shah", "9812345699", 10, 15));
        assertEquals("+919812345699", kiran.getString("mobile_ph"));
        assertTrue(kiran.getBoolean("is_primary_user"));
        assertEquals(203, kiran.getInt("user_id"));
        // A mobile already held by user 201, so the new child is registered under that user and is
        // not primary.
        JSONObject dev = member(book(tab.get(), "Dev Kumar", "9812345601", 11, 30));
        assertEquals(201, dev.getInt("user_id"));
        assertFalse(dev.getBoolean("is_primary_user"));

        tab.pause().resume();
        TestSupport.waitUntil("both visits on the list", () -> ClinicWaitListFragmentTest.row(list, "Kiran Shah") != null
                && ClinicWaitListFragmentTest.row(list, "Dev Kumar") != null);
    }

    @Test
    public void anEmptyNameAnInvalidMobileOrNoTimeStopsTheBooking() throws Exception {
        // The clinic tab comes from ClinicWaitListFragmentTest, which signs in and opens it.
        AppointmentActivity booking = bookingScreen(ClinicWaitListFragmentTest.clinicTab());
        TextInputLayout name = booking.findViewById(R.id.patientNameTIL), mobile = booking.findViewById(R.id.mobileTIL);

        // With every field empty, the name is checked first and gets the "*" mark.
        booking.findViewById(R.id.nextBtn).performClick();
        assertEquals("*", name.getError().toString());

        ((EditText) booking.findViewById(R.id.patientNameTIE)).setText("Ravi Kumar");
        ((EditText) booking.findViewById(R.id.mobileATV)).setText("12345");
        // A five-digit mobile fails the check; the name's mark is cleared now that it is filled.
        booking.findViewById(R.id.nextBtn).performClick();
        assertFalse(name.isErrorEnabled());
        assertEquals("*", mobile.getError().toString());

        ((EditText) booking.findViewById(R.id.mobileATV)).setText("9812345601");
        // With a valid name and mobile but no time, a message dialog stops the booking and no
        // member list is started.
        booking.findViewById(R.id.nextBtn).performClick();
        AlertDialog noTime = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please enter a valid Time.", ((TextView) noTime.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(booking).getNextStartedActivity());
    }
}
