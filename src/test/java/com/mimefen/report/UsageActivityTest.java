/*
 * Drives the monthly usage report from the dashboard's profile tab through to its details screen.
 * Two consult visits are first marked completed last month. The usage screen is then built from
 * the intent the dashboard started. It is refused without a month and then given the newest month.
 * The details screen built from its intent must show four rows whose totals come from those two
 * visits.
 */
package com.mimefen.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The usage report of a month, from the usage row of the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class UsageActivityTest {

    @Test
    public void theReportOfLastMonthCountsItsCompletedConsultsAndAnEmptyMonthIsRefused() throws Exception {
        // TestSupport.signIn supplies the intent the dashboard is built with, and setup() takes it
        // through create, start and resume.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup().get();
        // last month the doctor completed a clinic visit (fee 500) and an online consult (fee 300)
        String lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(10).format(DateTimeFormatter.ISO_LOCAL_DATE);
        for (int i : new int[]{1, 3}) {
            // JSONArray.getJSONObject returns the held object, so the puts below change rows 1 and
            // 3 of consultation_visit themselves.
            JSONObject consult = BackendStandIn.table("consultation_visit").getJSONObject(i);
            consult.put("status", "completed").put("start_time", lastMonth + " 10:00:00.000");
        }
        dashboard.findViewById(R.id.profile_linear).performClick();
        // Runs the main-looper work that the tab click posted before the summary is polled.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.waitUntil("the summary", () -> ((TextView) dashboard.findViewById(R.id.detailTv)).length() > 0);
        dashboard.findViewById(R.id.usageTv).performClick();
        // Robolectric does not launch the next activity itself, so the usage screen is built from
        // the intent the dashboard recorded.
        UsageActivity usage = Robolectric.buildActivity(UsageActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();

        AutoCompleteTextView month = usage.findViewById(R.id.monthATV);
        usage.findViewById(R.id.generateBtn).performClick();
        // String.valueOf turns a missing error into "null", so a missing error fails as an
        // assertion rather than a NullPointerException.
        assertEquals("*", String.valueOf(month.getError()));
        assertNull(shadowOf(usage).getNextStartedActivity());

        String picked = (String) month.getAdapter().getItem(0);   // the newest of the six months
        month.setText(picked, false);
        usage.findViewById(R.id.generateBtn).performClick();
        Intent next = shadowOf(usage).getNextStartedActivity();
        assertEquals(101, next.getIntExtra("hcp_id", 0));
        UsageDetailsActivity details = Robolectric.buildActivity(UsageDetailsActivity.class, next).setup().get();
        RecyclerView rows = details.findViewById(R.id.recycleView);
        // The rows load asynchronously; four children means the whole report is drawn.
        TestSupport.waitUntil("the report", () -> rows.getChildCount() == 4);
        assertEquals(String.format(details.getString(R.string.usage_text), picked), ((TextView) details.findViewById(R.id.usageTv)).getText());
        String rupee = details.getString(R.string.rupee_unicode);
        // Amounts are the rupee sign, a space and the number, and counts are two spaces and the
        // number. 720 and 80 together make the 800 of the two visits' fees.
        String[][] expected = {{"Total Earnings", rupee + " 720"}, {"Patients", "  2"}, {"Total Consults", "  2"}, {"Fee", rupee + " 80"}};
        for (int i = 0; i < 4; i++) {   // the last tag names the platform
            assertTrue(((TextView) rows.getChildAt(i).findViewById(R.id.itemTag)).getText().toString().endsWith(expected[i][0]));
            assertEquals(expected[i][1], ((TextView) rows.getChildAt(i).findViewById(R.id.itemCount)).getText().toString());
        }
    }
}
