/*
 * Lets a health-care provider view and edit their practice details: clinic address, consultation
 * fees, business hours, working days and a signature image. The screen is filled from three Realm
 * queries for one hcpId, and change listeners are attached only after each field is filled. From
 * then on, every user edit records a per-view flag in isEdited, which back and up navigation read
 * to decide whether to offer saving. savePractice validates the form in a fixed order and builds
 * fresh HcpProfile, HcpFee and BusinessHour objects. It checks the network and then hands them,
 * with the signature URL and blob key, to SavePracticeDetailsTask.
 */
package com.mimefen.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.app.TimePickerDialog.OnTimeSetListener;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Joiner;
import com.mimefen.annotation.SignatureActivity;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityEpracticeBinding;
import com.mimefen.model.BusinessHour;
import com.mimefen.model.HcpFee;
import com.mimefen.model.HcpProfile;
import com.mimefen.network.Network;
import com.mimefen.tools.SignatureDialog;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.SpinnerAdapter;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;
import com.mimefen.zoom.ImageZoomActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectedListener;

/**
 * support on every time opening activity,  all data will be present in Realm DB specific hcpId
 * and also handling internet connecting
 */
public class EPracticeActivity extends BaseActivity implements View.OnClickListener, SignatureDialog.OnMediaSelection {
    final String TAG = "EPActivity";
    final int REQUEST_SIGN_CODE = 1001;
    final int REQUEST_SIGN_FILES = 4001;
    final int TIME_DIALOG_ID = 1111;
    private final int REQUEST_CODE_ASK_SD_PERMISSIONS = 124;
    /**
     * Maps a view id to whether that view now differs from its loaded value. An entry can go back
     * to false, so hasModified must OR every value instead of just checking whether the map is
     * empty.
     */
    final Map<Integer, Boolean> isEdited = new HashMap<>();
    /**
     * Taken from the "hcp_id" intent extra, or from saved state after recreation. It is 0 when the
     * extra is absent, and then every Realm lookup below finds nothing.
     */
    private int hcpId;
    /**
     * Last time picked in the shared time picker. Both fields start at 0, so the first picker
     * opens at midnight.
     */
    private int hour;
    private int minute;
    private Realm mRealm;
    private ActivityEpracticeBinding binding;
    private HcpProfile hcpProfile;
    /**
     * Set by the clicked time field just before showDialog, because the start and end fields share
     * one picker. The listener reads it to know which field gets the picked time.
     */
    private boolean isStartTime = false;
    private String fileName;
    /**
     * Starts empty, not null, so the TextUtils.isEmpty test in onClick and the check in
     * savePractice both treat "no signature yet" the same way.
     */
    private String signServingUrl = "";
    /**
     * Filled only by the draw flow in onActivityResult. A gallery pick leaves it unchanged, so the
     * bundle sent on save may carry an empty key with a content URI.
     */
    private String signBlobKey = "";

    public void setSignBlobKey(String signBlobKey) {
        this.signBlobKey = signBlobKey;
    }

    public String getSignServingUrl() {
        return signServingUrl;
    }

    public String getSignBlobKey() {
        return signBlobKey;
    }

    public void setSignServingUrl(String signServingUrl) {
        this.signServingUrl = signServingUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding inflates the layout once, and every field access below goes through this
        // binding.
        binding = ActivityEpracticeBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Practice");
        Intent intent = getIntent();
        // Saved state wins over the intent on recreation, so that onSaveInstanceState and this
        // block together keep the same hcpId across configuration changes.
        if (savedInstanceState == null) {
            hcpId = intent.getIntExtra("hcp_id", 0);
        } else {
            hcpId = savedInstanceState.getInt("hcp_id");
        }
        // Opened here and closed in onDestroy. loadData needs it to be open when onPostCreate
        // runs.
        mRealm = Realm.getDefaultInstance();
        super.setBannerView(findViewById(R.id.connectionInclude));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Default hours for a provider with no stored BusinessHour. setBusinessData overwrites
        // them when a record exists.
        binding.startTimeTIE.setText("8:00 AM");
        binding.startTimeTIE.setOnClickListener(this);
        binding.endTimeTIE.setText("8:00 PM");
        binding.endTimeTIE.setOnClickListener(this);
        SpinnerAdapter adapter = new SpinnerAdapter(this,
                android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.country));
        // Threshold 1 makes suggestions appear after the first typed character. The click listener
        // also lets a plain tap open the full list through showDropDown.
        binding.countryATV.setThreshold(1);//will start working from first character
        binding.countryATV.setAdapter(adapter);
        binding.countryATV.setOnClickListener(this);
        SpinnerAdapter indian_state = new SpinnerAdapter(this,
                android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.india));
        binding.stateATV.setThreshold(1);//will start working from first character
        binding.stateATV.setAdapter(indian_state);
        binding.stateATV.setOnClickListener(this);
        final String[] cities = getResources().getStringArray(R.array.city);
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, cities);
        binding.citiesATV.setAdapter(cityAdapter);

        binding.signImageView.setOnClickListener(this);
        binding.uploadBtn.setOnClickListener(this);

        binding.saveBtn.setOnClickListener(this);

        // Runs last so that every adapter and click listener is in place before the async results
        // start writing into the views.
        loadData(hcpId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Utils.hideKeyBoard(this, getCurrentFocus());
            // Hides the keyboard first. If anything is flagged as edited, the user chooses in
            // saveDialog between saving and leaving. Otherwise the activity finishes at once.
            if (hasModified()) {
                saveDialog();
            } else {
                supportFinishAfterTransition();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so that a second close or a close after a failed open does not throw.
        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.close();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("hcp_id", hcpId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Same save-or-leave choice as the toolbar up button, so both exits behave alike.
        if (hasModified()) {
            saveDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.uploadBtn:
                // Opens the signature chooser when at least one storage permission is granted. A
                // runtime request is made only when both are missing.
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestCameraNSDPermissions();
                } else {
                    showIntentDialog();
                }
                break;
            case R.id.startTimeTIE:
                // The shared dialog id means one TimePickerDialog serves both fields. The flag set
                // here is what routes the result.
                isStartTime = true;
                showDialog(TIME_DIALOG_ID);
                break;
            case R.id.endTimeTIE:
                isStartTime = false;
                showDialog(TIME_DIALOG_ID);
                break;
            case R.id.signImageView:
                // With no signature yet, a tap starts the same permission-then-chooser path as the
                // upload button. Once a URL exists, a tap opens it full screen instead.
                if (TextUtils.isEmpty(getSignServingUrl())) {
                    if (ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestCameraNSDPermissions();
                    } else {
                        showIntentDialog();
                    }
                } else {
                    Intent intent = new Intent(this, ImageZoomActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("image_uri", getSignServingUrl());
                    // False marks the "image_uri" extra as a plain URL or URI rather than a blob
                    // key, for ImageZoomActivity.
                    bundle.putBoolean("isBlobKey", false);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.stateATV:
                binding.stateATV.showDropDown();
                break;
            case R.id.countryATV:
                binding.countryATV.showDropDown();
                break;
            case R.id.saveBtn:
                // Save runs the full validation, so a failed check stops here with the offending
                // field focused.
                savePractice();
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case TIME_DIALOG_ID:
                // showDialog-managed dialogs are built once per id and then reused, so these hour
                // and minute values only seed the first showing. The false argument selects a
                // 12-hour display.
                return new TimePickerDialog(this, timePickerListener, hour, minute, false);
            default:
                return null;
        }
    }

    /**
     * Stores the pick in hour and minute, formats it with updateTime, and writes it into whichever
     * field isStartTime points to. If a GTextWatcher is attached, it then flags that field.
     */
    final OnTimeSetListener timePickerListener = new OnTimeSetListener() {
        public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
            hour = selectedHour;
            minute = selectedMinute;
            String time = updateTime(hour, minute);
            Log.i(TAG, time);
            if (isStartTime) {
                binding.startTimeTIE.setText(time);
            } else {
                binding.endTimeTIE.setText(time);
            }
        }
    };

    /**
     * Formats the time as h:mm AM/PM
     *
     * @param hour
     * @param minutes
     */
    private String updateTime(int hour, int minutes) {
        // Converts a 24-hour value: 13 gives 1 PM, 0 gives 12 AM, 12 gives 12 PM, and 1 to 11 stay
        // AM.
        String timeSet = "AM";

        if (hour > 12) {
            hour -= 12;
            timeSet = "PM";
        } else if (hour == 0) {
            hour += 12;
        } else if (hour == 12) {
            timeSet = "PM";
        }

        String min;
        // Pads single-digit minutes, so hour 9 and minute 5 give "9:05 AM" and hour 21 and minute
        // 30 give "9:30 PM".
        if (minutes < 10) {
            min = "0" + minutes;
        } else {
            min = String.valueOf(minutes);
        }
        return hour + ":" + min + " " + timeSet;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode first. A result code of 1001 reloads the current signature URL
        // into the image view whatever the request was. RESULT_OK is then told apart by request
        // code.
        switch (resultCode) {
            case 1001:
                // Display the new image in View;
                setSignServingUrl(getSignServingUrl());
                Glide.with(this).load(getSignServingUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_note_add_white))
                        .into(binding.signImageView);
                break;

            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_SIGN_CODE:
                        // The draw flow returns the uploaded signature's blob key and serving URL
                        // as extras. Both are stored, shown, and the signature view is flagged as
                        // edited.
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String blobKey = bundle.getString("blob_key");
                            String servingUrl = bundle.getString("serving_url");
                            setSignBlobKey(blobKey);
                            setSignServingUrl(servingUrl);
                            Glide.with(this).load(servingUrl)
                                    .apply(new RequestOptions().placeholder(R.drawable.ic_note_add_white))
                                    .into(binding.signImageView);
                            isEdited.put(binding.signImageView.getId(), true);
                        }
                        break;
                    case REQUEST_SIGN_FILES:
                        Log.i(TAG, "Start Signature UploadFileM Upload.");
                        // The gallery flow returns a content URI. Its string form becomes the
                        // serving URL, and its display name is kept as the file name.
                        Uri returnUri = data.getData();
                        if (returnUri != null) {
                            Log.i("URI", returnUri.toString());
                            String serving_url = returnUri.toString();
                            setSignServingUrl(serving_url);
                            try {
                                // If the file name cannot be resolved, the URL stays set but the
                                // view is not flagged as edited, and the user is asked to try
                                // again.
                                String fileName = Utils.getFileName(this, returnUri);
                                setFileName(fileName);
                                Glide.with(this).load(returnUri.toString())
                                        .apply(new RequestOptions().placeholder(R.drawable.ic_note_add_white))
                                        .into(binding.signImageView);
                                isEdited.put(binding.signImageView.getId(), true);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(this, getResources().getString(R.string.try_again),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * loading all practice Data specific hcpId  from Realm DB and initialize in UI thread
     *
     * @param hcpId
     */
    private void loadData(final int hcpId) {
        // for Loading HcpProfile
        mRealm.executeTransactionAsync(realm -> {
            final HcpProfile profile = realm.where(HcpProfile.class)
                    .equalTo("hcp_id", hcpId)
                    .findFirst();
            if (profile != null) {
                final HcpProfile profileCopy = realm.copyFromRealm(profile);
                runOnUiThread(() -> {
                    // The three transactions finish in no fixed order. Each one that needs
                    // hcpProfile assigns its own copy before using it, so no one depends on
                    // another.
                    hcpProfile = profileCopy;
                    // A null stored URL becomes "", which keeps the empty-check meaning of "no
                    // signature" used in onClick and savePractice.
                    setSignServingUrl(hcpProfile.realmGet$signatureServingURL() != null ? hcpProfile.realmGet$signatureServingURL() : "");
                    Glide.with(this).load(hcpProfile.realmGet$signatureServingURL())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_note_add_white))
                            .into(binding.signImageView);
                });
            }
        });
        // for Loading HcpFee
        mRealm.executeTransactionAsync(realm -> {
            final HcpFee hcpFee = realm.where(HcpFee.class)
                    .equalTo("hcpId", hcpId)
                    .findFirst();
            final HcpProfile profile = realm.where(HcpProfile.class)
                    .equalTo("hcp_id", hcpId)
                    .findFirst();
            // The fee fields and the address fields are filled together, so nothing is shown
            // unless both the fee and the profile records exist.
            if (hcpFee != null && profile != null) {
                HcpFee fee = realm.copyFromRealm(hcpFee);
                HcpProfile profileCopy = realm.copyFromRealm(profile);
                runOnUiThread(() -> {
                    hcpProfile = profileCopy;
                    setFeeMData(fee);
                });
            }
        });
        // for Loading BusinessHour
        mRealm.executeTransactionAsync(realm -> {
            final BusinessHour businessHour = realm.where(BusinessHour.class)
                    .equalTo("hcpId", hcpId)
                    .findFirst();
            if (businessHour != null) {
                BusinessHour businessHour1 = realm.copyFromRealm(businessHour);
                runOnUiThread(() -> setBusinessData(businessHour1));
            } else {
                // With no stored hours the day listener is still attached, so the user's first
                // picks are tracked from an empty selection.
                runOnUiThread(() -> binding.weekDaysSegment.addOnSegmentSelectListener(dayOfWeekListener));
            }
        });
    }

    /**
     * Update UI components  with fee values
     *
     * @param data
     */
    private void setFeeMData(HcpFee data) {
        if (data != null) {
            // Each field is filled before its watcher is attached. The watcher records the loaded
            // text as the baseline, and the fill itself is not counted as an edit.
            binding.clinicNameTIE.setText(hcpProfile.realmGet$clinicName());
            binding.clinicNameTIE.addTextChangedListener(new GTextWatcher(binding.clinicNameTIE));
            binding.addressTIE.setText(hcpProfile.realmGet$address());
            binding.addressTIE.addTextChangedListener(new GTextWatcher(binding.addressTIE));
            binding.citiesATV.setText(hcpProfile.realmGet$city());
            binding.citiesATV.addTextChangedListener(new GTextWatcher(binding.citiesATV));
            binding.zipTIE.setText(hcpProfile.realmGet$zip());
            binding.zipTIE.addTextChangedListener(new GTextWatcher(binding.zipTIE));
            binding.phoneTIE.setText(hcpProfile.realmGet$landlinePhone());
            binding.phoneTIE.addTextChangedListener(new GTextWatcher(binding.phoneTIE));
            binding.countryATV.setText(hcpProfile.realmGet$country());
            // Auto-complete fields are tracked by item picks from the dropdown, not by typing,
            // through OnMItemClickListener.
            binding.countryATV.setOnItemClickListener(new OnMItemClickListener(binding.countryATV));
            binding.stateATV.setText(hcpProfile.realmGet$state());
            binding.stateATV.setOnItemClickListener(new OnMItemClickListener(binding.stateATV));
            // A fee of -1 marks "not set" and shows as an empty field. The user must then enter a
            // value, because savePractice rejects empty fees.
            if (data.getConsultFee() == -1) {
                binding.onLineConsultFeeTIE.setText("");
            } else {
                binding.onLineConsultFeeTIE.setText(String.valueOf(data.getConsultFee()));
            }
            binding.onLineConsultFeeTIE.addTextChangedListener(new GTextWatcher(binding.onLineConsultFeeTIE));
            if (data.getCvFee() == -1) {
                binding.clinicConsultFeeTIE.setText("");
            } else {
                binding.clinicConsultFeeTIE.setText(String.valueOf(data.getCvFee()));
            }
            binding.clinicConsultFeeTIE.addTextChangedListener(new GTextWatcher(binding.clinicConsultFeeTIE));
        }
    }

    /**
     * Update UI components  with BusinessHour Data
     *
     * @param data
     */
    private void setBusinessData(BusinessHour data) {
        if (data != null) {
            // TimeFormater turns the stored server times into the local display form used by the
            // time fields and by getServerTime on save.
            String dbStartTime = TimeFormater.getLocalTime(data.getStartHours());
            String dbEndTime = TimeFormater.getLocalTime(data.getEndHours());
            binding.startTimeTIE.setText(dbStartTime);
            binding.startTimeTIE.addTextChangedListener(new GTextWatcher(binding.startTimeTIE));
            binding.endTimeTIE.setText(dbEndTime);
            binding.endTimeTIE.addTextChangedListener(new GTextWatcher(binding.endTimeTIE));
            // Days are stored as 1-based numbers joined by commas. For example, "1,3" selects the
            // entries at indexes 0 and 2 of R.array.week_days.
            String[] allSelectedDays = dayArray(data.getDayOfW());
            if (allSelectedDays != null && allSelectedDays.length > 0) {
                String[] week_days = getResources().getStringArray(R.array.week_days);
                for (String object : allSelectedDays) {
                    int dayNumber = ParseUtils.parInteger(object);
                    // Values outside 1 to 7, or ones ParseUtils cannot read, are skipped, so
                    // week_days is never indexed out of range.
                    if (isValidWeekDays(dayNumber)) {
                        int selectedDay = dayNumber - 1; // For Selected Days
                        String day = week_days[selectedDay];
                        // The day name is added to selectedDaysOfWeek directly. The listener is
                        // attached only after this loop, so these programmatic selections are not
                        // recorded by it or flagged as edits.
                        selectedDaysOfWeek.add(day);
                        binding.weekDaysSegment.setSelectedSegment(selectedDay);
                    }
                }
            }
        }
        binding.weekDaysSegment.addOnSegmentSelectListener(dayOfWeekListener);
    }

    /**
     * seperate array comes from db on behalf of "," limetter
     *
     * @param data
     */
    private String[] dayArray(String data) {

        String[] dayArray = null;
        // Returns null for null, empty or the literal text "null". Otherwise "2,4" gives
        // ["2","4"], with no trimming of spaces.
        if (data != null && !data.equalsIgnoreCase("") && !data.equalsIgnoreCase("null")) {
            dayArray = data.split(",");
        }
        return dayArray;
    }

    /**
     * AddressData must be required Field
     * check internet connectivity and call AsyncTask
     */
    private void savePractice() {
        // clear All Error
        binding.clinicNameTIL.setErrorEnabled(false);
        // Clears every error first, so an error left from an earlier attempt does not stay after
        // that field is fixed.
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
        binding.clinicConsultFeeTIL.setErrorEnabled(false);
        binding.clinicConsultFeeTIL.setError(null);
        binding.onLineConsultFEeTIL.setErrorEnabled(false);
        binding.onLineConsultFEeTIL.setError(null);

        String clinicName = binding.clinicNameTIE.getText().toString();
        // Checks run top to bottom and stop at the first empty required field, which gets the
        // error and focus. Zip and phone are optional and are saved as typed.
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
        String zip = binding.zipTIE.getText().toString();


        String phone = binding.phoneTIE.getText().toString();

        String clinicConsultFee = binding.clinicConsultFeeTIE.getText().toString();
        if (clinicConsultFee.isEmpty()) {
            binding.clinicConsultFeeTIL.setErrorEnabled(true);
            binding.clinicConsultFeeTIL.setError(String.format(getString(R.string.field_validation), "Clinic Fee"));
            binding.clinicConsultFeeTIE.requestFocus();
            return;
        }
        String consultFee = binding.onLineConsultFeeTIE.getText().toString();
        if (consultFee.isEmpty()) {
            binding.onLineConsultFEeTIL.setErrorEnabled(true);
            binding.onLineConsultFEeTIL.setError(String.format(getString(R.string.field_validation), "Consultation Fee"));
            binding.onLineConsultFeeTIE.requestFocus();
            return;
        }
        BusinessHour businessHour = new BusinessHour();
        // getServerTime converts the displayed "h:mm AM/PM" text to the server form. A null, empty
        // or "null" result counts as missing.
        String startTime = TimeFormater.getServerTime(binding.startTimeTIE.getText().toString());
        String endTime = TimeFormater.getServerTime(binding.endTimeTIE.getText().toString());
        if (startTime == null || startTime.equalsIgnoreCase("") || startTime.equalsIgnoreCase("null")) {
            DialogUtils.validationDialog(this, "Start Business Hours.");
            return;
        }
        if (endTime == null || endTime.equalsIgnoreCase("") || endTime.equalsIgnoreCase("null")) {
            DialogUtils.validationDialog(this, "End Business Hours.");
            return;
        } else {
            businessHour.setStartHours(startTime);
            businessHour.setEndHours(endTime);
        }
        // BusinessDayWeek
        List<String> dayList = new ArrayList<>();
        String[] allDays = getResources().getStringArray(R.array.week_days);
        // Converts selected day names back to 1-based numbers by their position in week_days. If
        // the second and fifth names are selected, dayList is ["2","5"].
        for (String object : selectedDaysOfWeek) {
            for (int i = 0; i < allDays.length; i++) {
                if (object.equalsIgnoreCase(allDays[i])) {
                    int dayNumber = i + 1;
                    dayList.add(String.valueOf(dayNumber));
                    break;
                }
            }
        }
        // At least one working day is required before the fees and signature are looked at.
        if (dayList.size() < 1) {
            DialogUtils.validationDialog(this, "Business day.");
            return;
        }
        String joinDave = Joiner.on(",").join(dayList);
        businessHour.setDayOfW(joinDave);
        // Fees are parsed with ParseUtils. Both fields were checked as non-empty above, and the
        // currency is fixed to "INR".
        int cFee = ParseUtils.parInteger(consultFee);
        int clFee = ParseUtils.parInteger(clinicConsultFee);
        HcpFee hayoHcpFee = new HcpFee();
        hayoHcpFee.setConsultFee(cFee);
        hayoHcpFee.setCvFee(clFee);
        hayoHcpFee.setCurrency("INR");


        String signServingUrl = getSignServingUrl();
        // A signature is required. The URL may be a serving URL from the draw flow or a content
        // URI from the gallery.
        if (signServingUrl == null || signServingUrl.isEmpty()) {
            DialogUtils.validationDialog(this, "Signature.");
            return;
        }
        // hcpProfile is set only by an async load. It can still be null if loading has not
        // finished or no profile exists for hcpId, and then the save stops.
        if (hcpProfile == null) {
            Toast.makeText(this, getResources().getString(R.string.try_again),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds a fresh profile that copies the identity and professional fields from the loaded
        // copy and overrides only the practice fields edited here. The signature URL field keeps
        // the loaded value, and the new signature travels separately in the bundle.
        HcpProfile hcpProfile1 = new HcpProfile();
        hcpProfile1.realmSet$hcp_id(hcpProfile.realmGet$hcp_id());
        hcpProfile1.realmSet$hcp_p_id(hcpProfile.realmGet$hcp_p_id());
        hcpProfile1.realmSet$firstName(hcpProfile.realmGet$firstName());
        hcpProfile1.realmSet$lastName(hcpProfile.realmGet$lastName());
        hcpProfile1.realmSet$speciality(hcpProfile.realmGet$speciality());
        hcpProfile1.realmSet$licenseNumber(hcpProfile.realmGet$licenseNumber());
        hcpProfile1.realmSet$practiseSince(hcpProfile.realmGet$practiseSince());

        hcpProfile1.realmSet$language(hcpProfile.realmGet$language());
        hcpProfile1.realmSet$qualification(hcpProfile.realmGet$qualification());

        hcpProfile1.realmSet$expertise(hcpProfile.realmGet$expertise());
        hcpProfile1.realmSet$award(hcpProfile.realmGet$award());
        hcpProfile1.realmSet$email(hcpProfile.realmGet$email());
        hcpProfile1.realmSet$mobile(hcpProfile.realmGet$mobile());
        hcpProfile1.realmSet$clinicName(clinicName);
        hcpProfile1.realmSet$signatureServingURL(hcpProfile.realmGet$signatureServingURL());
        hcpProfile1.realmSet$servingUrl(hcpProfile.realmGet$servingUrl());
        hcpProfile1.realmSet$blobKey(hcpProfile.realmGet$blobKey());
        hcpProfile1.realmSet$address(address);
        hcpProfile1.realmSet$city(city);
        hcpProfile1.realmSet$zip(zip);
        hcpProfile1.realmSet$landlinePhone(phone);
        hcpProfile1.realmSet$country(country);
        hcpProfile1.realmSet$state(state);
        Bundle bundle = new Bundle();
        bundle.putString("signServingUrl", getSignServingUrl());
        bundle.putString("signBlobKey", getSignBlobKey());
        // The connectivity check comes after every validation, so the user sees field errors even
        // when offline.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        new SavePracticeDetailsTask(this, hcpProfile1, hayoHcpFee, businessHour, bundle)
                .withResultHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int code) {
                        // On an error code the inherited onError handles it and the screen stays
                        // open. On success the caller receives RESULT_OK and the activity closes.
                        if (ErrorCode.hasError(code)) {
                            EPracticeActivity.this.onError(code);
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }).execute();

    }

    /**
     * AlertDialog for confirmation of saving Practice data
     */
    private void saveDialog() {
        // YES runs savePractice, which can stop on a validation error and leave the user on the
        // form. NO closes without saving. The dialog cannot be cancelled, so the user must choose.
        AlertDialog.Builder confirmationDialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.confirmation))
                .setMessage(getString(R.string.cnf_message))
                .setPositiveButton("YES", (dialog, which) -> {
                    dialog.dismiss();
                    savePractice();
                }).setNegativeButton("NO", (dialog, which) -> {
                    dialog.dismiss();
                    supportFinishAfterTransition();
                });
        confirmationDialog.setCancelable(false);
        confirmationDialog.show();
    }

    // support for week_days segmentView
    private final ArrayList<String> selectedDaysOfWeek = new ArrayList<>(8);
    /**
     * Adds or removes the segment's data string to match its new state. Every toggle, even one
     * that undoes a previous toggle, marks the segment section as edited.
     */
    private final OnSegmentSelectedListener dayOfWeekListener = (holder, isSelected, selectedPosition) -> {
        String sData = holder.getSegmentData();
        Log.i(TAG, "OnSegmentSelectedListener: " + sData);
        if (isSelected) {
            selectedDaysOfWeek.add(sData);
        } else {
            selectedDaysOfWeek.remove(sData);
        }
        boolean edited = true;
        isEdited.put(holder.getSectionView().getId(), edited);
    };

    /**
     * inner class for indicate edited on every editable view
     */
    class GTextWatcher implements TextWatcher {
        /**
         * Marks its EditText edited whenever the text differs, ignoring case, from the text
         * present when the watcher was attached. Typing back the original value clears the flag.
         */
        final String TAG = "GTextWatcher";
        EditText editText;
        String currentText;

        GTextWatcher(EditText editText) {
            this.editText = editText;
            // The baseline is taken at construction, so the watcher must be attached after the
            // field is filled with its stored value.
            currentText = editText.getText().toString();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean edited;
            // The comparison ignores case, so changing only the letter case of a field is not
            // counted as an edit.
            if (s.toString().equalsIgnoreCase(currentText)) {
                edited = false;
            } else {
                edited = true;
            }
            isEdited.put(editText.getId(), edited);
        }
    }

    /**
     * Tracks auto-complete fields by dropdown picks. Choosing the same item that was loaded,
     * ignoring case, sets the flag to false, and any other item sets it to true.
     */
    class OnMItemClickListener implements AdapterView.OnItemClickListener {
        AppCompatAutoCompleteTextView textView;
        String selectedText;

        OnMItemClickListener(AppCompatAutoCompleteTextView textView) {
            this.textView = textView;
            // Captures the text shown when the listener is created, which is the stored country or
            // state, as the baseline.
            selectedText = textView.getText().toString();
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            String selectItem = adapterView.getItemAtPosition(i).toString();
            boolean value = selectedText.equalsIgnoreCase(selectItem);
            isEdited.put(textView.getId(), !value);
            Log.i(TAG, "SelectedItem: " + selectItem);
        }
    }

    // Show Signature AlertDialog for Draw and Gallery
    protected void showIntentDialog() {

        // The dialog reports the user's choice back through onMediaSelected on this activity.
        SignatureDialog dialog = SignatureDialog.sInstance(this);
        dialog.show(getSupportFragmentManager(), "SignatureDialog");
    }

    /**
     * Here, ask permission for access to external storage
     */
    private void requestCameraNSDPermissions() {
        // Permission has not been granted and must be requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example if the user has previously denied the permission.
            Log.i(TAG, "Displaying camera permission rationale to provide additional context.");
            // LENGTH_INDEFINITE keeps the rationale on screen until the user presses OK, which
            // then sends the same permission request.
            Snackbar.make(binding.topLayout, R.string.permission_sd_card_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction("OK", view -> ActivityCompat.requestPermissions(EPracticeActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_SD_PERMISSIONS)).show();
        } else {
            // Storage permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_SD_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Both permissions start as granted and are then overwritten by the returned results. A
        // permission missing from the result arrays therefore counts as granted.
        if (requestCode == REQUEST_CODE_ASK_SD_PERMISSIONS) {
            Map<String, Integer> perms = new HashMap<>();
            // Initial
            perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
            for (int i = 0; i < permissions.length; i++)
                perms.put(permissions[i], grantResults[i]);
            // The chooser opens only when neither stored result is a denial. Otherwise a short
            // Snackbar reports the denial.
            if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted. Show the signature source dialog.
                showIntentDialog();
            } else {
                // Permission request was denied.
                Snackbar.make(binding.topLayout, R.string.permissions_not_granted,
                        Snackbar.LENGTH_SHORT)
                        .show();
            }
        } else {
            // Not applicable
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * This is a helper function - selecting Intent options
     *
     * @param type
     */
    @Override
    public void onMediaSelected(SignatureDialog.MediaType type) {
        // Each source uses its own request code, so onActivityResult can tell a drawn upload from
        // a gallery pick.
        switch (type) {
            case DRAW: {
                Intent signIntent = new Intent(this, SignatureActivity.class);
                startActivityForResult(signIntent, REQUEST_SIGN_CODE);
            }
            break;
            case GALLERY: {
                // ACTION_PICK on external images returns a content URI in the result data, which
                // the REQUEST_SIGN_FILES branch reads.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_SIGN_FILES);
            }
            break;
        }
    }

    /**
     * checking 'isEdited' of every view
     */
    private boolean hasModified() {
        // ORs every flag, so one true entry makes the form modified. An empty map gives false.
        List<Boolean> list = new ArrayList<>(isEdited.values());
        boolean modified = false;
        for (int i = 0; i < list.size(); i++) {
            modified = modified | list.get(i);
        }
        return modified;
    }

    /**
     * Only valid days can submit to server
     *
     * @param day
     */
    private boolean isValidWeekDays(int day) {
        // Accepts 1 to 7, the 1-based positions of the seven week_days entries. The caller
        // subtracts one to get an array index.
        if (day > 0 && day < 8) {
            return true;
        } else {
            return false;
        }
    }
}
