/*
 * Collects an appointment request and hands it to BookPatientListActivity as intent extras. The
 * request holds a clinic, department, room and procedure picked from cascading drop-downs backed
 * by Realm, a patient name and mobile number with a country dialing code, and a date and time kept
 * in one shared Calendar. onPostCreate wires the adapters and listeners and starts loadAllClinic.
 * Its result selects the first clinic and calls loadDepartmentFor, which then calls loadRoomFor
 * and loadProcedureFor. Each loader queries in an async Realm transaction and posts its copied
 * results back to the main looper. The next button checks the fields in a fixed order, turns the
 * phone into E.164 form and starts the next screen.
 */
package com.mimefen.appointment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityAppointmentBinding;
import com.mimefen.country.CountryActivity;
import com.mimefen.model.Clinic;
import com.mimefen.model.Department;
import com.mimefen.model.HcoRoom;
import com.mimefen.model.Procedure;
import com.mimefen.network.Network;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.PhoneUtils;
import com.mimefen.utils.Preference;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Clicks on the code, org, dept, room, date and time fields and the next button all come to
 * onClick below, which routes them by view id.
 */
public class AppointmentActivity extends BaseActivity implements View.OnClickListener{
    private final String TAG = AppointmentActivity.class.getSimpleName();
    /**
     * Request code used to start CountryActivity; onActivityResult only reads the returned country
     * when this code comes back with RESULT_OK.
     */
    final int CODE_RESULT_INTENT = 1000;

    private Realm mRealm;
    private ActivityAppointmentBinding binding;
    private DepartmentSpinnerAdapter deptAdapter;
    private OrganizationSpinnerAdapter orgAdapter;
    private RoomAdapter roomAdapter;
    private ProcedureAdapter procedureAdapter;
    /**
     * The selected* fields are set either by a tap in a drop-down or by a loader that picks the
     * first item. The next button reads ids from these objects, not from the text typed in the
     * fields.
     */
    private Clinic selectedClinic;
    private Department selectedDepartment;
    private HcoRoom selectedRoom;
    private Procedure selectedProcedure;
    /**
     * Dialing code put in front of the typed number. It stays null until loadCountryFullName's
     * background thread or a CountryActivity result sets it.
     */
    private String countryCode;
    private String countryFullName;
    private String countryShortName;

    /**
     * A single Calendar holds both date and time. Each picker changes only its own fields in
     * place, so picking a time keeps the chosen date and the reverse, and getTimeInMillis is sent
     * as apt_date_time.
     */
    private final Calendar calendar = Calendar.getInstance();

    private final TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int minute) {
            // Only hour and minute are replaced; seconds and milliseconds keep whatever the
            // initial timestamp from the "date" extra had.
            calendar.set(Calendar.HOUR_OF_DAY,hour);
            calendar.set(Calendar.MINUTE,minute);

            binding.timeTIE.setText(TimeFormater.getLocalScheduleTime(calendar.getTimeInMillis()));
        }
    };
    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            calendar.set(Calendar.YEAR,year);
            // DatePicker reports months from zero, the same as Calendar.MONTH, so the value goes
            // in without adjustment.
            calendar.set(Calendar.MONTH,month);
            calendar.set(Calendar.DAY_OF_MONTH,day);

            binding.dateTIE.setText(TimeFormater.getLocalDate(calendar.getTimeInMillis()));
        }
    };
    private final TextWatcher nameTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String name = s.toString();
            // The name must start with a letter and go on with letters or whitespace only. "Ana
            // Maria" passes, while "Ana2", " Ana" and the empty string fail, so clearing the field
            // shows the error.
            boolean isValidName = name.matches("[a-zA-Z][a-zA-Z\\s]*");
            Log.i(TAG,"name: "+name + " isValid: " + isValidName);
            binding.patientNameTIL.setErrorEnabled(!isValidName);
            // When the name is valid the error is disabled and its text blanked, which hides the
            // message left by an earlier bad entry.
            binding.patientNameTIL.setError(isValidName ? "": "Please enter a valid Name.");
        }
    };

    private SearchTextAdapter searchTextAdapter;
    /**
     * Every edit starts a lookup, including the setText done when a suggestion is picked.
     */
    private final TextWatcher mobileTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String name = s.toString();
            filterMobile(name);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAppointmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        // One Realm instance for the activity's lifetime; the loaders start their async
        // transactions from it, and onDestroy closes it.
        mRealm = Realm.getDefaultInstance();
        // The "date" extra is read only on first creation, with the current time as default.
        // onSaveInstanceState stores nothing extra, so a recreated activity starts with the field
        // initializer's current time.
        if(savedInstanceState == null){
        //init data.
            long date = getIntent().getExtras().getLong("date",System.currentTimeMillis());
            calendar.setTimeInMillis(date);
         }

        searchTextAdapter = new SearchTextAdapter(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The adapters are built here after the binding exists. Loader results are posted to the
        // main looper and run after this method returns, so every adapter created further down is
        // ready when they arrive.
        orgAdapter = new OrganizationSpinnerAdapter(this);
        binding.orgATV.setAdapter(orgAdapter);
        // Picking a clinic writes its name into the field and starts the department load, which in
        // turn replaces rooms and procedures.
        binding.orgATV.setOnItemClickListener((parent, view, position, l) -> {
            selectedClinic = (Clinic)parent.getItemAtPosition(position);
            if(selectedClinic != null){
                binding.orgATV.setText(selectedClinic.getOrgName());
                loadDepartmentFor(selectedClinic.getHcoId());
            }
        });
        loadAllClinic();

        deptAdapter = new DepartmentSpinnerAdapter(this);
        binding.deptATV.setAdapter(deptAdapter);
        // Picking a department reloads both rooms and procedures for its id; the clinic selection
        // stays unchanged.
        binding.deptATV.setOnItemClickListener((parent, view, position, l) -> {
            selectedDepartment = (Department)parent.getItemAtPosition(position);
            if(selectedDepartment != null){
                binding.deptATV.setText(selectedDepartment.getDeptName());
                loadRoomFor(selectedDepartment.getDeptId());
                loadProcedureFor(selectedDepartment.getDeptId());
            }
        });

        roomAdapter = new RoomAdapter(this);
        binding.roomATV.setAdapter(roomAdapter);
        binding.roomATV.setOnItemClickListener((parent, view, position, l) -> {
            selectedRoom = (HcoRoom)parent.getItemAtPosition(position);
            if(selectedRoom != null){
                binding.roomATV.setText(selectedRoom.realmGet$roomName());
            }
        });

        procedureAdapter = new ProcedureAdapter(this);
        binding.procedureATV.setAdapter(procedureAdapter);
        binding.procedureATV.setOnItemClickListener((parent, view, position, l) -> {
            selectedProcedure = (Procedure)parent.getItemAtPosition(position);
            if(selectedProcedure != null){
                binding.procedureATV.setText(selectedProcedure.getProcedureName());
            }
        });

        binding.mobileATV.addTextChangedListener(mobileTextWatcher);
        binding.mobileATV.setAdapter(searchTextAdapter);
        // Picking a suggestion splits the stored number into code and local part. The setText
        // calls fire mobileTextWatcher and nameTextWatcher again.
        binding.mobileATV.setOnItemClickListener((adapterView, view, i, l) -> {
            SearchTextModel selectedPatient = (SearchTextModel) adapterView.getItemAtPosition(i);
            if (selectedPatient != null) {
                //update name, mobile.
                // parse iso code
                String code = PhoneUtils.parseISOCode(selectedPatient.mobile);
                binding.codeTIE.setText(code);

                //parse number.
                String mobile = PhoneUtils.parseMobileNumber(selectedPatient.mobile);
                binding.mobileATV.setText(mobile);

                // Shown as first name, a space and last name. The name watcher then checks the
                // result against its letters-and-spaces rule.
                binding.patientNameTIE.setText(selectedPatient.firstName+" "+selectedPatient.lastName);
            }
        });

        binding.patientNameTIE.addTextChangedListener(nameTextWatcher);

        // The region is taken from the device phone. loadCountryFullName then looks up its dialing
        // code off the main thread and writes it to codeTIE.
        countryShortName = PhoneUtils.getCountryRegionFromPhone(this);
        loadCountryFullName(countryShortName);

        // Only the date is filled in at start; the time field stays empty until picked, and the
        // next button refuses an empty time.
        binding.dateTIE.setText(TimeFormater.getLocalDate(calendar.getTimeInMillis()));

        binding.codeTIE.setOnClickListener(this);
        binding.orgATV.setOnClickListener(this);
        binding.deptATV.setOnClickListener(this);
        binding.roomATV.setOnClickListener(this);
        binding.dateTIE.setOnClickListener(this);
        binding.timeTIE.setOnClickListener(this);

        binding.nextBtn.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home/Up button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The default label comes first but matching is still by value, so each listed id reaches
        // its own case.
        switch (v.getId()) {
            default:break;
            case R.id.codeTIE:
                // The keyboard is hidden before the country picker opens. The current code and the
                // is_for_pat flag go to CountryActivity.
                KeyboardManger.hideKeyBoard(this,getCurrentFocus());
                Intent intent = new Intent(this,CountryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("country_code",countryCode);
                bundle.putBoolean("is_for_pat",true);
                intent.putExtras(bundle);
                startActivityForResult(intent,CODE_RESULT_INTENT);
                break;
            case R.id.orgATV:
                binding.orgATV.showDropDown();
                break;
            case R.id.deptATV:
                binding.deptATV.showDropDown();
                break;
            case R.id.roomATV:
                binding.roomATV.showDropDown();
                break;
            case R.id.dateTIE:
                // The dialog opens on the calendar's current date; the third-to-last argument is a
                // zero-based month.
                new DatePickerDialog(this,dateSetListener,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.timeTIE:
                // The false argument asks for the 12-hour clock layout.
                new TimePickerDialog(this,timeSetListener,calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),false).show();
                break;

            case R.id.nextBtn:
                //get all data check for null and next.
                Utils.hideKeyBoard(this,getCurrentFocus());
                // The ids start at zero and stay zero when the location fields are hidden, which
                // loadAllClinic does when no clinic is stored.
                int deptId = 0;
                int hcoId = 0;
                int roomId = 0;
                int servId = 0;
                binding.patientNameTIL.setErrorEnabled(false);
                binding.mobileTIL.setErrorEnabled(false);

                // Location fields are checked only while visible. Each check clears old errors
                // first, then stops at the first failing field, so only one error shows at a time.
                if(binding.orgTIL.getVisibility() == View.VISIBLE){
                    binding.deptTIL.setErrorEnabled(false);
                    binding.orgTIL.setErrorEnabled(false);
                    binding.roomTIL.setErrorEnabled(false);
                    binding.procedureTIL.setErrorEnabled(false);
                    if(TextUtils.isEmpty(binding.orgATV.getText().toString())){
                        binding.orgTIL.setErrorEnabled(true);
                        binding.orgTIL.setError("*");
                        return;
                    }
                    // The id comes from the item last picked in the list or set by the cascading
                    // loaders; a field with text but no such item is refused like an empty one.
                    hcoId = selectedClinic.getHcoId();
                    if(selectedDepartment == null || TextUtils.isEmpty(binding.deptATV.getText().toString())){
                        binding.deptTIL.setErrorEnabled(true);
                        binding.deptTIL.setError("*");
                        return;
                    }
                    deptId = selectedDepartment.getDeptId();
                    if(selectedRoom == null || TextUtils.isEmpty(binding.roomATV.getText().toString())){
                        binding.roomTIL.setErrorEnabled(true);
                        binding.roomTIL.setError("*");
                        return;
                    }
                    roomId = selectedRoom.realmGet$roomId();

                    if(selectedProcedure == null || TextUtils.isEmpty(binding.procedureATV.getText().toString())){
                        binding.procedureTIL.setErrorEnabled(true);
                        binding.procedureTIL.setError("*");
                        return;
                    }

                    servId = selectedProcedure.getServId();
                }

                // The same pattern as nameTextWatcher; the separate empty check puts the error and
                // focus on the field.
                String patName = binding.patientNameTIE.getText().toString();
                if(TextUtils.isEmpty(patName) || !patName.matches("[a-zA-Z][a-zA-Z\\s]*")){
                    binding.patientNameTIL.setErrorEnabled(true);
                    binding.patientNameTIL.setError("*");
                    binding.patientNameTIE.requestFocus();
                    return;
                }

                //validate mobile.
                String phone = binding.mobileATV.getText().toString();
                // When the stored code starts with a plus sign, libphonenumber reads the result as
                // an international number. The region argument below is only used for numbers
                // without that prefix.
                String fullPhone = countryCode + phone;

                if(TextUtils.isEmpty(phone)){
                    binding.mobileTIL.setErrorEnabled(true);
                    binding.mobileTIL.setError("*");
                    binding.mobileATV.requestFocus();
                    return;
                }

                String mobile;
                try {
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    // The region is upper-cased because libphonenumber expects upper-case region
                    // codes such as "GB". countryShortName must be non-null by this point.
                    Phonenumber.PhoneNumber swissNumberProto = phoneUtil.parse(fullPhone, countryShortName.toUpperCase());
                    boolean isValid = phoneUtil.isValidNumber(swissNumberProto);
                    //get mobile
                    if(!isValid) {
                        binding.mobileTIL.setErrorEnabled(true);
                        binding.mobileTIL.setError("*");
                        binding.mobileATV.requestFocus();
                        return;
                    }else{
                        // E.164 gives a plus sign, the country code and the national number with
                        // no spaces, for example "+447700900123". This is the value sent as
                        // "mobile".
                        mobile = phoneUtil.format(swissNumberProto, PhoneNumberUtil.PhoneNumberFormat.E164);

                    }
                } catch (NumberParseException e) {
                    // A number that cannot be parsed is treated like an invalid one: error mark,
                    // focus, no navigation.
                    System.err.println("NumberParseException was thrown: " + e.toString());
                    binding.mobileTIL.setErrorEnabled(true);
                    binding.mobileTIL.setError("*");
                    binding.mobileATV.requestFocus();
                    return;
                }

                // onPostCreate fills the date at start, so this check only fails if the field text
                // was cleared.
                String aptDate = binding.dateTIE.getText().toString();
                if(TextUtils.isEmpty(aptDate)){
                    DialogUtils.singleBtnDialog(this,String.format(getString(R.string.field_validation),"Date."));
                    return;
                }

                //time.
                String timePref = binding.timeTIE.getText().toString();
                if(TextUtils.isEmpty(timePref)){
                    DialogUtils.singleBtnDialog(this,String.format(getString(R.string.field_validation),"Time."));
                    return;
                }

                boolean connectRemote = binding.remoteCheckBox.isChecked();

                // teen_age is always false and guardian_name always empty from this screen; hcp_id
                // comes from stored preferences.
                Bundle extras = new Bundle();
                extras.putString("full_name",patName);
                extras.putString("mobile", mobile);
                extras.putInt("dept_id",deptId);
                extras.putInt("room_id",roomId);
                extras.putInt("serv_id",servId);
                extras.putInt("hco_id",hcoId);
                extras.putInt("hcp_id", Preference.userHCP(this));
                extras.putString("time_preference",timePref);
                extras.putLong("apt_date_time",calendar.getTimeInMillis());
                extras.putBoolean("teen_age",false);
                extras.putString("guardian_name","");
                extras.putBoolean("remote_session",connectRemote);
                // Connectivity is checked only after every field passes. When offline, a dialog is
                // shown and the screen stays open with its input intact.
                if(!Network.isNetworkAvailable(this)){
                    Network.noInternetDialog(this);
                    return;
                }

                Intent newIntent = new Intent(this, BookPatientListActivity.class);
                newIntent.putExtras(extras);
                startActivity(newIntent);
                break;
        }
    }

    /**
     * The progress bar is shown on each keystroke and hidden in onCompletion. Results reach
     * searchTextAdapter on the UI thread through runOnUiThread.
     */
    private void filterMobile(String query) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new LookUpTask(this, query).withResultHandler(new ResultCallback<List<SearchTextModel>>() {
            @Override
            public void onDataReceived(final List<SearchTextModel> mobileList) {
                runOnUiThread(() -> searchTextAdapter.updateRooms(mobileList));
            }

            @Override
            public void onCompletion(int responseCode) {
                runOnUiThread(() -> binding.progressBar.setVisibility(View.GONE));
            }
        }).execute();
    }


    /**
     * Searches the short-code array without regard to case. If nothing matches, index stays 0, so
     * the first entry of each array is used. The short, code and name arrays must be in the same
     * order for one index to match all three.
     */
    private void loadCountryFullName(final String shortName) {
        //get from arrays and set value.
        new Thread(() -> {
            int index = 0;
            final String[] shortCodes = getResources().getStringArray(R.array.pat_country_short);
            for (int i = 0; i < shortCodes.length; i++) {
                if (shortCodes[i].equalsIgnoreCase(shortName)) {
                    index = i;
                    break;
                }
            }
            //init short, code, full
            countryShortName = getResources().getStringArray(R.array.pat_country_short)[index];
            countryCode = getResources().getStringArray(R.array.pat_country_code)[index];
            countryFullName = getResources().getStringArray(R.array.pat_country)[index];

            // Views may only be touched on the main thread, so the code is posted there from the
            // worker thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                binding.codeTIE.setText(countryCode);
            });

        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                default:break;
                case CODE_RESULT_INTENT:
                    Bundle bundle = data.getExtras();
                    // Keys missing from the result keep the current values, because each getString
                    // falls back to the existing field.
                    this.countryCode = bundle.getString("country_code", countryCode);
                    this.countryShortName = bundle.getString("country_short", countryShortName);
                    this.countryFullName = bundle.getString("country_name", countryFullName);

                    binding.codeTIE.setText(countryCode);

                    break;
            }
        }
    }

    /**
     * Loads the departments of one clinic. copyFromRealm detaches the rows, so they stay usable on
     * the main thread after the background transaction closes. The first department is
     * auto-selected and cascades into rooms and procedures; an empty result clears all three
     * selections and fields.
     */
    private void loadDepartmentFor(final int hcoId){
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<Department> results = realm.where(Department.class).equalTo("hcoId", hcoId)
                    .findAll();
            List<Department> departments = new ArrayList<>();
            if(!results.isEmpty()) {
                departments.addAll(realm.copyFromRealm(results));
            }
            new Handler(Looper.getMainLooper()).post(()
                    -> {
                deptAdapter.updateDepartment(departments);
                if(departments.size() > 0){
                    selectedDepartment = departments.get(0);
                    binding.deptATV.setText(selectedDepartment.getDeptName());
                    loadRoomFor(selectedDepartment.getDeptId());
                    loadProcedureFor(selectedDepartment.getDeptId());
                }else {
                    selectedDepartment = null;
                    selectedRoom = null;
                    selectedProcedure = null;
                    binding.deptATV.setText("");
                    binding.roomATV.setText("");
                    binding.procedureATV.setText("");
                }
            });
        });
    }

    /**
     * Rooms are matched on the "dptId" field. The first room is auto-selected; with none, the
     * selection and text are cleared so the next button reports the room field.
     */
    private void loadRoomFor(final int depId){
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<HcoRoom> results = realm.where(HcoRoom.class).equalTo("dptId", depId)
                    .findAll();
            List<HcoRoom> rooms = new ArrayList<>();
            if(!results.isEmpty()) {
                rooms.addAll(realm.copyFromRealm(results));
            }
            new Handler(Looper.getMainLooper()).post(()
                    -> {
                roomAdapter.updateRooms(rooms);
                if(rooms.size() > 0){
                    selectedRoom = rooms.get(0);
                    binding.roomATV.setText(selectedRoom.realmGet$roomName());
                }else {
                    selectedRoom = null;
                    binding.roomATV.setText("");
                }
            });
        });

    }

    /**
     * Works like loadRoomFor but for procedures. It keeps selectedProcedure and its field text in
     * step, so the next button's null-or-empty check sees both together.
     */
    private void loadProcedureFor(final int depId){
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<Procedure> results = realm.where(Procedure.class).equalTo("dptId", depId)
                    .findAll();
            List<Procedure> procedures = new ArrayList<>();
            if(!results.isEmpty()) {
                procedures.addAll(realm.copyFromRealm(results));
            }
            new Handler(Looper.getMainLooper()).post(()
                    -> {
                procedureAdapter.updateProcedure(procedures);
                if(procedures.size() > 0){
                    selectedProcedure = procedures.get(0);
                    binding.procedureATV.setText(selectedProcedure.getProcedureName());
                }else {
                    selectedProcedure = null;
                    binding.procedureATV.setText("");
                }
            });
        });

    }

    /**
     * With no clinics stored, the four location fields are hidden. The next button then skips
     * their checks and sends zero for hco_id, dept_id, room_id and serv_id.
     */
    private void loadAllClinic(){
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<Clinic> results = realm.where(Clinic.class)
                    .findAll();
            List<Clinic> clinics = new ArrayList<>();
            if(!results.isEmpty()) {
                clinics.addAll(realm.copyFromRealm(results));
            }

            new Handler(Looper.getMainLooper()).post(()
                    -> {
                if(clinics.isEmpty()){
                    binding.orgTIL.setVisibility(View.GONE);
                    binding.deptTIL.setVisibility(View.GONE);
                    binding.roomTIL.setVisibility(View.GONE);
                    binding.procedureTIL.setVisibility(View.GONE);
                    return;
                }

                // The org adapter's update method is named updateDepartment but receives the
                // clinic list here; the first clinic becomes the default and starts the cascade.
                orgAdapter.updateDepartment(clinics);
                selectedClinic = clinics.get(0);
                binding.orgATV.setText(selectedClinic.getOrgName());
                loadDepartmentFor(selectedClinic.getHcoId());
            });
        });

    }
}
