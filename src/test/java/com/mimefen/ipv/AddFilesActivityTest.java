/*
 * Checks the files screen of an in-person visit. A picked image is uploaded, shown in the grid,
 * saved to consult 1003 and later removed; saving with nothing added does nothing. Both tests
 * reach the screen through the clinic tab, the visit's row and its hub's files button, and then
 * build AddFilesActivity from the intent that button recorded. Outcomes are checked in the
 * BackendStandIn consult_files and consult_chat tables, in the Realm ConsultChat records and in
 * the screen's result, and the new file's blob key ties these records together.
 */
package com.mimefen.ipv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.ClinicWaitListFragmentTest;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.model.ConsultChat;

import io.realm.Realm;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class AddFilesActivityTest {

    /** Today's visit (consult 1003) from the clinic tab, its hub, and the hub's files button. */
    private static Intent filesOfTodaysVisit() throws Exception {
        // Each step builds the next activity from the intent the previous click recorded, so the
        // returned intent carries whatever extras the hub passes to the files screen.
        DashboardActivity dashboard = ClinicWaitListFragmentTest.clinicTab();
        ClinicWaitListFragmentTest.row(dashboard.findViewById(R.id.recycleView), "Ravi Kumar").performClick();
        ConsultActionActivity hub = Robolectric.buildActivity(ConsultActionActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        hub.findViewById(R.id.filesBtn).performClick();
        return shadowOf(hub).getNextStartedActivity();
    }

    /**
     * Collects every row of the named table whose blob_key equals the given key, so a length of
     * zero means the file is gone from that table.
     */
    private static JSONArray fileRows(String table, String blobKey) throws Exception {
        JSONArray rows = BackendStandIn.table(table), found = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            if (blobKey.equals(rows.getJSONObject(i).optString("blob_key"))) found.put(rows.getJSONObject(i));
        }
        return found;
    }

    @Test
    public void anImageFromThePickerIsUploadedSavedToTheVisitAndRemoved() throws Exception {
        Intent files = filesOfTodaysVisit();
        // Granted before the screen is built, so the screen sees them from its first check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric's MimeTypeMap starts without extension mappings, so png is mapped to
        // image/png to let the picked file's type be found.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        AddFilesActivity screen = Robolectric.buildActivity(AddFilesActivity.class, files).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recycleView);
        // Once a file is added, the grid has two children: the file first and this tile after it,
        // which the removal below relies on.
        grid.getChildAt(0).performClick();   // the add tile
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery entry on this screen opens the document picker with ACTION_GET_CONTENT.
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryLinear).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        // The document picker hands back a photo of the rash.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rash.png");
        // ImageIO writes a 64 by 48 PNG on the JVM side, so the file has real image bytes to
        // upload.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload completes asynchronously, so the test waits for the grid to grow from one
        // child to two.
        TestSupport.waitUntil("the uploaded file", () -> grid.getChildCount() == 2);

        shadowOf(screen).clickMenuItem(R.id.action_save);
        // The save is awaited through isFinishing; the result then returns RESULT_OK and const_id
        // 1003 to the hub.
        TestSupport.waitUntil("the save", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1003, shadowOf(screen).getResultIntent().getIntExtra("const_id", 0));
        // The saved file is the last consult_files row; its blob key is then used to find the
        // matching chat row and Realm record.
        JSONObject file = BackendStandIn.table("consult_files").getJSONObject(BackendStandIn.table("consult_files").length() - 1);
        String blobKey = file.getString("blob_key");
        assertEquals(1003, file.getInt("const_id"));
        assertEquals("IMG", file.getString("file_type"));
        try (InputStream served = new URL(file.getString("serving_url")).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
        // Saving adds exactly one consult_chat row, and one local ConsultChat for consult 1003,
        // under the same key.
        assertEquals(1, fileRows("consult_chat", blobKey).length());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(ConsultChat.class).equalTo("constId", 1003).equalTo("blobKey", blobKey).count());
        }

        // Opened again, the visit shows the saved file; removing it takes it off the store and the app.
        AddFilesActivity again = Robolectric.buildActivity(AddFilesActivity.class, files).setup().get();
        RecyclerView saved = again.findViewById(R.id.recycleView);
        TestSupport.waitUntil("the saved file", () -> saved.getChildCount() == 2);
        // The first remove tap is answered with NO, which must leave both the file and the screen
        // in place.
        saved.getChildAt(0).findViewById(R.id.removeImageView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("NO keeps the screen", again.isFinishing());
        // The second remove is confirmed; the grid drops back to the add tile alone, and the key
        // disappears from both tables and from Realm.
        saved.getChildAt(0).findViewById(R.id.removeImageView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("the removal", () -> saved.getChildCount() == 1);
        assertEquals(0, fileRows("consult_chat", blobKey).length());
        assertEquals(0, fileRows("consult_files", blobKey).length());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(0, realm.where(ConsultChat.class).equalTo("blobKey", blobKey).count());
        }
    }

    @Test
    public void savingWithNoFileAddedDoesNothing() throws Exception {
        AddFilesActivity screen = Robolectric.buildActivity(AddFilesActivity.class, filesOfTodaysVisit()).setup().get();
        // Counts the chat rows before saving, to show that the save adds none.
        int chats = BackendStandIn.table("consult_chat").length();

        shadowOf(screen).clickMenuItem(R.id.action_save);
        // Idling runs anything the save posted before the screen and the table are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.isFinishing());
        assertEquals(chats, BackendStandIn.table("consult_chat").length());
    }
}
