package com.mimefen.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {

    /** J34–J35 in a clinic visit: a medicine found by search with its doses, saved with the note and as a template. */
    @Test
    public void aMedicineFoundBySearchIsSavedWithTheNoteAndAsATemplate() throws Exception {
        ConsultActionActivity hub = ConsultHubs.clinicVisit(1003);
        RxActivity rx = ConsultHubs.open(hub, hub.findViewById(R.id.rxBtn), RxActivity.class);
        AddEditRxActivity add = ConsultHubs.open(rx, rx.findViewById(R.id.addNewMedicineBtn), AddEditRxActivity.class);
        ConsultHubs.pick(add.findViewById(R.id.medicineNameATV), "para", 0);   // Calpol: its generic name matches
        assertEquals("Paracetamol", text(add, R.id.medicineNameATV));
        assertEquals("Tablet", text(add, R.id.typeATV));
        RecyclerView doses = add.findViewById(R.id.configRecyclerView);
        TestSupport.waitUntil("the dose row", () -> doses.getChildCount() == 1);
        View dose = doses.getChildAt(0);
        ((NumberPicker) dose.findViewById(R.id.morningNP)).increment();
        ((NumberPicker) dose.findViewById(R.id.nightNP)).increment();
        ((NumberPicker) dose.findViewById(R.id.dayNP)).increment(5);
        ((EditText) add.findViewById(R.id.commentTIE)).setText("After food");
        add.findViewById(R.id.saveBtn).performClick();
        ConsultHubs.returnResult(add, rx);

        ((EditText) rx.findViewById(R.id.generalTIE)).setText("Plenty of fluids");
        shadowOf(rx).clickMenuItem(R.id.action_save);
        View dialog = saveDialog(rx);
        dialog.findViewById(R.id.checkBox).performClick();
        dialog.findViewById(R.id.saveBtn).performClick();   // ticked with no name: the name is asked for
        assertEquals("*", ((TextInputLayout) dialog.findViewById(R.id.templateNameTIL)).getError());
        ((EditText) dialog.findViewById(R.id.templateNameTIE)).setText("Fever tablets");
        dialog.findViewById(R.id.saveBtn).performClick();
        TestSupport.waitUntil("the saved prescription", rx::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(rx).getResultCode());

        JSONObject line = BackendStandIn.table("consult_rx").getJSONObject(BackendStandIn.table("consult_rx").length() - 1);
        assertEquals(1003, line.getInt("const_id"));
        assertEquals("Paracetamol", line.getString("rx_line_item"));
        assertEquals("Paracetamol 1 - 0 - 0 - 1 Tablet  X 5 DAYS", line.getString("full_rx_item"));
        assertEquals("After food", line.getString("comments"));
        assertEquals("Plenty of fluids", last("consult_notes").getString("note"));
        JSONObject template = last("rx_templates");
        assertEquals("Fever tablets", template.getString("template_name"));
        assertEquals("Paracetamol", template.getJSONArray("items").getJSONObject(0).getString("brand_name"));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(Prescription.class).equalTo("constId", 1003).count());
            assertEquals(1, realm.where(Template.class).equalTo("templateName", "Fever tablets").count());
        }
    }

    /** J34 in an online consult: a medicine stopped and saved; the RX_CONSULTS message reaches the case manager. */
    @Test
    public void aStoppedMedicineIsSavedAndTheCaseManagerHearsOfIt() throws Exception {
        List<String> states = ConsultHubs.chatStates();
        List<Message> received = new CopyOnWriteArrayList<>();
        XMPPTCPConnection caseManager = ConsultHubs.chatUser("cm401", "chat-host.example", received);
        try {
            OnLineConsultActionActivity hub = ConsultHubs.onlineConsult(1002);
            TestSupport.waitUntil("the doctor's chat login", () -> states.contains("CONNECTED"));
            RxActivity rx = ConsultHubs.open(hub, hub.findViewById(R.id.rxBtn), RxActivity.class);
            RecyclerView lines = rx.findViewById(R.id.recyclerView);
            TestSupport.waitUntil("the stored medicine", () -> lines.getChildCount() == 1);
            lines.getChildAt(0).findViewById(R.id.deleteBtn).performClick();
            TestSupport.waitUntil("the delete or stop choice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();   // Stop
            shadowOf(rx).clickMenuItem(R.id.action_save);
            saveDialog(rx).findViewById(R.id.saveBtn).performClick();
            TestSupport.waitUntil("the saved prescription", rx::isFinishing);

            JSONObject line = BackendStandIn.table("consult_rx").getJSONObject(0);
            assertEquals(3001, line.getInt("presc_id"));
            assertTrue(line.getBoolean("discontinue"));
            TestSupport.waitUntil("the RX_CONSULTS message", () -> received.stream().map(ConsultChat::new)
                    .anyMatch(c -> c.getConstId() == 1002 && c.getAction() == ConsultChat.Action.RX_CONSULTS));
        } finally {
            caseManager.disconnect();
            ConsultHubs.logOff(states);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static JSONObject last(String table) throws Exception {
        return BackendStandIn.table(table).getJSONObject(BackendStandIn.table(table).length() - 1);
    }

    /** The save dialog RxActivity shows before it submits. */
    private static View saveDialog(RxActivity rx) {
        TestSupport.waitUntil("the save dialog", () -> rx.getSupportFragmentManager().findFragmentByTag(SaveUpdateDialog.TAG) != null);
        return ((SaveUpdateDialog) rx.getSupportFragmentManager().findFragmentByTag(SaveUpdateDialog.TAG)).requireView();
    }
}
