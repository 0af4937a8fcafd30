package com.mimefen.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mimefen.TestSupport;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.model.HcpFee;
import com.mimefen.utils.PickerDialog;

import io.realm.Realm;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendStandIn;

/** Editing my profile and my practice, from the rows of the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /**
     * Set by the dashboard helper, not only in setup; waits that read it use the latest dashboard
     * built.
     */
    private DashboardActivity dashboard;

    @Before
    public void signIn() throws Exception {
        dashboard = dashboard(TestSupport.signIn());
        // Granted up front so the photo and signature pickers are not held up by a runtime
        // permission request.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aNewNameAndPhotoAreStoredAndShowOnTheSummaryAndInANewSignIn() throws Exception {
        dashboard.findViewById(R.id.profileTv).performClick();
        Intent row = shadowOf(dashboard).getNextStartedActivity();
        // Robolectric only records the started intent, so the edit screen is built from it by
        // hand.
        EProfileActivity edit = Robolectric.buildActivity(EProfileActivity.class, row).setup().get();
        // Both the loaded name and the country looked up for the doctor must be in place before
        // editing; the country is read by reflection.
        TestSupport.waitUntil("the profile", () -> "Asha Rao".equals(text(edit, R.id.fullNameTIE))
                && ProfileWizardTest.field(edit, "countryShortName") != null);

        edit.findViewById(R.id.fab).performClick();
        click(edit, PickerDialog.TAG, R.id.galleryLinear);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Hands back a gallery result pointing at a freshly written PNG as the picked photo.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(ProfileWizardTest.image("photo.png"))));
        ((EditText) edit.findViewById(R.id.fullNameTIE)).setText("Asha R Menon");
        ((EditText) edit.findViewById(R.id.expertiseTIE)).setText("Child nutrition");
        edit.findViewById(R.id.saveBtn).performClick();
        TestSupport.waitUntil("the saved profile", edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        JSONObject hcp = BackendStandIn.table("hcp").getJSONObject(0);
        // The typed full name is expected to be split after its first word, with the remaining
        // words going to last_name.
        assertEquals("R Menon", hcp.getString("last_name"));
        assertEquals("Child nutrition", hcp.getString("expertise"));
        // The new photo counts as uploaded only if its serving URL returns at least one byte.
        assertTrue(ProfileWizardTest.served(hcp.getString("serving_url")) > 0);
        // Delivers the edit screen's OK result to the dashboard with the intent it started, which
        // the summary refresh below waits on.
        shadowOf(dashboard).receiveResult(row, Activity.RESULT_OK, null);
        TestSupport.waitUntil("the new name on the summary", () -> text(dashboard, R.id.detailTv).contains("Asha R Menon"));
        // Builds a new dashboard from a new sign-in and stores it in the field, so the wait below
        // reads the new screen, not the old one.
        dashboard(TestSupport.signIn("9876543210", "doctor101"));   // the next sign-in shows it too
        TestSupport.waitUntil("the new name after a sign-in", () -> text(dashboard, R.id.detailTv).contains("Asha R Menon"));
    }

    @Test
    public void practiceDetailsAndAGallerySignatureAreStoredAndComeBackWithANewSignIn() throws Exception {
        dashboard.findViewById(R.id.practiceTv).performClick();
        EPracticeActivity edit = Robolectric.buildActivity(EPracticeActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The fee field filling in marks the practice as loaded from the backend.
        TestSupport.waitUntil("the practice", () -> "500".equals(text(edit, R.id.clinicConsultFeeTIE)));
        assertEquals("Sunrise Children's Clinic", text(edit, R.id.clinicNameTIE));

        ((EditText) edit.findViewById(R.id.clinicNameTIE)).setText("Sunrise Kids Clinic");
        ((EditText) edit.findViewById(R.id.onLineConsultFeeTIE)).setText("350");
        edit.findViewById(R.id.uploadBtn).performClick();
        click(edit, "SignatureDialog", R.id.galleryLinear);
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(ProfileWizardTest.image("sign.png"))));
        edit.findViewById(R.id.saveBtn).performClick();
        TestSupport.waitUntil("the saved practice", edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        JSONObject hcp = BackendStandIn.table("hcp").getJSONObject(0);
        assertEquals("Sunrise Kids Clinic", hcp.getString("practice_name"));
        // The signature URL must differ from this one, so a new signature upload is recorded.
        assertNotEquals("http://127.0.0.1:18080/servefiles?blob_key=sign-101", hcp.getString("signature_serving_url"));
        assertTrue(ProfileWizardTest.served(hcp.getString("signature_serving_url")) > 0);
        // The online consult fee typed as 350 is expected in consult_fee of the fee table.
        assertEquals(350, BackendStandIn.table("hcp_fee").getJSONObject(0).getInt("consult_fee"));
        // Business days were not edited and must come back unchanged through the save.
        assertEquals("1,2,3,4,5", BackendStandIn.table("hcp_bh").getJSONObject(0).getString("days_of_week"));

        // A fresh sign-in is expected to refill the local Realm store from the backend, which the
        // check below reads.
        TestSupport.signIn("9876543210", "doctor101");
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(350, realm.where(HcpFee.class).equalTo("hcpId", 101).findFirst().getConsultFee());
        }
    }

    /** The dashboard built from the sign-in's intent, on its profile tab. */
    private DashboardActivity dashboard(Intent signedIn) {
        // Assigns the field as well as returning it.
        dashboard = Robolectric.buildActivity(DashboardActivity.class, signedIn).setup().get();
        dashboard.findViewById(R.id.profile_linear).performClick();
        // Idles so the tab switch's fragment transaction commits before the summary is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.waitUntil("the summary", () -> text(dashboard, R.id.detailTv).contains("Asha"));
        return dashboard;
    }

    /** Clicks a choice in the dialog fragment once it shows. */
    private static void click(androidx.fragment.app.FragmentActivity host, String tag, int id) {
        // Showing a dialog fragment commits through the main looper, so the looper is idled before
        // the fragment is found by tag; the shared click helper idles again after the click.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(dialog.getDialog().isShowing());
        ProfileWizardTest.click(dialog.getView(), id);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
