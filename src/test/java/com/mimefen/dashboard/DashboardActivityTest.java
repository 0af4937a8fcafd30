/*
 * Checks that each of the four drawer entries puts its own fragment in the content frame and sets
 * the matching title from the item_array resource. The entries and tabs arrays line up by index
 * with that title array, so index i ties one entry to one fragment class and one title.
 */
package com.mimefen.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void eachDrawerEntryShowsItsTabUnderItsTitle() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup().get();
        String[] titles = dashboard.getResources().getStringArray(R.array.item_array);
        int[] entries = {R.id.clinic_linear, R.id.patient_linear, R.id.wait_linear, R.id.profile_linear};
        Class<?>[] tabs = {ClinicWaitListFragment.class, PatientFragment.class, WaitListFragment.class, ShortProfileFragment.class};

        // The entries are visited last to first, so the profile tab is opened first and entries 2,
        // 1 and 0 are checked after switching away from it.
        for (int i : new int[]{3, 2, 1, 0}) {
            dashboard.findViewById(entries[i]).performClick();
            // Clicking only schedules the fragment transaction; idling the main looper commits it
            // before the frame's fragment is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
            assertEquals(titles[i], dashboard.getSupportActionBar().getTitle());
            if (i == 3) {   // a user sees the profile loaded before tapping on
                TextView detail = dashboard.findViewById(R.id.detailTv);
                // The profile fills its summary off the main thread, so the test polls until the
                // detail text is non-empty before tapping the next entry.
                TestSupport.waitUntil("the profile", () -> detail.length() > 0);
            }
        }
    }
}
