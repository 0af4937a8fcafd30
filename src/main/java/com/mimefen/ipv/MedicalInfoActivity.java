/*
 * Shows a member's medical profile, loaded from Realm by the mem_id extra, and sends edits to the
 * server through SavePatProfileTask. onPostCreate fills the fields, then attaches watchers whose
 * baseline is that loaded text; each watcher writes into isEdited whether its field now differs,
 * and hasModified reads that map when the user saves or leaves. Leaving with changes opens a
 * confirmation dialog that either saves or finishes. A successful save on a screen opened with
 * from equal to "ipv" returns the member id as a result; otherwise the screen just finishes.
 */
package com.mimefen.ipv;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityMedicalInfoBinding;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.SpinnerAdapter;
import com.mimefen.utils.Utils;
import com.mimefen.utils.Validator;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalInfoActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Id passed to showDialog and matched in onCreateDialog.
     */
    private final int DATE_DIALOG_ID = 999;
    /**
     * Holds the date the picker opens on: the member's birth date once loaded, then the last date
     * picked.
     */
    private final Calendar calendar = Calendar.getInstance();
    final String TAG = "ViewMedicalInfoActivity";
    /**
     * Keyed by field view id; true while that field differs from its baseline. A field never
     * touched has no entry and counts as unchanged.
     */
    private final Map<Integer, Boolean> isEdited = new HashMap<>();
    private ActivityMedicalInfoBinding binding;
    private Realm mRealm;
    private int memId;
    private String from;

    private final DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            // E.g. picking 5 March 2001 gives "05 Mar 2001" in an English locale. A future date
            // shows an error and leaves the field as it was.
            SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMM yyyy");
            String date = sdfDate.format(calendar.getTime());
            if (Validator.isFutureDOB(date)) {
                DialogUtils.singleBtnDialog(MedicalInfoActivity.this, getResources().getString(R.string.date_error));
                return;
            }
            binding.dobEt.setText(date);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMedicalInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        // On recreation both values come from onSaveInstanceState; otherwise the launching intent
        // must carry these extras.
        if (savedInstanceState != null) {
            memId = savedInstanceState.getInt("mem_id");
            from = savedInstanceState.getString("from");
        } else {
            final Bundle extras = getIntent().getExtras();
            memId = extras.getInt("mem_id");
            from = extras.getString("from");
        }

        mRealm = Realm.getDefaultInstance();

        setBannerView(findViewById(R.id.connectionInclude));

        binding.dobEt.setOnClickListener(this);

        SpinnerAdapter genderAdapter = new SpinnerAdapter(this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.gender_array));
        // Threshold 1 plus the click listener below lets a tap open the full list through
        // showDropDown.
        binding.genderAutoComTV.setThreshold(1);
        binding.genderAutoComTV.setAdapter(genderAdapter);
        binding.genderAutoComTV.setOnClickListener(this);

        SpinnerAdapter bloodAdapter = new SpinnerAdapter(this, android.R.layout.simple_dropdown_item_1line, getResources().getStringArray(R.array.blood_array));
        binding.bloodACT.setThreshold(1);
        binding.bloodACT.setAdapter(bloodAdapter);
        binding.bloodACT.setOnClickListener(this);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only the "ipv" entry path enables the birth date field.
        final boolean isIPV = "ipv".equalsIgnoreCase(from);
        // Text restored from saved state is kept here and put back once the watchers are attached.
        final String[] restored = savedInstanceState == null ? null : new String[]{
                binding.nameEt.getText().toString(), binding.allergiesEt.getText().toString(),
                binding.dobEt.getText().toString(), binding.bloodACT.getText().toString(),
                binding.genderAutoComTV.getText().toString(), binding.preExistMedEt.getText().toString()};
        // By now the framework has put saved text back into the fields, so it was copied above
        // before the member's stored values overwrite it.
        final Member member = mRealm.where(Member.class).equalTo("memId", memId).findFirst();
        if (member != null) {
            // The name is first and last name joined by a space, and that joined string becomes
            // the watcher's baseline.
            binding.nameEt.setText(member.getFirstName() +" "+ member.getLastName());
            binding.allergiesEt.setText(Utils.properString(member.getAllergies()));
            try {
                DateFormater dfObj = new DateFormater();
                // The formatted date is parsed back to seed the picker; an empty date leaves
                // calendar at the current date. A ParseException skips the remaining date steps,
                // but the other fields below are still filled.
                final String dob = DateFormater.dateForLocal(member.getDob());
                binding.dobEt.setText(dob);
                binding.dobEt.setEnabled(isIPV);

                if (!TextUtils.isEmpty(dob)) {
                    Date date = dfObj.dateObjForLocal(dob);
                    calendar.setTime(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.bloodACT.setText(Utils.properString(member.getBloodGroup()));
            binding.genderAutoComTV.setText(Utils.properString(member.getGender()));
            binding.preExistMedEt.setText(Utils.properString(member.getMedicalHistory()));

        } else {
            // With no member no watchers are attached, so hasModified stays false and leaving
            // never asks to save.
            Toast.makeText(this, "Unable to get member from Database.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Watchers are attached only now so the setText calls above do not count as edits. Blood
        // group and gender are tracked by list selection instead of typing.
        binding.nameEt.addTextChangedListener(new GTextWatcher(binding.nameEt));
        binding.allergiesEt.addTextChangedListener(new GTextWatcher(binding.allergiesEt));
        binding.dobEt.addTextChangedListener(new GTextWatcher(binding.dobEt));
        binding.bloodACT.setOnItemClickListener(new OnMItemClickListener(binding.bloodACT));
        binding.genderAutoComTV.setOnItemClickListener(new OnMItemClickListener(binding.genderAutoComTV));
        binding.preExistMedEt.addTextChangedListener(new GTextWatcher(binding.preExistMedEt));
        // Setting restored text after the watchers exist fires them against the stored baseline,
        // so edits made before recreation still count as changes.
        if (restored != null) {
            binding.nameEt.setText(restored[0]);
            binding.allergiesEt.setText(restored[1]);
            binding.dobEt.setText(restored[2]);
            // Passing false keeps the list from filtering and popping up for restored text.
            binding.bloodACT.setText(restored[3], false);
            binding.genderAutoComTV.setText(restored[4], false);
            binding.preExistMedEt.setText(restored[5]);
        }
    }


    @Override
    public void onBackPressed() {
        if (hasModified()) {
            saveDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the instance opened in onCreate; Realm objects read from it cannot be used
        // afterwards.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("mem_id", memId);
        outState.putString("from", from);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ip_pres_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                Utils.hideKeyBoard(MedicalInfoActivity.this, getCurrentFocus());
                saveProfile();
                return true;
            case android.R.id.home:
                Utils.hideKeyBoard(MedicalInfoActivity.this, getCurrentFocus());
                // Same check as onBackPressed, ending with supportFinishAfterTransition when
                // nothing changed.
                if (hasModified()) {
                    saveDialog();
                } else {
                    supportFinishAfterTransition();
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                // Opens on the date held in calendar.
                return new DatePickerDialog(this, datePickerListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dobEt:
                showDialog(DATE_DIALOG_ID);
                break;
            case R.id.bloodACT:
                binding.bloodACT.showDropDown();
                break;
            case R.id.genderAutoComTV:
                binding.genderAutoComTV.showDropDown();
                break;
        }

    }


    /**
     * ORs every value, so one changed field is enough; an empty map gives false.
     */
    private boolean hasModified() {
        boolean hasMod = false;
        final List<Boolean> itemName = new ArrayList<>(isEdited.values());
        for (int i = 0; i < itemName.size(); i++) {
            hasMod |= itemName.get(i);
        }
        return hasMod;
    }

    /**
     * Returns RESULT_OK with the mem_id and has_change extras, then finishes.
     */
    public void pushBackResult(boolean hasChange, int memId) {
        final Intent intent = new Intent();
        intent.putExtra("mem_id", memId);
        intent.putExtra("has_change", hasChange);
        setResult(RESULT_OK, intent);
        finish();
    }



    /**
     * Not cancelable, so the user must choose: YES runs saveProfile, whose validation or network
     * failure keeps the screen open, and NO finishes without saving.
     */
    private void saveDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.confirmation)).setMessage(getString(R.string.cnf_message)).setPositiveButton("YES", (DialogInterface.OnClickListener) (dialog1, which) -> {
                    dialog1.dismiss();
                    saveProfile();
                })
                .setNegativeButton("NO", (dialog12, which) -> {
                    dialog12.dismiss();
                    supportFinishAfterTransition();
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    private void saveProfile(){

        final String name = binding.nameEt.getText().toString();

        final String allergy = binding.allergiesEt.getText().toString();

        final String preExistMed = binding.preExistMedEt.getText().toString();

        final String dob = binding.dobEt.getText().toString();

        // An empty birth date is allowed; only a date Validator judges to be in the future stops
        // the save.
        if (!TextUtils.isEmpty(dob) && Validator.isFutureDOB(dob)) {
            DialogUtils.singleBtnDialog(this, this.getResources().getString(R.string.date_error));
            return;
        }

        final String gender = binding.genderAutoComTV.getText().toString();
        final String bloodGroup = binding.bloodACT.getText().toString();

        final Bundle bundle = new Bundle();
        bundle.putInt("mem_id", memId);
        bundle.putString("dob", dob);
        bundle.putString("name", name);
        bundle.putString("allergy", allergy);
        bundle.putString("pre_ext_med", preExistMed);
        bundle.putString("gender", gender);
        bundle.putString("blood_group", bloodGroup);

        // Checked before starting the task, so when offline the fields keep their values and
        // nothing is sent.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        new SavePatProfileTask(this, bundle).withResponseHandler(new ResultCallback() {
            @Override
            public void onCompletion(final int errorCode) {
                // On an error the screen stays open with the edits; on success an "ipv" caller
                // receives has_change true, other callers see the screen finish.
                if (ErrorCode.hasError(errorCode)) {
                    MedicalInfoActivity.this.onError(errorCode);
                    return;
                }

                if ("ipv".equalsIgnoreCase(from)) {
                    pushBackResult(true, memId);
                } else {
                    finish();
                }
            }
        }).execute();
    }

    /**
     * The baseline is the text when the watcher is built; comparison ignores case, so typing back
     * the original, or changing only letter case, clears the field's mark.
     */
    class GTextWatcher implements TextWatcher {

        final String TAG = "GTextWatcher";
        EditText editText;
        String currentText;

        GTextWatcher(EditText editE) {
            editText = editE;
            currentText = editText.getText().toString();
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
            // E.g. baseline "Dust" with text "dust" records false; "Dusts" records true.
            final boolean isChanged = !s.toString().equalsIgnoreCase(currentText);
            isEdited.put(editText.getId(), isChanged);
        }
    }

    class OnMItemClickListener implements AdapterView.OnItemClickListener {

        AppCompatAutoCompleteTextView textView;
        String selectedText;

        /**
         * The baseline is the text at attach time, which is the member's stored value.
         */
        OnMItemClickListener(AppCompatAutoCompleteTextView editText) {
            this.textView = editText;
            selectedText = textView.getText().toString();
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            final String selectedItem = adapterView.getItemAtPosition(i).toString();
            // Choosing the stored value again records false, so reselecting it undoes an earlier
            // change.
            final boolean isSameText = selectedText.equalsIgnoreCase(selectedItem);
            isEdited.put(textView.getId(), !isSameText);

            Log.i(TAG, "SelectedItem: " + selectedItem);
        }
    }
}
