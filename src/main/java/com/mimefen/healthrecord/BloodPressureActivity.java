/*
 * Shows one member's blood pressure screen and refreshes its data from the network. onCreate reads
 * the member id, gender, date of birth and a temp flag from the launching intent, or from saved
 * state after recreation, then puts a BloodPressureFragment into the container with those values
 * and the pressure product code. onPostCreate then runs a HealthDataPullerTask for the same member
 * and product. When the task reports no error, the fragment in the container is told to reload on
 * the UI thread; an error code goes to onError instead.
 */
package com.mimefen.healthrecord;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

public class BloodPressureActivity extends BaseActivity {
    final String TAG = "BloodPressureActivity";
    private int memId;
    private String gender;
    private String dob;
    private boolean isTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.blood_pressure));

        // On first launch the values come from the intent extras, which must be present or getInt
        // throws. After recreation they come from the keys written in onSaveInstanceState. isTemp
        // falls back to false when absent.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            memId = bundle.getInt("mem_id");
            gender = bundle.getString("gender");
            dob = bundle.getString("dob");
            isTemp=bundle.getBoolean("isTemp",false);
        } else {
            memId = savedInstanceState.getInt("mem_id");
            gender = savedInstanceState.getString("gender");
            dob = savedInstanceState.getString("dob");
            isTemp=savedInstanceState.getBoolean("isTemp",false);
        }
        super.setBannerView(findViewById(R.id.connectionInclude));
        // This runs on every creation, so after a configuration change a new fragment replaces the
        // one the fragment manager restored.
        showFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Up button closes the activity
                supportFinishAfterTransition();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }


        // Returning true marks the Up press as consumed.
        return true;
    }

    @Override
    protected void onDestroy(){

        super.onDestroy();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after the super call, these values still go into the same outState bundle. Their
        // keys must match those read in onCreate.
        outState.putInt("mem_id", memId);
        outState.putString("dob", dob);
        outState.putString("gender", gender);
        outState.putBoolean("isTemp",isTemp);

    }

    protected void showFragment() {
        Bundle b = new Bundle();
        b.putString("product_sku",ProductSKU.WMD_HT_BP_1612.toString());
        b.putInt("mem_id", memId);
        b.putString("gender", gender);
        b.putString("dob", dob);
        b.putBoolean("isTemp",isTemp);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        BloodPressureFragment fragment = new BloodPressureFragment();
        fragment.setArguments(b);
        // replace removes any fragment already in the container. The tag names the pressure
        // product code.
        transaction.replace(R.id.container, fragment, "WMD_HT_BP_1612").commit();

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState){
        super.onPostCreate(savedInstanceState);
        // Placed here, the pull starts only after onCreate has set memId and isTemp and queued the
        // fragment.
        pullDataFromServer();
    }

    private void pullDataFromServer(){
        // With no network a dialog is shown and nothing is pulled, leaving only locally stored
        // data on screen.
        if(!Network.isNetworkAvailable(this)){
            Network.noInternetDialog(this);
            return;
        }
        Bundle extras = new Bundle();
        extras.putInt("mem_id",memId);
        extras.putString("product_sku", ProductSKU.WMD_HT_BP_1612.toString());
        extras.putBoolean("isTemp",isTemp);
        new HealthDataPullerTask(this, extras)
                .withResultHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int result) {
                        if(ErrorCode.hasError(result)){
                            onError(result);
                        }else{
                            // The reload touches views, so it is run on the UI thread whatever
                            // thread the callback arrives on.
                            runOnUiThread(() -> {
                                Fragment f = getSupportFragmentManager().findFragmentById(R.id.container);
                                // The instanceof test is also false when the container holds no
                                // fragment, so the reload is simply skipped.
                                if(f instanceof BaseFragment){
                                    ((BaseFragment)f).onReloadData();
                                }
                            });
                        }
                    }
                }).execute();
    }
}
