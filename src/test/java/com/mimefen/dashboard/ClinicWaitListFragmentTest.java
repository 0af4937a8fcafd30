/*
 * Tests the dashboard's first tab, the clinic wait list: a sign-in lists today's visits, the date
 * menu switches to 12 June 2024, a pull refreshes from the backend unless offline, and a row's
 * remote chip opens the consult's chat only for a paid visit. The public static helpers give the
 * laid-out row by patient name, the backend row by consult id, and a signed-in dashboard on this
 * tab. Tests change backend rows with put and then reload the list to see the change.
 */
package com.mimefen.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mimefen.TestSupport;
import com.mimefen.consultation.ConsultationActivity;
import com.mimefen.continuacdc.R;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ClinicWaitListFragmentTest {

    /** The clinic tab's row that shows this patient, or null. */
    public static View row(RecyclerView list, String patient) {
        // Only laid-out children are searched, matched on the exact name text; null when none
        // shows it.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (patient.equals(((TextView) row.findViewById(R.id.nameTv)).getText().toString())) return row;
        }
        return null;
    }

    /** The store's row of this consult. */
    public static JSONObject consult(int constId) throws Exception {
        // getInt throws JSONException for a row without const_id, where optInt would give 0.
        JSONArray rows = BackendStandIn.table("consultation_visit");
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getInt("const_id") == constId) return rows.getJSONObject(i);
        }
        return null;
    }

    /** Signs in and waits for the clinic tab (the dashboard's first) to list today's visit. */
    public static DashboardActivity clinicTab() throws Exception {
        // setup runs the dashboard through its starting callbacks with the sign-in intent.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup().get();
        RecyclerView list = dashboard.findViewById(R.id.recycleView);
        // Being the first tab, the clinic list loads without a tab click.
        TestSupport.waitUntil("today's clinic list", () -> row(list, "Ravi Kumar") != null);
        return dashboard;
    }

    /** The date menu: 12 June 2024, the day of the two remote sessions. */
    private static RecyclerView twelfthOfJune(DashboardActivity dashboard) {
        // The date menu opens a DatePickerDialog.
        shadowOf(dashboard).clickMenuItem(R.id.action_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 5 is June.
        picker.updateDate(2024, 5, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView list = dashboard.findViewById(R.id.recycleView);
        // The wait ends only when both of the day's remote sessions are shown.
        TestSupport.waitUntil("the 12 June list", () -> row(list, "Meena Iyer") != null && row(list, "Anu Kumar") != null);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void anotherDayFromTheDateMenuListsItsVisitsAndAPullRefreshesThemUnlessOffline() throws Exception {
        DashboardActivity dashboard = clinicTab();
        consult(1005).put("scheduled_time", new GregorianCalendar(2024, Calendar.JUNE, 12).getTimeInMillis());   // at midnight
        RecyclerView list = twelfthOfJune(dashboard);

        // Only the day's two visits are laid out; today's visit is gone.
        assertEquals(2, list.getChildCount());
        assertNull(row(list, "Ravi Kumar"));
        // The status and paid labels come from each visit's backend row.
        assertEquals("SCHEDULED", text(row(list, "Anu Kumar"), R.id.statusTv));
        assertEquals("Not paid", text(row(list, "Anu Kumar"), R.id.remoteTv));
        assertEquals("Paid", text(row(list, "Meena Iyer"), R.id.remoteTv));

        // The clinic desk confirms the booking of 1006; pulling the list down shows it.
        consult(1006).put("appt_status", "confirmed");
        SwipeRefreshLayout refresh = dashboard.findViewById(R.id.refreshLayout);
        // The layout keeps its refresh listener in the private mListener field; calling it does
        // what a completed pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The list is rebuilt, so the row is looked up again on each check.
        TestSupport.waitUntil("the refreshed list", () -> row(list, "Anu Kumar") != null
                && "CONFIRMED".equals(text(row(list, "Anu Kumar"), R.id.statusTv)));

        // Offline, a pull shows the dialog and its spinner stops.
        shadowOf((ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        refresh.setRefreshing(true);   // as the swipe does before it calls the listener
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The dialog's message is read through its window's decor view.
        assertEquals("You are offline. Check your internet connection and try again.",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        // The offline path stops the spinner that was set going.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void thePaidChipOpensTheChatAndAnUnpaidOneOnlyTellsSo() throws Exception {
        DashboardActivity dashboard = clinicTab();
        RecyclerView list = twelfthOfJune(dashboard);

        row(list, "Anu Kumar").findViewById(R.id.remoteTv).performClick();
        AlertDialog payment = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Consult not paid for yet", ((TextView) payment.findViewById(android.R.id.message)).getText().toString());
        // Nothing is started for the unpaid visit.
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        row(list, "Meena Iyer").findViewById(R.id.remoteTv).performClick();
        Intent chat = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ConsultationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens for consult 1005, the visit whose chip shows Paid.
        assertEquals(1005, chat.getIntExtra("const_id", 0));
        ConsultationActivity screen = Robolectric.buildActivity(ConsultationActivity.class, chat).setup().get();
        // The chat screen's title is the patient's name.
        assertEquals("Meena Iyer", screen.getTitle().toString());
    }
}
