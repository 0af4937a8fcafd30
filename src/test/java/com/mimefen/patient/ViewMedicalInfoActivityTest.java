package com.mimefen.patient;

import static com.mimefen.patient.PatShortProfileActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.model.Member;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** The medical info row of the short profile saves the member's changes. */
@RunWith(RobolectricTestRunner.class)
public class ViewMedicalInfoActivityTest {

    @Test
    public void theMedicalInfoRowSavesTheMembersChanges() throws Exception {
        PatShortProfileActivity profile = PatShortProfileActivityTest.openProfile(303);
        profile.findViewById(R.id.medInfoTv).performClick();
        ViewMedicalInfoActivity info = next(profile, ViewMedicalInfoActivity.class);
        EditText allergies = info.findViewById(R.id.allergiesTIE);
        assertEquals("Penicillin", allergies.getText().toString());
        assertEquals("Hypertension", ((EditText) info.findViewById(R.id.preExistMedTIE)).getText().toString());

        allergies.setText("Penicillin, dust");
        ((EditText) info.findViewById(R.id.bloodATV)).setText("AB+");
        info.findViewById(R.id.dobTIE).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 7 is August; with day 14 and year 1991 the
        // stored dob reads 08-14-1991, month first.
        picker.updateDate(1991, 7, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posts to the main looper, so the chosen date reaches
        // the form before Save reads it.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.saveBtn).performClick();
        // The save counts as done once the screen is finishing; reading the backend earlier could
        // find the old values.
        TestSupport.waitUntil("the save", info::isFinishing);

        JSONObject stored = BackendStandIn.table("member").getJSONObject(2);
        assertEquals("Penicillin, dust", stored.getString("allergies"));
        assertEquals("AB+", stored.getString("blood_group"));
        assertEquals("08-14-1991", stored.getString("dob"));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("Penicillin, dust", realm.where(Member.class).equalTo("memId", 303).findFirst().getAllergies());
        }
    }
}
