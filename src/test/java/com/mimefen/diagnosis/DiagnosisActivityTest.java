package com.mimefen.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.mimefen.ConsultHubs;
import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.ipv.ConsultActionActivity;
import com.mimefen.model.Consult;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiagnosisActivityTest {

    /** An empty diagnosis is refused; a diagnosis with an ICD code found by its description is stored on the consult. */
    @Test
    public void aDiagnosisWithAnIcdCodeFoundByItsDescriptionIsStoredOnTheConsult() throws Exception {
        ConsultActionActivity hub = ConsultHubs.clinicVisit(1003);
        DiagnosisActivity diagnosis = ConsultHubs.open(hub, hub.findViewById(R.id.diagnosisBtn), DiagnosisActivity.class);
        diagnosis.findViewById(R.id.submitBtn).performClick();
        // No diagnosis has been typed yet, so submitting must show this message.
        assertEquals("Please enter a valid Provisional Diagnosis", ConsultHubs.dialogMessage());

        ((EditText) diagnosis.findViewById(R.id.diagnosisTIE)).setText("Sore throat with fever");
        // The text typed is "pharyn", a piece of the description rather than of the code, and
        // suggestion 0 is picked from the list that text brings up.
        ConsultHubs.pick(diagnosis.findViewById(R.id.icdCodeATV), "pharyn", 0);
        ((EditText) diagnosis.findViewById(R.id.icdCodeATV)).setText("");   // a picked code wiped drops its description
        assertEquals("", ((TextView) diagnosis.findViewById(R.id.icdDescTv)).getText().toString());
        // Picking again after the wipe restores the description, so the submission that follows
        // carries the code.
        ConsultHubs.pick(diagnosis.findViewById(R.id.icdCodeATV), "pharyn", 0);
        assertEquals("Acute pharyngitis, unspecified", ((TextView) diagnosis.findViewById(R.id.icdDescTv)).getText().toString());
        diagnosis.findViewById(R.id.submitBtn).performClick();
        // Storing runs asynchronously, so the test polls until the screen is finishing before
        // checking its result.
        TestSupport.waitUntil("the stored diagnosis", diagnosis::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(diagnosis).getResultCode());

        // Finds the backend row for consult 1003; optInt returns 0 for rows without const_id, so
        // such rows are skipped rather than throwing.
        JSONObject consult = ConsultHubs.stored("consultation_visit", c -> c.optInt("const_id") == 1003);
        assertEquals("Sore throat with fever", consult.getString("provisional_diagnosis"));
        assertEquals("J02.9", consult.getString("icd_code"));
        // The same values must also be stored on the consult in the local store, not only sent to
        // the backend.
        try (Realm realm = Realm.getDefaultInstance()) {
            Consult stored = realm.where(Consult.class).equalTo("constId", 1003).findFirst();
            assertEquals("Sore throat with fever", stored.getProvisionalDiagnosis());
            assertEquals("J02.9", stored.getIcdCode());
        }
    }
}
