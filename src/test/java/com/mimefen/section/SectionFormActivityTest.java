/*
 * Fills, signs and saves a clinic visit's examination form, reached from visit 1003's hub through
 * its section list. It then checks the stored row and the form reopened from the same intent. The
 * signature is drawn on its own screen with touch events, and its result is returned to the form
 * before the second save. examinationForm and fields wait for the asynchronously loaded list and
 * fields. The second test uses them to check that Back after a change asks to save.
 */
package com.mimefen.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.ConsultHubs;
import com.mimefen.TestSupport;
import com.mimefen.annotation.SignatureActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.ipv.ConsultActionActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionFormActivityTest {

    /** An examination form, its signature drawn and uploaded, is stored for the member and comes back when reopened. */
    @Test
    public void aFilledExaminationFormIsStoredAndShownAgain() throws Exception {
        SectionFormActivity form = examinationForm();
        RecyclerView fields = fields(form);
        shadowOf(form).clickMenuItem(R.id.action_save);
        assertEquals("Please enter a valid Examined by", ConsultHubs.dialogMessage());   // no signature yet

        ((EditText) fields.getChildAt(0).findViewById(R.id.textInputEditText)).setText("99.1");
        ((ViewGroup) fields.getChildAt(1).findViewById(R.id.radioGroup)).getChildAt(0).performClick();   // Pallor
        // Tapping the third field's image opens the signature screen.
        SignatureActivity signature = ConsultHubs.open(form, fields.getChildAt(2).findViewById(R.id.signatureImageView), SignatureActivity.class);
        View canvas = signature.findViewById(R.id.canvasViewSignature);
        // Draws one stroke: down at (10,10), a move to (60,30) at 10 ms, and up there at 20 ms, so
        // the canvas holds a drawn line.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 30, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 30, 0));
        signature.findViewById(R.id.buttonSignatureSave).performClick();
        // The signature is uploaded before its screen finishes, so the field can take its URL.
        TestSupport.waitUntil("the uploaded signature", signature::isFinishing);
        // Returns the signature's result to the form as Android would.
        ConsultHubs.returnResult(signature, form);
        shadowOf(form).clickMenuItem(R.id.action_save);
        TestSupport.waitUntil("the saved form", form::isFinishing);

        // The row is stored in visit_info under consult 1003, with member id 301.
        JSONObject saved = ConsultHubs.stored("visit_info", r -> r.optInt("const_id") == 1003);
        assertEquals(301, saved.getInt("mem_id"));
        assertEquals("examination", saved.getString("info_type"));
        assertEquals("General examination", saved.getString("section_label"));
        JSONArray values = saved.getJSONArray("fields");
        assertEquals("99.1", values.getJSONObject(0).getString("value"));
        assertEquals("Pallor", values.getJSONObject(1).getString("value"));
        // The signature field keeps the uploaded file's serving URL with its blob key.
        assertTrue(values.getJSONObject(2).getString("value").startsWith("http://127.0.0.1:18080/servefiles?blob_key="));

        // A new form built from the same intent loads the stored values back into its fields.
        RecyclerView shown = fields(Robolectric.buildActivity(SectionFormActivity.class, form.getIntent()).setup().get());
        assertEquals("99.1", ((EditText) shown.getChildAt(0).findViewById(R.id.textInputEditText)).getText().toString());
        // The first option of the choice group is a CheckBox, and it is ticked again.
        assertTrue(((CheckBox) ((ViewGroup) shown.getChildAt(1).findViewById(R.id.radioGroup)).getChildAt(0)).isChecked());
    }

    /** A ticked choice is a change of the form's: Back asks whether to save it instead of leaving. */
    @Test
    public void backAfterTickingAChoiceAsksToSave() throws Exception {
        SectionFormActivity form = examinationForm();
        ((ViewGroup) fields(form).getChildAt(1).findViewById(R.id.radioGroup)).getChildAt(0).performClick();   // Pallor

        // Back with an unsaved change shows cnf_message and keeps the form open.
        form.onBackPressed();
        assertEquals(form.getString(R.string.cnf_message), ConsultHubs.dialogMessage());
        assertFalse(form.isFinishing());
    }

    /** The clinic visit's examination row, and the form of its one section. */
    private static SectionFormActivity examinationForm() throws Exception {
        ConsultActionActivity hub = ConsultHubs.clinicVisit(1003);
        SectionListActivity sections = ConsultHubs.open(hub, hub.findViewById(R.id.examinationBtn), SectionListActivity.class);
        RecyclerView list = sections.findViewById(R.id.recycleView);
        // The examination row lists exactly one section, which is the one opened.
        TestSupport.waitUntil("the examination sections", () -> list.getChildCount() == 1);
        return ConsultHubs.open(sections, list.getChildAt(0), SectionFormActivity.class);
    }

    /** The form's three fields once loaded. */
    private static RecyclerView fields(SectionFormActivity form) {
        RecyclerView fields = form.findViewById(R.id.recycleView);
        // Three children means all fields are bound, so callers can index 0 to 2.
        TestSupport.waitUntil("the section's fields", () -> fields.getChildCount() == 3);
        return fields;
    }
}
