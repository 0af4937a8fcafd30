/*
 * Shows one stored profile, selected by the "hcp_id" intent extra, as an editable form. It
 * validates the edited fields and submits them through SaveProfileDetailTask when a network is
 * available. onCreate reads the id and opens a Realm instance. onPostCreate wires the dropdowns,
 * fills the country code in the background, and starts an asynchronous Realm read whose detached
 * copy fills the form on the main thread. Text watchers and item listeners record per-view edit
 * flags in isEdited, and back or up navigation checks those flags before leaving. The photo button
 * asks for camera and storage permissions, then hands off to a picker whose camera or gallery
 * result is kept as the image URI sent with the save.
 */
package com.mimefen.profile;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityEprofileBinding;
import com.mimefen.model.HcpProfile;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.PickerDialog;
import com.mimefen.utils.Preference;
import com.mimefen.utils.SpinnerAdapter;
import com.mimefen.utils.Utils;
import com.mimefen.utils.Validator;
import com.mimefen.utils.YearSpinnerAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the click listener for its own views, as the runtime-permission callback and
 * as the picker dialog's media callback, so all three kinds of events arrive at this one instance.
 */
public class EProfileActivity extends BaseActivity
        implements View.OnClickListener , ActivityCompat.OnRequestPermissionsResultCallback
        , PickerDialog.OnMediaSelected {

    /**
     * Passed to FileUtils.getOutputMediaFile when onMediaSelected creates the file the camera
     * writes into.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * onRequestPermissionsResult matches this code to tell this screen's own permission request
     * apart from the ones it forwards to super.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 22;
    final String TAG = "EPActivity";
    private ActivityEprofileBinding binding;
    /**
     * Read from the intent extra "hcp_id", with 0 when the extra is absent, and restored from
     * saved state after recreation.
     */
    private int hcpId;
    /**
     * A detached copy of the stored profile, set on the main thread once the async load finds a
     * record. Until then it is null and saveProfile refuses to submit. It supplies the fields the
     * form cannot edit: ids, blob key, serving URL and out-of-office dates.
     */
    private HcpProfile hcpProfile;
    /**
     * Opened in onCreate and closed in onDestroy; this class uses it only to start the async load
     * transaction.
     */
    private Realm mRealm;
    /**
     * CODE_RESULT_INTENT carries country extras back into onActivityResult, REQUEST_CODE_FILES
     * marks a gallery pick and REQUEST_CODE_CAMERA marks a camera capture.
     */
    private final int REQUEST_CODE_FILES = 2001, REQUEST_CODE_CAMERA = 3001, CODE_RESULT_INTENT = 1000;
    /**
     * Set by a gallery result, or just before the camera is launched, and cleared when either of
     * them is cancelled. saveProfile sends it under "profileImageURI", so it is null whenever no
     * new image was chosen.
     */
    private Uri imageUri;
    private String fileName;
    /**
     * True by default. syncLicenceValidation clears it when the picked speciality is in the
     * not-applicable list, and saveProfile demands a registration number only while it is true.
     */
    private boolean isLicenceApplication = true;
    /**
     * Volatile because the background lookup threads write these fields while the main thread
     * reads them in saveProfile. countryShortName can stay null until a lookup or a country-picker
     * result sets it.
     */
    private volatile String countryShortName, countryCode, countryFullName;

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Maps a view id to whether that view's content now differs from its value when its listener
     * was attached. Text watchers, item listeners and image results all write here, and
     * hasModified reads it.
     */
    private final Map<Integer,Boolean> isEdited = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later view access goes through this binding, so it must be inflated before
        // setContentView and before any listener is wired.
        binding = ActivityEprofileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Profile");
        // A fresh launch takes the id from the intent. A recreated activity takes the value
        // written in onSaveInstanceState instead, so it reloads the same profile.
        if (savedInstanceState == null) {
            hcpId = getIntent().getIntExtra("hcp_id", 0);
        } else {
            hcpId = savedInstanceState.getInt("hcp_id");
        }
        // Opened on the main thread here because loadProfileData, called from onPostCreate, needs
        // it.
        mRealm = Realm.getDefaultInstance();
        super.setBannerView(findViewById(R.id.connectionInclude));
    }

    /**
     * Builds ascending year strings from 1970 through the current calendar year inclusive, so the
     * list has (current year − 1969) entries.
     */
    private List<String> allYears() {
        List<String> years = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 1970; i <= currentYear; i++) {
            years.add(String.valueOf(i));
        }
        return years;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A threshold of 1 shows suggestions after one typed character. The click listener opens
        // the full dropdown on a plain tap through onClick.
        binding.titleATV.setThreshold(1);
        binding.titleATV.setAdapter(new SpinnerAdapter(EProfileActivity.this,
                android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.title)));
        binding.titleATV.setOnClickListener(this);


        SpinnerAdapter specialityAdapter = new SpinnerAdapter(
                EProfileActivity.this,
                android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.spaciality)
        );
        binding.specialityATV.setThreshold(1);
        binding.specialityATV.setAdapter(specialityAdapter);
        binding.specialityATV.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        YearSpinnerAdapter practiceSinceAdapter = new YearSpinnerAdapter(
                EProfileActivity.this,
                android.R.layout.simple_dropdown_item_1line,
                allYears()
        );
        binding.practiceATV.setThreshold(1);
        binding.practiceATV.setAdapter(practiceSinceAdapter);
        binding.practiceATV.setOnClickListener(this);
        binding.fab.setOnClickListener(this);

        // With no stored mobile, the region comes from PhoneUtils and a background lookup fills in
        // the code and full name. Otherwise the stored number is split into a national part and a
        // code, and the code is looked up to fill in the short name. In that second path
        // countryShortName stays null until the thread finishes.
        if(Preference.userMobile(EProfileActivity.this).isEmpty())
            loadCountryFullName(countryShortName = PhoneUtils.getCountryRegionFromPhone(this));
        else {
            String mobile = PhoneUtils.parseMobileNumber(Preference.userMobile(EProfileActivity.this));
            binding.mobileTIE.setText(mobile);

            String code = PhoneUtils.parseISOCode(Preference.userMobile(EProfileActivity.this));
            binding.codeTIE.setText(code);
            countryCode = code;
            Log.i(TAG,"CountryCode: "+countryCode);
            loadCountryShortName(countryCode);
        }

        // The profile read is asynchronous, so the form fields fill in some time after this method
        // returns.
        loadProfileData(hcpId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow hides the keyboard first. It then shows the save prompt if any edit flag is
        // set, and otherwise closes with the shared-element transition.
        if (item.getItemId() == android.R.id.home) {
            Utils.hideKeyBoard(this,getCurrentFocus());
            if(hasModified())
                saveDialog();
            else
                supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isClosed check keeps close from being called twice on the same instance.
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the same rule as up: it prompts only when hasModified finds an edited view.
        if(hasModified())
            saveDialog();
        else
            super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Keeps the id so a recreated activity loads the same record instead of falling back to
        // the intent default.
        outState.putInt("hcp_id", hcpId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Views registered here that have no matching case do nothing on
        // click.
        switch (v.getId()) {
            case R.id.saveBtn:
                saveProfile();
                break;
            case R.id.titleATV:
                binding.titleATV.showDropDown();
                break;
            case R.id.specialityATV:
                binding.specialityATV.showDropDown();
                break;
            // Collects only the permissions among camera, read storage and write storage that are
            // not yet granted. If any are missing it requests just those, and the picker then
            // opens from onRequestPermissionsResult. If none are missing it opens the picker
            // directly.
            case R.id.fab:
                List<String> permissionNeeds = new ArrayList<>();

                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    permissionNeeds.add(Manifest.permission.CAMERA);

                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    permissionNeeds.add(Manifest.permission.READ_EXTERNAL_STORAGE);

                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    permissionNeeds.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if(permissionNeeds.size()>0) {
                    String[] permissions = permissionNeeds.toArray(new String[permissionNeeds.size()]);
                    ActivityCompat.requestPermissions(this,
                            permissions,
                            REQUEST_CODE_ASK_PERMISSIONS);
                }else
                    PickerDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager());

                break;
        }
    }

    // Specialities listed as not applicable don't require a registration number
    private void syncLicenceValidation(String selectedItem){
        // Resets the flag to true before each scan, so moving from a not-applicable speciality to
        // any other one requires the number again. Matching ignores case.
        String[] na = getResources().getStringArray(R.array.not_applicable_spc);
        isLicenceApplication = true;
        for(String value : na){
            if(value.equalsIgnoreCase(selectedItem)) {
                isLicenceApplication = false;
                break;
            }
        }
    }

    private void loadProfileData(int hcp_id) {
        // The lambda runs on a Realm background thread. copyFromRealm detaches the found object so
        // the main thread can still use it after the transaction ends. If no record matches,
        // nothing is posted and hcpProfile stays null.
        mRealm.executeTransactionAsync(realm -> {
            HcpProfile profile = realm.where(HcpProfile.class)
                    .equalTo("hcp_id", hcp_id).findFirst();

            if (profile != null) {
                final HcpProfile profileCopy = realm.copyFromRealm(profile);
                runOnUiThread(() -> {
                    hcpProfile = profileCopy;
                    setProfileData(hcpProfile);
                    Glide.with(EProfileActivity.this).load(hcpProfile.realmGet$servingUrl())
                                .apply(new RequestOptions().
                                        placeholder(R.drawable.ic_doctor_placeholder_green)).
                                into(binding.profileImageView);

                });
            }
        });
    }

    private void setProfileData(HcpProfile profile) {
        // A null profile leaves the form empty.
        if (profile != null) {


            Glide.with(EProfileActivity.this).load(profile.realmGet$servingUrl())
                    .apply(new RequestOptions().
                            placeholder(R.drawable.ic_doctor_placeholder_green)).
                    into(binding.profileImageView);

            // The id line is the hcp_id string resource followed by a space and the numeric id.
            binding.wayuIdTIE.setText(String.format("%s %s", getString(R.string.hcp_id), profile.realmGet$hcp_id()));

            binding.titleATV.setText(profile.realmGet$title());
            // Each listener and watcher is attached after its setText, so it takes the loaded
            // value as its baseline and the setText itself does not mark the field edited.
            binding.titleATV.setOnItemClickListener(new OnMItemClickListener(binding.titleATV));

            // The first and last names are joined with one space and passed through
            // Utils.removeDrFormName before display.
            binding.fullNameTIE.setText(Utils.removeDrFormName(profile.realmGet$firstName()
                    + " " + profile.realmGet$lastName()));
            binding.fullNameTIE.addTextChangedListener(new GTextWatcher(binding.fullNameTIE));

            // The email field gets no watcher, so editing only the email sets no edit flag for the
            // back prompt.
            binding.emailTIE.setText(profile.realmGet$email());

            binding.specialityATV.setText(profile.realmGet$speciality());
            binding.specialityATV.setOnItemClickListener(new OnMItemClickListener(binding.specialityATV));

            binding.medDegTIE.setText(profile.realmGet$qualification());
            binding.medDegTIE.addTextChangedListener(new GTextWatcher(binding.medDegTIE));

            binding.councilTIE.setText(profile.realmGet$licenseNumber());
            binding.councilTIE.addTextChangedListener(new GTextWatcher(binding.councilTIE));

            binding.practiceATV.setText(profile.realmGet$practiseSince());
            binding.practiceATV.setOnItemClickListener(new OnMItemClickListener(binding.practiceATV));


            binding.expertiseTIE.setText(profile.realmGet$expertise());
            binding.expertiseTIE.addTextChangedListener(new GTextWatcher(binding.expertiseTIE));

            binding.awardTIE.setText(profile.realmGet$award());
            binding.awardTIE.addTextChangedListener(new GTextWatcher(binding.awardTIE));

            binding.languageTIE.setText(profile.realmGet$language());
            binding.languageTIE.addTextChangedListener(new GTextWatcher(binding.languageTIE));

            binding.affiliateHosTIE.setText(profile.realmGet$affiliateHospital());
            binding.affiliateHosTIE.addTextChangedListener(new GTextWatcher(binding.affiliateHosTIE));

        }
    }

    private void saveProfile() {

        // Clears every field error first, so after this run only the first failing field shows an
        // error.
        binding.fullNameTIL.setErrorEnabled(false);
        binding.fullNameTIL.setError(null);
        binding.emailTIL.setErrorEnabled(false);
        binding.emailTIL.setError(null);
        binding.codeTIL.setErrorEnabled(false);
        binding.codeTIL.setError(null);
        binding.mobileTIL.setErrorEnabled(false);
        binding.mobileTIL.setError(null);
        binding.specialityTIL.setErrorEnabled(false);
        binding.specialityTIL.setError(null);
        binding.medDegTIL.setErrorEnabled(false);
        binding.medDegTIL.setError(null);
        binding.councilTIL.setErrorEnabled(false);
        binding.councilTIL.setError(null);
        binding.practiceTIL.setErrorEnabled(false);
        binding.practiceTIL.setError(null);
        binding.expertiseTIL.setErrorEnabled(false);
        binding.expertiseTIL.setError(null);
        binding.awardTIL.setErrorEnabled(false);
        binding.awardTIL.setError(null);
        binding.languageTIL.setErrorEnabled(false);
        binding.languageTIL.setError(null);
        binding.affiliateHosTIL.setErrorEnabled(false);
        binding.affiliateHosTIL.setError(null);


        // The title is sent as typed, with no validation.
        String title = binding.titleATV.getText().toString();
        String fullName = binding.fullNameTIE.getText().toString();

        // Checks run in a fixed order. The first failure shows its error, focuses its field and
        // returns, and nothing is submitted.
        if (!Validator.isValidName(fullName)) {
            binding.fullNameTIL.setErrorEnabled(true);
            binding.fullNameTIL.setError(String.format(getString(R.string.field_validation), "Name"));
            binding.fullNameTIE.requestFocus();
            return;
        }

        String spc = binding.specialityATV.getText().toString();
        if(spc.isEmpty()){
            binding.specialityTIL.setErrorEnabled(true);
            binding.specialityTIL.setError(String.format(getString(R.string.field_validation),"Specialty"));
            binding.specialityATV.requestFocus();
            return;
        }

        String email = binding.emailTIE.getText().toString();
        if (!Validator.isValidEmail(email)) {
            binding.emailTIL.setErrorEnabled(true);
            binding.emailTIL.setError(String.format(getString(R.string.field_validation), "Email"));
            binding.emailTIE.requestFocus();
            return;
        }

        String mobile = binding.mobileTIE.getText().toString();
        // The country code and the national digits are joined before the empty check, but the
        // joined value is only parsed once the national part is non-empty.
        String rawMobile = countryCode + mobile;
        if(mobile.isEmpty()){
            binding.mobileTIL.setErrorEnabled(true);
            binding.mobileTIL.setError(String.format(getString(R.string.field_validation),
                    "Mobile#"));
            binding.mobileTIE.requestFocus();
            return;
        }

        // The background country lookup has not finished yet.
        if (countryShortName == null) {
            return;
        }
        // A number that starts with a plus sign is read in international form. Otherwise the
        // upper-cased region code decides how the digits are read.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber phoneNumberOBJ = phoneUtil.parse(rawMobile, countryShortName.toUpperCase());
            if(!phoneUtil.isValidNumber(phoneNumberOBJ)){
                binding.mobileTIL.setErrorEnabled(true);
                binding.mobileTIL.setError(String.format(getString(R.string.field_validation),
                        "Mobile#"));
                binding.mobileTIE.requestFocus();
                return;
            }
            // On success the mobile value is replaced by its E.164 form: a plus sign, the country
            // code and the national number, with no spaces.
            mobile = phoneUtil.format(phoneNumberOBJ, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
            binding.mobileTIL.setErrorEnabled(true);
            binding.mobileTIL.setError(String.format(getString(R.string.field_validation),
                    "Mobile#"));
            binding.mobileTIE.requestFocus();
            return;
        }

        String medDegree = binding.medDegTIE.getText().toString();
        if(medDegree.isEmpty()){
            binding.medDegTIL.setErrorEnabled(true);
            binding.medDegTIL.setError(String.format(getString(R.string.field_validation),
                    "Medical Degree(s)"));
            binding.medDegTIE.requestFocus();
            return;
        }

        String medCounLicence = binding.councilTIE.getText().toString();
        // The registration number is required only while the current speciality is not in the
        // not-applicable list.
        if(isLicenceApplication && TextUtils.isEmpty(medCounLicence)){
            binding.councilTIL.setErrorEnabled(true);
            binding.councilTIL.setError(String.format(getString(R.string.field_validation),
                    "Medical Registration #"));
            binding.councilTIE.requestFocus();
            return;
        }

        String practiceSince = binding.practiceATV.getText().toString();
        if(practiceSince.isEmpty()){
            binding.practiceTIL.setErrorEnabled(true);
            binding.practiceTIL.setError(String.format(
                    getString(R.string.field_validation),"Practicing Since (Year)"
            ));
            binding.practiceATV.requestFocus();
            return;
        }

        String expertise = binding.expertiseTIE.getText().toString();
        if(expertise.isEmpty()){
            binding.expertiseTIL.setErrorEnabled(true);
            binding.expertiseTIL.setError(String.format(
                    getString(R.string.field_validation),"Expertise"
            ));
            binding.expertiseTIE.requestFocus();
            return;
        }

        // The award field has no check and may be empty; the affiliated hospital below is treated
        // the same way.
        String award = binding.awardTIE.getText().toString();

        String language = binding.languageTIE.getText().toString();
        if(language.isEmpty()){
            binding.languageTIL.setErrorEnabled(true);
            binding.languageTIL.setError(String.format(
                    getString(R.string.field_validation),"Languages"
            ));
            binding.languageTIE.requestFocus();
            return;
        }

        String affilHospital = binding.affiliateHosTIE.getText().toString();


        // Stops with a retry toast while the async load has not delivered a profile, whether it is
        // still running or found no record.
        if (hcpProfile == null) {
            Toast.makeText(this, getResources().getString(R.string.try_again),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds a fresh unmanaged object instead of changing hcpProfile. Ids, blob key, serving
        // URL and out-of-office dates come from the loaded copy, and everything else comes from
        // the validated form.
        HcpProfile hcpProfile1 = new HcpProfile();
        hcpProfile1.realmSet$hcp_p_id(hcpProfile.realmGet$hcp_p_id());
        hcpProfile1.realmSet$blobKey(hcpProfile.realmGet$blobKey());
        hcpProfile1.realmSet$servingUrl(hcpProfile.realmGet$servingUrl());
        hcpProfile1.realmSet$title(title);
        hcpProfile1.realmSet$firstName(firstName(fullName));
        hcpProfile1.realmSet$lastName(lastName(fullName));
        hcpProfile1.realmSet$mobile(mobile);
        hcpProfile1.realmSet$email(email);
        hcpProfile1.realmSet$speciality(spc);
        hcpProfile1.realmSet$qualification(medDegree);
        hcpProfile1.realmSet$licenseNumber(medCounLicence);
        hcpProfile1.realmSet$practiseSince(practiceSince);
        hcpProfile1.realmSet$expertise(expertise);
        hcpProfile1.realmSet$award(award);
        hcpProfile1.realmSet$language(language);
        hcpProfile1.realmSet$affiliateHospital(affilHospital);
        hcpProfile1.realmSet$ooo_start_date(hcpProfile.realmGet$ooo_start_date());
        hcpProfile1.realmSet$ooo_end_date(hcpProfile.realmGet$ooo_end_date());


        // The URI may be null, and the task receives it unchanged under this key.
        Bundle bundle = new Bundle();
        bundle.putParcelable("profileImageURI",getImageUri());
        // Submits only while a network is available; otherwise it shows the no-internet dialog and
        // the form stays open.
        if (Network.isNetworkAvailable(this)) {
            new SaveProfileDetailTask(this, hcpProfile1, bundle)
                    .withResultHandler(new ResultCallback() {
                        @Override
                        public void onCompletion(int errorCode) {
                            // Error codes go to BaseActivity.onError. Success returns RESULT_OK to
                            // the caller and closes the screen.
                            if (ErrorCode.hasError(errorCode)) {
                                EProfileActivity.this.onError(errorCode);
                            } else {
                                EProfileActivity.this.setResult(Activity.RESULT_OK);
                                EProfileActivity.this.finish();
                            }
                        }
                    }).execute();
        } else {
            Network.noInternetDialog(this);
        }
    }

    /**
     * Returns the text before the first space; for example "A B C" gives "A". An empty name
     * throws.
     */
    private String firstName(String name) {
        if (name.isEmpty())
            throw new IllegalArgumentException("FullName is Empty.");
        else
            return name.split(" ")[0];
    }

    /**
     * Joins every space-separated token after the first with single spaces. "A B C" gives "B C"
     * and "A" gives "". The split is on a single space, so "A  C" yields the tokens "A", "" and
     * "C" and returns " C".
     */
    private String lastName(String name) {
        if (name.isEmpty())
            throw new IllegalArgumentException("FullName is Empty.");
        else {
            String[] names = name.split(" ");
            if (names.length < 2)
                return "";
            StringBuilder sb = new StringBuilder();
            for (int a = 1; a < names.length; a++) {
                sb.append(names[a]);
                if (a < names.length - 1)
                    sb.append(" ");
            }
            return sb.toString();

        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so one button must be chosen. YES runs
     * saveProfile, which may stop on validation and leave the screen open. NO closes without
     * saving.
     */
    private void saveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.confirmation))
                .setMessage(getString(R.string.cnf_message))
                .setPositiveButton("YES", (dialog, which) -> {
                    dialog.dismiss();
                    saveProfile();
                }).setNegativeButton("NO", (dialog, which) -> {
                    dialog.dismiss();
                    supportFinishAfterTransition();
                });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are processed. A non-OK gallery or camera result clears the image
        // URI and shows the placeholder.
        if(resultCode == Activity.RESULT_OK) {
            // Each country extra falls back to its current value when absent. Only the code field
            // is refreshed on screen.
            if(requestCode == CODE_RESULT_INTENT) {
                Bundle bundle = data.getExtras();
                countryCode = bundle.getString("country_code",countryCode);
                countryShortName = bundle.getString("country_short",countryShortName);
                countryFullName = bundle.getString("country_name",countryFullName);
                binding.codeTIE.setText(countryCode);

            } else if (requestCode == REQUEST_CODE_FILES) {
                // A gallery result carries the picked URI in data. It becomes the image URI, is
                // shown, and sets an edit flag under the image view's id so back prompts to save.
                // Any failure while showing it produces a retry toast.
                final Uri uri = data.getData();
                if (uri != null) {
                    setImageUri(uri);
                    try {
                        setFileName(Utils.getFileName(EProfileActivity.this, uri));
                        Glide.with(EProfileActivity.this).load(getImageUri().toString())
                                .apply(new RequestOptions().
                                        placeholder(R.drawable.ic_doctor_placeholder_green)).
                                into(binding.profileImageView);

                        isEdited.put(binding.profileImageView.getId(),true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(EProfileActivity.this, getResources()
                                        .getString(R.string.try_again),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                Log.i("URI",getImageUri().toString());
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // The camera result brings no URI back. The image is the MediaStore entry whose
                // URI onMediaSelected stored before launching the camera.
                final Uri photoUri = getImageUri();
                if (photoUri != null) {
                    try {
                        setFileName(Utils.getFileName(EProfileActivity.this, photoUri));
                        Glide.with(EProfileActivity.this).load(getImageUri().toString())
                                .apply(new RequestOptions().
                                        placeholder(R.drawable.ic_doctor_placeholder_green)).
                                into(binding.profileImageView);

                        isEdited.put(binding.profileImageView.getId(),true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(EProfileActivity.this, getResources().getString(R.string.try_again),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(EProfileActivity.this, getResources().
                            getString(R.string.unable_to_get_image), Toast.LENGTH_SHORT).show();
                }
            }
        }else if(requestCode == REQUEST_CODE_FILES || requestCode == REQUEST_CODE_CAMERA){
            // Loading an empty string makes Glide show the placeholder in place of a previous
            // preview.
            setImageUri(null);
            Glide.with(EProfileActivity.this).load("")
                    .apply(new RequestOptions().
                            placeholder(R.drawable.ic_doctor_placeholder_green))
                    .into(binding.profileImageView);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults)
    {
        // Every permission starts as granted and is then overwritten with the actual results, so
        // any permission that was not requested counts as granted. For example, if only camera was
        // requested and refused, the map holds camera as denied and the toast is shown.
        if(requestCode == REQUEST_CODE_ASK_PERMISSIONS){
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            for (int i = 0; i < permissions.length; i++)
                perms.put(permissions[i], grantResults[i]);

            if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                PickerDialog.getInstance().setCallback(this).showDialog(getSupportFragmentManager());
            } else {
                Toast.makeText(EProfileActivity.this, "Access Permission Denied",
                        Toast.LENGTH_SHORT).show();
            }
        }else{
            // Other request codes go to the superclass handler.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onMediaSelected(PickerDialog.MediaType type) {
        switch (type) {
            case CAMERA:
                // Creates an output file path, inserts a MediaStore image row pointing at it, and
                // stores the row's URI before launching the camera with it as EXTRA_OUTPUT. That
                // stored URI is what the REQUEST_CODE_CAMERA branch reads. Any exception shows a
                // toast, and the camera is not started.
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    String p = FileUtils.getOutputMediaFile(MEDIA_TYPE_IMAGE).getPath();
                    Log.i("ImagePath", p);
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, p);
                    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Log.i("URI", uri.toString());
                    setImageUri(uri);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(EProfileActivity.this,
                            getResources().getString(R.string.problem_saving_photo),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            case GALLERY:
                // ACTION_PICK on external images lets the user choose an image, whose URI comes
                // back in the result data.
                Intent mediaIntent = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(mediaIntent, REQUEST_CODE_FILES);
                break;
        }
    }

    private void loadCountryFullName(String shortName){
        // Runs on a new thread and searches country_short for shortName, ignoring case. A null or
        // unmatched name leaves the index at 0, so the first entry of each array is used.
        new Thread(() -> {
            int i=0;
            String[] array = getResources().getStringArray(R.array.country_short);
            for(int a=0;a<array.length;a++){
                if(array[a].equalsIgnoreCase(shortName)) {
                    i = a;
                    break;
                }
            }

            // The three arrays are read at the same index, so they must share length and order for
            // the short name, code and full name to match.
            countryShortName = getResources().getStringArray(R.array.country_short)[i];
            countryCode = getResources().getStringArray(R.array.country_code)[i];
            countryFullName = getResources().getStringArray(R.array.country)[i];
            // The view update is posted to the main looper because this code runs on a worker
            // thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                binding.codeTIE.setText(countryCode);
            });
        }).start();
    }

    /**
     * The parameter shadows the field, so the search uses the parameter and the assignment through
     * this writes the field. An unmatched code falls back to index 0, as in loadCountryFullName.
     */
    private void loadCountryShortName(String countryCode){
        new Thread(() -> {
            int i=0;
            String[] array = getResources().getStringArray(R.array.country_code);
            for(int a=0;a<array.length;a++){
                if(array[a].equalsIgnoreCase(countryCode)) {
                    i = a;
                    break;
                }
            }
            countryShortName = getResources().getStringArray(R.array.country_short)[i];
            this.countryCode = getResources().getStringArray(R.array.country_code)[i];
            countryFullName = getResources().getStringArray(R.array.country)[i];
            new Handler(Looper.getMainLooper()).post(() -> {
                binding.codeTIE.setText(this.countryCode);
            });
        }).start();
    }

    /**
     * ORs every stored flag, so an empty map gives false. A field flagged true becomes false again
     * when its text returns to the baseline.
     */
    private boolean hasModified(){
        List<Boolean> values = new ArrayList<>(isEdited.values());
        boolean modified = false;
        for(int a=0;a<values.size();a++)
            modified |= values.get(a);

        return modified;
    }

    /**
     * Takes the view's text at construction as the baseline. For the title and speciality views a
     * pick records whether the picked item differs from the baseline, ignoring case. A pick in any
     * other view records nothing.
     */
    class OnMItemClickListener implements AdapterView.OnItemClickListener {

        AppCompatAutoCompleteTextView textView;
        String selectedText;
        OnMItemClickListener(AppCompatAutoCompleteTextView textView){
            this.textView = textView;
            selectedText = this.textView.getText().toString();
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            boolean hasChanged;
            int viewId = textView.getId();
            if(viewId == R.id.titleATV){
                String item = parent.getItemAtPosition(position).toString();
                // hasChanged holds equality and is stored negated, so true means the pick differs.
                // For example, a baseline "x" and a pick "X" store false.
                hasChanged = (selectedText.equalsIgnoreCase(item));
                isEdited.put(textView.getId(),!hasChanged);
            }else if(viewId == R.id.specialityATV){
                String item = parent.getItemAtPosition(position).toString();
                hasChanged = (selectedText.equalsIgnoreCase(item));
                isEdited.put(textView.getId(),!hasChanged);
                Log.i(TAG,"SelectedItem: "+item);
                // Every speciality pick re-evaluates whether a registration number is required.
                syncLicenceValidation(item);
            }
        }
    }

    /**
     * Takes the field's text at construction as the baseline and updates the field's edit flag
     * after every change. The other two callbacks are left empty.
     */
    class GTextWatcher implements TextWatcher {
        EditText editText;
        String currentText;
        final String TAG = "GTextWatcher";
        GTextWatcher(EditText editText){
            this.editText = editText;
            currentText = this.editText.getText().toString();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The comparison ignores case: with baseline "abc", typing until the field reads "ABC"
            // stores false.
            boolean b = !s.toString().equalsIgnoreCase(currentText);
            isEdited.put(editText.getId(),b);
        }
    }
}
