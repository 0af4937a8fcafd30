/*
 * Shows the result text returned for a finished test, lets the user type an observation, and saves
 * both with SaveResultTask. The ids and the assessment name arrive in the intent extras or, after
 * recreation, in the saved state. The save button packs them back into a Bundle together with the
 * observation for the task. On success the screen goes to AssessmentListActivity, marked as coming
 * from "ipv"; on failure it passes the code to onError.
 */
package com.mimefen.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityTestResultBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

public class TestResultActivity extends BaseActivity {
    final String TAG = "TestResultActivity";
    private ActivityTestResultBinding binding;
    private int maId;
    private int memId;
    private int userId;
    private int constId;
    private int hcoId;
    private int hcpId;
    private String maName;
    private String resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestResultBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);   //Shows text title
        getSupportActionBar().setDisplayUseLogoEnabled(false);   //Does not show logo
        super.setBannerView(findViewById(R.id.connectionInclude));

        // On first launch all values come from the extras sent by TestActivity; a result_text the
        // submit task did not deliver reads as null, and the text view then stays empty.
        if (savedInstanceState == null) {
            final Bundle bundle = getIntent().getExtras();
            maId = bundle.getInt("ma_id");
            memId = bundle.getInt("mem_id");
            userId = bundle.getInt("user_id");
            hcoId = bundle.getInt("hco_id");
            hcpId = bundle.getInt("hcp_id");
            constId = bundle.getInt("const_id");
            maName = bundle.getString("ma_name");
            resultText = bundle.getString("result_text");

        } else {
            maName = savedInstanceState.getString("ma_name");
            maId = savedInstanceState.getInt("ma_id");
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            constId = savedInstanceState.getInt("const_id");
            resultText = savedInstanceState.getString("result_text");
        }
        getSupportActionBar().setTitle(maName);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has filled the fields, so the result text and ids are ready before
        // the listener is set.
        binding.resultTv.setText(resultText);
        binding.saveBtn.setOnClickListener(v -> {
            // An empty input field sends an empty string rather than null.
            final String observation = !TextUtils.isEmpty(binding.observationTIE.getText()) ? binding.observationTIE.getText().toString() : "";
            Bundle bundle = new Bundle();
            bundle.putString("ma_name", maName);
            bundle.putString("result_text", resultText);
            bundle.putInt("ma_id", maId);
            bundle.putInt("mem_id", memId);
            bundle.putInt("user_id", userId);
            bundle.putInt("const_id", constId);
            bundle.putInt("hcp_id", hcpId);
            bundle.putInt("hco_id", hcoId);
            bundle.putString("observation", observation);
            // Checked after the bundle is built; without a network nothing is sent, and the typed
            // observation stays in the field.
            if (!Network.isNetworkAvailable(this)) {
                Network.noInternetDialog(this);
                return;
            }
            new SaveResultTask(this, bundle)
                    .withCompleteListener(new ResultCallback() {
                        @Override
                        public void onCompletion(int errorCode) {
                            if (ErrorCode.hasError(errorCode)) {
                                TestResultActivity.this.onError(errorCode);
                            } else {
                                // The list screen gets the member, user and organisation ids, but
                                // no assessment id or name.
                                Bundle bundle = new Bundle();
                                bundle.putInt("user_id", userId);
                                bundle.putInt("const_id", constId);
                                bundle.putInt("hcp_id", hcpId);
                                bundle.putInt("hco_id", hcoId);
                                bundle.putInt("mem_id", memId);
                                bundle.putString("from", "ipv");
                                final Intent intent = new Intent(TestResultActivity.this, AssessmentListActivity.class);
                                intent.putExtras(bundle);
                                // FLAG_ACTIVITY_CLEAR_TOP closes this screen and any others above
                                // an AssessmentListActivity already in the task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                startActivity(intent);
                            }
                        }
                    }).execute();
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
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
    protected void onSaveInstanceState(Bundle outState) {
        // Uses the same keys that onCreate reads back. result_text must be saved because a
        // recreated activity reads only the saved state, not the extras.
        outState.putString("ma_name", maName);
        outState.putString("result_text", resultText);
        outState.putString("action_text", resultText);
        outState.putInt("ma_id", maId);
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("hco_id", hcoId);
        super.onSaveInstanceState(outState);
    }
}
