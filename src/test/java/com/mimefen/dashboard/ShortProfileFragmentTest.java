/*
 * Tests the dashboard's profile tab: the signed-in doctor's summary, the out-of-office date
 * dialog, a tab switch while a store transaction is held, the bank screen, the help pages and log
 * out. Nearly every test begins with profileTab(), which builds a signed-in dashboard into the
 * shared dashboard field and returns the tab's view once the summary has loaded. open() depends on
 * that field to read the next activity the dashboard started. The dialog helpers read
 * ShadowDialog's latest dialog, so their calls must follow the order in which the dialogs appear.
 */
package com.mimefen.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.MainActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.overflow.AboutUsActivity;
import com.mimefen.overflow.ContactUsActivity;
import com.mimefen.overflow.FAQsActivity;
import com.mimefen.overflow.LogOutActivity;
import com.mimefen.overflow.PPActivity;
import com.mimefen.overflow.TSActivity;
import com.mimefen.profile.VBankActivity;
import com.mimefen.utils.Preference;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.disco.ServiceDiscoveryManager;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** My profile's summary and menu, out-of-office dates, bank details, help pages, log out. */
@RunWith(RobolectricTestRunner.class)
public class ShortProfileFragmentTest {

    /**
     * Set by profileTab() and read by open(), so profileTab() must run before open().
     */
    private DashboardActivity dashboard;

    @Test
    public void theSummaryShowsTheSignedInDoctorAndTherapistsGetNoProfileRow() throws Exception {
        String summary = text(profileTab(), R.id.detailTv);
        assertTrue(summary, summary.contains("Asha Rao") && summary.contains("Pediatrics")
                && summary.contains("101") && summary.contains("+919876543210"));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.profileTv).getVisibility());

        // The therapist flag is saved after the tab has loaded; leaving for the clinic tab and
        // coming back rebuilds the profile tab so it reads the flag again.
        Preference.saveUserTherapist(dashboard, true);
        dashboard.findViewById(R.id.clinic_linear).performClick();
        View tab = profileTab(dashboard);
        assertEquals(View.GONE, tab.findViewById(R.id.profileTv).getVisibility());
        assertFalse(tab.findViewById(R.id.setUpBtn).isEnabled());
    }

    @Test
    public void outOfOfficeDatesAreStoredAndShownAndAStartAfterTheEndIsRefused() throws Exception {
        View tab = profileTab();
        // Both dates are relative to today, start = today + 2 and end = today + 5, so the test
        // passes on any day it runs.
        Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 2);
        end.add(Calendar.DAY_OF_MONTH, 5);

        // a start picked after the (still today's) end
        tab.findViewById(R.id.setUpBtn).performClick();
        // The click on setUpBtn opens the out-of-office dialog, which is then the latest dialog
        // shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        pick(dialog, R.id.ooo_start_date, start);
        // The end field has not been touched, so it must still show today in the same dd MMM yyyy
        // form; a start two days later is therefore after the end.
        assertEquals("the end shown is the end kept", new SimpleDateFormat("dd MMM yyyy").format(Calendar.getInstance().getTime()),
                ((TextView) dialog.findViewById(R.id.ooo_end_date)).getText().toString());
        dialog.findViewById(R.id.saveBtn).performClick();
        // The refusal shows as a dialog message, and the hcp row must not gain an ooo_start_date
        // key.
        assertEquals("Invalid date!", message());
        assertFalse(BackendStandIn.table("hcp").getJSONObject(0).has("ooo_start_date"));

        // The same dialog stays open after the refusal; an end five days out makes the range
        // valid, so the second save goes through.
        pick(dialog, R.id.ooo_end_date, end);
        dialog.findViewById(R.id.saveBtn).performClick();
        String range = new SimpleDateFormat("dd MMM yyyy").format(start.getTime()) + " - "
                + new SimpleDateFormat("dd MMM yyyy").format(end.getTime());
        // The header shows "start - end" once the save completes off the main thread, so the test
        // polls for that exact string.
        TestSupport.waitUntil("the dates in the header", () -> range.equals(text(tab, R.id.outOfDateTv)));
        JSONObject hcp = BackendStandIn.table("hcp").getJSONObject(0);
        // Only the day of year is compared, so the time of day held in the stored millis does not
        // matter.
        assertEquals(start.get(Calendar.DAY_OF_YEAR), day(hcp.getLong("ooo_start_date")));
        assertEquals(end.get(Calendar.DAY_OF_YEAR), day(hcp.getLong("ooo_end_date")));
    }

    /** The chat service holds the store while the doctor opens the profile tab and switches away at once. */
    @Test
    public void switchingTabWhileTheProfileIsLoadingLeavesTheAppRunning() throws Exception {
        profileTab();
        // held tells the test that the background transaction has begun and holds the store's
        // write lock; release lets that transaction finish.
        CountDownLatch held = new CountDownLatch(1), release = new CountDownLatch(1);
        Thread service = new Thread(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {
                    held.countDown();
                    try {
                        release.await();
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        });
        service.start();
        // From here until release.countDown(), the worker thread keeps its transaction open.
        held.await();
        dashboard.findViewById(R.id.profile_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the profile tab is up and waits for the store
        // The switch to the clinic tab happens before the profile's load can finish, so the load
        // completes for a tab that is no longer shown.
        dashboard.findViewById(R.id.clinic_linear).performClick();
        // Releasing the lock lets the held transaction commit, which unblocks the profile load.
        release.countDown();
        service.join();
        Thread.sleep(500);   // the load finishes and posts the profile behind the tab switch

        // Runs the work the load posted after the switch; the clinic fragment must still be in the
        // frame afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ClinicWaitListFragment);
    }

    @Test
    public void theBankRowShowsTheDetailsTheProfileHolds() throws Exception {
        // open() clicks the bank row and builds the VBankActivity from the intent the dashboard
        // started.
        VBankActivity bank = open(profileTab(), R.id.bankTv, VBankActivity.class);
        TestSupport.waitUntil("the bank details", () -> "SBIN0000813".equals(text(bank.findViewById(R.id.ifscTIE))));
        assertEquals("Asha Rao", text(bank.findViewById(R.id.beneficiaryTIE)));
        assertEquals("50100234567890", text(bank.findViewById(R.id.accountTIE)));
        assertEquals("MG Road", text(bank.findViewById(R.id.branchTIE)));
    }

    @Test
    public void theHelpRowsOpenTheirPages() throws Exception {
        View tab = profileTab();
        ArrayList<View> contact = new ArrayList<>();
        // findViewsWithText collects every view in the contact screen whose text matches the
        // contact string, and exactly one is expected.
        open(tab, R.id.csTv, ContactUsActivity.class).getWindow().getDecorView()
                .findViewsWithText(contact, dashboard.getString(R.string.screens_contact_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, contact.size());
        assertEquals(dashboard.getString(R.string.screens_about_text), text(open(tab, R.id.aboutTv, AboutUsActivity.class).findViewById(R.id.aboutUsTv)));
        // Each web page screen is checked by the last URL its WebView shadow loaded.
        assertEquals(Utils.FAQ_URL, shadowOf((WebView) open(tab, R.id.faqTv, FAQsActivity.class).findViewById(R.id.faq_web_view)).getLastLoadedUrl());
        assertEquals(Utils.TERMS_URL, shadowOf((WebView) open(tab, R.id.tsTv, TSActivity.class).findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(Utils.POLICY_URL, shadowOf((WebView) open(tab, R.id.ppTv, PPActivity.class).findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void logOutAsksThenEndsTheSessionAndTheChatSessionAndOpensTheLanding() throws Exception {
        TestSupport.bindChatService();
        View tab = profileTab();   // the sign-in connected the chat
        // A second chat client signed in as a patient checks from outside the app whether the
        // doctor's session exists.
        XMPPTCPConnection patient = TestSupport.chatClient("pat201", "xmpp-server.example", null);
        try {
            ServiceDiscoveryManager disco = ServiceDiscoveryManager.getInstanceFor(patient);
            // Sends a service discovery request to the doctor's full address, resource included;
            // an XMPP error reply counts as offline, and any other failure ends the test.
            BooleanSupplier doctorOnline = () -> {
                try {
                    return disco.discoverInfo(JidCreate.from("hcp101@chat-server.example/Continua")) != null;
                } catch (XMPPException.XMPPErrorException gone) {
                    return false;   // the server answers for a session that does not exist
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            };
            // The chat connection is made asynchronously after sign-in, so the test polls until
            // the session answers.
            TestSupport.waitUntil("the doctor's chat session", doctorOnline);

            LogOutActivity logOut = open(tab, R.id.logOutTv, LogOutActivity.class);
            // Opening LogOutActivity shows a confirmation dialog, which is then the latest dialog.
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(dashboard.getString(R.string.screens_logout_msg), message());
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // After confirming, the stored user token must be the empty string.
            assertEquals("", Preference.userToken(logOut));
            // The landing screen is the next activity LogOutActivity starts, and LogOutActivity
            // itself must be finishing.
            assertEquals(MainActivity.class.getName(), shadowOf(logOut).getNextStartedActivity().getComponent().getClassName());
            assertTrue(logOut.isFinishing());
            // The server drops the session asynchronously, so the same probe is polled until it
            // reports offline.
            TestSupport.waitUntil("the end of the doctor's chat session", () -> !doctorOnline.getAsBoolean());
        } finally {
            // The patient client is disconnected even when an assertion fails.
            patient.disconnect();
        }
    }

    /** Signs the seeded doctor in and opens the profile tab of the dashboard. */
    private View profileTab() throws Exception {
        // setup() runs the activity from create through resume with the sign-in intent.
        dashboard = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup().get();
        return profileTab(dashboard);
    }

    private static View profileTab(DashboardActivity dashboard) {
        // Idling after the click commits the fragment transaction, so the content frame holds the
        // profile fragment when its view is read.
        dashboard.findViewById(R.id.profile_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        // The summary loads asynchronously; the seeded doctor's surname in it marks the load as
        // done.
        TestSupport.waitUntil("the summary", () -> text(tab, R.id.detailTv).contains("Rao"));
        return tab;
    }

    /** Clicks the row and builds the screen it started. */
    private <T extends android.app.Activity> T open(View tab, int row, Class<T> screen) {
        tab.findViewById(row).performClick();
        // Takes the intent the dashboard started from its shadow; checking the target class first
        // makes a wrong row fail with a clear message.
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Building from the started intent gives the new screen the same extras the app passed.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Clicks the date field and picks the day in its date picker. */
    private static void pick(Dialog dialog, int field, Calendar day) {
        dialog.findViewById(field).performClick();
        // Clicking the date field opens a DatePickerDialog, which is then the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirming the picker applies the date to the field, and idling runs any UI updates that
        // were posted.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Converts stored epoch millis to a day of year in the default time zone, the same zone the
     * Calendar instances use.
     */
    private static int day(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    private static String message() {
        // Idling first lets a dialog posted to the main looper appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }

    private static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /**
     * Casts to TextView, so the id passed must belong to a text view.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
