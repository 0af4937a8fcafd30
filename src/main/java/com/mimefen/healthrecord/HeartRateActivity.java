/*
 * Hosts the heart-rate chart screen for one member. It restores the member id, birth date, gender
 * and store flag from the launch extras or from saved state. It then installs a fresh
 * HeartRateFragment in the container with those values plus the heart-rate SKU. Once creation is
 * done, it starts a HealthDataPullerTask for the same member and SKU. When the pull succeeds, the
 * fragment is told to reload from the local store; on failure, the inherited onError handles the
 * code.
 */
package com.mimefen.healthrecord;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

public class HeartRateActivity extends BaseActivity {
    final String TAG = "HeartRateActivity";

    private int memId;
    private String dob;
    private String gender;
    private boolean isTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart_rate);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.heart_rate));

        // A fresh launch reads the intent extras, which must be present because they are
        // dereferenced directly; a recreation reads the values saved by onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle b = getIntent().getExtras();
            memId = b.getInt("mem_id");
            gender = b.getString("gender");
            dob = b.getString("dob");
            isTemp = b.getBoolean("isTemp", false);
        } else {
            memId = savedInstanceState.getInt("mem_id");
            gender = savedInstanceState.getString("gender");
            dob = savedInstanceState.getString("dob");
            isTemp = savedInstanceState.getBoolean("isTemp", false);
        }
        super.setBannerView(findViewById(R.id.connectionInclude));
        showFragment();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has committed the fragment, so the reload in the completion callback
        // can find it; it runs again on each recreation and refetches the data.
        pullDataFromServer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Up navigation finishes the activity, with a shared-element exit transition where
                // one is set.
                supportFinishAfterTransition();
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // The keys match those read in onCreate, so a recreated activity gets the same member and
        // store.
        outState.putInt("mem_id", memId);
        outState.putString("dob", dob);
        outState.putString("gender", gender);
        outState.putBoolean("isTemp", isTemp);

        super.onSaveInstanceState(outState);
    }

    protected void showFragment() {

        Bundle args = new Bundle();
        args.putString("product_sku", ProductSKU.WMD_HT_HR_1617.toString());
        args.putInt("mem_id", memId);
        args.putString("gender", gender);
        args.putString("dob", dob);
        args.putBoolean("isTemp", isTemp);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        HeartRateFragment fragment = new HeartRateFragment();

        fragment.setArguments(args);

        // replace removes whatever sits in the container, so on recreation the restored fragment
        // is swapped for a new one built from these arguments.
        ft.replace(R.id.container, fragment, "WMD_HT_HR_1617");
        ft.commit();


    }


    private void pullDataFromServer() {
        // With no network, only a dialog is shown; no pull starts and the fragment is not
        // reloaded.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        Bundle args = new Bundle();
        args.putInt("mem_id", memId);
        args.putString("product_sku", ProductSKU.WMD_HT_HR_1617.toString());
        args.putBoolean("isTemp", isTemp);

        new HealthDataPullerTask(this, args).withResultHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errCode) {

                // The callback runs from the task's onPostExecute on the main thread.
                if(ErrorCode.hasError(errCode)){
                    HeartRateActivity.this.onError(errCode);
                }else {
                    runOnUiThread(() -> {
                        // The fragment is looked up by container id at completion time, so this
                        // reaches whichever fragment is present then; a fragment that is not a
                        // BaseFragment is left alone.
                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);

                        if(fragment instanceof BaseFragment){
                            ((BaseFragment)fragment).onReloadData();
                        }
                    });
                }
            }
        }).execute();
    }

}
