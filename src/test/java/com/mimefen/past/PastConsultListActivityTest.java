/*
 * Walks from a patient's short profile to the past consult list, then a consult's detail, its
 * print intent and its chat, using next, tapRow and textOf from PatShortProfileActivityTest.
 * pastConsultsOf taps the past-consults row, puts the list activity into a one-element array for
 * the caller, and returns the list once it has items. The second test first gives visit 1003 a
 * prescription and discharges it, then signs in again and finds it among the past visits by its
 * print URL. The third removes the network and expects the offline dialog to appear in place of
 * the details screen.
 */
package com.mimefen.past;

import static com.mimefen.patient.PatShortProfileActivityTest.next;
import static com.mimefen.patient.PatShortProfileActivityTest.tapRow;
import static com.mimefen.patient.PatShortProfileActivityTest.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.ConsultHubs;
import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.ipv.ConsultActionActivity;
import com.mimefen.patient.PatShortProfileActivity;
import com.mimefen.patient.PatShortProfileActivityTest;
import com.mimefen.rx.RxActivity;
import com.mimefen.rx.PrescriptionTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The past consults and one's details, its prescription's print, its chat. */
@RunWith(RobolectricTestRunner.class)
public class PastConsultListActivityTest {

    /**
     * The array is the way back for the list activity, since the method already returns the
     * RecyclerView.
     */
    private static RecyclerView pastConsultsOf(PatShortProfileActivity profile, PastConsultListActivity[] list) {
        profile.findViewById(R.id.pastConsultTv).performClick();
        list[0] = next(profile, PastConsultListActivity.class);
        RecyclerView rows = list[0].findViewById(R.id.recycleView);
        // The adapter fills after the screen opens, so it waits for at least one item.
        TestSupport.waitUntil("the past consults", () -> rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    /** Runs the main looper on until the text shows, past the screen's delayed posts. */
    private static String shown(TextView view) {
        TestSupport.waitUntil("the text", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Waits for any text at all, so a view that stays empty keeps this waiting.
            return view.length() > 0;
        });
        return view.getText().toString();
    }

    @Test
    public void aPastConsultShowsItsPrescriptionAndLabsPrintsAndShowsItsChat() throws Exception {
        PastConsultListActivity[] list = new PastConsultListActivity[1];
        RecyclerView rows = pastConsultsOf(PatShortProfileActivityTest.openProfile(301), list);
        assertEquals(1, rows.getAdapter().getItemCount());   // 1004 is over, 1003 is today's

        tapRow(rows, 0);
        // peek leaves the intent queued so that next can take it.
        TestSupport.waitUntil("the details", () -> shadowOf(list[0]).peekNextStartedActivity() != null);
        PastConsultDetailActivity detail = next(list[0], PastConsultDetailActivity.class);
        assertTrue(shown(detail.findViewById(R.id.consultInfoTv)).startsWith("Consult # 1004"));
        assertTrue(shown(detail.findViewById(R.id.prescriptionTv)).contains("Paracetamol 500 mg"));
        assertTrue(shown(detail.findViewById(R.id.investigationTv)).contains("Throat swab culture"));

        shadowOf(detail).clickMenuItem(R.id.action_print);
        // Print starts a chooser that wraps the VIEW intent in EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The URL carries the consult id and that consult's OTP as query parameters.
        assertEquals("https://reports.example/prescriptionPDF?const_id=1004&otp=otp1004", view.getDataString());

        detail.findViewById(R.id.chatFabBtn).performClick();
        RecyclerView chat = next(detail, PastConsultChatActivity.class).findViewById(R.id.chatListView);
        TestSupport.waitUntil("the chat", () -> {
            // The chat list is laid out by hand in a fixed box so rows bind without a window; the
            // layout is repeated because messages arrive after the screen opens.
            chat.measure(0, 0);
            chat.layout(0, 0, 1080, 6000);
            return textOf(chat).contains("Take the tablets after food for three days.");
        });
        assertTrue(textOf(chat).contains("My throat hurts when I swallow."));
    }

    /** A clinic visit given a prescription and discharged prints with its own OTP. */
    @Test
    public void aDischargedVisitWhosePrescriptionWasSavedPrintsWithItsOtp() throws Exception {
        ConsultActionActivity hub = ConsultHubs.clinicVisit(1003);
        hub.findViewById(R.id.startBtn).performClick();
        // The discharge button becomes visible only once the visit is in progress, so start must
        // take effect before the prescription is saved.
        TestSupport.waitUntil("the visit in progress", () -> hub.findViewById(R.id.dischargeBtn).getVisibility() == View.VISIBLE);
        RxActivity rx = ConsultHubs.open(hub, hub.findViewById(R.id.rxBtn), RxActivity.class);
        ((EditText) rx.findViewById(R.id.generalTIE)).setText("Rest your back for a week");
        shadowOf(rx).clickMenuItem(R.id.action_save);
        // PrescriptionTest.saveDialog gives the dialog that save opens, and its save button
        // confirms.
        PrescriptionTest.saveDialog(rx).findViewById(R.id.saveBtn).performClick();
        TestSupport.waitUntil("the saved prescription", rx::isFinishing);
        hub.findViewById(R.id.dischargeBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("the discharge", hub::isFinishing);

        PastConsultListActivity[] list = new PastConsultListActivity[1];
        // A new sign-in, with the national number and password, gives a fresh dashboard in which
        // the discharged visit is counted as past.
        RecyclerView rows = pastConsultsOf(PatShortProfileActivityTest.openProfile(TestSupport.signIn("9876543210", "doctor101"), 301), list);
        TestSupport.waitUntil("both past visits", () -> rows.getAdapter().getItemCount() == 2);
        // The order of the rows is not assumed: each row is opened in turn until the detail for
        // 1003 appears, and the loop ends only through return.
        for (int i = 0; ; i++) {
            tapRow(rows, i);
            TestSupport.waitUntil("the details", () -> shadowOf(list[0]).peekNextStartedActivity() != null);
            PastConsultDetailActivity detail = next(list[0], PastConsultDetailActivity.class);
            // The const_id extra of the detail's intent tells which consult this row opened.
            if (detail.getIntent().getIntExtra("const_id", 0) != 1003) continue;
            shadowOf(detail).clickMenuItem(R.id.action_print);
            Intent view = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("https://reports.example/prescriptionPDF?const_id=1003&otp=otp1003", view.getDataString());
            return;
        }
    }

    @Test
    public void anOfflineTapShowsTheNoInternetDialogAndOpensNothing() throws Exception {
        PastConsultListActivity[] list = new PastConsultListActivity[1];
        RecyclerView rows = pastConsultsOf(PatShortProfileActivityTest.openProfile(301), list);

        ConnectivityManager network = (ConnectivityManager) list[0].getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app treats itself as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        tapRow(rows, 0);
        // The dialog shows through the looper, so it is idled before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("You are offline. Check your internet connection and try again.", message.getText().toString());
        // No screen was started for the tapped row.
        assertNull(shadowOf(list[0]).getNextStartedActivity());
    }
}
