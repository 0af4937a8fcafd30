/*
 * Lets a clinician pick a treatment procedure, quantity, total cost and status, then returns them
 * to the calling activity as a ConsultService in the result Intent. Ids come in through the launch
 * extras, survive recreation through onSaveInstanceState, and go back unchanged in the result
 * Bundle. Procedures for the department are read from Realm in a background transaction and passed
 * to the adapter on the main thread. Nothing is written to the database here, and RESULT_OK is set
 * only after every required field passes validation.
 */
package com.mimefen.rx;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.mimefen.appointment.ProcedureAdapter;
import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityTreatmentBinding;
import com.mimefen.model.ConsultService;
import com.mimefen.model.Procedure;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.SpinnerAdapter;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class TreatmentActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = TreatmentActivity.class.getSimpleName();
    private ActivityTreatmentBinding binding;
    private Realm mRealm;

    /**
     * deptId filters which procedures are offered; the other ids are passed through to the result.
     */
    private int constId, hcpId, memId, userId, hcoId, cmId, deptId;
    private String from, chatUser;
    /**
     * Set only when an item is picked from the dropdown, so typing text alone does not select a
     * procedure.
     */
    private Procedure selectedProcedure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTreatmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This instance belongs to the activity and is closed in onDestroy.
        mRealm = Realm.getDefaultInstance();

        setSupportActionBar(binding.toolbar);
        //Showing on app bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        super.setBannerView(findViewById(R.id.connectionInclude));

        // The first launch reads the Intent extras, and recreation reads the same keys written in
        // onSaveInstanceState; a missing key reads as 0, or null for "from".
        if(savedInstanceState==null){
            Bundle bundleFromIntent = getIntent().getExtras();
            memId = bundleFromIntent.getInt("mem_id");
            userId = bundleFromIntent.getInt("user_id");
            hcoId = bundleFromIntent.getInt("hco_id");
            hcpId = bundleFromIntent.getInt("hcp_id");
            constId = bundleFromIntent.getInt("const_id");
            cmId = bundleFromIntent.getInt("cm_id");
            deptId = bundleFromIntent.getInt("dept_id");
            from = bundleFromIntent.getString("from");
        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            constId = savedInstanceState.getInt("const_id");
            cmId = savedInstanceState.getInt("cm_id");
            deptId = savedInstanceState.getInt("dept_id");
            from = savedInstanceState.getString("from");
        }
        chatUser = String.format(SettingManager.XMPP_PAT_JABER_ID,  userId);
        binding.saveBtn.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Adapters are attached here, after onCreate has set deptId, which loadProcedureFor needs.
        binding.treatmentATV.setAdapter(new ProcedureAdapter(this));
        binding.treatmentATV.setOnItemClickListener((parent, v, position, id) -> {
            // Replaces the typed text with the chosen procedure's name.
            selectedProcedure = (Procedure) parent.getItemAtPosition(position);
            if(selectedProcedure!=null)
                binding.treatmentATV.setText(selectedProcedure.getProcedureName());
        });
        loadProcedureFor(deptId);
        binding.treatmentATV.setOnClickListener(this);


        // Status and quantity choices come from fixed string arrays and open as dropdowns on
        // click.
        binding.statusATV.setAdapter(new SpinnerAdapter(this, android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.status)));
        binding.statusATV.setOnClickListener(this);

        binding.quantityATV.setAdapter(new SpinnerAdapter(this, android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.quantity)));
        binding.quantityATV.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing without setResult returns the default cancelled result to the caller.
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys match those read back in onCreate, so all ids and "from" survive recreation.
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("hco_id", hcoId);
        outState.putInt("cm_id", cmId);
        outState.putInt("dept_id", deptId);
        outState.putString("from", from);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.treatmentATV:
                binding.treatmentATV.showDropDown();
                break;
            case R.id.stateATV:
                binding.statusATV.showDropDown();
                break;
            case R.id.quantityATV:
                binding.quantityATV.showDropDown();
                break;
            case R.id.saveBtn:
                // Checks treatment, quantity, total cost and status in that order; the first
                // missing one shows a validation dialog and stops the save.
                if(selectedProcedure==null){
                    DialogUtils.validationDialog(this, "Treatment");
                    return;
                }
                String sqty = binding.quantityATV.getText().toString();
                if(TextUtils.isEmpty(sqty)){
                    DialogUtils.validationDialog(this, "Quantity");
                    return;
                }
                String scost = binding.totalCostTIE.getText().toString();
                if(TextUtils.isEmpty(scost)){
                    DialogUtils.validationDialog(this, "Total Cost");
                    return;
                }
                String status = binding.statusATV.getText().toString();
                if(TextUtils.isEmpty(status)){
                    DialogUtils.validationDialog(this, "Status");
                    return;
                }
                String comment = binding.commentTIE.getText().toString();
                // Quantity and cost are parsed from the field text, the comment may be empty, and
                // the teeth chart is always sent blank.
                ConsultService service = new ConsultService()
                        .setHcpId(hcpId)
                        .setUserId(userId)
                        .setMemId(memId)
                        .setHcoId(hcoId)
                        .setConstId(constId)
                        .setServiceName(selectedProcedure.getProcedureName())
                        .setServId(selectedProcedure.getServId())
                        .setQuantity(ParseUtils.parInteger(sqty))
                        .setServiceFee(ParseUtils.parseDouble(scost))
                        .setStatus(status)
                        .setDesc(comment)
                        .setTeethChart("");

                // The result carries the service plus the same ids this screen received, so the
                // caller can match it to its consultation.
                Bundle bundleForIntent = new Bundle();
                bundleForIntent.putParcelable("consult_service", service);
                bundleForIntent.putInt("const_id", constId);
                bundleForIntent.putInt("hcp_id", hcpId);
                bundleForIntent.putInt("mem_id", memId);
                bundleForIntent.putInt("user_id", userId);
                bundleForIntent.putInt("hco_id", hcoId);
                bundleForIntent.putInt("cm_id", cmId);
                bundleForIntent.putInt("dept_id", deptId);
                bundleForIntent.putString("from", from);
                Intent data = new Intent();
                data.putExtras(bundleForIntent);
                // RESULT_OK is set before finish so the caller receives the data.
                setResult(RESULT_OK, data);
                finish();

                break;
        }
    }

    private void loadProcedureFor(int deptId) {
        // The query runs on Realm's background thread. copyFromRealm detaches the results so they
        // can leave that thread, and posting to the main looper lets the adapter update views. An
        // empty result passes an empty list.
        mRealm.executeTransactionAsync(realm -> {
            final RealmResults<Procedure> procRes = realm
                    .where(Procedure.class)
                    .equalTo("dptId", deptId)
                    .findAll();
            final List<Procedure> procedures = new ArrayList<>();
            if(!procRes.isEmpty())
                procedures.addAll(realm.copyFromRealm(procRes));
            new Handler(Looper.getMainLooper()).post(() -> ((ProcedureAdapter) binding.treatmentATV.getAdapter()).updateProcedure(procedures));
        });
    }
}
