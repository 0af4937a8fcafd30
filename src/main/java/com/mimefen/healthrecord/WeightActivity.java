/*
 * Hosts the weight screen for one member. It reads the member id, gender, birth date and temp flag
 * from the intent extras or the saved state, then places a WeightFragment in the container with
 * those values and the weight product code. After creation it starts a background pull of that
 * product's data. When the pull succeeds, it asks whatever BaseFragment is in the container to
 * reload, so the fragment redraws from the updated store.
 */
package com.mimefen.healthrecord;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

public class WeightActivity extends BaseActivity {
    final String TAG = "WeightActivity";
    private int memId;
    private String gender;
    private String dob;
    private boolean isTemp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_weight);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.weight));

        // On first launch the values come from the intent extras, which must exist; after
        // recreation they come from the keys saved in onSaveInstanceState.
        if (savedInstance == null) {
            Bundle bundle = getIntent().getExtras();
            memId = bundle.getInt("mem_id");
            gender = bundle.getString("gender");
            dob = bundle.getString("dob");
            isTemp = bundle.getBoolean("isTemp",false);
        } else {
            memId = savedInstance.getInt("mem_id");
            gender = savedInstance.getString("gender");
            dob = savedInstance.getString("dob");
            isTemp = savedInstance.getBoolean("isTemp",false);
        }

        // The included connection view is handed to BaseActivity as its banner.
        View view = findViewById(R.id.connectionInclude);
        super.setBannerView(view);
        // Runs after the fields are set, because the fragment arguments are copied from them.
        showFragment();

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs on every creation, including recreation, so each one starts another
        // pull.
        pullDataFromServer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up button closes the activity through supportFinishAfterTransition instead
        // of navigating up.
        if (item.getItemId() == android.R.id.home) {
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
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The keys must match the ones read back in onCreate.
        outState.putInt("mem_id", memId);
        outState.putString("dob", dob);
        outState.putString("gender", gender);
        outState.putBoolean("isTemp",isTemp);
        super.onSaveInstanceState(outState);
    }

    protected void showFragment() {
        Bundle args = new Bundle();
        args.putString("product_sku", ProductSKU.WMD_HT_WT_1614.toString());
        args.putInt("mem_id", memId);
        args.putString("gender", gender);
        args.putString("dob", dob);
        args.putBoolean("isTemp",isTemp);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        WeightFragment weightFragment = new WeightFragment();
        weightFragment.setArguments(args);
        // replace swaps out any fragment in the container, including one restored after
        // recreation, and the SKU string serves as its tag.
        ft.replace(R.id.container, weightFragment, ProductSKU.WMD_HT_WT_1614.toString()).commit();
    }

    private void pullDataFromServer(){
        // Without a network the pull is skipped after the dialog, and the fragment keeps showing
        // the data already stored.
        if(!Network.isNetworkAvailable(this)){
            Network.noInternetDialog(this);
            return;
        }

        Bundle args = new Bundle();
        args.putInt("mem_id", memId);
        args.putString("product_sku", ProductSKU.WMD_HT_WT_1614.toString());
        args.putBoolean("isTemp",isTemp);

        new HealthDataPullerTask(this,args).withResultHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                // A failed pull goes to the activity's onError, and the fragment is not reloaded.
                if(ErrorCode.hasError(errorCode)){
                    WeightActivity.this.onError(errorCode);
                    return;
                }
                // The reload touches fragment views, so it is posted to the UI thread.
                runOnUiThread(()->{
                    Fragment currentFrag = getSupportFragmentManager().findFragmentById(R.id.container);
                    // A null or non-BaseFragment result fails the instanceof check and is skipped.
                    if(currentFrag instanceof BaseFragment){
                        BaseFragment baseFragment = (BaseFragment) currentFrag;
                        baseFragment.onReloadData();
                    }
                });
            }
        }).execute();
    }
}
