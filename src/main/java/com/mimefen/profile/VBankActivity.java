/*
 * Screen that shows a bank record fetched from the server in six text fields. onCreate binds the
 * layout and toolbar and takes hcp_id from the launching intent or from saved state. onPostCreate
 * then starts BankDetailsTask, whose data callback fills the fields on the UI thread and whose
 * completion passes any error code to onError.
 */
package com.mimefen.profile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityVbankBinding;
import com.mimefen.model.BankInfo;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

public class VBankActivity extends BaseActivity {

    final String TAG = "VBActivity";
    private ActivityVbankBinding binding;
    private int hcpId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVbankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Bank Details");

        // A first launch needs hcp_id in the intent extras; after recreation the value comes from
        // the Bundle that onSaveInstanceState filled under the same key.
        if (savedInstanceState == null) {
            hcpId = getIntent().getExtras().getInt("hcp_id");
        } else {
            hcpId = savedInstanceState.getInt("hcp_id");
        }

        super.setBannerView(findViewById(R.id.connectionInclude));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Starting the load here, after onCreate, means the binding exists before setBankInfo can
        // run; it also runs again on every recreation, such as a rotation.
        loadBankDetailFromServer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The toolbar's up arrow closes this screen with its exit transition instead of navigating
        // to a parent screen.
        if (id == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("hcp_id", hcpId);
        super.onSaveInstanceState(outState);
    }

    private void loadBankDetailFromServer() {
        // When offline, only the no-internet dialog shows and the fields stay empty.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        BankDetailsTask bankTask = new BankDetailsTask(this);
        bankTask.withResultHandler(new ResultCallback<BankInfo>() {
            @Override
            public void onDataReceived(BankInfo data) {
                // Views may only be touched on the UI thread, so the result is posted there; a
                // null record leaves the fields as they are.
                VBankActivity.this.runOnUiThread(()->{
                    if (data != null)
                        setBankInfo(data);
                });
            }

            @Override
            public void onCompletion(int error) {
                // Codes that ErrorCode.hasError does not flag end silently.
                if (ErrorCode.hasError(error))
                    VBankActivity.this.onError(error);
            }
        });
        bankTask.execute();
    }

    private void setBankInfo(BankInfo info) {
        binding.beneficiaryTIE.setText(info.getBeneficiaryName());
        binding.accountTIE.setText(info.getAccountNumber());
        binding.ifscTIE.setText(info.getIfscCode());
        binding.bankTIE.setText(info.getBankName());
        binding.branchTIE.setText(info.getBranchCode());
        binding.cityTIE.setText(info.getCityName());
    }
}
