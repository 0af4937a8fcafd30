/*
 * Lists the locally stored assessments and refreshes them from the server. onCreate restores the
 * ids from the intent or the saved state and starts loader 1, which reads every Assessment from
 * Realm on a background thread and hands detached copies to the adapter. onPostCreate attaches the
 * adapter and, when the network is up, runs AssessmentPullerTask for hcoId. A successful sync
 * restarts loader 1 so the list shows what the task stored, while a failure goes to onError.
 * Tapping a row opens AssessmentDetailsActivity with the assessment's ma_id and the same ids.
 */
package com.mimefen.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.assessment.model.Assessment;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityAssessmentListBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class AssessmentListActivity extends BaseActivity implements AssessmentAdapter.OnAssessmentTouch, LoaderManager.LoaderCallbacks<List<Assessment>> {

    private final String TAG = "AssessmentListActivity";
    private ActivityAssessmentListBinding binding;
    private AssessmentAdapter adapter;
    private int memId;
    private int userId;
    private int hcoId;
    private int hcpId;
    private int constId;
    private String from;
    private String chatUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssessmentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        super.setBannerView(findViewById(R.id.connectionInclude));

        // Same keys as onSaveInstanceState writes; a recreated activity takes them from the saved
        // state instead of the intent.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            memId = bundle.getInt("mem_id");
            userId = bundle.getInt("user_id");
            hcoId = bundle.getInt("hco_id");
            hcpId = bundle.getInt("hcp_id");
            constId = bundle.getInt("const_id");
            from = bundle.getString("from");
        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            constId = savedInstanceState.getInt("const_id");
            from = savedInstanceState.getString("from");
        }
        chatUser = String.format(SettingManager.XMPP_PAT_JABER_ID, userId);
        // Created before initLoader so it exists when onLoadFinished or onLoaderReset call it.
        adapter = new AssessmentAdapter(this);
        // Loading data from local.
        LoaderManager.getInstance(this).initLoader(1, null, AssessmentListActivity.this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter may already hold the local rows, and setting it here shows them. The server
        // pull then runs on every onPostCreate, including after recreation.
        binding.recycleView.setAdapter(adapter);
        // Loading data from server.
        loadAssessmentFromServer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int menuId = item.getItemId();
        if (menuId == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("hco_id", hcoId);
        outState.putString("from", from);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAssessmentTouch(Assessment assessment) {
        Bundle bundle = new Bundle();
        // The details screen looks up the assessment in Realm by this ma_id, so only the id is
        // passed, not the object.
        bundle.putInt("ma_id", assessment.getMaId());
        bundle.putInt("mem_id", memId);
        bundle.putInt("user_id", userId);
        bundle.putInt("const_id", constId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("hco_id", hcoId);
        bundle.putString("from", from);
        Intent intent = new Intent(this, AssessmentDetailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void loadAssessmentFromServer() {
        // Without a network only a dialog is shown and the list keeps its local rows.
        if (Network.isNetworkAvailable(this)) {
            new AssessmentPullerTask(this, hcoId).withCompleteListener(new ResultCallback() {
                @Override
                public void onCompletion(int errorCode) {
                    // The task reports 1 for a non-200 response or any exception. Otherwise it
                    // reports the response's error_code, or 0 when the response has none.
                    if (ErrorCode.hasError((errorCode))) {
                        AssessmentListActivity.this.onError(errorCode);
                    } else {
                        // Restarting discards the previous result and queries Realm again, picking
                        // up the rows the task just replaced.
                        runOnUiThread(() -> LoaderManager.getInstance(AssessmentListActivity.this).restartLoader(1, null, AssessmentListActivity.this));
                    }
                }
            }).execute();
        } else {
            Network.noInternetDialog(this);
        }
    }

    @Override
    public Loader<List<Assessment>> onCreateLoader(int id, Bundle args) {
        // Only id 1 is used; any other id gets no loader.
        if (id == 1) {
            return new AsyncTaskLoader<List<Assessment>>(this) {

                @Override
                protected void onStartLoading() {
                    super.onStartLoading();
                    // AsyncTaskLoader loads nothing until forceLoad is called. Calling it here
                    // reloads each time the loader starts, since no result is cached.
                    forceLoad();
                }

                @Override
                public List<Assessment> loadInBackground() {
                    List<Assessment> assessmentList = new ArrayList<>();
                    // The Realm is opened and closed on the loader's thread, so rows are copied
                    // with copyFromRealm to stay usable on the main thread after it closes. An
                    // empty table yields an empty list, not null.
                    try (Realm mRealm = Realm.getDefaultInstance()) {
                        RealmResults<Assessment> realmResults = mRealm.where(Assessment.class).findAll();
                        if (!realmResults.isEmpty()) {
                            assessmentList.addAll(mRealm.copyFromRealm(realmResults));
                        }
                    }
                    return assessmentList;
                }
            };
        }
        return null;
    }

    @Override
    public void onLoaderReset(Loader<List<Assessment>> loader) {
        // Clears the rows so the adapter keeps nothing from a loader that is being discarded.
        adapter.updateAssessments(new ArrayList<>());
    }

    @Override
    public void onLoadFinished(Loader<List<Assessment>> loader, List<Assessment> assessmentList) {
        adapter.updateAssessments(assessmentList);
    }
}
