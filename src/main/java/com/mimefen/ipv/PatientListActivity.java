/*
 * Lists the patients stored in a temporary Realm for the user id passed in, and opens the consult
 * screen for the one the user taps. onCreate reads the user, hco and hcp ids and opens the Realm.
 * onPostCreate attaches the adapter and then loads members in a background transaction, handing
 * unmanaged copies to the adapter on the main thread. Back and the toolbar up arrow only show a
 * prompt, so the screen is left by choosing a patient, which starts ConsultActionActivity and
 * finishes this activity.
 */
package com.mimefen.ipv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.TRealm;
import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityPatientListBinding;
import com.mimefen.model.Member;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class PatientListActivity extends BaseActivity implements PatientRecycleAdapter.OnItemClickListener {

    final String TAG = "PatientListActivity";
    private ActivityPatientListBinding binding;
    private Realm tRealm;
    private PatientRecycleAdapter patientRecycleAdapter;

    /**
     * userId filters the member query; hcoId and hcpId are not used for the query here and are
     * only forwarded to the consult screen.
     */
    private int userId;
    private int hcoId;
    private int hcpId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPatientListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP
                | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);

        // After recreation the saved values take precedence over the intent; on first launch the
        // intent must carry extras, because getExtras() is dereferenced without a null check.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            hcpId = savedInstanceState.getInt("hcp_id");
        } else {
            Bundle extras = getIntent().getExtras();
            userId = extras.getInt("user_id");
            hcoId = extras.getInt("hco_id");
            hcpId = extras.getInt("hcp_id");
        }

        // Held for the activity's whole life and closed in onDestroy; the async transaction below
        // is started from this instance.
        tRealm = TRealm.getTempRealm();

        super.setBannerView(findViewById(R.id.connectionInclude));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initAdapter();

        // The lambda runs on Realm's background thread with its own instance, so results are
        // copied to unmanaged objects before they leave it, and the adapter is fed through a
        // main-looper Handler because RecyclerView updates must happen on the UI thread.
        tRealm.executeTransactionAsync(realm -> {
            Handler handler = new Handler(Looper.getMainLooper());
            RealmResults<Member> realmResults = realm.where(Member.class).equalTo("userId", userId).findAll().sort("memId",
                    Sort.ASCENDING);
            List<Member> patients = new ArrayList<>();
            // With no stored members, the adapter still receives an empty list, so the list is
            // simply cleared.
            if (!realmResults.isEmpty()) {
                patients.addAll(realm.copyFromRealm(realmResults));
            }
            handler.post(() -> patientRecycleAdapter.setData(patients));

        });
    }

    /**
     * Back does not close the screen; the dialog asks the user to select a member, and the only
     * way onward is onItemClick.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.prompt_member_select)
                .setPositiveButton("OK", (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();
        // The toolbar up arrow behaves exactly like Back, so the user cannot navigate up without
        // selecting a member.
        if (id == android.R.id.home) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.prompt_member_select)
                    .setPositiveButton("Ok", (dialogInterface, i) -> dialogInterface.dismiss())
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tRealm.close();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate, or restored ids fall back to 0.
        outState.putInt("user_id", userId);
        outState.putInt("hco_id", hcoId);
        outState.putInt("hcp_id", hcpId);
        super.onSaveInstanceState(outState);
    }

    private void initAdapter() {
        if (patientRecycleAdapter == null) {
            patientRecycleAdapter = new PatientRecycleAdapter(this);
        }
        binding.recycleView.setAdapter(patientRecycleAdapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recycleView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The member's own mem_id and user_id are sent with this screen's hco and hcp ids and
     * from=ipv; finish() removes the list, so Back from the consult screen does not return here.
     */
    @Override
    public void onItemClick(Member member) {
        Bundle args = new Bundle();
        args.putInt("mem_id", member.getMemId());
        args.putInt("user_id", member.getUserId());
        args.putInt("hco_id", hcoId);
        args.putInt("hcp_id", hcpId);
        args.putString("from", "ipv");
        Intent action = new Intent(this, ConsultActionActivity.class);
        action.putExtras(args);
        startActivity(action);
        finish();
    }
}
