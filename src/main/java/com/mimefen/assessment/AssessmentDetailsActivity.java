/*
 * Shows one assessment's name, description and disclaimer, found in the local Realm by the ma_id
 * the screen was started with, and opens TestActivity from its test button. onCreate reads the ids
 * from the starting intent or, after recreation, from the state onSaveInstanceState wrote. It then
 * starts an async Realm query whose result is posted back to the main thread. The Realm opened in
 * onCreate is closed in onDestroy, and the button does nothing until the query has stored a
 * detached copy in the assessment field.
 */
package com.mimefen.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import com.mimefen.assessment.model.Assessment;
import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityAssessmentDetailsBinding;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;

public class AssessmentDetailsActivity extends BaseActivity {

    final String TAG = "DisorderDetailsActivity";
    private ActivityAssessmentDetailsBinding binding;
    private int memId;
    private int userId;
    private int hcoId;
    private int hcpId;
    private int constId;
    private String from;
    private String chatUser;
    private Realm mRealm;
    private int maId;
    /**
     * Detached copy, set on the main thread once loading succeeds. It stays null if no row
     * matches, which keeps the test button inert.
     */
    private Assessment assessment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAssessmentDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        super.setBannerView(findViewById(R.id.connectionInclude));

        // A fresh start reads the intent extras; a recreated activity reads the same keys from the
        // saved state, so onSaveInstanceState must keep writing them.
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
        // Opened on the main thread and kept for the activity's life, so it has to be closed in
        // onDestroy.
        mRealm = Realm.getDefaultInstance();

        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            maId = bundle.getInt("ma_id");
        } else {
            maId = savedInstanceState.getInt("ma_id");
        }
        // Loading data from local.
        loadAssessmentDetails(maId);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Forwards the same ids, plus ma_name taken from the loaded copy, so TestActivity gets the
        // context this screen was given.
        binding.testBtn.setOnClickListener(view -> {
            if (assessment == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("ma_id", maId);
            bundle.putString("ma_name", assessment.getName());
            bundle.putInt("mem_id", memId);
            bundle.putInt("user_id", userId);
            bundle.putInt("const_id", constId);
            bundle.putInt("hcp_id", hcpId);
            bundle.putInt("hco_id", hcoId);
            bundle.putString("from", from);
            Intent intent = new Intent(this, TestActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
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
        // Pairs with getDefaultInstance in onCreate; a Realm instance must be closed on the thread
        // that opened it.
        mRealm.close();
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
        // ma_id is saved too, so a recreated screen reloads the same assessment.
        outState.putInt("ma_id", maId);
        super.onSaveInstanceState(outState);
    }

    private void loadAssessmentDetails(int maId) {
        mRealm.executeTransactionAsync(realm -> {
            Assessment assessmentRealm = realm.where(Assessment.class).equalTo("maId", maId).findFirst();
            // No matching row leaves the screen blank and the field null.
            if (assessmentRealm == null) {
                return;
            }
            Assessment copy = realm.copyFromRealm(assessmentRealm);
            // Values are read here on the worker thread, because managed Realm objects may not be
            // used from another thread; only plain strings and the detached copy go to the main
            // looper.
            String name = assessmentRealm.getName();
            String description = assessmentRealm.getDescription();
            String disclaimer = assessmentRealm.getDisclaimer();
            new Handler(Looper.getMainLooper()).post(() -> {
                // The field and the views are set together in one main-looper task, so a click
                // never sees an assessment before its text is shown.
                assessment = copy;
                binding.nameTv.setText(name);
                binding.descTv.setText(description);
                binding.disclaimerTv.setText(disclaimer);
            });
        });
    }
}
