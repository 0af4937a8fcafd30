/*
 * Exercises the prescription screens of a clinic visit (1003) and an online consult (1002), each
 * opened from its consult's hub through ConsultHubs. Each test acts on the screens and waits with
 * TestSupport.waitUntil for the asynchronous saves. It then checks the rows in the backend tables
 * and, where kept, the copy in the default Realm. The second test also logs a case manager into
 * the chat server to receive the doctor's message. The last test calls SubmitFileRxTask directly
 * with the extras each kind of hub passes.
 */
package com.mimefen.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.ConsultHubs;
import com.mimefen.TestSupport;
import com.mimefen.consultation.OnLineConsultActionActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.ipv.ConsultActionActivity;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Prescription;
import com.mimefen.model.Template;
import com.mimefen.numberpicker.NumberPicker;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {

    /** In a clinic visit: a medicine found by search with its doses, saved with the note and as a template. */
    @Test
    public void aMedicineFoundBySearchIsSavedWithTheNoteAndAsATemplate() throws Exception {
        ConsultActionActivity hub = ConsultHubs.clinicVisit(1003);
        RxActivity rx = ConsultHubs.open(hub, hub.findViewById(R.id.rxBtn), RxActivity.class);
        // Medicine lines are added on their own screen, and its result goes back to the
        // prescription screen through returnResult below.
        AddEditRxActivity add = ConsultHubs.open(rx, rx.findViewById(R.id.addNewMedicineBtn), AddEditRxActivity.class);
        ConsultHubs.pick(add.findViewById(R.id.medicineNameATV), "para", 0);   // Calpol: its generic name matches
        // Picking the suggestion fills the name field with the medicine's name rather than the
        // typed text, and fills its type too.
        assertEquals("Paracetamol", text(add, R.id.medicineNameATV));
        assertEquals("Tablet", text(add, R.id.typeATV));
        RecyclerView doses = add.findViewById(R.id.configRecyclerView);
        // The dose row appears only after a medicine is chosen and is loaded asynchronously.
        TestSupport.waitUntil("the dose row", () -> doses.getChildCount() == 1);
        View dose = doses.getChildAt(0);
        ((NumberPicker) dose.findViewById(R.id.morningNP)).increment();
        ((NumberPicker) dose.findViewById(R.id.nightNP)).increment();
        ((NumberPicker) dose.findViewById(R.id.startDayNP)).increment();   // from day 2
        ((NumberPicker) dose.findViewById(R.id.dayNP)).increment(5);
        ((EditText) add.findViewById(R.id.commentTIE)).setText("After food");
        add.findViewById(R.id.saveBtn).performClick();
        // Passes the add screen's result into rx as Android would when that screen closes.
        ConsultHubs.returnResult(add, rx);

        ((EditText) rx.findViewById(R.id.generalTIE)).setText("Plenty of fluids");
        // Save on the menu opens SaveUpdateDialog, and saveDialog waits for its fragment.
        shadowOf(rx).clickMenuItem(R.id.action_save);
        View dialog = saveDialog(rx);
        // Ticking the box also keeps the lines as a template, which makes the template name
        // required.
        dialog.findViewById(R.id.checkBox).performClick();
        dialog.findViewById(R.id.saveBtn).performClick();   // ticked with no name: the name is asked for
        assertEquals("*", ((TextInputLayout) dialog.findViewById(R.id.templateNameTIL)).getError());
        ((EditText) dialog.findViewById(R.id.templateNameTIE)).setText("Fever tablets");
        dialog.findViewById(R.id.saveBtn).performClick();
        // The save completes asynchronously, so the test polls until the screen finishes.
        TestSupport.waitUntil("the saved prescription", rx::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(rx).getResultCode());

        JSONObject line = ConsultHubs.stored("consult_rx", r -> r.optInt("const_id") == 1003);
        assertEquals("Paracetamol", line.getString("rx_line_item"));
        // One tap each on the morning and night pickers gives "1 - 0 - 0 - 1", and five taps on
        // days give "X 5 DAYS". Note the two spaces before X.
        assertEquals("Paracetamol 1 - 0 - 0 - 1 Tablet  X 5 DAYS", line.getString("full_rx_item"));
        assertEquals("After food", line.getString("comments"));
        // start_day is read back as a string, so the day appears in its decimal form.
        assertEquals("2.0", line.getString("start_day"));
        assertEquals("Plenty of fluids", ConsultHubs.stored("consult_notes", r -> r.optInt("const_id") == 1003).getString("note"));
        // The predicate matches any row, so the first template row is the one checked.
        JSONObject template = ConsultHubs.stored("rx_templates", r -> true);
        assertEquals("Fever tablets", template.getString("template_name"));
        assertEquals("Paracetamol", template.getJSONArray("items").getJSONObject(0).getString("brand_name"));
        // The saved line and template are also kept locally, one of each.
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(Prescription.class).equalTo("constId", 1003).count());
            assertEquals(1, realm.where(Template.class).equalTo("templateName", "Fever tablets").count());
        }

        rx = ConsultHubs.open(hub, hub.findViewById(R.id.rxBtn), RxActivity.class);   // the Delete choice
        removeFirstLine(rx, AlertDialog.BUTTON_POSITIVE);
        TestSupport.waitUntil("the saved prescription", rx::isFinishing);
        // After the Delete choice no line of consult 1003 is left, either on the backend or
        // locally.
        assertEquals(0, ConsultHubs.count("consult_rx", r -> r.optInt("const_id") == 1003));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(0, realm.where(Prescription.class).equalTo("constId", 1003).count());
        }
    }

    /** In an online consult: a medicine stopped and saved; the RX_CONSULTS message reaches the case manager. */
    @Test
    public void aStoppedMedicineIsSavedAndTheCaseManagerHearsOfIt() throws Exception {
        List<String> states = ConsultHubs.chatStates();
        // Stanzas arrive on Smack's threads while waitUntil reads the list, hence the
        // copy-on-write list.
        List<Message> received = new CopyOnWriteArrayList<>();
        XMPPTCPConnection caseManager = ConsultHubs.chatUser("cm401", "chat-host.example", received);
        try {
            OnLineConsultActionActivity hub = ConsultHubs.onlineConsult(1002);
            // Waits for the doctor's chat login before the save, whose message to the case manager
            // is checked below.
            TestSupport.waitUntil("the doctor's chat login", () -> states.contains("CONNECTED"));
            RxActivity rx = ConsultHubs.open(hub, hub.findViewById(R.id.rxBtn), RxActivity.class);
            removeFirstLine(rx, AlertDialog.BUTTON_NEGATIVE);   // the Stop choice
            TestSupport.waitUntil("the saved prescription", rx::isFinishing);

            // After the Stop choice the line is still stored, now flagged discontinue.
            assertTrue(ConsultHubs.stored("consult_rx", r -> r.optInt("presc_id") == 3001).getBoolean("discontinue"));
            // Each received stanza is parsed into a ConsultChat so that its consult id and action
            // can be read.
            TestSupport.waitUntil("the RX_CONSULTS message", () -> received.stream().map(ConsultChat::new)
                    .anyMatch(c -> c.getConstId() == 1002 && c.getAction() == ConsultChat.Action.RX_CONSULTS));
        } finally {
            // Runs in finally so that the case manager's connection and the doctor's chat session
            // end even when an assertion fails.
            caseManager.disconnect();
            ConsultHubs.logOff(states);
        }
    }

    /** A note edited alone asks to be saved on the way back. */
    @Test
    public void aNoteEditedAloneAsksToBeSavedOnBack() throws Exception {
        OnLineConsultActionActivity hub = ConsultHubs.onlineConsult(1002);
        RxActivity rx = ConsultHubs.open(hub, hub.findViewById(R.id.rxBtn), RxActivity.class);
        // Waits for the stored note so that the edit below replaces text that is already loaded.
        TestSupport.waitUntil("the stored note", () -> text(rx, R.id.generalTIE).equals("Review BP in two weeks"));
        ((EditText) rx.findViewById(R.id.generalTIE)).setText("Review BP in one week");
        // Only the note is changed, yet Back must ask to save and leave the screen open.
        rx.onBackPressed();
        assertEquals(rx.getString(R.string.save_msg), ConsultHubs.dialogMessage());
        assertFalse(rx.isFinishing());
    }

    /** As a screen would call it, with both calls: the photo is uploaded and kept as the doctor's file chat. */
    @Test
    public void aPhotoOfAPrescriptionIsUploadedAndKeptAsAFileChat() throws Exception {
        ConsultActionActivity hub = ConsultHubs.clinicVisit(1003);
        RxActivity rx = ConsultHubs.open(hub, hub.findViewById(R.id.rxBtn), RxActivity.class);
        File photo = new File(rx.getCacheDir(), "rx.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 20 JPEG at quality 90 gives the task a file to read.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Copying the screen's extras keeps the ids the clinic hub passed, while the online bundle
        // sets consult 1002's ids by hand.
        Bundle inPerson = new Bundle(rx.getIntent().getExtras());   // the ids the clinic hub gave, from "ipv"
        Bundle online = new Bundle();
        online.putInt("const_id", 1002);
        online.putInt("mem_id", 303);
        online.putInt("user_id", 202);
        online.putInt("hco_id", 1616);
        for (Bundle extras : new Bundle[]{inPerson, online}) {
            // Both bundles carry the same photo as a file URI string.
            extras.putString("image_uri", Uri.fromFile(photo).toString());
            TestSupport.Completion done = new TestSupport.Completion();
            new SubmitFileRxTask(rx, extras).withCompleteHandler(done).execute();
            // await blocks until the task's handler runs and returns the code it was given; 0 is
            // expected for each of the two uploads.
            assertEquals(0, done.await("the prescription photo"));
        }

        // Each consult must now hold an rxfile chat of its own.
        for (int constId : new int[]{1003, 1002}) {
            JSONObject chat = ConsultHubs.stored("consult_chat", c -> c.optInt("const_id") == constId
                    && "rxfile".equals(c.optString("chat_action")));
            assertEquals("IMG", chat.getString("file_type"));
            try (InputStream served = new URL(chat.getString("serving_url")).openStream()) {   // sent as PNG
                assertEquals("\u0089PNG", new String(served.readNBytes(4), StandardCharsets.ISO_8859_1));
            }
            try (Realm realm = Realm.getDefaultInstance()) {
                // The locally kept chat names the same blob key as the backend's row.
                assertEquals(chat.getString("blob_key"), realm.where(ConsultChat.class).equalTo("constId", constId)
                        .equalTo("chatAction", "rxfile").findFirst().getBlobKey());
            }
        }
    }

    /** Takes the Delete (positive) or Stop (negative) choice on the first medicine and saves without a template. */
    private static void removeFirstLine(RxActivity rx, int choice) {
        RecyclerView lines = rx.findViewById(R.id.recyclerView);
        // The consult must show exactly one stored medicine line before it is removed.
        TestSupport.waitUntil("the stored medicine", () -> lines.getChildCount() == 1);
        lines.getChildAt(0).findViewById(R.id.deleteBtn).performClick();
        // The delete button offers Delete or Stop in an AlertDialog, which is polled for.
        TestSupport.waitUntil("the delete or stop choice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(choice).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the dialog hands its click on through the looper
        shadowOf(rx).clickMenuItem(R.id.action_save);
        // The template box is left unticked, so no template name is needed.
        saveDialog(rx).findViewById(R.id.saveBtn).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view of the save dialog that the prescription screen's Save shows. */
    public static View saveDialog(RxActivity rx) {
        // The dialog is a fragment found by its tag, and it may not be attached yet right after
        // the menu click.
        TestSupport.waitUntil("the save dialog", () -> rx.getSupportFragmentManager().findFragmentByTag(SaveUpdateDialog.TAG) != null);
        // requireView throws if the fragment has no view yet, which is why the wait above comes
        // first.
        return ((SaveUpdateDialog) rx.getSupportFragmentManager().findFragmentByTag(SaveUpdateDialog.TAG)).requireView();
    }
}
