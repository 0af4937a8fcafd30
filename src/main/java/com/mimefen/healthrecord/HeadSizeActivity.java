/*
 * Hosts HeadCircumferenceFragment for one member under a head-circumference titled toolbar,
 * passing it the member id, gender, birth date and temporary-store flag taken from the intent or
 * the saved state. Once creation is done it starts HealthDataPullerTask for the same member and
 * SKU; on success it asks the fragment in the container to reload its chart on the UI thread, and
 * on failure it hands the error code to onError. Without a network connection it shows a dialog
 * and skips the pull, leaving the chart to show what is already stored.
 */
package com.mimefen.healthrecord;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

public class HeadSizeActivity extends BaseActivity {
    final String TAG = "HeadSizeActivity";
    /**
     * Copied into the fragment arguments and the puller bundle; restored from saved state on
     * recreation.
     */
    private int memId;
    private String gender;
    private String dob;
    private boolean isTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_size);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.head_circumference));
        // The intent must carry these extras on first launch; isTemp defaults to false when
        // absent.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            memId = extras.getInt("mem_id");
            gender = extras.getString("gender");
            dob = extras.getString("dob");
            isTemp = extras.getBoolean("isTemp", false);
        } else {
            memId = savedInstanceState.getInt("mem_id");
            gender = savedInstanceState.getString("gender");
            dob = savedInstanceState.getString("dob");
            isTemp = savedInstanceState.getBoolean("isTemp", false);
        }
        super.setBannerView(findViewById(R.id.connectionInclude));
        // Runs on every creation, so after recreation the restored fragment is replaced by a new
        // one built from the restored fields.
        showFragment();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Started after onCreate has shown the fragment, so a later reload finds it in the
        // container.
        pullDataFromServer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow finishes the activity and plays any shared-element return transition.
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
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Same keys onCreate reads from savedInstanceState.
        savedInstanceState.putInt("mem_id", memId);
        savedInstanceState.putString("dob", dob);
        savedInstanceState.putString("gender", gender);
        savedInstanceState.putBoolean("isTemp", isTemp);
        super.onSaveInstanceState(savedInstanceState);
    }

    protected void showFragment() {
        Bundle bundle = new Bundle();
        // Keys match those the fragment reads in onCreate, plus the SKU under product_sku.
        bundle.putString("product_sku", ProductSKU.WMD_HT_HC_1616.toString());
        bundle.putInt("mem_id", memId);
        bundle.putString("gender", gender);
        bundle.putString("dob", dob);
        bundle.putBoolean("isTemp", isTemp);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        HeadCircumferenceFragment fragment = new HeadCircumferenceFragment();
        fragment.setArguments(bundle);
        // The tag is the SKU string, and the container id is what the reload lookup later
        // searches.
        fragmentTransaction.replace(R.id.container, fragment, "WMD_HT_HC_1616").commit();
    }

    /**
     * Pull data from server
     */
    private void pullDataFromServer() {
        // If network is not connected then do not attempt to refresh the data.
        if (!Network.isNetworkAvailable(HeadSizeActivity.this)) {
            Network.noInternetDialog(this);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("mem_id", memId);
        bundle.putString("product_sku", ProductSKU.WMD_HT_HC_1616
                .toString());
        bundle.putBoolean("isTemp", isTemp);

        // The bundle names the member, SKU and store that the task refreshes.
        HealthDataPullerTask task = new HealthDataPullerTask(this, bundle);
        task.withResultHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                // Errors go to the base activity; no reload is attempted.
                if (ErrorCode.hasError(errorCode)) {
                    HeadSizeActivity.this.onError(errorCode);
                } else {
                    // The reload touches views, so it runs on the UI thread, immediately if
                    // already there; a fragment that is not a BaseFragment is left alone.
                    runOnUiThread(() -> {
                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                        if (fragment instanceof BaseFragment) {
                            BaseFragment baseFragment = (BaseFragment) fragment;
                            baseFragment.onReloadData();
                        }
                    });
                }
            }
        }).execute();
    }
}
