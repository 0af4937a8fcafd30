/*
 * Drives the lab-test screen from two consult hubs and checks what the save writes. Each test
 * opens LabsActivity from its hub's labs button and waits for the rows. It fills rows by picking
 * autocomplete suggestions, removes one row with its remove button, then saves from the menu. The
 * backend table and Realm are read only after the activity is finishing. The helpers rows and pick
 * step the main looper by hand, because the screen lays out rows and takes focus through delayed
 * posts. The second test also logs in a second chat user to receive the LAB_TEST message, and it
 * always disconnects that user and logs off in finally.
 */
package com.mimefen.labs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;

import com.mimefen.ConsultHubs;
import com.mimefen.TestSupport;
import com.mimefen.consultation.OnLineConsultActionActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.ipv.ConsultActionActivity;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.LabTest;

import io.realm.Realm;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LabsActivityTest {

    /** In a clinic visit: two tests added from suggestions, the second removed again, the first saved. */
    @Test
    public void testsPickedFromSuggestionsAreSavedForTheVisit() throws Exception {
        // Visit 1003 shows a single blank row on opening, as the next wait requires.
        ConsultActionActivity hub = ConsultHubs.clinicVisit(1003);
        LabsActivity labs = ConsultHubs.open(hub, hub.findViewById(R.id.labsBtn), LabsActivity.class);
        rows(labs, 1);
        pick(labs, 0, "Blood");   // Complete Blood Count (CBC), and a blank row below it
        pick(labs, 1, "Urine");
        // Each pick fills its row and adds a blank one below, so one blank row plus two picks
        // gives three rows.
        rows(labs, 3);
        ((ViewGroup) labs.findViewById(R.id.viewContainer)).getChildAt(1).findViewById(R.id.checklist_remove_button).performClick();
        rows(labs, 2);
        shadowOf(labs).clickMenuItem(R.id.action_save);
        // The activity finishing is the only signal that the save is done, so everything read
        // below waits for it.
        TestSupport.waitUntil("the saved tests", labs::isFinishing);

        // Exactly one row for 1003 shows the removed Urine pick never reached the server.
        assertEquals(1, ConsultHubs.count("consult_labs", r -> r.optInt("const_id") == 1003));
        assertEquals("Complete Blood Count (CBC)", ConsultHubs.stored("consult_labs", r -> r.optInt("const_id") == 1003).getString("test_name"));
        try (Realm realm = Realm.getDefaultInstance()) {
            // The local Realm copy, keyed by constId, must agree with the server row.
            assertEquals("Complete Blood Count (CBC)", realm.where(LabTest.class).equalTo("constId", 1003).findFirst().getTestName());
        }
    }

    /** In an online consult: the stored test removed after the YES/NO question, one added; the case manager hears of it. */
    @Test
    public void aStoredTestIsRemovedAnotherAddedAndTheCaseManagerHearsOfIt() throws Exception {
        // Collects the doctor's chat connection states; it is polled below and handed to logOff at
        // the end.
        List<String> states = ConsultHubs.chatStates();
        List<Message> received = new CopyOnWriteArrayList<>();
        // A second chat user whose incoming messages are added to received; the list is
        // copy-on-write because the connection adds to it while the test streams over it.
        XMPPTCPConnection caseManager = ConsultHubs.chatUser("cm401", "messaging.example", received);
        try {
            OnLineConsultActionActivity hub = ConsultHubs.onlineConsult(1002);
            // Labs is opened only once the doctor's chat is CONNECTED, so the message sent after
            // saving has a live connection.
            TestSupport.waitUntil("the doctor's chat login", () -> states.contains("CONNECTED"));
            LabsActivity labs = ConsultHubs.open(hub, hub.findViewById(R.id.labsBtn), LabsActivity.class);
            rows(labs, 2);   // the stored Lipid profile and a blank row
            pick(labs, 1, "Thyroid");
            ((ViewGroup) labs.findViewById(R.id.viewContainer)).getChildAt(0).findViewById(R.id.checklist_remove_button).performClick();
            assertEquals(labs.getString(R.string.lab_remove_msg), ConsultHubs.dialogMessage());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();   // the dialog hands its click on through the looper
            // Saving waits for the idle above, so the confirmed removal is already applied to the
            // rows being saved.
            shadowOf(labs).clickMenuItem(R.id.action_save);
            TestSupport.waitUntil("the saved tests", labs::isFinishing);

            assertEquals(1, ConsultHubs.count("consult_labs", r -> r.optInt("const_id") == 1002));
            assertEquals("Thyroid Profile (T3, T4, TSH)", ConsultHubs.stored("consult_labs", r -> r.optInt("const_id") == 1002).getString("test_name"));
            // Each received Message is read as a ConsultChat, and both const id and action must
            // match, so an unrelated message does not end the wait.
            TestSupport.waitUntil("the LAB_TEST message", () -> received.stream().map(ConsultChat::new)
                    .anyMatch(c -> c.getConstId() == 1002 && c.getAction() == ConsultChat.Action.LAB_TEST));
        } finally {
            // Runs even when an assertion fails, so no chat session outlives the test.
            caseManager.disconnect();
            ConsultHubs.logOff(states);
        }
    }

    /** The rows are laid out half a second after the screen asks for them. */
    private static void rows(LabsActivity labs, int count) {
        ViewGroup container = labs.findViewById(R.id.viewContainer);
        // Advances the looper in 100 ms steps and stops only on an exact count, so too many rows
        // keep it waiting just as too few do.
        TestSupport.waitUntil(count + " rows", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return container.getChildCount() == count;
        });
    }

    /** Taps the row's field, as a finger does, types and picks the first suggestion. */
    private static void pick(LabsActivity labs, int row, String typed) {
        AutoCompleteTextView field = ((ViewGroup) labs.findViewById(R.id.viewContainer)).getChildAt(row).findViewById(R.id.checklist_edittext);
        // The tap is repeated until the field holds focus; a row added by the previous pick can
        // only take focus after it is laid out.
        TestSupport.waitUntil("the row's focus", () -> {   // a new row takes it once laid out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            long now = SystemClock.uptimeMillis();
            // A down and an up at the same point, 50 ms apart, make one tap.
            field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            field.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
            return field.isFocused();
        });
        // Types the text into the focused field and picks suggestion 0.
        ConsultHubs.pick(field, typed, 0);
    }
}
