package com.mimefen.rx;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.assessment.ValidationException;
import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityAddEditRxBinding;
import com.mimefen.model.Medicine;
import com.mimefen.model.Prescription;
import com.mimefen.rx.utils.SuggestionAdapter;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds one medicine, or edits the dose configurations of one already in the prescription. Nothing
 * is stored here: the caller (RxActivity) gets const_id, medicine_name, medicine_config (the
 * Prescription rows) and, when editing, the position it passed.
 */
public class AddEditRxActivity extends BaseActivity
        implements ConfigAdapter.OnItemListener, DialogFragmentDelete.OnCompleteListener {

    final String TAG = "AddEditRxActivity";

    private ActivityAddEditRxBinding binding;
    private ConfigAdapter configAdapter;
    private Medicine medicine;
    private int constId, hcpId, memId, userId, hcoId, position;
    private String initialName = "", initialType = "", initialNote = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddEditRxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        Bundle extras = getIntent().getExtras();
        constId = extras.getInt("const_id");
        hcpId = extras.getInt("hcp_id");
        memId = extras.getInt("mem_id");
        userId = extras.getInt("user_id");
        hcoId = extras.getInt("hco_id");
        position = extras.getInt("position", -1);
        List<Prescription> configs = new ArrayList<>();
        if (extras.getBoolean("isInEditMode")) {
            List<Prescription> list = extras.getParcelableArrayList("medicine_config");
            if (list != null) configs.addAll(list);
            initialName = Utils.properString(extras.getString("medicine_name"));
            if (!configs.isEmpty()) {
                initialType = Utils.properString(configs.get(0).getMedType());
                initialNote = Utils.properString(configs.get(0).getNotes());
            }
        }

        // Medicine name suggestions come from the server; picking one also fills the type.
        binding.medicineNameATV.setText(initialName, false);
        binding.medicineNameATV.setAdapter(new SuggestionAdapter(this));
        binding.medicineNameATV.setOnItemClickListener((parent, view, i, id) -> {
            medicine = (Medicine) parent.getItemAtPosition(i);
            binding.medicineNameATV.setText(medicine.getMedicineName(), false);
            binding.typeATV.setText(medicine.getType());
        });
        binding.typeATV.setText(initialType);
        binding.commentTIE.setText(initialNote);

        configAdapter = new ConfigAdapter(binding.configRecyclerView, this);
        binding.configRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Laid out in full inside the scroll view, so every row keeps a holder to read back.
        binding.configRecyclerView.setNestedScrollingEnabled(false);
        binding.configRecyclerView.setAdapter(configAdapter);
        configAdapter.updatePrescriptions(configs);

        // The row titles name the type, so they follow it.
        binding.typeATV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < configAdapter.getItemCount(); i++) {
                    RecyclerView.ViewHolder holder = binding.configRecyclerView.findViewHolderForAdapterPosition(i);
                    if (holder instanceof ConfigAdapter.Holder) ((ConfigAdapter.Holder) holder).buildTitle();
                }
            }
        });

        binding.newConfigBtn.setOnClickListener(v -> addConfig());
        binding.saveBtn.setOnClickListener(v -> save());
    }

    /**
     * A new dose starts the day after the last one ends; the last one must be complete first.
     */
    private void addConfig() {
        float nextStartDay = 1;
        int last = configAdapter.getItemCount() - 1;
        if (last >= 0) {
            try {
                Prescription prescription = readRow(last);
                nextStartDay = prescription.getStartDay() + prescription.getDurationInDays();
            } catch (ValidationException e) {
                DialogUtils.validationDialog(this, e.getMessage());
                return;
            }
        }
        configAdapter.addNewConfig(new Prescription(), nextStartDay);
    }

    private Prescription readRow(int index) throws ValidationException {
        RecyclerView.ViewHolder holder = binding.configRecyclerView.findViewHolderForAdapterPosition(index);
        if (holder instanceof ConfigAdapter.OnValueListener) {
            return ((ConfigAdapter.OnValueListener) holder).getPrescriptionWithValue();
        }
        return configAdapter.getPrescriptionList().get(index);
    }

    private void save() {
        Utils.hideKeyBoard(this, getCurrentFocus());
        if (configAdapter.getItemCount() == 0) {
            DialogUtils.validationDialog(this, "Frequency Details");
            return;
        }
        ArrayList<Prescription> configs = new ArrayList<>();
        try {
            for (int i = 0; i < configAdapter.getItemCount(); i++) {
                configs.add(readRow(i));
            }
        } catch (ValidationException e) {
            DialogUtils.validationDialog(this, e.getMessage());
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("const_id", constId);
        intent.putExtra("position", position);
        intent.putExtra("medicine_name", getMedicineName());
        intent.putParcelableArrayListExtra("medicine_config", configs);
        setResult(RESULT_OK, intent);
        finish();
    }

    private boolean hasModified() {
        boolean changed = !initialName.equals(getMedicineName())
                || !initialType.equals(getType())
                || !initialNote.equals(getNote());
        for (int i = 0; i < configAdapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = binding.configRecyclerView.findViewHolderForAdapterPosition(i);
            if (holder instanceof ConfigAdapter.OnValueListener)
                changed |= ((ConfigAdapter.OnValueListener) holder).hasChanged();
        }
        return changed;
    }

    private void leave() {
        Utils.hideKeyBoard(this, getCurrentFocus());
        if (!hasModified()) {
            supportFinishAfterTransition();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.save_title))
                .setMessage(getString(R.string.save_msg))
                .setPositiveButton("Save", (dialog, which) -> {
                    dialog.dismiss();
                    save();
                })
                .setNegativeButton("Discard", (dialog, which) -> {
                    dialog.dismiss();
                    supportFinishAfterTransition();
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        leave();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            leave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getMedicineName() {
        return binding.medicineNameATV.getText().toString().trim();
    }

    @Override
    public String getType() {
        return binding.typeATV.getText().toString().trim();
    }

    @Override
    public int getConstId() {
        return constId;
    }

    @Override
    public int getHcoId() {
        return hcoId;
    }

    @Override
    public int getHcpId() {
        return hcpId;
    }

    @Override
    public int getMemId() {
        return memId;
    }

    @Override
    public int getMemUserId() {
        return userId;
    }

    @Override
    public String getNote() {
        return binding.commentTIE.getText().toString().trim();
    }

    @Override
    public Medicine getMedicine() {
        return medicine;
    }

    /**
     * A saved dose (presId > 0) is deleted or discontinued through DialogFragmentDelete; a new one
     * is simply dropped.
     */
    @Override
    public void onRemoveConfig(int adapterPosition, Prescription prescription) {
        if (prescription.getPresId() > 0) {
            DialogFragmentDelete.newInstance(null, prescription.getPresId(), adapterPosition)
                    .show(getSupportFragmentManager(), "DialogFragmentDelete");
        } else {
            configAdapter.removeConfig(prescription);
        }
    }

    @Override
    public void onCompleteAction(int pos, Prescription prescription) {
        if (prescription.isDeleted()) {
            configAdapter.onDelete(pos);
        } else {
            configAdapter.onDiscontinue(pos);
        }
    }
}
