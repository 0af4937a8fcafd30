/*
 * Screen that runs one in-person visit. The ids read in onCreate are held in fields and packed by
 * ids() into every tool's intent and into saved state, so each tool and a restored screen see the
 * same consult. onResume reloads status, title and files from Realm, and showStatus turns that
 * status into the start and discharge buttons. Results from tools come back through
 * onActivityResult, which either adopts a consult id or stores a treatment locally. Start and
 * discharge run server tasks, checking the network first and reporting errors through onError.
 */
package com.mimefen.ipv;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.mimefen.TRealm;
import com.mimefen.assessment.AssessmentListActivity;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.consultation.ScheduleActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityConsultActionBinding;
import com.mimefen.dashboard.AppointmentInProgressTask;
import com.mimefen.diagnosis.DiagnosisActivity;
import com.mimefen.labs.LabsActivity;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.ConsultService;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.patient.PatShortProfileActivity;
import com.mimefen.rx.RxActivity;
import com.mimefen.rx.TreatmentActivity;
import com.mimefen.section.Section;
import com.mimefen.section.SectionListActivity;
import com.mimefen.utils.ErrorCode;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * Hub of an in-person consult: the visit's status, its files, the status changes (start,
 * discharge) and the consult tools, each started with this consult's ids and from="ipv". Without
 * a member it hands over to PatientListActivity, which picks one and starts this screen again.
 */
public class ConsultActionActivity extends BaseActivity {

    /**
     * Results under this code may carry a const_id that the screen adopts.
     */
    private static final int REQUEST_TOOL = 1301;
    /**
     * Results under this code carry a ConsultService that saveService stores locally.
     */
    private static final int REQUEST_TREATMENT = 1302;

    private ActivityConsultActionBinding binding;
    private ChatFileAdapter chatFileAdapter;
    /**
     * Bundle.getInt gives 0 for an absent key, so constId 0 means no consult exists yet and memId
     * 0 sends the screen to the patient list.
     */
    private int constId, userId, memId, hcpId, hcoId, cmId, servId, deptId;
    /**
     * Compared to Consult.Status names ignoring case; reread from Realm on each resume and set
     * locally after a successful start.
     */
    private String status;
    /**
     * Only decides whether the schedule button is shown.
     */
    private boolean remoteSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state holds the same keys as the intent (see ids()), with the const_id a tool may
        // have created since.
        Bundle extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        // On recreation these values come from onSaveInstanceState, so a consult id adopted after
        // the screen opened is kept.
        constId = extras.getInt("const_id");
        userId = extras.getInt("user_id");
        memId = extras.getInt("mem_id");
        hcpId = extras.getInt("hcp_id");
        hcoId = extras.getInt("hco_id");
        cmId = extras.getInt("cm_id");
        servId = extras.getInt("serv_id");
        deptId = extras.getInt("dept_id");
        status = extras.getString("status");
        remoteSession = extras.getBoolean("remote_session");

        // Covers a missing mem_id too, since that reads as 0.
        if (memId < 1) {
            Bundle args = new Bundle();
            args.putInt("user_id", userId);
            args.putInt("hco_id", hcoId);
            args.putInt("hcp_id", hcpId);
            // Only the user, clinic and provider ids go on; the patient list supplies the member
            // when it starts this screen again.
            startActivity(new Intent(this, PatientListActivity.class).putExtras(args));
            finish();
            // Returning before setContentView leaves binding null, which is why onResume checks
            // isFinishing before loadConsult.
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_consult_action);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        chatFileAdapter = new ChatFileAdapter(this);
        binding.setAdapter(chatFileAdapter);
        // Applies the adapter to the layout at once instead of on the next frame, before
        // loadConsult fills it.
        binding.executePendingBindings();

        // The chat, video call and end belong to online consults.
        binding.chatBtn.setVisibility(View.GONE);
        binding.videoBtn.setVisibility(View.GONE);
        binding.endBtn.setVisibility(View.GONE);
        // Scheduling is offered only for remote sessions.
        binding.scheduleBtn.setVisibility(remoteSession ? View.VISIBLE : View.GONE);

        binding.startBtn.setOnClickListener(v -> startConsult());
        // Discharge asks for confirmation first because it closes this screen once the server
        // accepts it.
        binding.dischargeBtn.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.confirmation)
                .setMessage(R.string.hubs_discharge_msg)
                .setPositiveButton("YES", (dialog, which) -> dischargeConsult())
                .setNegativeButton("NO", (dialog, which) -> dialog.dismiss())
                .show());
        // ids() is called at click time, so a tool always receives the constId adopted from an
        // earlier tool's result.
        binding.profileBtn.setOnClickListener(v -> open(PatShortProfileActivity.class, ids(), REQUEST_TOOL));
        binding.medInfoBtn.setOnClickListener(v -> open(MedicalInfoActivity.class, ids(), REQUEST_TOOL));
        binding.rxBtn.setOnClickListener(v -> open(RxActivity.class, ids(), REQUEST_TOOL));
        binding.labsBtn.setOnClickListener(v -> open(LabsActivity.class, ids(), REQUEST_TOOL));
        binding.diagnosisBtn.setOnClickListener(v -> open(DiagnosisActivity.class, ids(), REQUEST_TOOL));
        // Treatment uses its own request code so its result is saved rather than read for a
        // const_id.
        binding.treatmentBtn.setOnClickListener(v -> open(TreatmentActivity.class, ids(), REQUEST_TREATMENT));
        // History, examination and session open the same list screen and differ only in
        // section_type.
        binding.historyBtn.setOnClickListener(v -> openSections(Section.Type.HISTORY));
        binding.examinationBtn.setOnClickListener(v -> openSections(Section.Type.EXAMINATION));
        binding.sessionBtn.setOnClickListener(v -> openSections(Section.Type.SESSION));
        binding.assessmentBtn.setOnClickListener(v -> open(AssessmentListActivity.class, ids(), REQUEST_TOOL));
        binding.filesBtn.setOnClickListener(v -> open(AddFilesActivity.class, ids(), REQUEST_TOOL));
        binding.scheduleBtn.setOnClickListener(v -> open(ScheduleActivity.class, ids(), REQUEST_TOOL));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tools change the consult, its files and the member while this screen waits. A screen
        // that handed over to PatientListActivity has nothing to show.
        if (!isFinishing()) loadConsult();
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
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the current ids and status, so onCreate can restore them from the saved bundle
        // instead of the intent.
        outState.putAll(ids());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled tools and results without data change nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_TREATMENT) {
            // A missing extra gives null, which saveService ignores.
            saveService(data.getParcelableExtra("consult_service"));
            return;
        }
        // An id returned by the tool always wins over the current one.
        int resultConstId = data.getIntExtra("const_id", 0);
        if (resultConstId > 0) {
            constId = resultConstId;
        } else if (constId < 1) {
            // Without a consult the saving tools create a local in-person one for the member (in
            // progress) but hand back 0; the visit goes on with that consult.
            try (Realm realm = Realm.getDefaultInstance()) {
                // Sorting by constId descending makes first() the highest id, e.g. between
                // consults 40 and 57 the screen takes 57.
                RealmResults<Consult> created = realm.where(Consult.class)
                        .equalTo("memId", memId)
                        .equalTo("visitType", Consult.VisitType.IN_PERSON.toString())
                        .equalTo("status", Consult.Status.IN_PROGRESS.toString())
                        .findAll().sort("constId", Sort.DESCENDING);
                // If nothing matches, constId stays 0 and the start and discharge buttons stay
                // hidden.
                if (!created.isEmpty()) constId = created.first().getConstId();
            }
        }
    }

    /**
     * Same keys onCreate reads, plus from="ipv", which onCreate does not read back.
     */
    private Bundle ids() {
        Bundle bundle = new Bundle();
        bundle.putInt("const_id", constId);
        bundle.putInt("user_id", userId);
        bundle.putInt("mem_id", memId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("hco_id", hcoId);
        bundle.putInt("cm_id", cmId);
        bundle.putInt("serv_id", servId);
        bundle.putInt("dept_id", deptId);
        bundle.putString("status", status);
        bundle.putBoolean("remote_session", remoteSession);
        bundle.putString("from", "ipv");
        return bundle;
    }

    private void open(Class<?> screen, Bundle extras, int requestCode) {
        // Every tool is started for a result so onActivityResult can pick up what it changed.
        startActivityForResult(new Intent(this, screen).putExtras(extras), requestCode);
    }

    private void openSections(Section.Type type) {
        Bundle bundle = ids();
        // section_type goes on a fresh bundle, so other tools never see it.
        bundle.putString("section_type", type.toString());
        open(SectionListActivity.class, bundle, REQUEST_TOOL);
    }

    /**
     * Reads the consult's status, the member's name (the member picked in PatientListActivity may
     * only be in the temp store) and the consult's file rows.
     */
    private void loadConsult() {
        // Rows are copied into this list so they stay usable after the Realm closes.
        List<ConsultChat> files = new ArrayList<>();
        Member member;
        try (Realm realm = Realm.getDefaultInstance()) {
            Consult consult = realm.where(Consult.class).equalTo("constId", constId).findFirst();
            // If the consult row is missing, the previous status is kept.
            if (consult != null) status = consult.getStatus();
            member = realm.where(Member.class).equalTo("memId", memId).findFirst();
            // The copy is needed because managed objects become invalid once the try block closes
            // the Realm.
            if (member != null) member = realm.copyFromRealm(member);
            // With no consult there are no files to query, so the adapter gets an empty list.
            if (constId > 0) {
                for (ConsultChat chat : realm.where(ConsultChat.class).equalTo("constId", constId)
                        .findAll().sort("sentTime", Sort.ASCENDING)) {
                    // Only messages holding a blob key or a serving URL count as files; plain text
                    // messages are skipped.
                    if (!TextUtils.isEmpty(chat.getBlobKey()) || !TextUtils.isEmpty(chat.getServingUrl()))
                        files.add(realm.copyFromRealm(chat));
                }
            }
        }
        // Falls back to the temp store only when the main store has no such member.
        if (member == null) {
            try (Realm tRealm = TRealm.getTempRealm()) {
                member = tRealm.where(Member.class).equalTo("memId", memId).findFirst();
                if (member != null) member = tRealm.copyFromRealm(member);
            }
        }
        // If neither store has the member, the title is left as it was.
        if (member != null) setTitle(member.getFirstName() + " " + member.getLastName());
        chatFileAdapter.addPreviousFile(files);
        showStatus();
    }

    /**
     * A booked visit (scheduled, queued or new) can be started; a visit in progress can be
     * discharged.
     */
    private void showStatus() {
        // An empty or null status shows blank text rather than the formatted label.
        binding.infoTv.setText(TextUtils.isEmpty(status) ? "" : getString(R.string.hubs_status, status));
        // For example, status "queued" matches QUEUED ignoring case, so start shows and discharge
        // hides; with constId 0 neither shows.
        boolean canStart = constId > 0 && (isStatus(Consult.Status.SCHEDULED)
                || isStatus(Consult.Status.QUEUED) || isStatus(Consult.Status.NEW));
        binding.startBtn.setVisibility(canStart ? View.VISIBLE : View.GONE);
        binding.dischargeBtn.setVisibility(constId > 0 && isStatus(Consult.Status.IN_PROGRESS) ? View.VISIBLE : View.GONE);
    }

    private boolean isStatus(Consult.Status s) {
        // A null status matches nothing, since equalsIgnoreCase(null) is false.
        return s.toString().equalsIgnoreCase(status);
    }

    private void startConsult() {
        // Offline, the task is not started and only the dialog appears.
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        // The task gets a snapshot of the current ids, including any adopted const_id.
        new AppointmentInProgressTask(this, ids())
                .withCompleteListener(new ResultCallback() {
                    @Override
                    public void onCompletion(int errorCode) {
                        if (ErrorCode.hasError(errorCode)) {
                            ConsultActionActivity.this.onError(errorCode);
                            return;
                        }
                        // Status is set locally without rereading; the next onResume reloads it
                        // from Realm.
                        status = Consult.Status.IN_PROGRESS.toString();
                        showStatus();
                    }
                })
                .execute();
    }

    /**
     * After the server closes the visit, the patient gets the IPV_CONSULT notice (as the clinic
     * list sends after a status change) and this screen closes.
     */
    private void dischargeConsult() {
        if (!Network.isNetworkAvailable(this)) {
            Network.noInternetDialog(this);
            return;
        }
        new DischargeConsultTask(this, ids())
                .withCompleteListener(new ResultCallback() {
                    @Override
                    public void onCompletion(int errorCode) {
                        if (ErrorCode.hasError(errorCode)) {
                            ConsultActionActivity.this.onError(errorCode);
                            return;
                        }
                        // The notice is addressed to the patient's chat id built from userId, and
                        // it is sent before finish so the screen is still alive.
                        sendMessage(createChatMessage(ConsultChat.Action.IPV_CONSULT, constId, hcpId, userId, memId)
                                .composeMessage(String.format(SettingManager.XMPP_PAT_JABER_ID, userId)));
                        finish();
                    }
                })
                .execute();
    }

    /**
     * No API call saves a treatment, so it is kept in the local store beside the services the
     * server sends, under a local id below zero that no server id takes.
     */
    private void saveService(ConsultService service) {
        // Nothing is stored and no toast shows when no service came back.
        if (service == null) return;
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                // Reading the lowest id and writing inside one transaction keeps another write
                // from taking the same id in between.
                RealmResults<ConsultService> services = r.where(ConsultService.class).findAll()
                        .sort("srvId", Sort.ASCENDING);
                // min with 0 keeps the new id below zero: ids {12, 30} give -1, ids {-3, 5} give
                // -4, and an empty table gives -1.
                int lowest = services.isEmpty() ? 0 : Math.min(0, services.first().getSrvId());
                r.copyToRealmOrUpdate(service.setSrvId(lowest - 1));
            });
        }
        // Shown after the Realm is closed, once the write has gone through.
        Toast.makeText(this, R.string.hubs_treatment_saved, Toast.LENGTH_SHORT).show();
    }
}
