/*
 * Shows one section of a member's history report as styled text fetched from the server. onCreate
 * reads the member id, user id and section type from the intent or from saved state, titles the
 * toolbar with the capitalised section, and starts loadDataFromServer. A ProgressHistoryTask does
 * the request. Its callback keeps the built text until completion, then shows it, a no-data
 * message, or the base activity's error handling.
 */
package com.mimefen.ipv;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityProgressHistoryBinding;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import org.apache.commons.lang3.StringUtils;

public class ProgressHistoryActivity extends BaseActivity {

    private int memId;
    private int userId;
    private String sectionType;
    private ActivityProgressHistoryBinding binding;
    private boolean isTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProgressHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On first launch the values come from the intent, which must have extras; after
        // recreation they come from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            memId = extras.getInt("mem_id");
            userId = extras.getInt("user_id");
            sectionType = extras.getString("section_type");
            isTemp = extras.getBoolean("isTemp", false);
        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            sectionType = savedInstanceState.getString("section_type");
            isTemp = savedInstanceState.getBoolean("isTemp", false);
        }

        super.setBannerView(findViewById(R.id.connectionInclude));

        // StringUtils.capitalize upper-cases only the first character, e.g. "allergies" becomes
        // "Allergies"; a null section type gives a null title.
        getSupportActionBar().setTitle(StringUtils.capitalize(sectionType));

        // Called on every onCreate, including after a configuration change, so the report is
        // fetched again rather than restored.
        loadDataFromServer();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putString("section_type", sectionType);
        outState.putBoolean("isTemp", isTemp);
        super.onSaveInstanceState(outState);
    }

    /**
     * With no network, no request is sent: the no-internet dialog shows and the text view keeps
     * its layout text.
     */
    private void loadDataFromServer() {
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
        } else {
            Bundle args = new Bundle();
            args.putString("section_type", sectionType);
            args.putInt("mem_id", memId);
            args.putInt("user_id", userId);
            new ProgressHistoryTask(this, args)
                    .withResultHandler(new ResultCallback<SpannableStringBuilder>() {
                        // Holds the text between the two callbacks: onDataReceived runs on the
                        // task's background thread, and onCompletion runs afterwards on the main
                        // thread.
                        SpannableStringBuilder spannableStringBuilder;

                        @Override
                        public void onDataReceived(SpannableStringBuilder body) {
                            spannableStringBuilder = body;
                        }

                        @Override
                        public void onCompletion(int status) {
                            // An error status goes to BaseActivity.onError and skips the text
                            // update, so any received text is not shown.
                            if (ErrorCode.hasError(status)) {
                                ProgressHistoryActivity.this.onError(status);
                                return;
                            }
                            // A null or zero-length result, for example a reply with no
                            // report_data entries, shows the fixed no-data message instead of
                            // blank text.
                            if (spannableStringBuilder != null && spannableStringBuilder.length() > 0) {
                                binding.textView.setText(spannableStringBuilder);
                            } else {
                                binding.textView.setText("No Data Available");
                            }
                        }
                    })
                    .execute();
        }
    }
}
