/*
 * Drives the files screen from a member's short profile. The test adds a PDF row for member 303 to
 * the backend's consult_files table, opens the files list and waits until three rows show. It then
 * checks their order and what tapping an image row and the PDF row start.
 */
package com.galtavel;

import static com.mimefen.patient.PatShortProfileActivityTest.next;
import static com.mimefen.patient.PatShortProfileActivityTest.tapRow;
import static com.mimefen.patient.PatShortProfileActivityTest.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.patient.PatShortProfileActivity;
import com.mimefen.patient.PatShortProfileActivityTest;
import com.mimefen.utils.Utils;
import com.mimefen.zoom.ImageZoomActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/** The member's files, newest first; an image opens the zoom screen with the photo, a PDF the viewer. */
@RunWith(RobolectricTestRunner.class)
public class FilesActivityTest {

    @Test
    public void theFilesRowListsTheMembersFilesNewestFirstAndOpensEach() throws Exception {
        PatShortProfileActivity profile = PatShortProfileActivityTest.openProfile(303);
        // document_date is the current time, so this file is newer than the member's other two and
        // should head the list.
        BackendStandIn.table("consult_files").put(new JSONObject().put("file_id", 2003).put("mem_id", 303)
                .put("user_id", 202).put("blob_key", "blob-2003").put("file_type", "PDF").put("title", "Discharge summary")
                .put("description", "From the city hospital").put("document_date", String.valueOf(System.currentTimeMillis())));

        profile.findViewById(R.id.fileTv).performClick();
        FilesActivity files = next(profile, FilesActivity.class);
        RecyclerView list = files.binding.recyclerView;
        TestSupport.waitUntil("the member's files", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Measuring and laying out by hand makes the RecyclerView create its rows; the 6000 px
            // height leaves room for all three.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 6000);
            // Also waits for the third row, so the order is checked only once the whole list has
            // loaded.
            return list.getChildCount() == 3 && textOf(list.getChildAt(2)).contains("Blood test");
        });
        assertTrue(textOf(list.getChildAt(0)).contains("Discharge summary"));
        assertTrue(textOf(list.getChildAt(1)).contains("BP chart"));

        tapRow(list, 1);
        Intent zoom = shadowOf(files).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        // Row 1, the BP chart image, passes its blob key, so the zoom screen takes its blob-key
        // branch.
        assertEquals("blob-2001", zoom.getStringExtra("blobKey"));
        ImageZoomActivity photo = Robolectric.buildActivity(ImageZoomActivity.class, zoom).setup().get();
        TestSupport.waitForImage(photo.findViewById(R.id.image));
        tapRow(list, 0);
        // The PDF opens through a chooser, so the viewer intent sits inside its EXTRA_INTENT; the
        // zoom intent was already taken off the queue above.
        Intent viewer = shadowOf(files).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(String.format(Utils.PDF_URL_FORM, "blob-2003"), viewer.getDataString());
        assertEquals("application/pdf", viewer.getType());
    }
}
