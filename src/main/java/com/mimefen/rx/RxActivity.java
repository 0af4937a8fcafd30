/*
 * Shows one consult's prescriptions grouped by medicine name, together with a free-text general
 * note, and lets the user add, edit, delete, stop and finally submit them. onCreate restores the
 * consult and party ids, and onPostCreate loads the saved prescriptions and note from Realm off
 * the main thread before posting them to the adapter. Adding and editing run in AddEditRxActivity,
 * whose results come back through onActivityResult into the adapter. Saving checks the network,
 * opens SaveUpdateDialog, and its onComplete callback runs SubmitPrescriptionTask, then either
 * returns a plain result to an "ipv" caller or sends a chat message and returns it. Back
 * navigation asks before leaving whenever hasModified sees note or list changes.
 */
package com.mimefen.rx;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.PresUtils;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityRxBinding;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.Prescription;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.Utils;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.Message;

public class RxActivity extends BaseActivity
        implements PrescriptionAdapter.OnTouchListener, View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback,
        SaveUpdateDialog.OnDialogActionListener {

    private final String TAG = "NewRxActivity";

    /**
     * When this equals "ipv" (ignoring case), saving or discarding returns a result to the caller
     * without composing a chat message.
     */
    private String from;
    private int constId;
    private int hcpId;
    private int memId;
    private int hcoId;
    /**
     * A value above zero re-addresses the chat message to a case manager instead of the patient.
     */
    private int cmId;
    private int deptId;
    /**
     * Defaults to an empty string when absent and is carried across recreation through
     * onSaveInstanceState.
     */
    private String rxMessage;
    private ConsultChat rxConsultChat;
    /**
     * Default recipient of the chat message, formatted from userId in onCreate.
     */
    private String chatUser;
    private int userId;

    private Realm mRealm;
    private PrescriptionAdapter prescriptionAdapter;
    private ActivityRxBinding binding;

    /**
     * Request codes let onActivityResult tell an add result from an edit result.
     */
    final int REQUEST_MEDICINE_ADD = 1111;
    final int REQUEST_MEDICINE_EDIT = 1112;
    /**
     * Change flags keyed by input slot; only key 3 (the general note) is written here, and any
     * true value makes hasModified report unsaved work.
     */
    private final Map<Integer, Boolean> isEdited;

    public RxActivity() {
        isEdited = new HashMap<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = ActivityRxBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        super.setBannerView(findViewById(R.id.connectionInclude));

        mRealm = Realm.getDefaultInstance();

        // On first launch the ids come from the intent extras, which must be present; after
        // recreation the same keys come from onSaveInstanceState, so both sets of keys must stay
        // in step.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            constId = bundle.getInt("const_id");
            hcpId = bundle.getInt("hcp_id");
            memId = bundle.getInt("mem_id");
            userId = bundle.getInt("user_id");
            hcoId = bundle.getInt("hco_id");
            cmId = bundle.getInt("cm_id");
            deptId = bundle.getInt("dept_id");
            from = bundle.getString("from");
            rxMessage = bundle.getString("rx_msg", "");

        } else {
            constId = savedInstanceState.getInt("const_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            cmId = savedInstanceState.getInt("cm_id");
            deptId = savedInstanceState.getInt("dept_id");
            from = savedInstanceState.getString("from");
            rxMessage = savedInstanceState.getString("rx_msg", "");
        }

        chatUser = String.format(SettingManager.XMPP_PAT_JABER_ID, userId);
        prescriptionAdapter = new PrescriptionAdapter(this);

        binding.recyclerView.setAdapter(prescriptionAdapter);
        binding.addNewMedicineBtn.setOnClickListener(this);

    }

    /**
     * Loading waits until the views and adapter from onCreate exist, because the posted result
     * writes straight into them.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadRxWithNote(constId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ip_pres_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Utils.hideKeyBoard(this, getCurrentFocus());

                // Leaves only when nothing changed; otherwise the save dialog decides between
                // saving and discarding.
                if (hasModified()) {
                    showSaveDialog();
                } else {
                    supportFinishAfterTransition();
                }
                return true;


            case R.id.action_save:
                Utils.hideKeyBoard(this, getCurrentFocus());
                savePrescription();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy");
        // Closes the instance opened in onCreate; the async load uses its own Realm passed into
        // the transaction.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (hasModified()) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("hco_id", hcoId);
        outState.putInt("cm_id", cmId);
        outState.putInt("dept_id", deptId);
        outState.putString("from", from);
        outState.putString("rx_msg", rxMessage);
        super.onSaveInstanceState(outState);
    }


    /**
     * The list holds every entry for one medicine, so an empty list is ignored because the dialog
     * title is taken from its first element. Delete marks entries "deleted", which the next
     * loadRxWithNote filters out; Stop marks them "discontinue" and keeps them. Both only change
     * the adapter's copies; nothing is written to Realm here, and onComplete submits the adapter's
     * list.
     */
    @Override
    public void onRemoveRequest(int position, List<Prescription> prescriptionList) {
        if (prescriptionList.isEmpty()) {
            return;
        }
        runOnUiThread(() -> {
            String title = prescriptionList.get(0).getMedicineName();

            new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(getString(R.string.delete_dialog_message))
                    .setPositiveButton(getString(R.string.delete), (dialog, which) -> {

                        for (Prescription prescription : prescriptionList) {
                            prescription.setStatus("deleted");
                            prescription.setDeleted(true);
                            prescription.setDiscontinued(false);
                            prescription.setModifiedDate(PresUtils.modifiedDate());

                        }
                        prescriptionAdapter.onUpdateItem(position, prescriptionList);
                        dialog.dismiss();
                    })
                    .setNegativeButton(getString(R.string.stop), (dialog, which) -> {

                        for (Prescription prescription : prescriptionList) {
                            prescription.setStatus("discontinue");
                            prescription.setDeleted(false);
                            prescription.setDiscontinued(true);
                            prescription.setModifiedDate(PresUtils.modifiedDate());

                        }

                        prescriptionAdapter.onUpdateItem(position, prescriptionList);
                        dialog.dismiss();
                    })
                    .show();
        });
    }

    @Override
    public void onEditRequest(int position, String drugName, List<Prescription> prescriptionList) {
        Log.i(TAG, "onRequestEdit");
        Bundle bundle = new Bundle();
        // The position is echoed back by the editor so onActivityResult can replace the same row.
        bundle.putInt("position", position);
        bundle.putBoolean("isInEditMode", true);
        // The cast requires the adapter to pass an ArrayList of Parcelable prescriptions.
        bundle.putParcelableArrayList("medicine_config", (ArrayList<? extends Parcelable>) prescriptionList);
        bundle.putString("medicine_name", drugName);
        bundle.putInt("const_id", constId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("mem_id", memId);
        bundle.putInt("user_id", userId);
        bundle.putInt("hco_id", hcoId);

        Intent intent = new Intent(this, AddEditRxActivity.class);
        intent.putExtras(bundle);

        startActivityForResult(intent, REQUEST_MEDICINE_EDIT);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addNewMedicineBtn:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isInEditMode", false);
                bundle.putInt("const_id", constId);
                bundle.putInt("hcp_id", hcpId);
                bundle.putInt("mem_id", memId);
                bundle.putInt("user_id", userId);
                bundle.putInt("hco_id", hcoId);
                // Tells the editor whether the adapter currently holds more than two items.
                bundle.putBoolean("hasRxInList", prescriptionAdapter.getItemCount() > 2);

                Intent intent = new Intent(this, AddEditRxActivity.class);
                intent.putExtras(bundle);

                startActivityForResult(intent, REQUEST_MEDICINE_ADD);
                break;
            default:
                break;
        }
    }


    /**
     * Save goes through savePrescription, so the network check and template dialog still apply;
     * Discard leaves without submitting.
     */
    private void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.save_title))
                .setMessage(getString(R.string.save_msg))
                .setPositiveButton("Save",
                        (dialog, which) -> {
                            dialog.dismiss();
                            savePrescription();
                        })
                .setNegativeButton("Discard", (dialog, which) -> {
                    dialog.dismiss();

                    Utils.hideKeyBoard(this, getCurrentFocus());

                    if ("ipv".equalsIgnoreCase(from)) {
                        pushBackResult(false, constId);
                    } else {
                        // finish
                        supportFinishAfterTransition();
                    }

                });

        builder.setCancelable(true);
        builder.show();

    }


    /**
     * Runs the query inside an async Realm transaction, so the lambda is off the UI thread.
     * Results are sorted by name, and grouping relies on that: a new group starts only when the
     * name differs case-insensitively from the previous one. For example "Amox", "amox", "Ibup"
     * yield normalDrugs ["Amox", "Ibup"] and drugMap {0: [Amox, amox], 1: [Ibup]}.
     */
    protected void loadRxWithNote(int constId) {
        mRealm.executeTransactionAsync(realm -> {

            List<String> normalDrugs = new ArrayList<>();

            RealmResults<Prescription> realmResults = realm.where(Prescription.class)
                    .equalTo("constId", constId)
                    .notEqualTo("status", "deleted")
                    .findAll().sort("medicineName", Sort.ASCENDING);

            String prevMedName = "";
            int currentIndex = -1;
            Map<Integer, List<Prescription>> drugMap = new HashMap<>();

            // group the sorted prescriptions by medicine name
            for (Prescription presItem : realmResults) {
                if (!prevMedName.equalsIgnoreCase(presItem.getMedicineName())) {
                    prevMedName = presItem.getMedicineName();
                    normalDrugs.add(prevMedName);
                    currentIndex = normalDrugs.size() - 1;

                    List<Prescription> tempList = new ArrayList<>();
                    drugMap.put(currentIndex, tempList);
                }

                List<Prescription> liveRxList = drugMap.get(currentIndex);
                if (liveRxList != null) {
                    // Detached copies are stored because the managed objects cannot be used on the
                    // main thread or after this transaction's Realm closes.
                    liveRxList.add(realm.copyFromRealm(presItem));
                }
            }

            StringBuilder noteBurder = new StringBuilder();
            // Only the first note for the consult is used; with none the field is set to empty
            // text.
            ConsultNote note = realm.where(ConsultNote.class).equalTo("constId", constId).findFirst();
            if (note != null) {
                noteBurder.append(note.getNote());
            }

            // UI updates must run on the main looper; the watcher is attached only after setText,
            // so the loaded note becomes its baseline rather than counting as an edit.
            new Handler(Looper.getMainLooper()).post(() -> {
                prescriptionAdapter.onUpdate(normalDrugs, drugMap);
                binding.generalTIE.setText(noteBurder);
                applyTextWatcher();
            });

        });
    }


    private void applyTextWatcher() {
        // Each call adds another watcher; loadRxWithNote is the only caller.
        binding.generalTIE.addTextChangedListener(new GTextWatcher(binding.generalTIL));
    }

    /**
     * Takes the field's text at construction as the baseline. Comparison ignores case, so changing
     * only letter case is not an edit, and typing the original text back clears the flag.
     */
    class GTextWatcher implements TextWatcher {
        final String TAG = "GTextWatcher";
        TextInputLayout textInputLayout;
        String currentText;

        GTextWatcher(TextInputLayout textInputLayout) {
            this.textInputLayout = textInputLayout;
            this.currentText = textInputLayout.getEditText().getText().toString();
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            boolean isEmpty = TextUtils.isEmpty(text);

            boolean isChanged = !text.equalsIgnoreCase(currentText);
            Log.i(TAG, "Text: " + text + " isEmpty: " + isEmpty + " IsChanged: " + isChanged);

            switch (textInputLayout.getEditText().getId()) {
                case R.id.generalTIE:
                    isEdited.put(3, isChanged);

                    break;
                default:
                    break;
            }

            // The error is visual only; savePrescription reads the field whether or not it is
            // empty.
            textInputLayout.setErrorEnabled(isEmpty);
            textInputLayout.setError(isEmpty ? "Invalid input." : null);
        }
    }


    private void savePrescription() {
        Utils.hideKeyBoard(this, getCurrentFocus());

        // check internet connection
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }

        String instruction = binding.generalTIE.getText().toString();

        Bundle bundle = new Bundle();
        bundle.putInt("const_id", constId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("mem_id", memId);
        bundle.putInt("user_id", userId);
        bundle.putInt("hco_id", hcoId);
        bundle.putString("from", from);
        bundle.putString("instruction", instruction);
        // False makes SaveUpdateDialog show its save message rather than its update message.
        bundle.putBoolean("update", false);

        // The dialog asks whether to keep the list as a template too; onComplete submits.
        SaveUpdateDialog.newInstance(bundle).show(getSupportFragmentManager(), SaveUpdateDialog.TAG);
    }

    @Override
    public void onDiscard() {
    }

    /**
     * The bundle is the one built in savePrescription, which SaveUpdateDialog extends with
     * template_name and save_template. An error code goes to onError and the screen stays open. On
     * success an "ipv" caller gets a result without a message; otherwise a chat message is
     * composed for the patient, re-addressed when cmId is positive, sent, and returned serialized
     * in the result.
     */
    @Override
    public void onComplete(Bundle bundle) {
        List<Prescription> prescriptions = prescriptionAdapter.getAllPrescriptions();

        SubmitPrescriptionTask prescriptionTask = new SubmitPrescriptionTask(this, bundle, prescriptions)
                .withCompleteHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int code) {
                        if (ErrorCode.hasError(code)) {
                            RxActivity.this.onError(code);
                            return;
                        }

                        if ("ipv".equalsIgnoreCase(from)) {
                            pushBackResult(true, constId);

                        } else {
                            ConsultChat chat = createChatMessage(ConsultChat.Action.RX_CONSULTS, constId, hcpId, userId, memId);

                            Message message = chat.composeMessage(chatUser);

                            //If this is in a case manager we send message to case manager
                            if (cmId > 0) {
                                // This local shadows the chatUser field and only replaces the
                                // recipient of the already composed message.
                                String chatUser = String.format("cm%1$s@chat-host.example", cmId);
                                message = chat.composeMessage(chatUser);
                            }


                            sendMessage(message);
                            pushBackResult(true, constId, ParseUtils.toString(message));
                        }
                    }
                });
        prescriptionTask.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled editor leaves the list unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_MEDICINE_ADD:
                        try {
                            Bundle bundle = data.getExtras();
                            if (bundle == null) return;

                            int constId = bundle.getInt("const_id", 0);
                            // A result for a different consult is ignored so it cannot enter this
                            // consult's list.
                            if (this.constId != constId) {
                                Log.i(TAG, "ConstId does not match");
                                return;
                            }
                            String drugName = bundle.getString("medicine_name");
                            List<Prescription> customRxList = bundle.getParcelableArrayList("medicine_config");

                            prescriptionAdapter.onAddNew(drugName, customRxList);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case REQUEST_MEDICINE_EDIT:
                        try {
                            Bundle bundle = data.getExtras();
                            if (bundle == null) return;

                            int constId = bundle.getInt("const_id", 0);
                            if (this.constId != constId) {
                                Log.i(TAG, "ConstId does not match");
                                return;
                            }

                            int position = bundle.getInt("position", -1);
                            String drugName = bundle.getString("medicine_name");
                            List<Prescription> customRxList = bundle.getParcelableArrayList("medicine_config");
                            // A missing or negative position is treated as a new medicine rather
                            // than an edit.
                            if (position < 0) {
                                // for add new prescription
                                prescriptionAdapter.onAddNew(drugName, customRxList);
                            } else {
                                // edit request
                                prescriptionAdapter.onUpdateItem(position, customRxList);
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Always sets RESULT_OK, even for a discard; callers tell the two apart by has_change.
     */
    private void pushBackResult(boolean hasChange, int constId) {
        Intent retIntent = new Intent();
        retIntent.putExtra("const_id", constId);
        retIntent.putExtra("has_change", hasChange);
        setResult(RESULT_OK, retIntent);
        finish();
    }


    public void pushBackResult(boolean hasChange, int constId, String message) {
        Intent retIntent = new Intent();
        retIntent.putExtra("const_id", constId);
        retIntent.putExtra("has_change", hasChange);
        retIntent.putExtra("message", message);
        setResult(RESULT_OK, retIntent);
        finish();
    }

    /**
     * ORs every isEdited value with the adapter's own flag; for example a note typed and then
     * reverted leaves {3: false}, so the result depends only on the adapter.
     */
    private boolean hasModified() {
        boolean hasChanged = false;
        for (boolean value : isEdited.values()) {
            hasChanged |= value;
        }


        if (prescriptionAdapter != null) {
            hasChanged |= prescriptionAdapter.hasModified();
        }
        return hasChanged;
    }

}
