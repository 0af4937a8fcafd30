/*
 * Shows and edits one healthcare provider's profile form, keyed by hcp_id. onCreate opens the
 * default Realm and the temp Realm and reads the id. onViewCreated fills the form, preferring the
 * temp Realm over the default one, and resolves the phone country on a background thread. The host
 * calls onRequestNext, which validates the fields in a fixed order and stops at the first failure.
 * On success it writes the form to the temp Realm asynchronously and tells the host through
 * onFragmentResponse(2). A separate flow runs from the fab through permissions, PickerDialog and
 * onMediaSelected to onActivityResult, and keeps the chosen picture in imageUri for the next save.
 */
package com.mimefen.profile;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mimefen.TRealm;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentCprofileBinding;
import com.mimefen.model.HcpProfile;
import com.mimefen.utils.FileUtils;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.PickerDialog;
import com.mimefen.utils.Preference;
import com.mimefen.utils.SpinnerAdapter;
import com.mimefen.utils.Utils;
import com.mimefen.utils.Validator;
import com.mimefen.utils.YearSpinnerAdapter;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host activity must be a CProfileActivity that also implements IResponse. onAttach throws if
 * IResponse is missing, and onCreate's cast fails if the class does not match.
 */
public class CProfileFragment extends Fragment implements IRequest, View.OnClickListener, AdapterView.OnItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, PickerDialog.OnMediaSelected {
    /**
     * Passed to FileUtils.getOutputMediaFile to get the file that the camera app writes to.
     */
    private static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Request code for the permission request made in onClick, matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 22;
    final String TAG = "CPFragment";
    CProfileActivity cProfileActivity;
    private FragmentCprofileBinding binding;
    private IResponse iResponse;
    /**
     * mRealm holds stored profiles and otherRealm holds edits that are not yet saved. Both are
     * opened in onCreate, used on the main thread, and closed in onDetach.
     */
    private Realm mRealm, otherRealm;
    /**
     * Key for every profile query in both realms and for the async write. It is kept across
     * recreation through onSaveInstanceState.
     */
    private int hcpId;
    private HcpProfile hcpProfile;
    /**
     * Request codes for the gallery pick and the camera capture. For these two, any result other
     * than RESULT_OK clears the image in onActivityResult.
     */
    private final int REQUEST_CODE_FILES = 2001;
    private final int REQUEST_CODE_CAMERA = 3001;
    /**
     * Comes from the stored imagePath, a gallery result, or the MediaStore row inserted before the
     * camera starts. The save copies it into imagePath, or an empty string when it is null.
     */
    private Uri imageUri;
    /**
     * Set from Utils.getFileName after a gallery or camera result. Inside this class it is only
     * written.
     */
    private String fileName;
    /**
     * Request code whose result extras carry country_code, country_short and country_name.
     */
    private final int CODE_RESULT_INTENT = 1000;
    /**
     * These are volatile because the lookup threads write them while onRequestNext reads them on
     * the main thread.
     */
    private volatile String countryShortName, countryCode, countryFullName;
    /**
     * Starts true, so the registration number is required. syncLicenceValidation sets it to false
     * for specialities listed in not_applicable_spc.
     */
    private boolean isLicenceApplication = true;

    public CProfileFragment() {
        // Required empty public constructor
    }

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both instances are confined to the main thread and must stay open until onDetach.
        // loadDoctorProfile queries them from onViewCreated.
        mRealm = Realm.getDefaultInstance();
        otherRealm = TRealm.getTempRealm();

        // On first creation the arguments must carry "hcp_id". After recreation the value comes
        // from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            hcpId = getArguments().getInt("hcp_id");
        } else {
            hcpId = savedInstanceState.getInt("hcp_id");
        }

        cProfileActivity = (CProfileActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCprofileBinding.inflate(inflater, null, false);

        // Hands the toolbar and the profile title to the host activity.
        cProfileActivity.setActionbar(binding.toolbar, getResources().getString(R.string.action_profile));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleATV.setThreshold(1);//will start working from first character
        binding.titleATV.setAdapter(new SpinnerAdapter(getContext(), android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.title)));//setting the adapter data into the AutoCompleteTextView
        binding.titleATV.setOnClickListener(this);
        // Only a picked dropdown item reaches onItemClick and the licence rule. Text typed into
        // the speciality field leaves isLicenceApplication unchanged.
        binding.specialityTIE.setAdapter(new SpinnerAdapter(getContext(), android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.spaciality)));
        binding.specialityTIE.setOnItemClickListener(this);

        // exp year drop
        YearSpinnerAdapter spinnerAdapter = new YearSpinnerAdapter(getContext(), android.R.layout.simple_dropdown_item_1line, allYears());
        binding.practiceATV.setThreshold(1);//will start working from first character
        binding.practiceATV.setAdapter(spinnerAdapter);//setting the adapter data into the AutoCompleteTextView
        binding.practiceATV.setOnClickListener(this);

        // Fills the form before the phone setup. setProfileData does not touch the mobile or code
        // fields.
        loadDoctorProfile();

        // With no saved mobile, the region is taken from the device and its dial code is looked
        // up. Otherwise the saved number is split into a national part and a dial code, and the
        // region is looked up from the code. Both lookups finish later on a worker thread.
        if (Preference.userMobile(getContext()).isEmpty()) {
            countryShortName = PhoneUtils.getCountryRegionFromPhone(getActivity());
            loadCountryFullName(countryShortName);
        } else {
            String mobileNo = PhoneUtils.parseMobileNumber(Preference.userMobile(getContext()));
            binding.mobileTIE.setText(mobileNo);
            countryCode = PhoneUtils.parseISOCode(Preference.userMobile(getContext()));
            binding.codeTIE.setText(countryCode);
            Log.i(TAG, "CountryCode: " + countryCode);
            loadCountryShortName(countryCode);
        }

        binding.fab.setOnClickListener(this);
    }

    /**
     * Builds year strings from 1970 up to and including the current year, oldest first. A current
     * year of Y gives Y − 1969 entries.
     */
    private List<String> allYears() {
        List<String> list = new ArrayList<>();

        final int start_year = 1970;
        final int end_year = Calendar.getInstance().get(Calendar.YEAR);

        for (int i = start_year; i <= end_year; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checks the host before any setup, so a host without IResponse fails at attach time.
        if (getActivity() instanceof IResponse) {
            iResponse = (IResponse) getActivity();
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Closes both realms, so no query may run on them after detach.
        iResponse = null;
        mRealm.close();
        otherRealm.close();
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets onCreate restore the same profile id after recreation.
        outState.putInt("hcp_id", hcpId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Clears every field error first, so only the field that fails in this pass shows a message.
     */
    @Override
    public void onRequestNext() {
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

        // Title (optional)
        String title = binding.titleATV.getText().toString();

        // FullName validation check
        String fullName = binding.fullNameTIE.getText().toString();
        // Each check below sets the error, focuses the field and returns. Nothing is saved and the
        // host is not notified until every required field passes.
        if (!Validator.isValidName(fullName)) {
            binding.fullNameTIL.setErrorEnabled(true);
            binding.fullNameTIL.setError(String.format(getString(R.string.field_validation), "Name"));
            binding.fullNameTIE.requestFocus();
            return;
        }

        // Speciality validation check
        String speciality = binding.specialityTIE.getText().toString();
        if (speciality.isEmpty()) {
            binding.specialityTIL.setErrorEnabled(true);
            binding.specialityTIL.setError(String.format(getString(R.string.field_validation), "Specialty"));
            binding.specialityTIE.requestFocus();
            return;
        }

        // Email validation check
        String email = binding.emailTIE.getText().toString();
        if (!Validator.isValidEmail(email)) {
            binding.emailTIL.setErrorEnabled(true);
            binding.emailTIL.setError(String.format(getString(R.string.field_validation), "Email"));
            binding.emailTIE.requestFocus();
            return;
        }

        // Mobile# validation check
        String code = countryCode;
        // The dial code comes from countryCode, which the lookup thread or the country picker
        // result sets, not from the code field's text.
        String tempMobile = binding.mobileTIE.getText().toString();
        String mobile = code + tempMobile;
        // An empty number fails before the country check, so the user sees an error even while the
        // lookup is still running.
        if (tempMobile.isEmpty()) {
            binding.mobileTIL.setErrorEnabled(true);
            binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
            binding.mobileTIE.requestFocus();
            return;
        }
        // The background country lookup has not finished yet.
        if (countryShortName == null) {
            return;
        }
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        PhoneNumberUtil.PhoneNumberFormat e164Format;
        try {
            // The dial code is glued in front of the national number and parsed against
            // countryShortName. For example, code "+91" and "9876543210" give "+919876543210".
            // countryShortName is filled by the country lookup thread or by the country picker
            // result.
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(mobile, countryShortName.toUpperCase());
            // A number that is valid for the region is replaced by its E.164 form before saving.
            // An invalid number, or one that cannot be parsed, gets the same error as an empty
            // field.
            boolean isValid = phoneUtil.isValidNumber(phoneNumber);
            if (isValid) {
                e164Format = PhoneNumberUtil.PhoneNumberFormat.E164;
            } else {
                binding.mobileTIL.setErrorEnabled(true);
                binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
                binding.mobileTIE.requestFocus();
                return;
            }
            mobile = phoneUtil.format(phoneNumber, e164Format);
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
            binding.mobileTIL.setErrorEnabled(true);
            binding.mobileTIL.setError(String.format(getString(R.string.field_validation), "Mobile#"));
            binding.mobileTIE.requestFocus();
            return;
        }

        // Medical Degree(s) validation check
        String medDeg = binding.medDegTIE.getText().toString();
        if (medDeg.isEmpty()) {
            binding.medDegTIL.setErrorEnabled(true);
            binding.medDegTIL.setError(String.format(getString(R.string.field_validation), "Medical Degree(s)"));
            binding.medDegTIE.requestFocus();
            return;
        }

        // Medical Council Registration Number validation check
        String council = binding.councilTIE.getText().toString();
        // The registration number is required only while isLicenceApplication is true. For
        // specialities that do not need it, syncLicenceValidation has already written "Not
        // Applicable" into the field.
        if (isLicenceApplication && council.isEmpty()) {
            binding.councilTIL.setErrorEnabled(true);
            binding.councilTIL.setError(String.format(getString(R.string.field_validation), "Medical Registration #"));
            binding.councilTIE.requestFocus();
            return;
        }

        // Practicing From validation check
        String practiceYear = binding.practiceATV.getText().toString();
        if (practiceYear.isEmpty()) {
            binding.practiceTIL.setErrorEnabled(true);
            binding.practiceTIL.setError(String.format(getString(R.string.field_validation), "Practicing Since (Year)"));
            binding.practiceATV.requestFocus();
            return;
        }

        // Expertise validation check
        String expertise = binding.expertiseTIE.getText().toString();
        if (expertise.isEmpty()) {
            binding.expertiseTIL.setErrorEnabled(true);
            binding.expertiseTIL.setError(String.format(getString(R.string.field_validation), "Expertise"));
            binding.expertiseTIE.requestFocus();
            return;
        }

        // Award (optional)
        String award = binding.awardTIE.getText().toString();

        // Language Known validation check
        String language = binding.languageTIE.getText().toString();
        if (language.isEmpty()) {
            binding.languageTIL.setErrorEnabled(true);
            binding.languageTIL.setError(String.format(getString(R.string.field_validation), "Languages"));
            binding.languageTIE.requestFocus();
            return;
        }

        // The lambda can only capture effectively final locals, and mobile was reassigned above,
        // so a final copy is taken.
        final String finalMobile = mobile;
        // The edit is written only to the temp realm, and asynchronously. onFragmentResponse(2)
        // runs right after the transaction is queued, so the host can move on before the write
        // commits. A new temp row takes its hcp_p_id from the stored profile, when one exists.
        otherRealm.executeTransactionAsync(realm -> {
            // Runs on Realm's background thread against the realm passed in. createObject sets
            // hcpId as the primary key of a new row.
            HcpProfile profile = realm.where(HcpProfile.class).equalTo("hcp_id", hcpId).findFirst();
            if (profile == null) {
                profile = realm.createObject(HcpProfile.class, hcpId);
                // Realm instances are confined to their thread, so mRealm cannot be used here. A
                // fresh default instance is opened and then closed by try-with-resources.
                try (Realm defaultRealm = Realm.getDefaultInstance()) {
                    HcpProfile stored = defaultRealm.where(HcpProfile.class).equalTo("hcp_id", hcpId).findFirst();
                    if (stored != null) {
                        profile.setHcp_p_id(stored.getHcp_p_id());
                    }
                }
            }
            // Every field is overwritten on each save. The full name is split into first and last
            // parts by the two helpers below.
            profile.setTitle(title);
            profile.setFirstName(firstName(fullName));
            profile.setLastName(lastName(fullName));
            profile.setSpeciality(speciality);
            profile.setLicenseNumber(council);
            profile.setPractiseSince(practiceYear);
            profile.setLanguage(language);
            profile.setQualification(medDeg);
            profile.setExpertise(expertise);
            profile.setAward(award);
            profile.setEmail(email);
            profile.setMobile(finalMobile);
            profile.setImagePath(getImageUri() != null ? getImageUri().toString() : "");
        });
        iResponse.onFragmentResponse(2);
    }

    /**
     * Returns the text before the first single space, so "first second third" gives "first". Empty
     * input throws.
     */
    private String firstName(String fullName) {
        if (fullName.isEmpty()) {
            throw new IllegalArgumentException("FullName is Empty.");
        }

        String name = fullName.split(" ")[0];
        return name;
    }

    /**
     * Joins every token after the first with single spaces, and trim drops the trailing one. For
     * example, "first second third" gives "second third", and a one-word name gives "".
     */
    private String lastName(String fullName) {
        if (fullName.isEmpty()) {
            throw new IllegalArgumentException("FullName is Empty.");
        }

        String[] lastName = fullName.split(" ");
        if (lastName.length < 2)
            return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 1; i < lastName.length; i++) {
            builder.append(lastName[i]);
            builder.append(" ");
        }
        return builder.toString().trim();
    }

    @Override
    public void onRequestBack() {

    }

    /**
     * The fab starts the photo flow. Tapping the title or year field opens its full dropdown even
     * before any text is typed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab: {
                List<String> listPermissionsNeeded = new ArrayList<>();
                // Collects only the permissions not yet granted. If any are missing, they are
                // requested and the picker opens from onRequestPermissionsResult. If none are
                // missing, the picker opens at once.
                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.CAMERA);
                }

                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }

                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (listPermissionsNeeded.size() > 0) {
                    ActivityCompat.requestPermissions(getActivity(),
                            listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                            REQUEST_CODE_ASK_PERMISSIONS);

                } else {
                    // The dialog reports the user's choice back to onMediaSelected on this
                    // fragment.
                    PickerDialog.getInstance().setCallback(CProfileFragment.this)
                            .showDialog(getChildFragmentManager());
                }
                break;
            }
            case R.id.titleATV: {
                binding.titleATV.showDropDown();
                break;
            }
            case R.id.practiceATV: {
                binding.practiceATV.showDropDown();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the speciality adapter, which is the only view registered with this
        // listener.
        String item = (String) parent.getItemAtPosition(position);
        Log.i(TAG, "SelectedItem: " + item);

        syncLicenceValidation(item);
    }

    /**
     * Resets the flag to true before the case-insensitive search, so switching from a listed
     * speciality to another one makes the number required again.
     */
    private void syncLicenceValidation(String item) {
        String[] notAplicable = getResources().getStringArray(R.array.not_applicable_spc);
        isLicenceApplication = true;
        for (String i : notAplicable) {
            if (i.equalsIgnoreCase(item)) {
                isLicenceApplication = false;
                break;
            }
        }

        // if not applicable
        binding.councilTIE.setText("");
        if (!isLicenceApplication) {
            binding.councilTIE.setText("Not Applicable");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK ends handling here. The country values are kept, and a
        // canceled image pick clears the image URI.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILES || requestCode == REQUEST_CODE_CAMERA) {
                setImageUri(null);
                Glide.with(this)
                        .load("")
                        .apply(new RequestOptions().placeholder(R.drawable.ic_person_white))
                        .into(binding.profileImageView);
            }
            return;
        }
        switch (requestCode) {
            // Each extra falls back to the current value when it is missing, so a partial result
            // keeps the previous country data.
            case CODE_RESULT_INTENT: {
                Bundle extras = data.getExtras();
                countryCode = extras.getString("country_code", countryCode);
                countryShortName = extras.getString("country_short", countryShortName);
                countryFullName = extras.getString("country_name", countryFullName);
                binding.codeTIE.setText(countryCode);
                break;
            }
            case REQUEST_CODE_FILES: {
                // A null data URI leaves imageUri and the preview unchanged.
                Uri uri = data.getData();
                if (uri != null) {
                    setImageUri(uri);
                    try {
                        String fileName = Utils.getFileName(getContext(), uri);
                        setFileName(fileName);
                        Glide.with(this)
                                .load(getImageUri().toString())
                                .apply(new RequestOptions().placeholder(R.drawable.ic_person_white))
                                .into(binding.profileImageView);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getContext(), getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    }
                }

                Log.i("URI", getImageUri().toString());
                break;
            }
            case REQUEST_CODE_CAMERA: {
                // The camera writes into the MediaStore URI stored before launch, so the result
                // intent's data is not read here.
                Uri file = getImageUri();
                if (file == null) {
                    Toast.makeText(getContext(), getResources().getString(R.string.unable_to_get_image), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    String fileName = Utils.getFileName(getContext(), file);
                    setFileName(fileName);
                    Glide.with(this)
                            .load(getImageUri().toString())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_person_white))
                            .into(binding.profileImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // All three permissions start as granted, so a permission that was not requested because
        // it was already granted still passes. The real results then overwrite the map. For
        // example, if only CAMERA was requested and denied, its value becomes PERMISSION_DENIED
        // and the toast is shown.
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS) {
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            // Fill in the actual grant results
            int size = permissions.length;
            for (int i = 0; i < size; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            // Check for permissions
            if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                PickerDialog.getInstance().setCallback(CProfileFragment.this).showDialog(getChildFragmentManager());

            } else {
                Toast.makeText(getContext(), "Access Permission Denied", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onMediaSelected(PickerDialog.MediaType mediaType) {
        switch (mediaType) {
            case GALLERY: {
                // Lets the user pick from the shared external images collection. The chosen URI
                // arrives in onActivityResult under REQUEST_CODE_FILES.
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, REQUEST_CODE_FILES);
                break;
            }
            case CAMERA: {
                // Inserts a MediaStore row whose DATA column points at a new file, and stores the
                // returned URI before launching. This lets onActivityResult find the photo. Any
                // exception shows a toast and the camera is not started.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    File outputMediaFile = FileUtils.getOutputMediaFile(MEDIA_TYPE_IMAGE);
                    String outputMediaFilePath = outputMediaFile.getPath();
                    Log.i("ImagePath", outputMediaFilePath);
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.ImageColumns.DATA, outputMediaFilePath);
                    Uri imageUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Log.i("URI", imageUri.toString());
                    setImageUri(imageUri);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), getResources().getString(R.string.problem_saving_photo), Toast.LENGTH_SHORT).show();
                }

                break;
            }
            default:
                break;
        }
    }

    /**
     * Checks the temp realm first, so unsaved edits take priority over the stored profile. If
     * neither realm has the id, the form stays empty.
     */
    private void loadDoctorProfile() {
        RealmQuery<HcpProfile> query = otherRealm.where(HcpProfile.class).equalTo("hcp_id", hcpId);
        hcpProfile = query.findFirst();
        if (hcpProfile == null) {
            query = mRealm.where(HcpProfile.class).equalTo("hcp_id", hcpId);
            hcpProfile = query.findFirst();
        }
        setProfileData(hcpProfile);
    }

    /**
     * A stored image path takes priority over the serving URL, and Glide shows the placeholder
     * while the image loads. The first and last names are joined with a space and passed through
     * Utils.removeDrFormName.
     */
    private void setProfileData(HcpProfile hcpProfile) {
        if (hcpProfile != null) {
            if (!TextUtils.isEmpty(hcpProfile.getImagePath())) {
                setImageUri(Uri.parse(hcpProfile.getImagePath()));
            }
            String imageURL = getImageUri() != null ? getImageUri().toString() : hcpProfile.getServingUrl();
            Glide.with(this)
                    .load(imageURL)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_person_white))
                    .into(binding.profileImageView);

            binding.wayuIdTIE.setText(String.format("%s %s", getString(R.string.wayu_id), hcpProfile.getHcp_id()));
            binding.titleATV.setText(hcpProfile.getTitle());
            binding.fullNameTIE.setText(Utils.removeDrFormName(hcpProfile.getFirstName() + " " + hcpProfile.getLastName()));
            binding.councilTIE.setText(hcpProfile.getLicenseNumber());
            binding.practiceATV.setText(hcpProfile.getPractiseSince());
            binding.languageTIE.setText(hcpProfile.getLanguage());
            binding.medDegTIE.setText(hcpProfile.getQualification());
            binding.expertiseTIE.setText(hcpProfile.getExpertise());
            binding.awardTIE.setText(hcpProfile.getAward());
            binding.emailTIE.setText(hcpProfile.getEmail());
            binding.specialityTIE.setText(hcpProfile.getSpeciality());
        }
    }

    /**
     * Searches country_short without regard to case, on a worker thread. If nothing matches, index
     * stays 0 and the first entry of each array is used. The same index is read from
     * country_short, country_code and country, so those three arrays must stay parallel.
     */
    private void loadCountryFullName(String countryShortName) {
        new Thread(() -> {
            String[] array = getResources().getStringArray(R.array.country_short);
            int index = 0;
            for (int i = 0; i < array.length; i++) {
                if (array[i].equalsIgnoreCase(countryShortName)) {
                    index = i;
                    break;
                }
            }
            // Replaces the passed region with the array's own spelling of it.
            CProfileFragment.this.countryShortName = getResources().getStringArray(R.array.country_short)[index];
            countryCode = getResources().getStringArray(R.array.country_code)[index];
            countryFullName = getResources().getStringArray(R.array.country)[index];

            // The field is a view, so its text is set through a post to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                binding.codeTIE.setText(countryCode);
            });


        }).start();
    }

    /**
     * The reverse lookup, keyed by dial code. It falls back to index 0 when no code matches, and
     * updates the code field on the main thread in the same way.
     */
    private void loadCountryShortName(String countryCode) {
        new Thread(() -> {
            String[] array = getResources().getStringArray(R.array.country_code);
            int index = 0;
            for (int i = 0; i < array.length; i++) {
                if (array[i].equalsIgnoreCase(countryCode)) {
                    index = i;
                    break;
                }
            }
            CProfileFragment.this.countryShortName = getResources().getStringArray(R.array.country_short)[index];
            CProfileFragment.this.countryCode = getResources().getStringArray(R.array.country_code)[index];
            countryFullName = getResources().getStringArray(R.array.country)[index];

            new Handler(Looper.getMainLooper()).post(() -> {
                binding.codeTIE.setText(CProfileFragment.this.countryCode);
            });
        }).start();
    }
}
