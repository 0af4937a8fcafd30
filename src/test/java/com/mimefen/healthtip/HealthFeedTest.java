/*
 * Drives the health feed screens under Robolectric. Each test signs in, opens the dashboard's
 * profile menu, taps the feed row and builds HealthTipActivity from the intent that tap recorded.
 * The helpers wait for the list's adapter to reach an expected count, lay the RecyclerView out by
 * hand so its rows exist as children, and read row texts or the newest AlertDialog's message.
 * Results are checked both on screen and in the BackendStandIn health_feed table, which holds two
 * articles before any test posts. feedController is shared state that later tests use to pause,
 * stop, restart or destroy the feed while other activities run.
 */
package com.mimefen.healthtip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.utils.PickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.backend.BackendStandIn;

/** The health feed from the profile menu: the list, an article, share and like, a new tip. */
@RunWith(RobolectricTestRunner.class)
public class HealthFeedTest {

    /**
     * Set by every openFeed call, so a test can drive the feed's lifecycle directly while another
     * activity stands in front of it.
     */
    private ActivityController<HealthTipActivity> feedController;

    /** Signs in, opens My profile on the dashboard and taps its health feed row. */
    private HealthTipActivity openFeed() throws Exception {
        // setup() takes the dashboard through create, start and resume so its views exist before
        // the clicks.
        return openFeed(Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup().get());
    }

    /**
     * Opens the feed from a dashboard the caller already built, which lets a test change shared
     * state, such as holding async tasks, between building the dashboard and opening the feed.
     */
    private HealthTipActivity openFeed(DashboardActivity dashboard) {
        dashboard.findViewById(R.id.profile_linear).performClick();
        // Lets whatever the profile click posted to the main looper run before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.healthFeedTv).performClick();
        // The click only records the start request; the intent is read back and checked to target
        // HealthTipActivity, and the feed is then built from it so it gets the same extras the
        // dashboard sent.
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(HealthTipActivity.class.getName(), started.getComponent().getClassName());
        feedController = Robolectric.buildActivity(HealthTipActivity.class, started).setup();
        return feedController.get();
    }

    /** The rows the list shows once it holds the given number of articles. */
    private static RecyclerView rows(Activity feed, int count) {
        RecyclerView list = feed.findViewById(R.id.list);
        // The articles load after setup, so this waits until the adapter reports exactly count
        // items.
        TestSupport.waitUntil("the feed's articles", () -> list.getAdapter().getItemCount() == count);
        // Measuring and laying out the list by hand at 1080 by 4000 pixels makes it bind rows as
        // child views, which getChildAt then returns.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Used for the description, date and like label alike; each id must name a TextView, or a
     * subclass of it, in the row layout.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Some dialogs appear only after background work, so this waits for the newest dialog to be an
     * AlertDialog that is showing; a dismissed earlier dialog does not end the wait.
     */
    private static AlertDialog dialog() {
        TestSupport.waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the message view that the platform dialog layout provides under android.R.id.message.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The feed lists the store's articles, newest first with their likes; a tap opens one. */
    @Test
    public void theFeedShowsTheStoredArticlesAndATapOpensTheArticle() throws Exception {
        HealthTipActivity feed = openFeed();
        RecyclerView list = rows(feed, 2);
        // Child 0 is the top row, and the article checked here is the newest, which shows the list
        // is ordered newest first.
        View first = list.getChildAt(0);
        assertEquals("Check your blood pressure at the same time each morning.", text(first, R.id.descTv));
        assertEquals("Likes (3)", text(first, R.id.likeRadio));
        // Shows the time format: 18:30 appears as 06:30 PM, and the fractional seconds are not
        // shown.
        assertEquals("Posted on 05 Jun 2024 06:30 PM", text(first, R.id.postOnTv));   // published at 18:30:00.750
        assertEquals("Likes (12)", text(list.getChildAt(1), R.id.likeRadio));
        // With articles present, the empty message stays GONE.
        assertEquals(View.GONE, feed.findViewById(R.id.emptyTv).getVisibility());

        // Tapping the row starts the detail screen with the article id as an extra; 802 is the id
        // of the newest article.
        first.performClick();
        Intent started = shadowOf(feed).getNextStartedActivity();
        assertEquals(FeedDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(802, started.getIntExtra("art_id", 0));
        // The detail screen is built from the same intent, so it shows the same text and like
        // count as the row.
        FeedDetailActivity detail = Robolectric.buildActivity(FeedDetailActivity.class, started).setup().get();
        assertEquals("Check your blood pressure at the same time each morning.",
                ((TextView) detail.findViewById(R.id.descTv)).getText().toString());
        assertEquals("Likes (3)", ((TextView) detail.findViewById(R.id.likeRadio)).getText().toString());
    }

    /** Leaving the feed before its download ends closes it without a crash. */
    @Test
    public void leavingTheFeedBeforeItsDownloadEndsClosesIt() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, TestSupport.signIn()).setup().get();
        // The returned latch is counted down only after the feed is destroyed, so the download
        // ends once the activity is gone.
        CountDownLatch left = TestSupport.holdAsyncTasks();
        HealthTipActivity feed = openFeed(dashboard);
        // The refresh view is kept before finishing, so the wait below can still read it after
        // destruction.
        SwipeRefreshLayout refresh = feed.findViewById(R.id.refreshLayout);
        feed.finish();
        // finish() only marks the activity; the controller must drive pause, stop and destroy to
        // tear it down.
        feedController.pause().stop().destroy();
        left.countDown();
        // The test passes if the refresh indicator stops and the late download throws nothing.
        TestSupport.waitUntil("the download's end", () -> !refresh.isRefreshing());
    }

    /** Share sends the article's link to the share sheet; like only checks the network. */
    @Test
    public void shareSendsTheArticleLinkAndLikeOfflineShowsTheDialog() throws Exception {
        HealthTipActivity feed = openFeed();
        // Child 1 is the older article, id 801, whose share link and count of 12 likes are
        // checked.
        View row = rows(feed, 2).getChildAt(1);
        row.findViewById(R.id.shareRadio).performClick();
        // Share goes through a chooser, and the real ACTION_SEND intent travels inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(feed).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The link ends with this row's article id, 801.
        assertEquals("https://healthportal.example/viewarticles.html#/viewarticles?art_id=801",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // A disconnected Wi-Fi network is set as the active one, so the like button finds the
        // device offline.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0,
                false, android.net.NetworkInfo.State.DISCONNECTED));
        row.findViewById(R.id.likeRadio).performClick();
        assertEquals("You are offline. Check your internet connection and try again.", message(dialog()));
        // Row 0 of the table is that same article, and it still holds 12 likes, so the offline
        // like sent nothing.
        assertEquals(12, BackendStandIn.table("health_feed").getJSONObject(0).getInt("likes"));
    }

    /** A tip with a picture from the gallery is uploaded, published, and shows in the feed. */
    @Test
    public void aNewTipWithAnImageIsPublishedAndShowsInTheFeed() throws Exception {
        HealthTipActivity feed = openFeed();
        // Waits for the two stored articles first, so the later count of three can only come from
        // the new tip.
        rows(feed, 2);
        feed.findViewById(R.id.fab).performClick();
        Intent started = shadowOf(feed).getNextStartedActivity();
        // The feed is paused and stopped as it would be behind the new screen; it is restarted and
        // resumed before the list is checked for three rows.
        feedController.pause().stop();
        NewHealthTipActivity tip = Robolectric.buildActivity(NewHealthTipActivity.class, started).setup().get();
        ((EditText) tip.findViewById(R.id.feedContentTIE)).setText("Wash hands\nbefore meals");

        // the camera menu asks for the permissions; granted, the picker offers the gallery
        shadowOf(tip).clickMenuItem(R.id.action_camera);
        // Reads back the last permission request made by the camera menu item, so the same
        // permissions and request code can be answered.
        ShadowActivity.PermissionsRequest asked = shadowOf(tip).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];   // PERMISSION_GRANTED is 0
        // Granting permissions at the application shadow does not call the activity back, so the
        // result callback is invoked by hand with a result for every requested permission.
        tip.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // Fragment transactions commit on the main looper, so idling makes the picker dialog
        // findable by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        PickerDialog picker = (PickerDialog) tip.getSupportFragmentManager().findFragmentByTag(PickerDialog.TAG);
        picker.getDialog().findViewById(R.id.galleryLinear).performClick();
        // The gallery is opened for a result, so it shows up in the for-result record rather than
        // as a plain started activity.
        Intent pick = shadowOf(tip).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // Writes a real 40 by 30 PNG into the cache directory, so the upload has actual bytes to
        // send.
        File image = new File(tip.getCacheDir(), "tip.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file URI as the result of the pick intent; the visible image frame confirms
        // the screen accepted it.
        shadowOf(tip).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(View.VISIBLE, tip.findViewById(R.id.feedImageFrame).getVisibility());

        tip.findViewById(R.id.postBtn).performClick();
        AlertDialog success = dialog();
        assertEquals("Your message has been posted to your patients' Health Feed!", message(success));
        JSONArray articles = BackendStandIn.table("health_feed");
        // The new article is the last row of the table; its id 803 follows the existing ids 801
        // and 802.
        JSONObject posted = articles.getJSONObject(articles.length() - 1);
        assertEquals(803, posted.getInt("art_id"));
        assertEquals(101, posted.getInt("hcp_id"));
        // This Java literal holds a backslash followed by n, so the store keeps the newline as a
        // two-character escape; the feed row at the end turns it back into a real line break.
        assertEquals("Wash hands\\nbefore meals", posted.getString("content"));
        assertEquals("publish", posted.getString("status"));
        // Fetching serving_url checks that the uploaded picture is served back with content.
        try (InputStream served = new URL(posted.getString("serving_url")).openStream()) {
            assertTrue(served.readAllBytes().length > 0);   // the picture reached the upload
        }
        // The serving URL ends with the blob key, which ties the article to its uploaded blob.
        assertTrue(posted.getString("serving_url").endsWith(posted.getString("blob_key")));

        // OK on the success dialog finishes the new tip screen once the looper has run.
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tip.isFinishing());
        // restart then resume brings the feed back to the foreground, where it shows three
        // articles with the new one on top and its image area visible.
        feedController.restart().resume();
        View first = rows(feed, 3).getChildAt(0);
        assertEquals("Wash hands\nbefore meals", text(first, R.id.descTv));   // CTextView unescapes
        assertEquals(View.VISIBLE, first.findViewById(R.id.feedImageRelative).getVisibility());
    }

    /** An empty tip gets the validation dialog and nothing is posted. */
    @Test
    public void anEmptyTipIsNotPosted() throws Exception {
        HealthTipActivity feed = openFeed();
        feed.findViewById(R.id.fab).performClick();
        // Uses the fab's intent straight away, without waiting for the feed's articles.
        NewHealthTipActivity tip = Robolectric.buildActivity(NewHealthTipActivity.class,
                shadowOf(feed).getNextStartedActivity()).setup().get();
        // No text was entered, so the post fails validation.
        tip.findViewById(R.id.postBtn).performClick();
        assertEquals("Please enter a valid Message", message(dialog()));
        // Idling runs any work the tap posted, so the count below would also catch a post made
        // after the dialog appeared.
        shadowOf(Looper.getMainLooper()).idle();
        // The table still holds only its two original articles.
        assertEquals(2, BackendStandIn.table("health_feed").length());
    }

}
