/*
 * Lets the user pick one of the six months before the current one and opens UsageDetailsActivity
 * for it. onCreate builds the month labels, binds them to a dropdown text field and restores
 * hcp_id. The Generate button checks that the field is not empty, then passes hcp_id and the label
 * on in a Bundle. A default Realm instance is opened in onCreate and closed in onDestroy.
 */
package com.mimefen.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityUsageBinding;
import com.mimefen.utils.SpinnerAdapter;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/* Activity to generate Usage Details Report */
public class UsageActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = "UsageActivity";
    private ActivityUsageBinding binding;

    private int hcpId;
    private Realm mRealm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUsageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        super.setBannerView(findViewById(R.id.connectionInclude));

        // A first launch needs hcp_id in the intent extras; after recreation it comes from the key
        // that onSaveInstanceState writes.
        if(savedInstanceState == null){
            hcpId = getIntent().getExtras().getInt("hcp_id");
        }else{
            hcpId = savedInstanceState.getInt("hcp_id");
        }

        // Each Realm instance obtained must be closed, and onDestroy does that.
        mRealm = Realm.getDefaultInstance();

        SpinnerAdapter adapter = new SpinnerAdapter(this, android.R.layout.simple_dropdown_item_1line,lastSixMonth());

        // Filtering starts after one typed character, and a tap opens the full list through
        // onClick without any typing.
        binding.monthATV.setThreshold(1);
        binding.monthATV.setAdapter(adapter);
        binding.monthATV.setOnClickListener(this);
        binding.generateBtn.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("hcp_id", hcpId);
    }

    @Override
    protected void onDestroy() {
        if (mRealm != null) {
            mRealm.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.monthATV:
                binding.monthATV.showDropDown();
                break;
            case R.id.generateBtn:
                // Clears any error left from a previous attempt before checking again.
                binding.monthTIL.setError("");
                binding.monthTIL.setErrorEnabled(false);

                String month = binding.monthATV.getText().toString();
                // Empty text marks the field with an asterisk and opens nothing.
                if(TextUtils.isEmpty(month)){
                    binding.monthTIL.setEnabled(true);
                    binding.monthATV.setError("*");
                    return;
                }
                // The text is passed on as typed. DetailsPullerTask parses it with "MMM yyyy", so
                // text not in that form is sent as month and year 0.
                Bundle bundle = new Bundle();
                bundle.putInt("hcp_id",hcpId);
                bundle.putString("time", month);
                Intent intent = new Intent(this,UsageDetailsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * The calendar moves back one month before each label is formatted, so index 0 is last month
     * and index 5 is six months back; Calendar.add rolls the year back when it passes January.
     */
    private String[] lastSixMonth(){

        String[] month = new String[6];
        Calendar currentTime = Calendar.getInstance();
        for (int i=0;i<6;i++){
            currentTime.add(Calendar.MONTH,-1);
            String monthYear = new SimpleDateFormat("MMM yyyy").format(currentTime.getTime());
            month[i] = monthYear;
        }
        return month;
    }

}
