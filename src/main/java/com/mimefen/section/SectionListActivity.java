/*
 * Shows a list of sections of one type for a set of ids carried in the launching intent, and opens
 * a form for the section the user touches. onCreate restores the five ids and the section type,
 * wires the RecyclerView to a SectionAdapter, then calls loadSectionFormServer. That method runs a
 * SectionPullerTask and feeds the parsed sections back into the adapter. onSaveInstanceState
 * writes the same keys that onCreate reads, so a recreated screen reloads the same list.
 */
package com.mimefen.section;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivitySectionListBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SectionListActivity extends BaseActivity {

    /**
     * Holds the chosen section type, which is sent to the server as the info type, shown
     * capitalized as the title and forwarded to the form.
     */
    private String sectionType;

    private int userId;
    private int hcoId;
    private int hcpId;
    private int constId;
    private int memId;

    private SectionAdapter sectionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySectionListBinding binding = ActivitySectionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        // Saved state takes priority over the intent, so a recreated screen keeps the values
        // written in onSaveInstanceState; getInt yields 0 for any absent key.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            constId = savedInstanceState.getInt("const_id");
            memId = savedInstanceState.getInt("mem_id");
            sectionType = savedInstanceState.getString("section_type");

        } else {
            // On first launch the starting intent must carry these extras.
            Bundle extras = getIntent().getExtras();
            userId = extras.getInt("user_id");
            hcoId = extras.getInt("hco_id");
            hcpId = extras.getInt("hcp_id");
            constId = extras.getInt("const_id");
            memId = extras.getInt("mem_id");
            sectionType = extras.getString("section_type");
        }

        // capitalize only upper-cases the first letter, so a type of "visit" shows as "Visit".
        getSupportActionBar().setTitle(StringUtils.capitalize(sectionType));

        // Each tapped section opens SectionFormActivity with all five ids, the type, and that
        // section's name and key, so the form screen gets the same context this list was built
        // with.
        sectionAdapter = new SectionAdapter(this).setTouchListener(section -> {
            Bundle bundle = new Bundle();
            bundle.putInt("hcp_id", hcpId);
            bundle.putInt("hco_id", hcoId);
            bundle.putInt("user_id", userId);
            bundle.putInt("const_id", constId);
            bundle.putInt("mem_id", memId);
            bundle.putString("section_type", sectionType);
            bundle.putString("section_label", section.getName());
            bundle.putString("section_key", section.getKey());

            Intent intent = new Intent(this, SectionFormActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        binding.recycleView.setAdapter(sectionAdapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recycleView.setItemAnimator(new DefaultItemAnimator());

        // The fetch runs on every creation, including after a rotation.
        loadSectionFormServer(this.sectionType);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow finishes this screen, running any shared-element return transition,
                // instead of navigating to a parent activity.
                supportFinishAfterTransition();
                return true;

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
        // These keys must match the ones read in onCreate; a renamed key would restore as 0 or
        // null.
        outState.putInt("const_id", constId);
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("hco_id", hcoId);
        outState.putString("section_type", sectionType);

        super.onSaveInstanceState(outState);
    }

    private void loadSectionFormServer(String inType) {

        // Without a connection only the dialog is shown and no task starts, so the list stays
        // empty until the screen is created again.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("const_id", constId);
        bundle.putInt("mem_id", memId);
        bundle.putInt("user_id", userId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("hco_id", hcoId);
        bundle.putString("section_type", inType);

        new SectionPullerTask(this, bundle).withCompleteListener(new ResultCallback<List<Section>>() {
            @Override
            public void onDataReceived(List<Section> data) {

                // A null list leaves the current rows unchanged; otherwise the update is posted to
                // the UI thread, because the task calls onDataReceived from its background thread.
                if (data == null) return;

                runOnUiThread(() -> {
                    if (sectionAdapter != null) {
                        sectionAdapter.updatePatList(data);
                    }
                });
            }

            @Override
            public void onCompletion(int resultCode) {
                // onCompletion runs on the UI thread after the progress dialog closes; only codes
                // that ErrorCode reports as errors go to onError, since on success the rows have
                // already been delivered.
                if (ErrorCode.hasError(resultCode)) {
                    SectionListActivity.this.onError(resultCode);
                }
            }
        }).execute();
    }

}
