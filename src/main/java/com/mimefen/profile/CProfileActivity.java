/*
 * Hosts a three-step profile wizard (profile, practice, bank) in one container and replaces the
 * fragment at each step. The current fragment is stored in iRequest, so the shared Back and Next
 * buttons are forwarded to it. Fragments move the wizard by calling onFragmentResponse with a step
 * number and finish it with onSubmitRequest. That call runs CompleteProfileTask and, on success,
 * calls tryConnect and opens the dashboard as a fresh task. Step 1 and a one-button intro dialog
 * are set up in onPostCreate.
 */
package com.mimefen.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityCprofileBinding;
import com.mimefen.dashboard.DashboardActivity;
import com.mimefen.network.Network;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;

public class CProfileActivity extends BaseActivity implements IResponse
        , View.OnClickListener {

    final String TAG = "CProfileActivity";
    private ActivityCprofileBinding binding;
    /**
     * Set by each add*Fragment; onPostCreate adds the first fragment before attaching the click
     * listeners, so a click always finds a target.
     */
    private IRequest iRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCprofileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after every onCreate, recreation included, so the wizard restarts at step 1 and the
        // intro dialog appears again.
        addProfileFragment(Preference.userHCP(this));
        binding.backBtn.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);

        DialogUtils.singleBtnDialog(this,
                getString(R.string.first_time_dialog_title),
                getString(R.string.first_time_dialog_msg));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
    public void onFragmentResponse(int position) {
        switch (position){
            case 1:{
                addProfileFragment(Preference.userHCP(this));
            }
            break;
            case 2:{
                addPracticeFragment(Preference.userHCP(this));
            }
            break;
            case 3:{
                addBankFragment(Preference.userHCP(this));
            }
            break;
        }
    }

    @Override
    public void onSubmitRequest() {

        // When offline, only a dialog is shown and nothing is sent.
        if (!Network.isNetworkAvailable(CProfileActivity.this)){
            Network.noInternetDialog(CProfileActivity.this);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("hcp_id", Preference.userHCP(this));
        // The task receives hcp_id in the bundle; its callback decides between showing the error
        // and leaving the wizard.
        new CompleteProfileTask(this, bundle).withResultHandler(new ResultCallback() {
            @Override
            public void onCompletion(int errorCode) {
                if (ErrorCode.hasError(errorCode)){
                    // On an error code, BaseActivity.onError handles it and the user stays on the
                    // bank step.
                    CProfileActivity.this.onError(errorCode);
                    return;
                }
                CProfileActivity.this.tryConnect();
                launchDashboard();
            }
        }).execute();
    }

    /**
     * Called by each fragment's onCreateView, so every step's own toolbar becomes the action bar
     * with that step's title.
     */
    protected void setActionbar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    private void launchDashboard() {
        Intent intent = new Intent(CProfileActivity.this, DashboardActivity.class);
        intent.putExtra("FROM", 111);
        // The flags clear the task so the dashboard becomes its root and Back cannot return to the
        // wizard; finish also ends this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public View topLayout() {
        return binding.mLayout;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                iRequest.onRequestBack();
                break;
            case R.id.nextBtn:
                iRequest.onRequestNext();
                break;
        }
    }

    private void addProfileFragment(int userHCP) {
        Bundle bundle = new Bundle();
        bundle.putInt("hcp_id", userHCP);
        CProfileFragment cProfileFragment = new CProfileFragment();
        cProfileFragment.setArguments(bundle);
        iRequest = cProfileFragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, cProfileFragment, "Profile").commit();
        // Back is hidden on step 1 and shown on step 2; step 3 keeps it visible and only relabels
        // Next to Save.
        binding.backBtn.setVisibility(View.GONE);
        setIndicator(1);
    }

    private void addPracticeFragment(int userHCP) {
        Bundle bundle = new Bundle();
        bundle.putInt("hcp_id", userHCP);
        CPracticeFragment cPracticeFragment = new CPracticeFragment();
        cPracticeFragment.setArguments(bundle);
        iRequest = cPracticeFragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, cPracticeFragment, "Practice").commit();
        binding.backBtn.setVisibility(View.VISIBLE);
        binding.nextBtn.setText("Next");
        setIndicator(2);
    }

    private void addBankFragment(int userHCP) {
        Bundle bundle = new Bundle();
        bundle.putInt("hcp_id", userHCP);
        CBankFragment cBankFragment = new CBankFragment();
        cBankFragment.setArguments(bundle);
        iRequest = cBankFragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, cBankFragment, "Bank").commit();
        binding.nextBtn.setText("Save");
        setIndicator(3);
    }

    /**
     * Checks exactly one of the three step indicators; a pos outside 1 to 3 leaves them unchanged.
     */
    private void setIndicator(int pos) {
        switch (pos) {
            case 1:
                binding.profileTvIndicator.setChecked(true);
                binding.practiceTvIndicator.setChecked(false);
                binding.bankTvIndicator.setChecked(false);
                break;
            case 2:
                binding.profileTvIndicator.setChecked(false);
                binding.practiceTvIndicator.setChecked(true);
                binding.bankTvIndicator.setChecked(false);
                break;
            case 3:
                binding.profileTvIndicator.setChecked(false);
                binding.practiceTvIndicator.setChecked(false);
                binding.bankTvIndicator.setChecked(true);
                break;
        }
    }
}
