/*
 * Holds the navigation helpers that other screen tests share, plus two tests of the patient
 * screens. next takes the last started intent and builds that activity; tapRow lays out a
 * RecyclerView and clicks a row; textOf flattens a view's texts. openProfile and searchAndOpen go
 * from a signed-in dashboard, through the patients tab or the search screen, to a profile, and
 * return once its info text is filled. The tests check the profile texts, that each record row
 * starts its screen with mem_id, and that for a searched member the files row is hidden and the
 * isTemp extra is set.
 */
package com.mimefen.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.FilesActivity;
import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.healthrecord.BloodGlucoseActivity;
import com.mimefen.healthrecord.BloodPressureActivity;
import com.mimefen.healthrecord.HeadSizeActivity;
import com.mimefen.healthrecord.HeartRateActivity;
import com.mimefen.healthrecord.HeightActivity;
import com.mimefen.healthrecord.WeightActivity;
import com.mimefen.ipv.ProgressHistoryActivity;
import com.mimefen.past.PastConsultListActivity;
import com.mimefen.search.SearchPatientActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The patient list, the search, the short profile and its rows. */
@RunWith(RobolectricTestRunner.class)
public class PatShortProfileActivityTest {

    /** Builds the screen that the activity started last, checking that it is of that type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each intent is consumed once.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // setup runs create, start and resume, so views and their listeners exist when this
        // returns.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Lays the list out and taps its row at that position. */
    public static void tapRow(RecyclerView list, int position) {
        TestSupport.waitUntil("row " + position, () -> {
            // RecyclerView creates view holders only during layout, so it is measured and laid out
            // in a 1080 by 6000 box on each poll until the position is bound.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 6000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The texts a view shows, its children's joined by new lines. */
    public static String textOf(View view) {
        // A TextView ends the recursion; a view that is neither TextView nor ViewGroup gives an
        // empty string.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        // Every child's text is followed by a new line, so a group holding two texts, a and b,
        // gives a, a new line, b and a new line.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(textOf(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return text.toString();
    }

    /** Signs in, opens the patients tab and taps the member there (the list is sorted by memId). */
    public static PatShortProfileActivity openProfile(int memId) throws Exception {
        return openProfile(TestSupport.signIn(), memId);
    }

    /** The same from the dashboard that a sign-in started. */
    public static PatShortProfileActivity openProfile(Intent toDashboard, int memId) {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, toDashboard).setup().get();
        dashboard.findViewById(R.id.patient_linear).performClick();
        // Idles so the patients fragment is attached and its view exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView().findViewById(R.id.recycleView);
        // Waits for exactly three patients.
        TestSupport.waitUntil("the patients", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The list is sorted by memId and begins at 301, so member 303 is row 2.
        tapRow(list, memId - 301);
        PatShortProfileActivity profile = next(dashboard, PatShortProfileActivity.class);
        TextView info = profile.findViewById(R.id.infoTv);
        // The info text is filled after the screen opens, so it is polled.
        TestSupport.waitUntil("the member", () -> info.length() > 0);
        return profile;
    }

    /** From the dashboard that sign-in started, searches the mobile and opens that family member. */
    public static TempPatProActivity searchAndOpen(Intent toDashboard, String mobile, int position) {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, toDashboard).setup().get();
        dashboard.findViewById(R.id.patient_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The search menu item opens SearchPatientActivity.
        shadowOf(dashboard).clickMenuItem(R.id.ic_search);
        SearchPatientActivity search = next(dashboard, SearchPatientActivity.class);
        ((EditText) search.findViewById(R.id.mobileTIE)).setText(mobile);
        search.findViewById(R.id.fabBtn).performClick();
        RecyclerView results = search.findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the search result", () -> results.getAdapter().getItemCount() > 0);
        tapRow(results, 0);
        MembersActivity members = next(search, MembersActivity.class);
        RecyclerView family = members.findViewById(R.id.recycleView);
        // Waits for more items than position, so the row to tap exists.
        TestSupport.waitUntil("the family", () -> family.getAdapter().getItemCount() > position);
        tapRow(family, position);
        TempPatProActivity profile = next(members, TempPatProActivity.class);
        TextView info = profile.findViewById(R.id.infoTv);
        TestSupport.waitUntil("the member", () -> info.length() > 0);
        return profile;
    }

    @Test
    public void theListOpensAMembersProfileWhoseRowsOpenTheRecords() throws Exception {
        PatShortProfileActivity profile = openProfile(303);

        String info = ((TextView) profile.findViewById(R.id.infoTv)).getText().toString();
        // The info text itself is the failure message; it must begin with the name and a new line,
        // contain the member id and end with the mobile.
        assertTrue(info, info.startsWith("Meena Iyer\n") && info.contains("303") && info.endsWith("+919812345602"));
        assertEquals("Penicillin", ((TextView) profile.findViewById(R.id.allergyTv)).getText().toString());

        int[] rows = {R.id.medicalHistoryTv, R.id.pastConsultTv, R.id.weightTv, R.id.heightTv, R.id.headSizeTv,
                R.id.heartRateTv, R.id.bloodPressureTv, R.id.bloodGlucoseTv, R.id.medInfoTv, R.id.fileTv};
        Class<?>[] screens = {ProgressHistoryActivity.class, PastConsultListActivity.class, WeightActivity.class,
                HeightActivity.class, HeadSizeActivity.class, HeartRateActivity.class, BloodPressureActivity.class,
                BloodGlucoseActivity.class, ViewMedicalInfoActivity.class, FilesActivity.class};
        // rows and screens are paired by index, and each click's intent is consumed before the
        // next click.
        for (int i = 0; i < rows.length; i++) {
            profile.findViewById(rows[i]).performClick();
            Intent started = shadowOf(profile).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Every record screen is opened with the member's id, 303.
            assertEquals(303, started.getIntExtra("mem_id", 0));
        }
    }

    @Test
    public void aSearchedMobileListsTheFamilyAndOpensAMember() throws Exception {
        // Opens family member 1 found under the searched mobile.
        TempPatProActivity profile = searchAndOpen(TestSupport.signIn(), "9812345601", 1);

        String info = ((TextView) profile.findViewById(R.id.infoTv)).getText().toString();
        assertTrue(info, info.startsWith("Anu Kumar\n") && info.contains("302"));
        assertEquals("Peanuts", ((TextView) profile.findViewById(R.id.allergyTv)).getText().toString());
        // The files row is hidden for a member reached through search.
        assertEquals(View.GONE, profile.findViewById(R.id.fileTv).getVisibility());
        profile.findViewById(R.id.bloodPressureTv).performClick();
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(BloodPressureActivity.class.getName(), started.getComponent().getClassName());
        // isTemp set to true marks a record opened for a member reached through search.
        assertTrue(started.getBooleanExtra("isTemp", false));
    }
}
