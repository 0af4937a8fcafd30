/*
 * Hosts an editable list of lab tests for one consult, whose ids come from the launching intent or
 * from saved state. A LabListPresenterImpl holds the list contents and tracks changes. The
 * activity feeds it rows read from the local Realm for constId and gives it the container view to
 * draw into. Saving checks connectivity and hands the presenter's checked data to SubmitLabTask.
 * On success it either sends a chat Message and returns it to the caller, or returns just the
 * consult id, finishing with RESULT_OK.
 */
package com.mimefen.labs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityLabsBinding;
import com.mimefen.labs.presenter.LabListPresenter;
import com.mimefen.labs.presenter.LabListPresenterImpl;
import com.mimefen.labs.presenter.LabListView;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.LabTest;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Utils;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;

import java.util.List;

import org.jivesoftware.smack.packet.Message;

public class LabsActivity extends BaseActivity implements LabListView {

    private final String TAG = LabsActivity.class.getSimpleName();
    private ActivityLabsBinding binding;

    /**
     * Read in onCreate from the extras or saved state, where getInt yields 0 for an absent key;
     * SubmitLabTask treats a constId below 1 as a consult the server has not created yet.
     */
    private int memId, userId, constId, hcpId, cmId, hcoId;
    /**
     * Derived once in onCreate from userId; saveLabTest addresses the chat message here unless
     * cmId is positive.
     */
    private String chatUser;
    private String from;

    /**
     * Opened in onCreate and closed in onDestroy; it is only used to start the async load.
     */
    private Realm mRealm;

    private LabListPresenter presenter;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ActivityLabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mRealm = Realm.getDefaultInstance();

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDefaultDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);

        super.setBannerView(findViewById(R.id.connectionInclude));

        // A fresh launch reads the ids from the intent extras, which must exist because
        // getExtras() returns null otherwise; a recreated activity reads the same keys that
        // onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            memId = extras.getInt("mem_id");
            userId = extras.getInt("user_id");
            hcoId = extras.getInt("hco_id");
            hcpId = extras.getInt("hcp_id");
            constId = extras.getInt("const_id");
            cmId = extras.getInt("cm_id");
            from = extras.getString("from");
        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            constId = savedInstanceState.getInt("const_id");
            cmId = savedInstanceState.getInt("cm_id");
            from = savedInstanceState.getString("from");
        }
        // Built after the ids are set so that the format pattern receives the real userId.
        chatUser = String.format(SettingManager.XMPP_PAT_JABER_ID, userId);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Created before loadLabTest because the load's main-thread callback calls
        // presenter.onUpdateData; the back and menu handlers also dereference it from here on.
        presenter = new LabListPresenterImpl(this, getApplicationContext());
        loadLabTest(constId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Utils.hideKeyBoard(this, getCurrentFocus());
                // Unsaved edits open the save prompt; otherwise the screen closes with its
                // transition.
                if (presenter.hasChanged())
                    saveDialog();
                else
                    supportFinishAfterTransition();
                return true;
            case R.id.action_save:
                Utils.hideKeyBoard(this, getCurrentFocus());
                saveLabTest();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy");

        // Closes the instance opened in onCreate; the async load runs on the separate background
        // Realm handed to its transaction.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Utils.hideKeyBoard(this, getCurrentFocus());
        if (presenter.hasChanged())
            saveDialog();
        else
            super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match those read in onCreate, so a recreated activity gets the same ids back.
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("hco_id", hcoId);
        outState.putInt("cm_id", cmId);
        outState.putString("from", from);

        super.onSaveInstanceState(outState);
    }

    @Override
    public List<LabTest> getSavedData() {
        return null;
    }

    @Override
    public LinearLayout getContainer() {
        return binding.viewContainer;
    }

    @Override
    public void onRemoveItem(int position, LabTest test) {
        // Posted to the UI thread so the dialog can be shown whichever thread invokes this
        // callback; the keyboard is hidden first.
        runOnUiThread(() -> {
            Utils.hideKeyBoard(this, getCurrentFocus());
            showRemoveDialog(position, test);
        });
    }

    /**
     * Only YES forwards position and item to the presenter; NO or cancelling leaves the list
     * untouched.
     */
    private void showRemoveDialog(int position, LabTest test) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.lab_test))
                .setMessage(getString(R.string.lab_remove_msg))
                .setPositiveButton("YES", (dialog, which) -> {
                    dialog.dismiss();
                    presenter.onDeleteItem(position, test);
                }).setNegativeButton("NO", (dialog, which) -> dialog.dismiss());
        builder.setCancelable(true);

        builder.show();
    }

    /**
     * async operation to load saved data from db
     */
    private void loadLabTest(int constId) {

        // The query runs on a Realm background thread; copyFromRealm detaches the results so they
        // stay usable on the main thread after that thread's Realm closes.
        mRealm.executeTransactionAsync(realm -> {
            final Handler handler = new Handler(Looper.getMainLooper());

            final List<LabTest> labTests = realm.copyFromRealm(realm.where(LabTest.class)
                    .equalTo("constId", constId)
                    .findAll());

            handler.post(() -> {
                // An empty result skips onUpdateData and leaves the presenter with the state it
                // started with.
                if (!labTests.isEmpty()) presenter.onUpdateData(labTests);
            });
        });

    }

    /**
     * YES submits like the save action and leaves the screen only if the task succeeds; NO
     * discards the changes and closes.
     */
    private void saveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.confirmation))
                .setMessage(getString(R.string.cnf_message))
                .setPositiveButton("YES", (dialog, which) -> {
                    dialog.dismiss();
                    saveLabTest(); // submit saved data
                }).setNegativeButton("NO", (dialog, which) -> {
                    dialog.dismiss();
                    supportFinishAfterTransition();
                });
        builder.setCancelable(true);

        builder.show();
    }


    private void saveLabTest() {
        // Without connectivity a dialog is shown and nothing is submitted, so the screen stays
        // open.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        // Uses the same keys SubmitLabTask's constructor reads; cmId is not passed because it only
        // affects chat routing here.
        Bundle bundle = new Bundle();
        bundle.putInt("const_id", constId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("mem_id", memId);
        bundle.putInt("user_id", userId);
        bundle.putInt("hco_id", hcoId);
        bundle.putString("from", from);

        final List<LabTest> tests = presenter.getCheckListData();

        new SubmitLabTask(this, bundle, tests)
                .withResultHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int result) {
                        // When ErrorCode reports an error, the result goes to onError and the
                        // activity stays open.
                        if (ErrorCode.hasError(result)) {
                            onError(result);
                            return;
                        }

                        // Only a from value other than "ipv" (ignoring case) sends a chat message;
                        // the "ipv" path returns just the consult id.
                        if (!"ipv".equalsIgnoreCase(from)) {
                            /* Send the lab test update as an xmpp chat message. */
                            ConsultChat chat = createChatMessage(ConsultChat.Action.LAB_TEST,
                                    constId, hcpId, userId, memId);
                            Message message = chat.composeMessage(chatUser);
                            // A positive cmId replaces the message composed for chatUser with one
                            // addressed to an id built from cmId; this local chatUser shadows the
                            // field.
                            if (cmId > 0) {
                                String chatUser = String.format("cm%1$s@messaging.example", String.valueOf(cmId));
                                message = chat.composeMessage(chatUser);
                            }

                            // The sent message is also turned into a string and returned to the
                            // caller under the "message" extra.
                            sendMessage(message);
                            pushBackResult(true, constId,
                                    composeMessageToString(message));
                        } else
                            pushBackResult(true, constId);
                    }
                }).execute();
    }

    /**
     * Both overloads set RESULT_OK with const_id and has_change and then finish; the
     * three-argument form also carries the chat message string.
     */
    public void pushBackResult(boolean hasChange, int constId) {
        Intent intent = new Intent();
        intent.putExtra("const_id", constId);
        intent.putExtra("has_change", hasChange);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void pushBackResult(boolean hasChange, int constId, String chat) {
        Intent intent = new Intent();
        intent.putExtra("const_id", constId);
        intent.putExtra("has_change", hasChange);
        intent.putExtra("message", chat);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
