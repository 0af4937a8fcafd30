/*
 * Checks the reports opened from a member's short profile. The history row builds a sectioned text
 * from the recorded visit information, a report type with no records shows no data, and with no
 * network the examination report shows the offline dialog. Each report is a
 * ProgressHistoryActivity built with PatShortProfileActivityTest's next helper from the intent the
 * tapped row recorded. The test waits on the report text, which fills only after the screen opens.
 */
package com.mimefen.ipv;

import static com.mimefen.patient.PatShortProfileActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.patient.PatShortProfileActivity;
import com.mimefen.patient.PatShortProfileActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The history, examination and session reports built from the visit information recorded; offline, a dialog. */
@RunWith(RobolectricTestRunner.class)
public class ProgressHistoryActivityTest {

    @Test
    public void theHistoryRowShowsTheRecordedSectionsAndATypeWithNoneShowsNoData() throws Exception {
        // Opens the profile of member 301, whose visit has a recorded chief complaint.
        PatShortProfileActivity profile = PatShortProfileActivityTest.openProfile(301);

        profile.findViewById(R.id.medicalHistoryTv).performClick();
        TextView history = next(profile, ProgressHistoryActivity.class).findViewById(R.id.textView);
        TestSupport.waitUntil("the history", () -> history.length() > 0);
        String report = history.getText().toString();
        // A section starts with its title and a Created On line; each field is its label and value
        // on separate lines, fields are separated by a blank line, and several chosen values are
        // joined by commas with no space.
        assertTrue(report, report.startsWith("Chief complaint\nCreated On : ") && report.contains(
                "Complaint\nSore throat for three days\n\nWorse at\nMorning,Night\n"));
        assertFalse(report, report.contains("Tonsils"));

        profile.findViewById(R.id.sessionProgressTv).performClick();
        TextView session = next(profile, ProgressHistoryActivity.class).findViewById(R.id.textView);
        // Session progress has no records for this member, so the text settles on No Data
        // Available rather than staying empty.
        TestSupport.waitUntil("no data", () -> "No Data Available".contentEquals(session.getText()));

        // Offline, the report tells so instead of staying blank.
        shadowOf((ConnectivityManager) profile.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network info the device counts as offline, so opening the examination
        // report shows the offline dialog.
        profile.findViewById(R.id.examinationHistoryTv).performClick();
        next(profile, ProgressHistoryActivity.class);
        assertEquals("You are offline. Check your internet connection and try again.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
