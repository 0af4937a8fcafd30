/*
 * Hosts the height chart screen for one member. It restores the member id, birth date, gender and
 * store flag from the launch extras or from saved state. It then puts a fresh HeightFragment in
 * the container with the height SKU. After creation, it starts a HealthDataPullerTask for the same
 * member and SKU. A successful pull makes the fragment reload from the local store, and a failure
 * goes to the inherited onError.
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

public class HeightActivity extends BaseActivity {
    final String TAG = "HeightActivity";

    private int memId;
    private String dob;
    private String gender;
    private boolean isTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_height);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.height));

        // On a fresh launch, the intent extras must be present because they are dereferenced
        // directly; after recreation, the values written by onSaveInstanceState are used instead.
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
        // Runs after onCreate has committed the fragment, so the completion callback can reach it;
        // each recreation triggers another pull.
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
                // Up finishes the activity, running a shared-element exit transition if one is
                // set.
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

        // Uses the same keys that onCreate reads, so the member and store survive recreation.
        outState.putInt("mem_id", memId);
        outState.putString("dob", dob);
        outState.putString("gender", gender);
        outState.putBoolean("isTemp", isTemp);

        super.onSaveInstanceState(outState);
    }

    protected void showFragment() {

        Bundle args = new Bundle();
        args.putString("product_sku",ProductSKU.WMD_HT_HT_1615.toString());
        args.putInt("mem_id",memId);
        args.putString("gender", gender);
        args.putString("dob", dob);
        args.putBoolean("isTemp", isTemp);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        HeightFragment fragment = new HeightFragment();

        fragment.setArguments(args);

        // replace drops any fragment restored in the container, so each creation shows a new one
        // built from these arguments.
        ft.replace(R.id.container, fragment, "WMD_HT_HT_1615");
        ft.commit();


    }



    private void pullDataFromServer() {
        // Offline, only a dialog is shown; no pull starts and the fragment is not reloaded.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        Bundle args = new Bundle();
        args.putInt("mem_id", memId);
        args.putString("product_sku", ProductSKU.WMD_HT_HT_1615.toString());
        args.putBoolean("isTemp", isTemp);

        new HealthDataPullerTask(this, args).withResultHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errCode) {

                // Called from the task's onPostExecute, on the main thread.
                if(ErrorCode.hasError(errCode)){
                    HeightActivity.this.onError(errCode);
                }else {
                    runOnUiThread(() -> {
                        // Resolved by container id at completion time, and only a BaseFragment is
                        // reloaded.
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
