/*
 * Shows the family members of one user in a list. onCreate takes user_id and mobile from the
 * launch extras, or after recreation from the state that onSaveInstanceState stores under the same
 * keys. onPostCreate builds the RecyclerView adapter and then, when a network is available, runs
 * MemberRetrieveTask for userId; the returned list is pushed into the adapter on the UI thread and
 * any error code goes to onError. Without a network no request is made and a no-internet dialog is
 * shown. The adapter must exist before the task starts, because the data callback writes straight
 * into it.
 */
package com.mimefen.patient;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityMembersBinding;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import java.util.List;

public class MembersActivity extends BaseActivity {
    final String TAG = "MembersActivity";
    private ActivityMembersBinding binding;
    /**
     * Stays 0 when the activity is started without extras, and the task then requests with user id
     * "0".
     */
    private int userId;
    /**
     * Read and saved alongside userId so both survive recreation.
     */
    private String mobile;
    private MembersAdapter membersAdapter;

    public MembersActivity() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        binding = ActivityMembersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.patientSearch));


        // A null bundle means a fresh launch, so values come from the intent; otherwise the saved
        // state wins.
        if (null == savedInstanceBundle) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                userId = extras.getInt("user_id");
                mobile = extras.getString("mobile");
            }
        } else {
            userId = savedInstanceBundle.getInt("user_id");
            mobile = savedInstanceBundle.getString("mobile");
        }

        super.setBannerView(findViewById(R.id.connectionInclude));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Done before the task starts so membersAdapter is non-null when onDataReceived fires.
        initAdapter();

        // Offline, the list stays empty and only the dialog is shown.
        if(Network.isNetworkAvailable(this)){
            new MemberRetrieveTask(this, userId)
                    .withResultHandler(new ResultCallback<List<Member>>() {
                        @Override
                        public void onDataReceived(List<Member> obj) {
                            // onDataReceived is called from the task's background thread, so the
                            // adapter update is moved onto the UI thread.
                            MembersActivity.this.runOnUiThread(() -> membersAdapter.updatePatList(obj));
                        }

                        @Override
                        public void onCompletion(int error_code) {
                            // Only failures need handling here; on success the list has already
                            // arrived through onDataReceived.
                            if (ErrorCode.hasError(error_code))
                                MembersActivity.this.onError(error_code);
                        }
                    }).execute();
        } else{
            Network.noInternetDialog(this);
        }
    }

    private void initAdapter() {
        // An existing adapter is reused, so its current rows are kept.
        if (membersAdapter == null)
            membersAdapter = new MembersAdapter(this);
        binding.recycleView.setAdapter(membersAdapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Each call adds another divider decoration; it runs once per onPostCreate.
        binding.recycleView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        binding.recycleView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes the screen, running any shared-element return transition.
        if (id == android.R.id.home) {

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
        // Stored under the keys onCreate reads back on recreation.
        outState.putInt("user_id", userId);
        outState.putString("mobile", mobile);
        super.onSaveInstanceState(outState);
    }
}
