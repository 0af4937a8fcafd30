/*
 * Collects and stores a clinician's practice details: clinic name, address, country, state and
 * city, two fees, business hours and days, and a signature image. When the view is created it
 * fills in default times, wires the pickers and dropdowns, then reads any stored profile,
 * business-hour and fee rows for hcpId from the temp Realm in background transactions and posts
 * detached copies to the main thread to fill the form. onRequestNext checks the fields, writes the
 * three rows and reports 3 to the host; onRequestBack writes the same rows without checks and
 * reports 1. The signature is drawn in an activity or picked from the gallery through
 * SignatureDialog, after the storage permission check, and its URL is held in signatureServingUrl
 * until it is saved.
 */
package com.mimefen.profile;

import android.Manifest;
import android.app.Activity;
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
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Joiner;
import com.mimefen.TRealm;
import com.mimefen.annotation.SignatureActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentCpracticeBinding;
import com.mimefen.model.BusinessHour;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.tools.SignatureDialog;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.SpinnerAdapter;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;
import com.mimefen.zoom.ImageZoomActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectedListener;

/**
 * Acts as the host's page controller through IRequest (next and back), and as the callback target
 * for clicks, time picks and signature source picks.
 */
public class CPracticeFragment extends Fragment implements View.OnClickListener, IRequest,
        TimePickerDialog.OnTimeSelection, SignatureDialog.OnMediaSelection {

    final String TAG = "CPFragment";
    private FragmentCpracticeBinding binding;
    private IResponse iResponse;

    /**
     * mRealm is opened in onCreate and closed in onDetach, but every query and write in this class
     * goes through otherRealm.
     */
    Realm mRealm, otherRealm;
    /**
     * signatureServingUrl holds the stored URL, a URL returned by the drawing activity, or a
     * gallery content URI string; an empty value makes Next stop and makes a tap on the sign image
     * open the picker rather than the zoom view. signatureBlobKey is set only from a drawing
     * result.
     */
    String signatureBlobKey, signatureServingUrl;
    private String fileName;
    /**
     * Request codes that tell the drawing result, the gallery result and the storage permission
     * result apart.
     */
    final int REQUEST_SIGN_CODE = 1001, REQUEST_SIGN_FILES = 4001, REQUEST_CODE_ASK_SD_PERMISSIONS = 124;

    /**
     * Segment data strings of the day segments currently selected, kept in step by
     * dayOfWeekListener and turned into 1-based positions in R.array.week_days when saving. The 8
     * is only an initial capacity.
     */
    private final ArrayList<String> selectedDaysOfWeek = new ArrayList<>(8);
    /**
     * Key for all three Realm lookups; it comes from the arguments on first creation and from
     * saved state after re-creation.
     */
    int hcpId;
    /**
     * Detached copy set by setProfileData; Next and Back copy its personal fields into the profile
     * row they write.
     */
    HcpProfile hcpProfile;

    CProfileActivity cProfileActivity;

    public String getSignatureServingUrl() {
        return signatureServingUrl;
    }

    public void setSignatureServingUrl(String signatureServingUrl) {
        this.signatureServingUrl = signatureServingUrl;
    }

    public String getSignatureBlobKey() {
        return signatureBlobKey;
    }

    public void setSignatureBlobKey(String signatureBlobKey) {
        this.signatureBlobKey = signatureBlobKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; the
     * data comes in through the arguments bundle instead.
     */
    public CPracticeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both Realm instances are opened here and closed together in onDetach, so they live from
        // create to detach.
        mRealm = Realm.getDefaultInstance();
        otherRealm = TRealm.getTempRealm();

        // On first creation the arguments must carry "hcp_id"; after re-creation the value written
        // by onSaveInstanceState is used.
        if (savedInstanceState == null) {
            hcpId = getArguments().getInt("hcp_id");
        } else {
            hcpId = savedInstanceState.getInt("hcp_id");
        }
        // The cast throws if the host is not a CProfileActivity; the reference is used to set the
        // toolbar title.
        cProfileActivity = (CProfileActivity) getActivity();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent; the root is returned for the framework to attach.
        binding = FragmentCpracticeBinding.inflate(inflater, null, false);

        cProfileActivity.setActionbar(binding.toolbar, getResources().getString(R.string.practice));

        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement IResponse, which receives the page results and supplies the
        // Snackbar anchor; any other host fails at attach time.
        if (getActivity() instanceof IResponse) {
            this.iResponse = (IResponse) getActivity();
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Default hours shown until loadPracticeDetails posts stored hours that replace them.
        binding.startTimeTIE.setText("8:00 AM");
        binding.startTimeTIE.setOnClickListener(this);
        binding.endTimeTIE.setText("8:00 PM");
        binding.endTimeTIE.setOnClickListener(this);

        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(getContext(),
                android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.country));
        // Threshold 1 shows suggestions after one typed character; a tap also opens the full list
        // through onClick.
        binding.countryATV.setThreshold(1);
        binding.countryATV.setAdapter(spinnerAdapter);
        binding.countryATV.setOnClickListener(this);
        binding.countryATV.setOnItemClickListener(onCountryClickListener);

        // The state list is built from R.array.india whatever country is chosen.
        SpinnerAdapter stateSpAdapter = new SpinnerAdapter(getContext(),
                android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.india));
        binding.stateATV.setThreshold(1);
        binding.stateATV.setAdapter(stateSpAdapter);
        binding.stateATV.setOnClickListener(this);
        binding.stateATV.setOnItemClickListener(onStateClickListener);

        ArrayAdapter<String> cityArrayAdapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.city));
        binding.citiesATV.setAdapter(cityArrayAdapter);
        binding.citiesATV.setOnItemClickListener(onCityClickListener);

        // selectedDaysOfWeek is filled only by this listener, so the day list saved on Next or
        // Back is whatever the segment control has reported.
        binding.weekDaysSegment.addOnSegmentSelectListener(dayOfWeekListener);

        binding.signImageView.setOnClickListener(this);
        binding.uploadBtn.setOnClickListener(this);

        // Called after every widget is set up, so the posted results fill ready views and replace
        // the defaults above.
        loadPracticeDetails();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves hcpId so that onCreate can restore it when the fragment is re-created.
        outState.putInt("hcp_id", hcpId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference and closes both Realm instances opened in onCreate.
        iResponse = null;
        mRealm.close();
        otherRealm.close();
    }

    /**
     * Runs when the host asks to go forward: checks the form, queues the writes, then reports page
     * 3.
     */
    @Override
    public void onRequestNext() {
        // Validate fields ..
        binding.clinicNameTIL.setErrorEnabled(false);
        // Clears every old error first so a field fixed since the last attempt does not keep its
        // message.
        binding.clinicNameTIL.setError(null);
        binding.addressTIL.setErrorEnabled(false);
        binding.addressTIL.setError(null);
        binding.countryTIL.setErrorEnabled(false);
        binding.countryTIL.setError(null);
        binding.stateTIL.setErrorEnabled(false);
        binding.stateTIL.setError(null);
        binding.cityTIL.setErrorEnabled(false);
        binding.cityTIL.setError(null);
        binding.zipTIL.setErrorEnabled(false);
        binding.zipTIL.setError(null);
        binding.phoneTIL.setErrorEnabled(false);
        binding.phoneTIL.setError(null);
        binding.affiliateHosTIL.setErrorEnabled(false);
        binding.affiliateHosTIL.setError(null);
        binding.clinicConsultFeeTIL.setErrorEnabled(false);
        binding.clinicConsultFeeTIL.setError(null);
        binding.onLineConsultFEeTIL.setErrorEnabled(false);
        binding.onLineConsultFEeTIL.setError(null);

        // Required fields are checked in form order; the first empty one gets an error and focus,
        // and the method returns before anything is written.
        String clinicName = binding.clinicNameTIE.getText().toString();
        if (clinicName.isEmpty()) {
            binding.clinicNameTIL.setErrorEnabled(true);
            binding.clinicNameTIL.setError(String.format(getString(R.string.field_validation), "Practice/Clinic Name"));
            binding.clinicNameTIE.requestFocus();
            return;
        }
        String address = binding.addressTIE.getText().toString();
        if (address.isEmpty()) {
            binding.addressTIL.setErrorEnabled(true);
            binding.addressTIL.setError(String.format(getString(R.string.field_validation), "Address"));
            binding.addressTIE.requestFocus();
            return;
        }
        String country = binding.countryATV.getText().toString();
        if (country.isEmpty()) {
            binding.countryTIL.setErrorEnabled(true);
            binding.countryTIL.setError(String.format(getString(R.string.field_validation), "Country"));
            binding.countryATV.requestFocus();
            return;
        }
        String state = binding.stateATV.getText().toString();
        if (state.isEmpty()) {
            binding.stateTIL.setErrorEnabled(true);
            binding.stateTIL.setError(String.format(getString(R.string.field_validation), "State"));
            binding.stateATV.requestFocus();
            return;
        }
        String city = binding.citiesATV.getText().toString();
        if (city.isEmpty()) {
            binding.cityTIL.setErrorEnabled(true);
            binding.cityTIL.setError(String.format(getString(R.string.field_validation), "City"));
            binding.citiesATV.requestFocus();
            return;
        }

        // Zip, phone and affiliate hospital are optional and may be saved empty.
        String zip = binding.zipTIE.getText().toString();
        String phone = binding.phoneTIE.getText().toString();
        String affiliateHospital = binding.affiliateHosTIE.getText().toString();

        // Fees only have to be non-empty here; they are turned into numbers later by
        // ParseUtils.parInteger.
        String cFee = binding.clinicConsultFeeTIE.getText().toString();
        if (cFee.isEmpty()) {
            binding.clinicConsultFeeTIL.setErrorEnabled(true);
            binding.clinicConsultFeeTIL.setError(String.format(getString(R.string.field_validation), "Clinic Fee"));
            binding.clinicConsultFeeTIE.requestFocus();
            return;
        }
        String olfee = binding.onLineConsultFeeTIE.getText().toString();
        if (olfee.isEmpty()) {
            binding.onLineConsultFEeTIL.setErrorEnabled(true);
            binding.onLineConsultFEeTIL.setError(String.format(getString(R.string.field_validation), "Consultation Fee"));
            binding.onLineConsultFeeTIE.requestFocus();
            return;
        }

        final BusinessHour businessHour = new BusinessHour();
        // Display times are converted to server format; an empty result from TimeFormater is
        // treated as a missing time.
        String start = TimeFormater.getServerTime(binding.startTimeTIE.getText().toString());
        String end = TimeFormater.getServerTime(binding.endTimeTIE.getText().toString());
        if (TextUtils.isEmpty(start)) {
            showValidationDialog(String.format(getString(R.string.field_validation), "Start Business Hours."));
            return;
        }
        if (TextUtils.isEmpty(end)) {
            showValidationDialog(String.format(getString(R.string.field_validation), "End Business Hours."));
            return;
        }
        businessHour.setStartHours(start);
        businessHour.setEndHours(end);


        // Each selected label is matched case-insensitively against R.array.week_days and saved as
        // its position plus one, in the order the days were selected; for example, picking the day
        // at index 4 and then the one at index 0 gives "5,1". A label that matches no entry is
        // dropped.
        ArrayList<String> selectedItems = new ArrayList<>();
        String[] week_days = getResources().getStringArray(R.array.week_days);
        for (String d : selectedDaysOfWeek) {
            for (int i = 0; i < week_days.length; i++) {
                if (d.equalsIgnoreCase(week_days[i])) {
                    selectedItems.add(String.valueOf(i + 1));
                    break;
                }
            }
        }
        // Stops if no selected label matched a weekday entry.
        if (selectedItems.size() < 1) {
            showValidationDialog(String.format(getString(R.string.field_validation), "Business day."));
            return;
        }
        // Joins the day numbers with commas, for example ["2","3"] becomes "2,3".
        String dayOfW = Joiner.on(",").join(selectedItems);
        businessHour.setDayOfW(dayOfW);


        // Updates the business-hour row for hcpId on a background thread, or creates one with
        // primary key 0 and then sets hcpId; values come from the unmanaged businessHour built
        // above.
        otherRealm.executeTransactionAsync(realm -> {
            BusinessHour businesHour = realm.where(BusinessHour.class).equalTo("hcpId", hcpId).findFirst();

            if (businesHour == null)
                businesHour = realm.createObject(BusinessHour.class, 0);

            businesHour.setHcpId(hcpId);
            businesHour.setStartHours(businessHour.getStartHours());
            businesHour.setEndHours(businessHour.getEndHours());
            businesHour.setDayOfW(businessHour.getDayOfW());
        });

        // Unmanaged holder: consultFee comes from the online fee field and cvFee from the clinic
        // fee field, the same mapping setFeeMData uses to read them back.
        final HcpFee hcpFee = new HcpFee();
        hcpFee.setConsultFee(ParseUtils.parInteger(olfee));
        hcpFee.setCvFee(ParseUtils.parInteger(cFee));
        hcpFee.setCurrency("INR");


        // Updates the fee row found by hcpId, or creates one using hcpId as its primary key.
        otherRealm.executeTransactionAsync(realm -> {
            HcpFee hcpFee1 = realm.where(HcpFee.class).equalTo("hcpId", hcpId).findFirst();

            if (hcpFee1 == null) {
                hcpFee1 = realm.createObject(HcpFee.class, hcpId);
            }

            hcpFee1.setConsultFee(hcpFee.getConsultFee());
            hcpFee1.setCvFee(hcpFee.getCvFee());

            hcpFee1.setCurrency(hcpFee.getCurrency());
        });


        // This check runs after the hour and fee writes are queued, so a missing signature keeps
        // those writes but skips the profile write and the response.
        String sUrl = getSignatureServingUrl();
        if (TextUtils.isEmpty(sUrl)) {
            showValidationDialog(String.format(getString(R.string.field_validation), "Signature"));
            return;
        }

        // Updates or creates the profile row, keeping the personal fields from the loaded
        // hcpProfile and replacing the practice fields with the values captured from the form
        // above.
        otherRealm.executeTransactionAsync(realm -> {
            HcpProfile hcpProfile1 = realm.where(HcpProfile.class).equalTo("hcp_id", hcpId).findFirst();

            if (hcpProfile1 == null)
                hcpProfile1 = realm.createObject(HcpProfile.class, hcpId);

            hcpProfile1.realmSet$hcp_p_id(hcpProfile.realmGet$hcp_p_id());

            hcpProfile1.realmSet$firstName(hcpProfile.realmGet$firstName());
            hcpProfile1.realmSet$lastName(hcpProfile.realmGet$lastName());
            hcpProfile1.realmSet$servingUrl(hcpProfile.realmGet$servingUrl());
            hcpProfile1.realmSet$speciality(hcpProfile.realmGet$speciality());
            hcpProfile1.realmSet$licenseNumber(hcpProfile.realmGet$licenseNumber());

            hcpProfile1.realmSet$practiseSince(hcpProfile.realmGet$practiseSince());
            hcpProfile1.realmSet$language(hcpProfile.realmGet$language());
            hcpProfile1.realmSet$qualification(hcpProfile.realmGet$qualification());
            hcpProfile1.realmSet$expertise(hcpProfile.realmGet$expertise());
            hcpProfile1.realmSet$award(hcpProfile.realmGet$award());
            hcpProfile1.realmSet$email(hcpProfile.realmGet$email());
            hcpProfile1.realmSet$mobile(hcpProfile.realmGet$mobile());

            // May store a gallery content URI string rather than a server URL, depending on how
            // the signature was chosen.
            hcpProfile1.realmSet$signatureServingURL(sUrl);

            hcpProfile1.realmSet$clinicName(clinicName);
            hcpProfile1.realmSet$address(address);
            hcpProfile1.realmSet$city(city);
            hcpProfile1.realmSet$zip(zip);

            hcpProfile1.realmSet$landlinePhone(phone);
            hcpProfile1.realmSet$affiliateHospital(affiliateHospital);

            hcpProfile1.realmSet$country(country);
            hcpProfile1.realmSet$state(state);

        });
        // Reported right after queuing, so the async writes may still be running when the host
        // acts on it.
        iResponse.onFragmentResponse(3);

    }

    /**
     * Modal error for problems that have no text field to mark, such as hours, days or signature.
     */
    private void showValidationDialog(String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle("Error!")
                .setMessage(message)
                .setPositiveButton("Ok", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onTimeSelected(int type, String hour) {
        if (type == 1) {
            binding.startTimeTIE.setText(hour);
        } else if (type == 2) {
            binding.endTimeTIE.setText(hour);
        }
    }

    /**
     * Runs when the host asks to go back: saves the same three rows as Next but checks nothing, so
     * empty fields, days or signature are stored as they are, then reports page 1.
     */
    @Override
    public void onRequestBack() {
        String clinicName = binding.clinicNameTIE.getText().toString();
        String address = binding.addressTIE.getText().toString();
        String country = binding.countryATV.getText().toString();
        String state = binding.stateATV.getText().toString();
        String city = binding.citiesATV.getText().toString();

        String zip = binding.zipTIE.getText().toString();
        String phone = binding.phoneTIE.getText().toString();
        String affiliateHospital = binding.affiliateHosTIE.getText().toString();

        String cFee = binding.clinicConsultFeeTIE.getText().toString();
        String olfee = binding.onLineConsultFeeTIE.getText().toString();

        final BusinessHour businessHour = new BusinessHour();
        // An unparseable time is stored as whatever TimeFormater returns, with no check.
        String start = TimeFormater.getServerTime(binding.startTimeTIE.getText().toString());
        String end = TimeFormater.getServerTime(binding.endTimeTIE.getText().toString());
        businessHour.setStartHours(start);
        businessHour.setEndHours(end);

        ArrayList<String> selectedItems = new ArrayList<>();
        String[] week_days = getResources().getStringArray(R.array.week_days);
        for (String d : selectedDaysOfWeek) {
            for (int i = 0; i < week_days.length; i++) {
                if (d.equalsIgnoreCase(week_days[i])) {
                    selectedItems.add(String.valueOf(i + 1));
                    break;
                }
            }
        }
        // With no days selected this joins to an empty string, which dayArray later treats as no
        // days.
        String dayOfW = Joiner.on(",").join(selectedItems);
        businessHour.setDayOfW(dayOfW);

        otherRealm.executeTransactionAsync(realm -> {
            BusinessHour businesHour = realm.where(BusinessHour.class).equalTo("hcpId", hcpId).findFirst();

            if (businesHour == null)
                businesHour = realm.createObject(BusinessHour.class, 0);

            businesHour.setHcpId(hcpId);
            businesHour.setStartHours(businessHour.getStartHours());
            businesHour.setEndHours(businessHour.getEndHours());
            businesHour.setDayOfW(businessHour.getDayOfW());
        });

        final HcpFee hcpFee = new HcpFee();
        hcpFee.setConsultFee(ParseUtils.parInteger(olfee));
        hcpFee.setCvFee(ParseUtils.parInteger(cFee));
        hcpFee.setCurrency("INR");

        otherRealm.executeTransactionAsync(realm -> {
            HcpFee hcpFee1 = realm.where(HcpFee.class).equalTo("hcpId", hcpId).findFirst();

            if (hcpFee1 == null) {
                hcpFee1 = realm.createObject(HcpFee.class, hcpId);
            }

            hcpFee1.setConsultFee(hcpFee.getConsultFee());
            hcpFee1.setCvFee(hcpFee.getCvFee());

            hcpFee1.setCurrency(hcpFee.getCurrency());
        });


        // Not checked here, so a null or empty signature URL is written.
        String sUrl = getSignatureServingUrl();
        otherRealm.executeTransactionAsync(realm -> {
            HcpProfile hcpProfile1 = realm.where(HcpProfile.class).equalTo("hcp_id", hcpId).findFirst();

            if (hcpProfile1 == null)
                hcpProfile1 = realm.createObject(HcpProfile.class, hcpId);

            hcpProfile1.realmSet$hcp_p_id(hcpProfile.realmGet$hcp_p_id());

            hcpProfile1.realmSet$firstName(hcpProfile.realmGet$firstName());
            hcpProfile1.realmSet$lastName(hcpProfile.realmGet$lastName());
            hcpProfile1.realmSet$servingUrl(hcpProfile.realmGet$servingUrl());
            hcpProfile1.realmSet$speciality(hcpProfile.realmGet$speciality());
            hcpProfile1.realmSet$licenseNumber(hcpProfile.realmGet$licenseNumber());

            hcpProfile1.realmSet$practiseSince(hcpProfile.realmGet$practiseSince());
            hcpProfile1.realmSet$language(hcpProfile.realmGet$language());
            hcpProfile1.realmSet$qualification(hcpProfile.realmGet$qualification());
            hcpProfile1.realmSet$expertise(hcpProfile.realmGet$expertise());
            hcpProfile1.realmSet$award(hcpProfile.realmGet$award());
            hcpProfile1.realmSet$email(hcpProfile.realmGet$email());
            hcpProfile1.realmSet$mobile(hcpProfile.realmGet$mobile());

            hcpProfile1.realmSet$signatureServingURL(sUrl);
            // Only Back writes the blob key, and it writes an empty string whatever
            // signatureBlobKey holds.
            hcpProfile1.realmSet$signatureBlobKey("");

            hcpProfile1.realmSet$clinicName(clinicName);
            hcpProfile1.realmSet$address(address);
            hcpProfile1.realmSet$city(city);
            hcpProfile1.realmSet$zip(zip);

            hcpProfile1.realmSet$landlinePhone(phone);
            hcpProfile1.realmSet$affiliateHospital(affiliateHospital);

            hcpProfile1.realmSet$country(country);
            hcpProfile1.realmSet$state(state);

        });

        iResponse.onFragmentResponse(1);
    }


    private boolean isStartTime = false;

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view.
        switch (v.getId()) {
            case R.id.startTimeTIE:
                isStartTime = true;
                // The 1 and 2 passed here come back as the type in onTimeSelected.
                TimePickerDialog.sInstance(1, this)
                        .show(getChildFragmentManager(), "start");
                break;
            case R.id.endTimeTIE:
                isStartTime = false;
                TimePickerDialog.sInstance(2, this)
                        .show(getChildFragmentManager(), "end");
                break;
            case R.id.countryATV:
                binding.countryATV.showDropDown();
                break;
            case R.id.stateATV:
                binding.stateATV.showDropDown();
                break;
            case R.id.signImageView:
                // With no signature yet, a tap starts picking one; otherwise it opens the current
                // URL in ImageZoomActivity with isBlobKey false.
                if (TextUtils.isEmpty(getSignatureServingUrl())) {
                    // The permission request runs only when neither read nor write storage access
                    // is granted; if either one is granted, the dialog opens at once.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestCameraNSDPermissions();
                    } else {
                        showIntentDialog();
                    }
                } else {
                    Intent intent = new Intent(getActivity(), ImageZoomActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("image_uri", getSignatureServingUrl());
                    bundle.putBoolean("isBlobKey", false);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            // The upload button offers a new signature even when one is already set, replacing it
            // on a successful result.
            case R.id.uploadBtn:
                // Sign dialog
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestCameraNSDPermissions();
                } else {
                    showIntentDialog();
                }
                break;
        }
    }

    private void showIntentDialog() {
        // SignatureDialog reports the chosen source back through onMediaSelected.
        SignatureDialog.sInstance(this).show(getChildFragmentManager(), "SignatureDialog");
    }

    /**
     * Requests both storage permissions at once with REQUEST_CODE_ASK_SD_PERMISSIONS, either
     * directly or after the user accepts the rationale.
     */
    private void requestCameraNSDPermissions() {
        // Permission has not been granted and must be requested.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE_ASK_SD_PERMISSIONS);

        } else {
            Log.i(TAG, "Displaying camera permission rationale to provide additional context.");
            // Indefinite Snackbar on the host's top layout; the request is made only when its OK
            // action is tapped.
            Snackbar.make(iResponse.topLayout(), R.string.permission_sd_card_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction("OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_SD_PERMISSIONS);
                        }
                    }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Results for other request codes go to the default handling.
        if (requestCode != REQUEST_CODE_ASK_SD_PERMISSIONS) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Both permissions start as granted, so one that is missing from the results counts as
        // granted; for example, results listing only READ as denied leave WRITE granted, and the
        // Snackbar is shown.
        Map<String, Integer> perms = new HashMap<>();
        // Initial
        perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        // Fill with results
        for (int i = 0; i < permissions.length; i++)
            perms.put(permissions[i], grantResults[i]);
        // Check for READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE
        if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The signature source dialog opens only when both entries are granted.
            showIntentDialog();
        } else {
            Snackbar.make(iResponse.topLayout(), R.string.permissions_not_granted, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }


    @Override
    public void onMediaSelected(SignatureDialog.MediaType mediaType) {
        switch (mediaType) {
            case DRAW:
                Intent prositionIntent = new Intent(getActivity(), SignatureActivity.class);
                startActivityForResult(prositionIntent, REQUEST_SIGN_CODE);
                break;

            case GALLERY:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_SIGN_FILES);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every non-OK result ends here; only a resultCode equal to REQUEST_SIGN_CODE also empties
        // the signature URL and reloads the image with the placeholder.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == REQUEST_SIGN_CODE) {
                setSignatureServingUrl("");
                Glide.with(this).load(getSignatureServingUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_note_add_white))
                        .into(binding.signImageView);
            }
            return;
        }

        // A drawing result carries "blob_key" and "serving_url" extras; with no extras bundle, the
        // current signature is left as it was.
        if (requestCode == REQUEST_SIGN_CODE) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String blobKey = bundle.getString("blob_key");
                String servingUrl = bundle.getString("serving_url");

                setSignatureBlobKey(blobKey);
                setSignatureServingUrl(servingUrl);
                Glide.with(this).load(servingUrl)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_note_add_white))
                        .into(binding.signImageView);
            }
        } else if (requestCode == REQUEST_SIGN_FILES) {

            Log.i(TAG, "Start Signature UploadFileM Upload.");
            // A gallery pick keeps the content URI string as the signature URL, and that value
            // stays set even if resolving the file name throws and the retry toast is shown.
            Uri selectedImageUri = data.getData();

            if (selectedImageUri != null) {
                Log.i("URI", selectedImageUri.toString());
                setSignatureServingUrl(selectedImageUri.toString());
                try {
                    setFileName(Utils.getFileName(getContext(), selectedImageUri));
                    Glide.with(this).load(selectedImageUri.toString())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_note_add_white))
                            .into(binding.signImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Starts three separate background transactions, one per row type, each found by hcpId. A
     * found row is copied out with copyFromRealm so it can be used on the main thread, then posted
     * there. If a row is missing, nothing is posted and the defaults stay. The three posts may
     * arrive in any order.
     */
    private void loadPracticeDetails() {

        otherRealm.executeTransactionAsync(realm -> {
            HcpProfile hcpProfile = realm
                    .where(HcpProfile.class)
                    .equalTo("hcp_id", hcpId)
                    .findFirst();
            if (hcpProfile != null) {
                final HcpProfile hcpProfile1 = realm.copyFromRealm(hcpProfile);
                new Handler(Looper.getMainLooper())
                        .post(() -> setProfileData(hcpProfile1));
            }
        });

        otherRealm.executeTransactionAsync(realm -> {
            BusinessHour businessHour = realm
                    .where(BusinessHour.class)
                    .equalTo("hcpId", hcpId)
                    .findFirst();
            if (businessHour != null) {
                final BusinessHour businesHour = realm.copyFromRealm(businessHour);
                new Handler(Looper.getMainLooper())
                        .post(() -> setBusinessData(businesHour));
            }
        });

        otherRealm.executeTransactionAsync(realm -> {
            HcpFee hcpFee = realm
                    .where(HcpFee.class)
                    .equalTo("hcpId", hcpId)
                    .findFirst();
            if (hcpFee != null) {
                final HcpFee hcpFee1 = realm.copyFromRealm(hcpFee);
                new Handler(Looper.getMainLooper())
                        .post(() -> setFeeMData(hcpFee1));
            }
        });

    }

    /**
     * Fills the practice fields and shows the stored signature. An empty country becomes "India"
     * and an empty state becomes "Delhi NCR". The stored signature URL also becomes the current
     * signature, which controls the sign-image tap and the check on Next.
     */
    private void setProfileData(HcpProfile hcpProfile) {
        if (hcpProfile != null) {
            // Kept for the personal fields that Next and Back carry over.
            this.hcpProfile = hcpProfile;
            binding.clinicNameTIE.setText(hcpProfile.realmGet$clinicName());
            binding.addressTIE.setText(hcpProfile.realmGet$address());
            binding.citiesATV.setText(hcpProfile.realmGet$city());

            binding.zipTIE.setText(hcpProfile.realmGet$zip());
            binding.phoneTIE.setText(hcpProfile.realmGet$landlinePhone());
            binding.affiliateHosTIE.setText(hcpProfile.realmGet$affiliateHospital());
            String hcpCountry = TextUtils.isEmpty(hcpProfile.realmGet$country())
                    ? "India" : hcpProfile.realmGet$country();
            binding.countryATV.setText(hcpCountry);
            binding.stateATV.setText(TextUtils.isEmpty(hcpProfile.realmGet$state())
                    ? "Delhi NCR" : hcpProfile.realmGet$state());
            setSignatureServingUrl(hcpProfile.realmGet$signatureServingURL());
            Glide.with(this).load(hcpProfile.realmGet$signatureServingURL())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_note_add_white))
                    .into(binding.signImageView);
        }
    }

    /**
     * A stored value of -1 is shown as an empty field, and any other value as its decimal text,
     * for example 500 shows as "500".
     */
    private void setFeeMData(HcpFee hcpFee) {
        if (hcpFee != null) {
            if (hcpFee.getConsultFee() == -1) {
                binding.onLineConsultFeeTIE.setText("");
            } else {
                binding.onLineConsultFeeTIE.setText(String.valueOf(hcpFee.getConsultFee()));
            }
            if (hcpFee.getCvFee() == -1) {
                binding.clinicConsultFeeTIE.setText("");
            } else {
                binding.clinicConsultFeeTIE.setText(String.valueOf(hcpFee.getCvFee()));
            }

        }
    }

    /**
     * Converts stored server times to display form and selects day segments from the stored list:
     * each number d from 1 to 7 selects segment d-1, so "2,4" selects segments 1 and 3, and
     * numbers outside that range are skipped. With no stored days, segments 1 to 5 are selected.
     */
    private void setBusinessData(BusinessHour businesHour) {
        if (businesHour != null) {
            String start = TimeFormater.getLocalTime(businesHour.getStartHours());
            String end = TimeFormater.getLocalTime(businesHour.getEndHours());
            binding.startTimeTIE.setText(start);
            binding.endTimeTIE.setText(end);

            String[] dayArray = dayArray(businesHour.getDayOfW());
            if (dayArray != null && dayArray.length > 0) {
                for (String day : dayArray) {
                    int d = ParseUtils.parInteger(day);
                    if (isValidWeekDays(d))
                        binding.weekDaysSegment.setSelectedSegment(d - 1);
                }
            } else {
                for (int i = 1; i < 6; i++)
                    binding.weekDaysSegment.setSelectedSegment(i);
            }
        } else {
            for (int i = 1; i < 6; i++)
                binding.weekDaysSegment.setSelectedSegment(i);
        }
    }


    /**
     * Adds the segment's data string when it is selected and removes one matching entry when it is
     * deselected; the reselected flag is not used.
     */
    private final OnSegmentSelectedListener dayOfWeekListener = (holder, isSelected, reselected) -> {
        String daysOfWeek = holder.getSegmentData();
        Log.i(TAG, "OnSegmentSelectedListener: " + daysOfWeek);

        // Process the selected days here
        if (isSelected) {
            // Segment was selected
            selectedDaysOfWeek.add(daysOfWeek);
        } else {
            // Segment was deselected
            selectedDaysOfWeek.remove(daysOfWeek);
        }

    };

    /**
     * Returns null for a null, empty or literal "null" value; otherwise it splits on commas, and
     * Java drops trailing empty pieces, so "3," gives ["3"].
     */
    private String[] dayArray(String dayOfW) {
        if (dayOfW != null && !dayOfW.equalsIgnoreCase("") && !dayOfW.equalsIgnoreCase("null")) {
            return dayOfW.split(",");
        }
        return null;
    }

    /**
     * Accepts day numbers 1 to 7, the range made by the position-plus-one numbering used when
     * saving.
     */
    private boolean isValidWeekDays(int day) {
        return day > 0 && day < 8;
    }


    private AdapterView.OnItemClickListener onCityClickListener = (parent, v, position, id) -> {
        String selectedDept = (String) parent.getItemAtPosition(position);
    };


    private AdapterView.OnItemClickListener onStateClickListener = (parent, v, position, id) -> {

        String selectedDept = (String) parent.getItemAtPosition(position);
    };

    private AdapterView.OnItemClickListener onCountryClickListener = (parent, v, position, id) -> {
        String selectedDept = (String) parent.getItemAtPosition(position);


    };
}
