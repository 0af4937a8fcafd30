/*
 * Hub of one online consult. onCreate reads the ids from the extras, hides the in-person tools and
 * wires the remaining buttons, each opening its screen with the same ids bundle. Every onResume
 * reloads the status, title and shared files from Realm, so changes made in those screens show on
 * return. Ending the consult runs EndConsultationTask and, only on success, sends END_CONSULTS and
 * closes the hub; incoming call requests open the call screen.
 */
package com.mimefen.consultation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityConsultActionBinding;
import com.mimefen.diagnosis.DiagnosisActivity;
import com.mimefen.ipv.ChatFileAdapter;
import com.mimefen.labs.LabsActivity;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.rx.RxActivity;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Utils;
import com.mimefen.video.Call;
import com.mimefen.video.VideoCallActivity;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Hub of an online consult, on the same layout as the in-person hub: the consult's status and
 * shared files, the chat, Rx, labs, diagnosis, scheduling, the video call and ending the consult.
 */
public class OnLineConsultActionActivity extends BaseActivity {

    private ActivityConsultActionBinding binding;
    private ChatFileAdapter chatFileAdapter;
    /**
     * servId and deptId are not used here; they are only forwarded in the ids bundle.
     */
    private int constId, userId, memId, hcpId, hcoId, cmId, cmrId, servId, deptId;
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consult_action);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        Bundle extras = getIntent().getExtras();
        constId = extras.getInt("const_id");
        userId = extras.getInt("user_id");
        memId = extras.getInt("mem_id");
        hcpId = extras.getInt("hcp_id");
        hcoId = extras.getInt("hco_id");
        cmId = extras.getInt("cm_id");
        cmrId = extras.getInt("cmr_id");
        servId = extras.getInt("serv_id");
        deptId = extras.getInt("dept_id");
        // The starting status; loadConsult replaces it with the stored one whenever the consult is
        // in the store.
        status = extras.getString("status");

        chatFileAdapter = new ChatFileAdapter(this);
        binding.setAdapter(chatFileAdapter);
        // Applies the adapter binding now rather than on the next frame.
        binding.executePendingBindings();

        // The visit tools and status changes belong to in-person consults.
        for (View view : new View[]{binding.startBtn, binding.dischargeBtn, binding.profileBtn, binding.medInfoBtn,
                binding.treatmentBtn, binding.historyBtn, binding.examinationBtn, binding.sessionBtn,
                binding.assessmentBtn, binding.filesBtn}) {
            view.setVisibility(View.GONE);
        }
        binding.chatBtn.setOnClickListener(v -> open(ConsultationActivity.class));
        binding.rxBtn.setOnClickListener(v -> open(RxActivity.class));
        binding.labsBtn.setOnClickListener(v -> open(LabsActivity.class));
        binding.diagnosisBtn.setOnClickListener(v -> open(DiagnosisActivity.class));
        binding.scheduleBtn.setOnClickListener(v -> open(ScheduleActivity.class));
        // An outgoing call has no call id yet, so null is passed.
        binding.videoBtn.setOnClickListener(v -> VideoCallActivity.start(this, ids(), Call.Type.OUT, null));
        // Ending is confirmed first; NO only dismisses the dialog.
        binding.endBtn.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.confirmation)
                .setMessage(R.string.hubs_end_msg)
                .setPositiveButton("YES", (dialog, which) -> endConsult())
                .setNegativeButton("NO", (dialog, which) -> dialog.dismiss())
                .show());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up status changes and new files from the screens opened
        // here.
        loadConsult();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private Bundle ids() {
        Bundle bundle = new Bundle();
        bundle.putInt("const_id", constId);
        bundle.putInt("user_id", userId);
        bundle.putInt("mem_id", memId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("hco_id", hcoId);
        bundle.putInt("cm_id", cmId);
        bundle.putInt("cmr_id", cmrId);
        bundle.putInt("serv_id", servId);
        bundle.putInt("dept_id", deptId);
        bundle.putString("status", status);
        return bundle;
    }

    private void open(Class<?> screen) {
        // Each screen gets the ids with the status as it stood when the button was tapped.
        startActivity(new Intent(this, screen).putExtras(ids()));
    }

    private void loadConsult() {
        List<ConsultChat> files = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            Consult consult = realm.where(Consult.class).equalTo("constId", constId).findFirst();
            // Without a stored consult, the status from the extras stays in place.
            if (consult != null) status = consult.getStatus();
            Member member = realm.where(Member.class).equalTo("memId", memId).findFirst();
            if (member != null) setTitle(member.getFirstName() + " " + member.getLastName());
            for (ConsultChat chat : realm.where(ConsultChat.class).equalTo("constId", constId)
                    .findAll().sort("sentTime", Sort.ASCENDING)) {
                // Only chats with a blob key or a serving URL count as shared files.
                if (!TextUtils.isEmpty(chat.getBlobKey()) || !TextUtils.isEmpty(chat.getServingUrl()))
                    files.add(realm.copyFromRealm(chat));
            }
        }
        // An empty or null status shows a blank line instead of a formatted label.
        binding.infoTv.setText(TextUtils.isEmpty(status) ? "" : getString(R.string.hubs_status, status));
        chatFileAdapter.addPreviousFile(files);
    }

    /**
     * EndConsultationTask (not EndConsultTask) because the ended consult leaves the wait room: it
     * drops the consult's local rows. The patient side then gets END_CONSULTS.
     */
    private void endConsult() {
        // Without a network the task is not started and the no-internet dialog is shown instead.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new EndConsultationTask(this, ids())
                .withCompleteHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int errorCode) {
                        // On error, BaseActivity handles the code; no END_CONSULTS is sent and the
                        // hub stays open.
                        if (ErrorCode.hasError(errorCode)) {
                            OnLineConsultActionActivity.this.onError(errorCode);
                            return;
                        }
                        // Routed like any consult message: to the case manager and, for this
                        // action, the case manager's recipient when both ids are set, otherwise to
                        // the patient.
                        ConsultationActivity.sendConsultMessage(OnLineConsultActionActivity.this,
                                createChatMessage(ConsultChat.Action.END_CONSULTS, constId, hcpId, userId, memId),
                                userId, cmId, cmrId);
                        finish();
                    }
                })
                .execute();
    }

    @Override
    protected boolean isSameConsult(int consultId) {
        return consultId == constId;
    }

    /**
     * A call request of this consult opens the call screen ringing; other messages only raise the
     * toast, their chat is one tap away.
     */
    @Override
    protected void onNewMessage(ConsultChat chat) {
        // Checked against the action only; this screen does not compare the consult id itself.
        if (chat.getAction() == ConsultChat.Action.CALL_REQUESTED) {
            VideoCallActivity.start(this, ids(), Call.Type.IN, chat.getCallId());
        } else {
            Utils.showToast(chat, this);
        }
    }
}
