/*
 * Tests the medical info screen reached from the visit hub. Edits to name, date of birth and
 * allergies are saved to the member's record and reported back to the hub, and a future date of
 * birth is refused both in the picker and on save. openFromTheHub walks from the dashboard's
 * clinic tab to the first appointment, its hub and the medical info button, using the tapRow and
 * next helpers of PatShortProfileActivityTest. Stored values are read back from row 0 of the
 * BackendStandIn member table.
 */
package com.mimefen.ipv;

import static com.mimefen.patient.PatShortProfileActivityTest.next;
import static com.mimefen.patient.PatShortProfileActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;

import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** The medical info of the in-person visit's member, from the visit's hub. */
@RunWith(RobolectricTestRunner.class)
public class MedicalInfoActivityTest {

    /** Opens today's clinic appointment (Ravi's) and its medical info. */
    private static MedicalInfoActivity openFromTheHub() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup().get();
        dashboard.findViewById(R.id.clinic_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The appointment list lives in the fragment placed in content_frame, so its view is found
        // there after the tab click has been idled through.
        RecyclerView appointments = dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                .getView().findViewById(R.id.recycleView);
        // Waits for both an adapter and at least one appointment, because the list fills after the
        // tab is shown.
        TestSupport.waitUntil("today's appointments", () -> appointments.getAdapter() != null
                && appointments.getAdapter().getItemCount() > 0);
        // Row 0 is today's appointment, whose member has id 301.
        tapRow(appointments, 0);
        ConsultActionActivity hub = next(dashboard, ConsultActionActivity.class);
        hub.findViewById(R.id.medInfoBtn).performClick();
        return next(hub, MedicalInfoActivity.class);
    }

    /** Picks the date in the date of birth's picker. */
    private static void pick(MedicalInfoActivity info, LocalDate date) {
        info.findViewById(R.id.dobEt).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so LocalDate's month value is reduced by one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date callback, so the field or the error dialog is updated before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theVisitsMedicalInfoSavesTheMembersChangesAndReturns() throws Exception {
        MedicalInfoActivity info = openFromTheHub();
        assertEquals("Ravi Kumar", ((EditText) info.findViewById(R.id.nameEt)).getText().toString());

        pick(info, LocalDate.of(1985, 4, 13));
        ((EditText) info.findViewById(R.id.allergiesEt)).setText("Dust");
        ((EditText) info.findViewById(R.id.nameEt)).setText("Ravi Verma");
        shadowOf(info).clickMenuItem(R.id.action_save);
        // Saving finishes the screen, returning RESULT_OK, mem_id 301 and has_change set to true.
        TestSupport.waitUntil("the save", info::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertEquals(301, shadowOf(info).getResultIntent().getIntExtra("mem_id", 0));
        assertTrue(shadowOf(info).getResultIntent().getBooleanExtra("has_change", false));
        JSONObject stored = BackendStandIn.table("member").getJSONObject(0);
        // The store keeps the date as month-day-year joined by dashes, while the field shows a
        // day, short month, year form.
        assertEquals("04-13-1985", stored.getString("dob"));
        assertEquals("Dust", stored.getString("allergies"));
        // The typed full name is split at the space into first and last name.
        assertEquals("Ravi", stored.getString("first_name"));
        assertEquals("Verma", stored.getString("last_name"));
    }

    @Test
    public void aFutureDateOfBirthIsRefusedInThePickerAndOnSave() throws Exception {
        MedicalInfoActivity info = openFromTheHub();
        EditText dob = info.findViewById(R.id.dobEt);
        // Keeps the shown date so the test can check that a refused pick leaves it unchanged.
        String stored = dob.getText().toString();

        // Two days ahead is in the future on whatever day the test runs.
        pick(info, LocalDate.now().plusDays(2));
        assertEquals(info.getString(R.string.date_error), dialogMessage());
        assertEquals(stored, dob.getText().toString());

        // Typing the date in the field's own format bypasses the picker, so the save itself must
        // reject it.
        dob.setText(LocalDate.now().plusYears(1).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy")));
        shadowOf(info).clickMenuItem(R.id.action_save);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(info.getString(R.string.date_error), dialogMessage());
        // The stored date of birth keeps the value it had before both attempts.
        assertEquals("04-12-1985", BackendStandIn.table("member").getJSONObject(0).getString("dob"));
    }
}
