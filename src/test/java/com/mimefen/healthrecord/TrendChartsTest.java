package com.mimefen.healthrecord;

import static com.mimefen.patient.PatShortProfileActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.patient.PatShortProfileActivity;
import com.mimefen.patient.PatShortProfileActivityTest;
import com.mimefen.patient.TempPatProActivity;

import io.realm.Realm;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** The growth charts and the vital-sign charts, each showing the member's readings. */
@RunWith(RobolectricTestRunner.class)
public class TrendChartsTest {

    /** A reading the patient's device took some days ago, as the store keeps it. */
    private static void reading(int memId, ProductSKU sku, int daysAgo, String value1, String value2) throws Exception {
        // Each new row gets id 7100 plus the current row count, so ids run 7100, 7101 and so on;
        // capture_date steps back one day per 86,400,000 ms, so daysAgo = 10 puts it 864,000,000
        // ms before now.
        BackendStandIn.table("consult_ht").put(new JSONObject().put("htd_id", 7100 + BackendStandIn.table("consult_ht").length())
                .put("mem_id", memId).put("ht_code", sku.toString()).put("value_1", value1).put("value_2", value2)
                .put("capture_date", System.currentTimeMillis() - daysAgo * 86_400_000L));
    }

    /** Taps the row and waits until the chart's data set at that index shows as many entries. */
    private static LineData chartOf(Activity profile, int row, Class<? extends Activity> screen, int index, int entries) {
        // The click starts the chart screen, and next() builds it from the started intent.
        profile.findViewById(row).performClick();
        LineChart chart = next(profile, screen).findViewById(R.id.chart);
        // The chart is filled asynchronously, so both the data and the chosen set may be null at
        // first; the poll waits until the set exists and has the expected entry count.
        TestSupport.waitUntil("the readings", () -> chart.getData() != null && chart.getData().getDataSetByIndex(index) != null
                && chart.getData().getDataSetByIndex(index).getEntryCount() == entries);
        return chart.getData();
    }

    @Test
    public void aChildUnderFivesWeightAndHeadSizeShowTheirOwnReadingsOverTheReferenceCurves() throws Exception {
        Intent toDashboard = TestSupport.signIn();
        // The date of birth of the second member row is set to exactly two years ago in MM-dd-yyyy
        // form, before the profile is opened, so that member is charted as a child under five.
        BackendStandIn.table("member").getJSONObject(1).put("dob",
                LocalDate.now().minusYears(2).format(DateTimeFormatter.ofPattern("MM-dd-yyyy")));
        reading(302, ProductSKU.WMD_HT_WT_1614, 10, "12.5", "");
        reading(302, ProductSKU.WMD_HT_HT_1615, 10, "88", "");
        reading(302, ProductSKU.WMD_HT_HC_1616, 10, "47", "");
        TempPatProActivity profile = PatShortProfileActivityTest.searchAndOpen(toDashboard, "9812345601", 1);

        // On the weight chart, data set 5 holds the member's single reading, while set 0 is the
        // reference curve.
        LineData weight = chartOf(profile, R.id.weightTv, WeightActivity.class, 5, 1);
        assertEquals(12.5f, weight.getDataSetByIndex(5).getEntryForIndex(0).getY(), 0f);
        ILineDataSet reference = weight.getDataSetByIndex(0);
        assertEquals("Standard Weight", reference.getLabel());
        // The reference curve is drawn from many points, so more than 50 entries are expected,
        // against 1 for the member's own readings.
        assertTrue(reference.getEntryCount() > 50);
        LineData head = chartOf(profile, R.id.headSizeTv, HeadSizeActivity.class, 5, 1);
        assertEquals(47f, head.getDataSetByIndex(5).getEntryForIndex(0).getY(), 0f);
    }

    @Test
    public void anAdultsHeartRateBloodPressureAndGlucoseShowTheLastMonthsReadings() throws Exception {
        // These readings are added after the profile is open, so the chart screens must pick them
        // up from the table when they open.
        PatShortProfileActivity profile = PatShortProfileActivityTest.openProfile(303);
        reading(303, ProductSKU.WMD_HT_BP_1612, 2, "140", "90");
        reading(303, ProductSKU.WMD_HT_BG_1613, 3, "110", "");
        reading(303, ProductSKU.WMD_HT_HR_1617, 4, "78", "");

        // Blood pressure charts value_1 in set 0 and value_2 in set 1, so the reading 140 over 90
        // fills both sets.
        LineData pressure = chartOf(profile, R.id.bloodPressureTv, BloodPressureActivity.class, 0, 1);
        assertEquals(140f, pressure.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(90f, pressure.getDataSetByIndex(1).getEntryForIndex(0).getY(), 0f);
        assertEquals(110f, chartOf(profile, R.id.bloodGlucoseTv, BloodGlucoseActivity.class, 0, 1)
                .getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(78f, chartOf(profile, R.id.heartRateTv, HeartRateActivity.class, 0, 1)
                .getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
    }

    /** Leaving a chart before its first readings are drawn closes it without a crash. */
    @Test
    public void leavingAChartBeforeItsReadingsAreDrawnClosesIt() throws Exception {
        PatShortProfileActivity profile = PatShortProfileActivityTest.openProfile(303);
        profile.findViewById(R.id.bloodPressureTv).performClick();
        // The chart screen is built and torn down at once, so its data load is still running when
        // the activity is destroyed.
        Robolectric.buildActivity(BloodPressureActivity.class, shadowOf(profile).getNextStartedActivity())
                .setup().pause().stop().destroy();
        // A one-element array lets the success callback set the flag from inside the lambda.
        boolean[] queried = {false};
        try (Realm realm = Realm.getDefaultInstance()) {   // runs after the chart's query
            // The transaction does nothing; its success callback only marks that the async queue
            // reached this point.
            realm.executeTransactionAsync(r -> { }, () -> queried[0] = true, e -> { });
        }
        TestSupport.waitUntil("the chart's query", () -> queried[0]);
    }

    @Test
    public void aMemberWithNoReadingsGetsAnEmptyChart() throws Exception {
        PatShortProfileActivity profile = PatShortProfileActivityTest.openProfile(301);

        profile.findViewById(R.id.weightTv).performClick();
        WeightActivity weight = next(profile, WeightActivity.class);
        // The chart screen shows a progress dialog while it fetches readings; the test waits until
        // that dialog is closed.
        TestSupport.waitUntil("the pull", () -> !ShadowDialog.getLatestDialog().isShowing());
        LineData data = ((LineChart) weight.findViewById(R.id.chart)).getData();
        // With no readings for member 301, the chart is left with no data set at all, so its data
        // stays null.
        assertNull(data);
    }
}
