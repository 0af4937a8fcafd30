/*
 * Lets the user enter a provisional diagnosis for one consult and optionally attach an ICD code
 * picked from server search results, then submits both and returns the consult id to the caller.
 * onCreate reads five ids from the launching intent or from saved state, opens a Realm and wires
 * the autocomplete field to SearchICDAdapter. onPostCreate prefills the fields from the stored
 * Consult and binds the submit button. Each edit of the code field runs a SearchICDTask whose
 * results refill the adapter; picking a suggestion sets selectedModel, and editing the text away
 * from that code clears it. Submit runs a DiagnosisTask and, on success, finishes with RESULT_OK.
 */
package com.mimefen.diagnosis;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityDiagnosisBinding;
import com.mimefen.model.Consult;
import com.mimefen.network.Network;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.KeyboardManger;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import java.util.List;

public class DiagnosisActivity extends BaseActivity {
    private ActivityDiagnosisBinding binding;
    /**
     * Read from intent extras on first launch and from saved state after recreation;
     * onSaveInstanceState writes the same five keys, so both paths must change together. Only
     * constId locates the Consult, but all five go into the submit bundle.
     */
    private int constId, hcpId, memId, userId, hcoId;
    /**
     * Opened in onCreate and closed in onDestroy; used here only to start the async load of the
     * stored consult.
     */
    private Realm mRealm;
    /**
     * The ICD code currently chosen, or null for none, in which case submit sends empty strings
     * for code and description.
     */
    private ICDModel selectedModel;
    private SearchICDAdapter searchICDAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiagnosisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // show back button
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));
        // On a first start the extras bundle must exist; an absent key reads as 0.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            constId = extras.getInt("const_id");
            hcpId = extras.getInt("hcp_id");
            memId = extras.getInt("mem_id");
            userId = extras.getInt("user_id");
            hcoId = extras.getInt("hco_id");
        } else {
            constId = savedInstanceState.getInt("const_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
        }
        mRealm = Realm.getDefaultInstance();
        searchICDAdapter = new SearchICDAdapter(this);
        binding.icdCodeATV.addTextChangedListener(searchTextWatcher);
        binding.icdCodeATV.setAdapter(searchICDAdapter);
        // selectedModel is set before setText, so afterTextChanged sees text equal to the chosen
        // code and keeps the selection, though it still starts a search for that code.
        binding.icdCodeATV.setOnItemClickListener((adapterView, view, i, l) -> {
            ICDModel model = (ICDModel) adapterView.getItemAtPosition(i);
            if (model != null) {
                selectedModel = model;
                binding.icdCodeATV.setText(model.icdCode);
                binding.icdDescTv.setText(model.icdDesc);
                binding.icdDescLinear.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs here so the binding, adapter and watcher from onCreate already exist when the
        // posted UI update detaches and reattaches the watcher.
        loadProvisionalDiagnosis();
        binding.submitBtn.setOnClickListener(v -> {
            KeyboardManger.hideKeyBoard(this, getCurrentFocus());
            String diagnosis = binding.diagnosisTIE.getText().toString();
            // The diagnosis text is required, the ICD code is optional; validation runs before the
            // connectivity check, and both return without starting the task.
            if (TextUtils.isEmpty(diagnosis)) {
                DialogUtils.validationDialog(this, getString(R.string.provisional_diagnosis));
                return;
            }
            String icdCode = "";
            String icdDesc = "";
            if (selectedModel != null) {
                icdCode = selectedModel.icdCode;
                icdDesc = selectedModel.icdDesc;
            }
            if (!Network.isNetworkAvailable(this)) {
                Network.noInternetDialog(this);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("const_id", constId);
            bundle.putInt("hcp_id", hcpId);
            bundle.putInt("mem_id", memId);
            bundle.putInt("user_id", userId);
            bundle.putInt("hco_id", hcoId);
            bundle.putString("diagnosis", diagnosis);
            bundle.putString("icd_code", icdCode);
            bundle.putString("icd_desc", icdDesc);

            // DiagnosisTask shows a blocking progress dialog, updates the local Consult only when
            // the server accepts, and reports the error code here on the main thread.
            new DiagnosisTask(this, bundle)
                    .withCompleteListener(new ResultCallback() {
                        @Override
                        public void onCompletion(int errorCode) {
                            if (ErrorCode.hasError(errorCode)) {
                                DiagnosisActivity.this.onError(errorCode);
                                return;
                            }
                            // On success the caller receives has_change true and this consult id;
                            // on error the activity stays open.
                            pushBackResult(true, constId);
                        }
                    })
                    .execute();
        });
    }

    /**
     * Result contract: const_id and has_change extras with RESULT_OK, after which the activity
     * closes.
     */
    private void pushBackResult(boolean hasChange, int constId) {
        Intent intent = new Intent();
        intent.putExtra("const_id", constId);
        intent.putExtra("has_change", hasChange);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes without calling setResult, so the caller sees the default RESULT_CANCELED
        // with no extras.
        if (item.getItemId() == android.R.id.home) {
            KeyboardManger.hideKeyBoard(this, getCurrentFocus());
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The Realm opened in onCreate must not be used after this point.
        mRealm.close();
        super.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("hco_id", hcoId);
        super.onSaveInstanceState(outState);
    }

    /**
     * The transaction body runs on a Realm background thread and reads the Consult whose constId
     * matches; a stored ICD code restores selectedModel only when it is non-empty. The view update
     * is posted to the main looper because views may only be touched there, and an empty diagnosis
     * leaves the field untouched.
     */
    private void loadProvisionalDiagnosis() {
        mRealm.executeTransactionAsync(realm -> {
            StringBuilder builder = new StringBuilder();
            Consult consult = realm.where(Consult.class)
                    .equalTo("constId", constId)
                    .findFirst();
            if (consult != null) {
                builder.append(Utils.properString(consult.getProvisionalDiagnosis()));
                String code = consult.getIcdCode();
                String desc = consult.getIcdDesc();
                if (!TextUtils.isEmpty(code)) {
                    selectedModel = new ICDModel(code, desc);
                }
            }
            String provisionalDiagnosis = builder.toString();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!TextUtils.isEmpty(provisionalDiagnosis)) {
                    binding.diagnosisTIE.setText(provisionalDiagnosis);
                }
                // Detach the watcher so restoring the saved code does not trigger a search
                binding.icdCodeATV.removeTextChangedListener(searchTextWatcher);
                if (selectedModel != null) {
                    binding.icdCodeATV.setText(selectedModel.icdCode);
                    binding.icdDescTv.setText(selectedModel.icdDesc);
                }
                binding.icdCodeATV.addTextChangedListener(searchTextWatcher);
            });
        });
    }

    /**
     * Initialised with the instance, before onCreate, so it exists when onCreate registers it and
     * when the load step detaches it.
     */
    private final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String data = editable.toString();
            // Example: with code A01 selected, typing A01x makes the text differ, so the selection
            // and its description are cleared and submit would send empty code fields.
            if (selectedModel != null && !data.equals(selectedModel.icdCode)) {
                selectedModel = null;
                binding.icdDescTv.setText("");
                binding.icdDescLinear.setVisibility(View.GONE);
            }
            // Every text change, including an emptied field, starts a new search.
            filterMobile(data);
        }
    };

    /**
     * Shows progress and starts one SearchICDTask. onDataReceived arrives on the task's worker
     * thread, so the adapter update is moved to the UI thread; onCompletion comes from
     * onPostExecute. On error no data arrives and the adapter keeps its previous list.
     */
    private void filterMobile(String data) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new SearchICDTask(this, data).withResultHandler(new ResultCallback<List<ICDModel>>() {
                    @Override
                    public void onDataReceived(List<ICDModel> data) {
                        runOnUiThread(() -> searchICDAdapter.updateRooms(data));
                    }

                    @Override
                    public void onCompletion(int errorCode) {
                        runOnUiThread(() -> binding.progressBar.setVisibility(View.GONE));
                    }
                })
                .execute();
    }
}
