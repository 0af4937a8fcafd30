/*
 * Shows the usage figures for one month label as a list. onCreate restores hcp_id and the label
 * from the intent or from saved state, and attaches an empty UsageAdapter. onPostCreate starts
 * DetailsPullerTask and writes the heading. Rows arrive through the task's callback and replace
 * the adapter's data on the UI thread, and error codes go to onError.
 */
package com.mimefen.report;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityUsageDetailsBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import java.util.ArrayList;
import java.util.List;

/* Activity to show usage details item of selected report month*/
public class UsageDetailsActivity extends BaseActivity {

    private final String TAG = "UsageDActivity";

    private ActivityUsageDetailsBinding binding;
    private int hcpId;
    private String time;
    private UsageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUsageDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        super.setBannerView(findViewById(R.id.connectionInclude));

        // A first launch needs both hcp_id and time in the intent extras; after recreation they
        // come from the keys that onSaveInstanceState writes.
        if(savedInstanceState == null){
            Bundle bundle = getIntent().getExtras();
            hcpId = bundle.getInt("hcp_id");
            time = bundle.getString("time");
        }else{
            hcpId = savedInstanceState.getInt("hcp_id");
            time = savedInstanceState.getString("time");
        }

        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        binding.recycleView.addItemDecoration(itemDecoration);

        // The adapter starts empty so the list exists before any data comes back.
        adapter = new UsageAdapter(this,new ArrayList<>());
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // A fresh Bundle built from the fields also works after recreation, when the intent extras
        // were not read.
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putInt("hcp_id",hcpId);
        // The load runs on every creation, including after a rotation, because the rows are not
        // saved.
        loadDetailsFromServer(bundle);

        // The month label is put into the usage_text format string; this runs even when the load
        // stopped for lack of network.
        String timeTxt = String.format(getString(R.string.usage_text), time);
        binding.usageTv.setText(timeTxt);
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
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("hcp_id", hcpId);
        outState.putString("time", time);
        super.onSaveInstanceState(outState);
    }

    private void loadDetailsFromServer(Bundle savedInstanceState) {
        // When offline, only the no-internet dialog shows and the list stays empty.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        Bundle data = savedInstanceState;
        DetailsPullerTask detailsTask = new DetailsPullerTask(this, data);
        detailsTask.withResultHandler(new ResultCallback<List<UsageItem>>() {
            @Override
            public void onDataReceived(List<UsageItem> data) {
                // DetailsPullerTask calls this from its worker thread, so the swap is posted to
                // the UI thread.
                UsageDetailsActivity.this.runOnUiThread(()->{
                    if(adapter != null){
                        adapter.updateData(data);
                    }
                });
            }

            @Override
            public void onCompletion(int error) {
                // onCompletion comes from onPostExecute on the UI thread, and only codes that
                // ErrorCode.hasError flags reach onError.
                if (ErrorCode.hasError(error))
                    UsageDetailsActivity.this.onError(error);
            }
        });
        detailsTask.execute();
    }

}
