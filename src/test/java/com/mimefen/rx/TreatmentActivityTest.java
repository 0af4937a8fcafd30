/*
 * Opens the treatment screen from clinic visit 1003's hub and checks that saving with no treatment
 * is refused. It then picks a service, fills the quantity, cost and status, and returns the result
 * to the hub. Finally it checks the ConsultService kept locally for that visit.
 */
package com.mimefen.rx;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.mimefen.ConsultHubs;
import com.mimefen.continuacdc.R;
import com.mimefen.ipv.ConsultActionActivity;
import com.mimefen.model.ConsultService;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TreatmentActivityTest {

    /** Without a treatment nothing goes back; a picked treatment with its quantity, cost and status reaches the hub. */
    @Test
    public void aPickedTreatmentGoesBackToTheVisit() throws Exception {
        ConsultActionActivity hub = ConsultHubs.clinicVisit(1003);
        TreatmentActivity treatment = ConsultHubs.open(hub, hub.findViewById(R.id.treatmentBtn), TreatmentActivity.class);
        treatment.findViewById(R.id.saveBtn).performClick();
        // With nothing picked, saving shows this message instead of returning.
        assertEquals("Please enter a valid Treatment", ConsultHubs.dialogMessage());

        ConsultHubs.pick(treatment.findViewById(R.id.treatmentATV), "Gen", 0);   // the department's services
        ((EditText) treatment.findViewById(R.id.quantityATV)).setText("2");
        ((EditText) treatment.findViewById(R.id.totalCostTIE)).setText("800");
        ((EditText) treatment.findViewById(R.id.stateATV)).setText("Completed");
        treatment.findViewById(R.id.saveBtn).performClick();
        // Hands the treatment screen's result to the hub as Android would; the service is looked
        // up locally right after.
        ConsultHubs.returnResult(treatment, hub);

        try (Realm realm = Realm.getDefaultInstance()) {
            ConsultService service = realm.where(ConsultService.class).equalTo("serviceName", "General consultation")
                    .equalTo("constId", 1003).equalTo("srvId", -1).findFirst();   // kept under a local id
            assertEquals(2, service.getQuantity());
            // A delta of 0 means the fee must be exactly 800.
            assertEquals(800.0, service.getServiceFee(), 0);
            assertEquals("Completed", service.getStatus());
        }
    }
}
