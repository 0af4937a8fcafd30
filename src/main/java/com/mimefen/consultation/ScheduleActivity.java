/*
 * Lets a provider schedule a consult for a patient. The screen reads patient and consult ids from
 * the launching intent, fills linked clinic, department and room pickers from the local Realm
 * database, and collects a date, time and duration. Choosing a clinic loads its departments, and
 * choosing a department loads its rooms; each load preselects the first entry, so one clinic pick
 * fills all three fields. On save the inputs are checked in screen order, packed into a Bundle and
 * sent through ScheduleTask. On success a chat message announcing the time is sent to the patient
 * and a success dialog is shown.
 */
package com.mimefen.consultation;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.mimefen.appointment.DepartmentSpinnerAdapter;
import com.mimefen.appointment.OrganizationSpinnerAdapter;
import com.mimefen.appointment.RoomAdapter;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityScheduleBinding;
import com.mimefen.model.Clinic;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Department;
import com.mimefen.model.HcoRoom;
import com.mimefen.network.Network;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.SpinnerAdapter;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jivesoftware.smack.packet.Message;

public class ScheduleActivity extends BaseActivity implements View.OnClickListener {

    private ActivityScheduleBinding binding;
    /**
     * These ids arrive as intent extras on first launch and are written back in
     * onSaveInstanceState, so they survive recreation; Bundle.getInt returns 0 for a missing key.
     */
    private int constId;
    private int userId;
    private int memId;
    private int hcpId;
    private int hcoId;
    private int servId;
    private boolean remoteSession = false;
    private DepartmentSpinnerAdapter deptAdapter;
    /**
     * The current picks are set by list clicks or by the first-entry preselection in the load
     * methods, and are set back to null when a load finds nothing. Save takes its ids from these
     * objects, not from the typed text.
     */
    private Department selectedDepartment;
    private Clinic selectedClinic;
    private OrganizationSpinnerAdapter orgAdapter;
    private RoomAdapter roomAdapter;
    private HcoRoom selectedRoom;
    /**
     * This Realm is opened in onCreate and closed in onDestroy, and all three async loads run
     * their queries through it.
     */
    private Realm mRealm;
    private String chatUser;

    /**
     * Holds the appointment instant. The date and time listeners each overwrite only their own
     * fields, so the two picks combine into one value. Fields that were never picked, including
     * seconds, keep their values from when the activity was created. Save sends this value's
     * millis as apt_date_time.
     */
    final Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        mRealm = Realm.getDefaultInstance();

        // A saved state means the activity is being recreated, so the ids come from
        // onSaveInstanceState; the intent extras are read only on the first creation.
        if (savedInstanceState == null) {
            Bundle datum = getIntent().getExtras();
            constId = datum.getInt("const_id");
            userId = datum.getInt("user_id");
            memId = datum.getInt("mem_id");
            hcpId = datum.getInt("hcp_id");
            hcoId = datum.getInt("hco_id");
            servId = datum.getInt("serv_id");
            remoteSession = datum.getBoolean("remote_session");
        } else {
            constId = savedInstanceState.getInt("const_id");
            userId = savedInstanceState.getInt("user_id");
            memId = savedInstanceState.getInt("mem_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            hcoId = savedInstanceState.getInt("hco_id");
            servId = savedInstanceState.getInt("serv_id");
            remoteSession = savedInstanceState.getBoolean("remote_session");
        }
        chatUser = String.format(SettingManager.XMPP_PAT_JABER_ID, userId);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Adapters and listeners are wired once the layout exists, and loadAllClinic then starts
        // the clinic, department and room cascade.
        super.onPostCreate(savedInstanceState);
        orgAdapter = new OrganizationSpinnerAdapter(this);
        binding.orgATV.setAdapter(orgAdapter);
        // Picking a clinic replaces the department list and, through loadDepartmentFor, the room
        // list as well.
        binding.orgATV.setOnItemClickListener((adapterView, view1, i, l) -> {
            selectedClinic = (Clinic) adapterView.getItemAtPosition(i);
            if (selectedClinic != null) {
                binding.orgATV.setText(selectedClinic.getOrgName());
                loadDepartmentFor(selectedClinic.getHcoId());
            }
        });
        loadAllClinic();

        deptAdapter = new DepartmentSpinnerAdapter(this);
        binding.deptATV.setAdapter(deptAdapter);
        binding.deptATV.setOnItemClickListener((adapterView, view1, i, l) -> {
            selectedDepartment = (Department) adapterView.getItemAtPosition(i);
            if (selectedDepartment != null) {
                binding.deptATV.setText(selectedDepartment.getDeptName());
                loadRoomFor(selectedDepartment.getDeptId());
            }
        });

        roomAdapter = new RoomAdapter(this);
        binding.roomATV.setAdapter(roomAdapter);
        binding.roomATV.setOnItemClickListener((adapterView, view1, i, l) -> {
            selectedRoom = (HcoRoom) adapterView.getItemAtPosition(i);
            if (selectedRoom != null) {
                binding.roomATV.setText(selectedRoom.realmGet$roomName());
            }
        });

        // Duration values come from a fixed string array. Threshold 1 makes the dropdown filter
        // after one typed character, and a click shows the full list through onClick.
        SpinnerAdapter adapter = new SpinnerAdapter(this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.arr_duration));
        binding.durationATV.setThreshold(1);
        binding.durationATV.setAdapter(adapter);
        binding.durationATV.setOnClickListener(this);

        binding.dateTIE.setOnClickListener(this);
        binding.timeTIE.setOnClickListener(this);
        binding.durationATV.setOnClickListener(this);

        binding.saveBtn.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes the screen, running a shared-element return transition if one
            // was set up.
            case android.R.id.home:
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
    protected void onSaveInstanceState(Bundle outState) {
        // Only the ids are saved. The picker selections are rebuilt when onPostCreate runs again,
        // and the calendar starts again from the current time.
        outState.putInt("const_id", constId);
        outState.putInt("user_id", userId);
        outState.putInt("mem_id", memId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("hco_id", hcoId);
        outState.putInt("serv_id", servId);
        outState.putBoolean("remote_session", remoteSession);
        super.onSaveInstanceState(outState);
    }

    private final TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hour, int minute) {
            // Only the hour and minute of the shared calendar change, so a date picked earlier is
            // kept; the field text is formatted from the combined millis.
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            binding.timeTIE.setText(TimeFormater.getLocalScheduleTime(calendar.getTimeInMillis()));
        }
    };

    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker reports a zero-based month, which is what Calendar.MONTH uses, so the
            // value passes through unchanged: March arrives as 2.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            binding.dateTIE.setText(TimeFormater.getLocalDate(calendar.getTimeInMillis()));
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.saveBtn:

                // The id starts from the intent's hcoId, with department and room at 0. These
                // values stay when the clinic fields are hidden because no clinics exist locally.
                int hcoId = this.hcoId;
                int deptId = 0;
                int roomId = 0;
                Utils.hideKeyBoard(this, getCurrentFocus());

                // Clinic, department and room are checked only while their fields are visible. Old
                // error markers are cleared first so that a corrected field loses its marker, and
                // the first failing field stops the save.
                if (binding.orgTIL.getVisibility() == View.VISIBLE) {
                    binding.deptTIL.setErrorEnabled(false);
                    binding.orgTIL.setErrorEnabled(false);
                    binding.roomTIL.setErrorEnabled(false);

                    if (TextUtils.isEmpty(binding.orgATV.getText().toString())) {
                        binding.orgTIL.setErrorEnabled(true);
                        binding.orgTIL.setError("*");
                        return;
                    }
                    hcoId = selectedClinic.getHcoId();

                    if (selectedDepartment == null || TextUtils.isEmpty(binding.deptATV.getText().toString())) {
                        binding.deptTIL.setErrorEnabled(true);
                        binding.deptTIL.setError("*");
                        return;
                    }

                    deptId = selectedDepartment.getDeptId();

                    if (selectedRoom == null || TextUtils.isEmpty(binding.roomATV.getText().toString())) {
                        binding.roomTIL.setErrorEnabled(true);
                        binding.roomTIL.setError("*");
                        return;
                    }

                    roomId = selectedRoom.realmGet$roomId();
                }
                // Date, time and duration are required in every case. Each missing one shows a
                // dialog naming the field and stops the save.
                if (TextUtils.isEmpty(binding.dateTIE.getText().toString())) {
                    DialogUtils.singleBtnDialog(this, String.format(getString(R.string.field_validation), "Date."));
                    return;
                }
                if (TextUtils.isEmpty(binding.timeTIE.getText().toString())) {
                    DialogUtils.singleBtnDialog(this, String.format(getString(R.string.field_validation), "Time."));
                    return;
                }
                String duration = binding.durationATV.getText().toString();
                if (TextUtils.isEmpty(duration)) {
                    DialogUtils.singleBtnDialog(this, String.format(getString(R.string.field_validation), "Duration."));
                    return;
                }

                // These keys match the ones ScheduleTask reads in its constructor.
                Bundle bundle = new Bundle();
                bundle.putInt("const_id", constId);
                bundle.putInt("user_id", userId);
                bundle.putInt("mem_id", memId);
                bundle.putInt("hcp_id", hcpId);
                bundle.putInt("hco_id", hcoId);
                bundle.putInt("dept_id", deptId);
                bundle.putInt("room_id", roomId);
                bundle.putInt("serv_id", servId);
                bundle.putBoolean("remote_session", remoteSession);
                bundle.putLong("apt_date_time", calendar.getTimeInMillis());
                bundle.putString("duration", duration);

                // Connectivity is checked only after validation, so field errors still show while
                // offline.
                if (!Network.isNetworkAvailable(this)) {
                    Network.noInternetDialog(this);
                    return;
                }

                // ScheduleTask shows a progress dialog, sends the request off the main thread and
                // calls back on the main thread with an integer code.
                new ScheduleTask(this, bundle).withCompletionHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int errorCodes) {
                        // On an error, onError handles the code and no message is sent to the
                        // patient.
                        if (ErrorCode.hasError(errorCodes)) {
                            ScheduleActivity.this.onError(errorCodes);
                            return;
                        }

                        // The time in the message comes from the same calendar value that was sent
                        // as apt_date_time.
                        String messageText = String.format("Your online consult has been scheduled for %s",
                                DateFormater.formatScheduleTime(calendar.getTimeInMillis()));
                        ConsultChat chatMesage = createChatMessage(ConsultChat.Action.CHAT.toString(), messageText,
                                constId, hcpId, userId, memId);
                        // The message is addressed to the patient's XMPP id, which is built from
                        // userId using the SettingManager pattern.
                        Message message = chatMesage.composeMessage(String.format(SettingManager.XMPP_PAT_JABER_ID, userId));
                        sendMessage(message);

                        DialogUtils.singleBtnDialogWithFin(ScheduleActivity.this,
                                "Schedule", "Successful Scheduled.");
                    }
                }).execute();
                break;
            case R.id.dateTIE:
                // The picker opens at the calendar's current values, so reopening it shows the
                // last choice.
                new DatePickerDialog(this, dateSetListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.timeTIE:
                new TimePickerDialog(this, timeSetListener,
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE), false).show();
                break;
            case R.id.durationATV:
                binding.durationATV.showDropDown();
                break;
        }
    }

    /**
     * Queries a clinic's departments inside a Realm background transaction and copies them out as
     * detached objects that the main thread can use. It then posts the UI update to the main
     * looper. A non-empty result replaces the adapter list, preselects the first department and
     * chains into loadRoomFor. An empty result clears both the department and room selections and
     * their text.
     */
    private void loadDepartmentFor(int hcoId) {
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<Department> results = realm.where(Department.class)
                    .equalTo("hcoId", hcoId)
                    .findAll();

            final List<Department> departments = new ArrayList<>();
            if (!results.isEmpty()) {
                departments.addAll(realm.copyFromRealm(results));
            }
            new Handler(Looper.getMainLooper())
                    .post(() -> {
                        deptAdapter.updateDepartment(departments);
                        if (departments.size() > 0) {
                            selectedDepartment = departments.get(0);
                            binding.deptATV.setText(selectedDepartment.getDeptName());
                            loadRoomFor(selectedDepartment.getDeptId());
                        } else {
                            selectedDepartment = null;
                            selectedRoom = null;
                            binding.deptATV.setText("");
                            binding.roomATV.setText("");
                        }
                    });
        });
    }

    /**
     * Uses the same pattern for rooms whose dptId matches the department: the first room is
     * preselected, or the room field is cleared when there are none.
     */
    private void loadRoomFor(int deptId) {
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<HcoRoom> results = realm.where(HcoRoom.class)
                    .equalTo("dptId", deptId)
                    .findAll();

            final List<HcoRoom> rooms = new ArrayList<>();
            if (!results.isEmpty()) {
                rooms.addAll(realm.copyFromRealm(results));
            }
            new Handler(Looper.getMainLooper())
                    .post(() -> {
                        roomAdapter.updateRooms(rooms);
                        if (rooms.size() > 0) {
                            selectedRoom = rooms.get(0);
                            binding.roomATV.setText(selectedRoom.realmGet$roomName());
                        } else {
                            selectedRoom = null;
                            binding.roomATV.setText("");
                        }
                    });
        });
    }

    /**
     * Loads every clinic. With none, the clinic, department and room fields are hidden, which
     * makes save skip their checks and send the intent's hcoId. Otherwise the first clinic is
     * preselected and its departments are loaded.
     */
    private void loadAllClinic() {
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<Clinic> results = realm.where(Clinic.class)
                    .findAll();

            final List<Clinic> clinicList = new ArrayList<>();
            if (!results.isEmpty()) {
                clinicList.addAll(realm.copyFromRealm(results));
            }
            new Handler(Looper.getMainLooper())
                    .post(() -> {
                        if (clinicList.isEmpty()) {
                            binding.orgTIL.setVisibility(View.GONE);
                            binding.deptTIL.setVisibility(View.GONE);
                            binding.roomTIL.setVisibility(View.GONE);
                            return;
                        }
                        orgAdapter.updateDepartment(clinicList);
                        selectedClinic = clinicList.get(0);
                        binding.orgATV.setText(selectedClinic.getOrgName());
                        loadDepartmentFor(selectedClinic.getHcoId());
                    });
        });
    }
}
