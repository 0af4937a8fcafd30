/*
 * Shows one member's medical details in an editable form and sends the edits to the server.
 * onCreate reads mem_id, from and isTemp from the Intent or saved state, opens the temporary or
 * default Realm according to isTemp, and fills the blood group and gender dropdowns. onPostCreate
 * reads the member once and fills the fields, and the save button hands the field texts to
 * SaveMemInfoTask. The shared calendar holds the date the picker opens on; it is seeded from the
 * stored date of birth and updated by each pick. The screen closes only when the task reports a
 * non-error code.
 */
package com.mimefen.patient;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.mimefen.TRealm;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityViewMedicalInfoBinding;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.SpinnerAdapter;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ViewMedicalInfoActivity extends BaseActivity {

    final String TAG = "ViewMedicalInfoActivity";
    private String from;
    private int memId;
    /**
     * Chosen once in onCreate and closed in onDestroy; it is used only to read the member for
     * display.
     */
    private Realm mRealm;
    private boolean isTemp;
    private ActivityViewMedicalInfoBinding binding;
    /**
     * Date shown when the picker opens. It starts at the current time and stays there if the
     * stored dob cannot be parsed.
     */
    private final Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewMedicalInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Saved state wins over the Intent, so a recreated screen keeps the same member and store.
        // A missing isTemp means the default store.
        if (savedInstanceState != null) {
            memId = savedInstanceState.getInt("mem_id");
            from = savedInstanceState.getString("from");
            isTemp = savedInstanceState.getBoolean("isTemp", false);
        } else {
            Bundle bundle = getIntent().getExtras();
            memId = bundle.getInt("mem_id");
            from = bundle.getString("from");
            isTemp = bundle.getBoolean("isTemp", false);
        }
        // true selects the temporary store, as TempPatProActivity passes; false selects the
        // default Realm.
        mRealm = isTemp ? TRealm.getTempRealm() : Realm.getDefaultInstance();
        super.setBannerView(findViewById(R.id.connectionInclude));

        //setting spinner data
        binding.bloodATV.setAdapter(new SpinnerAdapter(this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.blood_array)));
        binding.genderATV.setAdapter(new SpinnerAdapter(this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.gender_array)));

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        "ipv".equalsIgnoreCase(from);

        // Synchronous query on the main thread. When nothing matches, a toast appears and no
        // listeners are set, so the date, save and dropdown taps do nothing.
        Member member = mRealm.where(Member.class).equalTo("memId", memId).findFirst();
        if (member == null) {
            Toast.makeText(this, "Unable to get member from Database.", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.nameTIE.setText(member.getFirstName() + " " + Utils.properString(member.getLastName()));
        binding.allergiesTIE.setText(Utils.properString(member.getAllergies()));
        // If the stored dob fails to parse, the calendar and the dob field are both left
        // unchanged, but the other fields still load.
        try {
            calendar.setTime(DateFormater.parseServerDate(member.getDob()));
            binding.dobTIE.setText(DateFormater.dateForLocal(member.getDob()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.bloodATV.setText(Utils.properString(member.getBloodGroup()));
        binding.genderATV.setText(Utils.properString(member.getGender()));
        binding.preExistMedTIE.setText(Utils.properString(member.getMedicalHistory()));

        // The picker opens on the calendar's date and reports the choice through dateSetListener.
        binding.dobTIE.setOnClickListener(view -> new DatePickerDialog(ViewMedicalInfoActivity.this, dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show());
        binding.saveBtn.setOnClickListener(v -> saveMedicalInfo());
        // Tapping either dropdown field opens its whole list without any typed text.
        binding.bloodATV.setOnClickListener(v -> binding.bloodATV.showDropDown());
        binding.genderATV.setOnClickListener(v -> binding.genderATV.showDropDown());
    }

    @Override
    protected void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("mem_id", memId);
        outState.putString("from", from);
        outState.putBoolean("isTemp", isTemp);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Month is zero-based, as the picker delivers it; for example day 5 with month 2 is
            // shown as 05 Mar.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            binding.dobTIE.setText(new SimpleDateFormat("dd MMM yyyy").format(calendar.getTime()));
        }
    };

    /**
     * Sends the field texts as typed, so dob is whatever the picker or dateForLocal put in the
     * field, and SaveMemInfoTask converts it for the server. The Bundle keys match the ones the
     * task's constructor reads.
     */
    private void saveMedicalInfo() {
        String dob = binding.dobTIE.getText().toString();
        String gender = binding.genderATV.getText().toString();
        String bloodGroup = binding.bloodATV.getText().toString();
        String allergy = binding.allergiesTIE.getText().toString();
        String preExistingCondition = binding.preExistMedTIE.getText().toString();

        Bundle bundle = new Bundle();

        bundle.putInt("mem_id", memId);
        bundle.putString("dob", dob);
        bundle.putString("gender", gender);
        bundle.putString("blood_group", bloodGroup);
        bundle.putString("allergy", allergy);
        bundle.putString("condition", preExistingCondition);

        // Without a network, a no-internet dialog is shown and nothing is sent.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new SaveMemInfoTask(this, bundle).withResultHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                // On an error code, the base activity's onError handles it and the form stays open
                // for another save.
                if (ErrorCode.hasError(errorCode)) {
                    ViewMedicalInfoActivity.this.onError(errorCode);
                    return;
                }
                ViewMedicalInfoActivity.this.supportFinishAfterTransition();
            }
        }).execute();
    }
}
