package com.mimefen.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.ConsultHubs;
import com.mimefen.TRealm;
import com.mimefen.TestSupport;
import com.mimefen.annotation.SignatureActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.dashboard.ShortProfileFragment;
import com.mimefen.utils.PickerDialog;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** The second seeded doctor, whose profile is not complete, goes through the wizard. */
@RunWith(RobolectricTestRunner.class)
public class ProfileWizardTest {

    /**
     * The wizard activity of the current test, rebuilt in every setup.
     */
    private CProfileActivity wizard;

    @Before
    public void signInTheNewDoctor() throws Exception {
        BackendStandIn.start();
        // Reset after starting so rows written by an earlier test, such as this doctor's saved
        // profile, do not carry over.
        BackendStandIn.reset();
        try (Realm temp = TRealm.getTempRealm()) {   // the stores live as long as the JVM
            temp.executeTransaction(Realm::deleteAll);
        }
        Intent next = TestSupport.signIn("9876543211", "doctor102");
        // The incomplete profile sends this sign-in to the wizard instead of the dashboard.
        assertEquals(CProfileActivity.class.getName(), next.getComponent().getClassName());
        wizard = Robolectric.buildActivity(CProfileActivity.class, next).setup().get();
        // The first-time dialog must show on opening; it is dismissed so later dialog lookups find
        // their own dialogs.
        assertEquals(wizard.getString(R.string.first_time_dialog_title), dialogText(R.id.alertTitle));
        ShadowDialog.getLatestDialog().dismiss();
        // step 1 holds the profile of the sign-in, and the dial code's country once looked up
        CProfileFragment step1 = step(CProfileFragment.class);
        assertEquals("Vikram Shah", text(R.id.fullNameTIE));
        // The country is set only after a lookup, so every test waits for it here once.
        TestSupport.waitUntil("the country of the dial code", () -> field(step1, "countryShortName") != null);
    }

    @Test
    public void theNewDoctorCompletesTheThreeStepsAndNextSignsInToTheDashboard() throws Exception {
        // A photo from the gallery through the picker dialog, then the fields left to fill
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.fab);
        click(dialogView(step(CProfileFragment.class), PickerDialog.TAG), R.id.galleryLinear);
        Intent pick = shadowOf(wizard).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The gallery request must point at the external images content URI.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The result carries a file URI of a freshly written PNG as the gallery pick.
        shadowOf(wizard).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("photo.png"))));
        type(R.id.medDegTIE, "MBBS, MD");
        type(R.id.councilTIE, "MMC-2231");
        type(R.id.practiceATV, "2012");
        type(R.id.expertiseTIE, "Skin allergies");
        type(R.id.languageTIE, "English, Marathi");
        click(R.id.nextBtn);

        // Practice, fees, two business days and a drawn signature
        assertNotNull(step(CPracticeFragment.class));
        fillPractice();
        ViewGroup days = wizard.findViewById(R.id.weekDaysSegment);
        // Child index i of the segment is expected to be stored as day i+1: clicking children 0
        // and 2 gives days_of_week 1,3.
        days.getChildAt(0).performClick();
        days.getChildAt(2).performClick();
        click(R.id.uploadBtn);
        click(dialogView(step(CPracticeFragment.class), "SignatureDialog"), R.id.signLinear);
        Intent draw = shadowOf(wizard).getNextStartedActivity();
        // The signature screen is built from the started intent, and its result intent, which
        // carries the serving URL, is fed back below.
        Intent signed = drawAndSave(draw);
        shadowOf(wizard).receiveResult(draw, Activity.RESULT_OK, signed);
        click(R.id.nextBtn);

        // The contract of the sign-in, bank details, the fee box ticked, Save
        assertNotNull(step(CBankFragment.class));
        TestSupport.waitUntil("the contract", () -> "Doctor services agreement".equals(text(R.id.contractTitleTv)));
        assertTrue(text(R.id.descTv).contains("usage fee of 10%"));
        type(R.id.beneficiaryTIE, "Vikram Shah");
        type(R.id.accountTIE, "0012345678");
        type(R.id.ifscTIE, "HDFC0000123");
        type(R.id.bankTIE, "HDFC Bank");
        type(R.id.branchTIE, "Andheri");
        type(R.id.cityTIE, "Mumbai");
        click(R.id.agreeCheckBox);
        assertEquals("Save", text(R.id.nextBtn));
        click(R.id.nextBtn);
        // The wizard starts the dashboard only after its save completes, so the test waits for a
        // started activity before reading it.
        TestSupport.waitUntil("the dashboard", () -> shadowOf(wizard).peekNextStartedActivity() != null);
        Intent dashboard = shadowOf(wizard).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());

        // the backend holds the profile, the uploaded photo and signature, hours, fees and bank
        JSONObject hcp = BackendStandIn.table("hcp").getJSONObject(1);
        assertEquals("Shah Skin Clinic", hcp.getString("practice_name"));
        assertEquals("Skin allergies", hcp.getString("expertise"));
        assertTrue(served(hcp.getString("serving_url")) > 0);
        assertEquals(signed.getStringExtra("serving_url"), hcp.getString("signature_serving_url"));
        assertTrue(served(hcp.getString("signature_serving_url")) > 0);
        JSONObject bh = BackendStandIn.table("hcp_bh").getJSONObject(1), fee = BackendStandIn.table("hcp_fee").getJSONObject(1);
        assertEquals(102, bh.getInt("hcp_id"));
        assertEquals("1,3", bh.getString("days_of_week"));
        // No start time was entered, so 08:00 is the value the save is expected to send on its
        // own.
        assertEquals("08:00", bh.getString("start_hours"));
        // The online fee of 400 is expected in consult_fee and the clinic fee of 600 in
        // clinic_visit_fee.
        assertEquals(400, fee.getInt("consult_fee"));
        assertEquals(600, fee.getInt("clinic_visit_fee"));
        assertEquals("HDFC0000123", BackendStandIn.table("hcp_bank").getJSONObject(1).getString("ifsc_code"));

        // the dashboard opens on the profile tab, and the next sign-in goes straight to it
        DashboardActivity home = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
        Fragment tab = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(ShortProfileFragment.class, tab.getClass());
        TestSupport.waitUntil("the summary", () -> ((TextView) home.findViewById(R.id.detailTv)).getText().toString().contains("Vikram Shah"));
        // With the profile now complete, the same credentials lead straight to the dashboard.
        assertEquals(DashboardActivity.class.getName(), TestSupport.signIn("9876543211", "doctor102").getComponent().getClassName());
    }

    @Test
    public void eachStepStopsAtItsFirstMistake() throws Exception {
        // step 1: an empty name, then a name with digits
        for (String name : new String[]{"", "Vikram 2"}) {
            type(R.id.fullNameTIE, name);
            click(R.id.nextBtn);
            assertEquals(String.format(wizard.getString(R.string.field_validation), "Name"),
                    String.valueOf(((TextInputLayout) wizard.findViewById(R.id.fullNameTIL)).getError()));
            assertNotNull(step(CProfileFragment.class));
        }
        type(R.id.fullNameTIE, "Vikram Shah");
        type(R.id.medDegTIE, "MBBS");
        type(R.id.practiceATV, "2012");
        type(R.id.expertiseTIE, "Skin");
        type(R.id.languageTIE, "English");
        // an exempt specialty fills in the registration number; a specialty picked next asks for it again
        AutoCompleteTextView specialty = wizard.findViewById(R.id.specialityTIE);
        ConsultHubs.pick(specialty, "Psych", 12);   // Psychology
        assertEquals("Not Applicable", text(R.id.councilTIE));
        ConsultHubs.pick(specialty, "Psych", 11);   // Psychiatry
        // A non-exempt specialty chosen after an exempt one clears the filled-in registration
        // number, so Next below fails on it.
        assertEquals("", text(R.id.councilTIE));
        click(R.id.nextBtn);
        assertEquals(String.format(wizard.getString(R.string.field_validation), "Medical Registration #"),
                String.valueOf(((TextInputLayout) wizard.findViewById(R.id.councilTIL)).getError()));
        type(R.id.councilTIE, "MMC-2231");
        click(R.id.nextBtn);

        // step 2: everything but a signature
        fillPractice();
        ((ViewGroup) wizard.findViewById(R.id.weekDaysSegment)).getChildAt(1).performClick();
        click(R.id.nextBtn);
        // Without a signature the step shows a dialog rather than a field error.
        assertEquals(String.format(wizard.getString(R.string.field_validation), "Signature"), dialogText(android.R.id.message));
        assertNotNull(step(CPracticeFragment.class));
        ShadowDialog.getLatestDialog().dismiss();
        // Hands the fragment a signature result directly, with request code 1001 and serving_url
        // and blob_key extras, in place of drawing one; the next click then moves on to step 3.
        step(CPracticeFragment.class).onActivityResult(1001, Activity.RESULT_OK,
                new Intent().putExtra("serving_url", "http://127.0.0.1:18080/servefiles?blob_key=sign-x").putExtra("blob_key", "sign-x"));
        click(R.id.nextBtn);

        // step 3: the details without the fee box: nothing is sent
        TestSupport.waitUntil("the bank form", () -> wizard.findViewById(R.id.beneficiaryTIE) != null);
        for (int id : new int[]{R.id.beneficiaryTIE, R.id.accountTIE, R.id.ifscTIE, R.id.bankTIE, R.id.branchTIE, R.id.cityTIE}) {
            type(id, "x");
        }
        // With the fee box unticked, no dashboard starts and nothing from any step reaches the
        // backend: this doctor's row has no practice_name and the bank table keeps its single
        // seeded row.
        click(R.id.nextBtn);
        assertEquals("Please accept the platform usage fee.", dialogText(android.R.id.message));
        assertNull(shadowOf(wizard).getNextStartedActivity());
        assertFalse(BackendStandIn.table("hcp").getJSONObject(1).has("practice_name"));
        assertEquals(1, BackendStandIn.table("hcp_bank").length());   // the seeded doctor's only
    }

    /** Step 2's clinic, address, city and fees, once the form shows the doctor's country. */
    private void fillPractice() {
        // The practice form is ready once the country from step 1 shows there.
        TestSupport.waitUntil("the practice form", () -> "India".equals(text(R.id.countryATV)));
        type(R.id.clinicNameTIE, "Shah Skin Clinic");
        type(R.id.addressTIE, "4 Hill Road");
        type(R.id.citiesATV, "Mumbai");
        type(R.id.clinicConsultFeeTIE, "600");
        type(R.id.onLineConsultFeeTIE, "400");
    }

    /** Draws a stroke on the signature screen started with this intent and saves it. */
    static Intent drawAndSave(Intent draw) {
        assertEquals(SignatureActivity.class.getName(), draw.getComponent().getClassName());
        SignatureActivity sign = Robolectric.buildActivity(SignatureActivity.class, draw).setup().get();
        View canvas = sign.findViewById(R.id.canvasViewSignature);
        // All three events share down time t, with event times 10 ms apart, forming one stroke
        // from (10,10) through (80,40) to (120,30).
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 30, 0));
        // Saving uploads the drawing; the screen finishing marks the upload as done, and its OK
        // result intent carries the serving URL the wizard later stores.
        sign.findViewById(R.id.buttonSignatureSave).performClick();
        TestSupport.waitUntil("the uploaded signature", sign::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        return shadowOf(sign).getResultIntent();
    }

    /** The view of the dialog fragment shown with this tag by the fragment. */
    static View dialogView(Fragment host, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        // Dialogs shown by a fragment live in its child fragment manager, not the activity's; the
        // looper is idled first so the show transaction has committed.
        DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getView();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idles after each click so any posted work and fragment transactions it started have run
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An image file as a gallery or camera app would hand it over. */
    static File image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 40 by 30 bitmap filled with one opaque colour, written as PNG to the app's cache
        // directory, gives the upload a real image file to read.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2e7d32);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The length of what the backend serves at this URL. */
    static int served(String url) throws Exception {
        // Opens the URL over the network and reads the whole body; an unreachable URL throws and
        // fails the test instead of returning 0.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes().length;
        }
    }

    /** The text of a view of the latest dialog. */
    static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if the latest dialog is no longer showing, so text from a closed dialog is never
        // returned.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private <T extends Fragment> T step(Class<T> type) {
        // Idles first so a pending step transition has committed; returns null when another step
        // is shown, which assertNotNull uses to check the current step.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = wizard.getSupportFragmentManager().findFragmentById(R.id.container);
        return type.isInstance(shown) ? type.cast(shown) : null;
    }

    private void click(int id) {
        // Searches from the decor view so views inside the current step fragment are found.
        click(wizard.getWindow().getDecorView(), id);
    }

    private void type(int id, String text) {
        ((EditText) wizard.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) wizard.findViewById(id)).getText().toString();
    }

    static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses; a
            // missing or inaccessible field becomes an IllegalStateException.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
