/*
 * Shows a short profile of one member read from the temporary Realm store, with links to that
 * member's records. onCreate takes mem_id, user_id, hco_id and from, either from the launching
 * Intent or from saved state, and opens the temporary Realm. onPostCreate wires the click handlers
 * and starts loadMemberDetail, which reads the member on a Realm background thread and posts the
 * header text, photo and allergies to the main thread. The member field is shared between that
 * load and onClick, so the measurement links do nothing until it is filled. Every screen opened
 * except the image zoom receives isTemp=true.
 */
package com.mimefen.patient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.TRealm;
import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityPatShortProfileBinding;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.healthrecord.BloodGlucoseActivity;
import com.mimefen.healthrecord.BloodPressureActivity;
import com.mimefen.healthrecord.HeadSizeActivity;
import com.mimefen.healthrecord.HeartRateActivity;
import com.mimefen.healthrecord.HeightActivity;
import com.mimefen.healthrecord.ProductSKU;
import com.mimefen.healthrecord.WeightActivity;
import com.mimefen.ipv.ProgressHistoryActivity;
import com.mimefen.model.Member;
import com.mimefen.past.PastConsultListActivity;
import com.mimefen.section.Section;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.Utils;
import com.mimefen.zoom.ImageZoomActivity;

import io.realm.Realm;

public class TempPatProActivity extends BaseActivity implements View.OnClickListener {

    final String TAG = "PStPActivity";
    /**
     * memId picks the member; userId and hcoId are not used here, only forwarded to the history,
     * consult and medical-info screens and saved across recreation.
     */
    private int memId;
    private int userId;
    private int hcoId;
    private ActivityPatShortProfileBinding binding;
    /**
     * Unmanaged copy of the member, assigned inside loadMemberDetail's background transaction and
     * read by onClick. It stays null until that load finds a matching row.
     */
    private Member member;
    /**
     * Temporary Realm opened in onCreate and closed in onDestroy; the async transaction in
     * loadMemberDetail is started on it.
     */
    private Realm tRealm;
    /**
     * Launch source, kept across recreation and only logged on this screen.
     */
    private String FROM = "NA";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPatShortProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On first launch the Intent extras supply the ids. After recreation, the values written
        // by onSaveInstanceState are used instead. Missing ints read as 0 and a missing source as
        // "NA" in both paths.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            memId = bundle.getInt("mem_id");
            userId = bundle.getInt("user_id");
            hcoId = bundle.getInt("hco_id");
            FROM = bundle.getString("from", "NA");
        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            FROM = savedInstanceState.getString("from", "NA");
        }
        Log.i(TAG, "From : " + FROM);
        // Opened before onPostCreate calls loadMemberDetail, which needs this instance.
        tRealm = TRealm.getTempRealm();
        super.setBannerView(findViewById(R.id.connectionInclude));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        binding.profileImageView.setOnClickListener(this);
        binding.medicalHistoryTv.setOnClickListener(this);
        binding.examinationHistoryTv.setOnClickListener(this);
        binding.sessionProgressTv.setOnClickListener(this);
        binding.pastConsultTv.setOnClickListener(this);
        binding.weightTv.setOnClickListener(this);
        binding.heightTv.setOnClickListener(this);
        binding.headSizeTv.setOnClickListener(this);
        binding.heartRateTv.setOnClickListener(this);
        binding.bloodPressureTv.setOnClickListener(this);
        binding.bloodGlucoseTv.setOnClickListener(this);
        binding.medInfoTv.setOnClickListener(this);
        // No files on this path: FilesActivity reads the doctor's own store, not the temp one.
        binding.fileTv.setVisibility(View.GONE);
        // Runs after every view is wired, so the posted result always finds the binding ready.
        loadMemberDetail(memId);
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
        // The Realm stays open until here because the async transaction started in
        // loadMemberDetail is tied to this instance.
        tRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the same four keys that onCreate reads back, so a recreated screen reloads the
        // same member.
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("hco_id", hcoId);
        outState.putString("from", FROM);
        super.onSaveInstanceState(outState);
    }

    /**
     * The lookup runs inside an async transaction, so execute runs off the main thread, and views
     * are changed only in the Runnable posted to the main Looper. If no member has this memId, the
     * info text gets whatever an empty SpanBuilder builds, and the photo and allergy views are
     * left unchanged.
     */
    private void loadMemberDetail(int memId) {
        tRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                SpanBuilder spanBuilder = new SpanBuilder();
                Member member1 = realm.where(Member.class).equalTo("memId", memId).findFirst();
                if (member1 != null) {
                    // copyFromRealm detaches the member from the transaction's Realm so the object
                    // can be read on the main thread after execute returns.
                    member = realm.copyFromRealm(member1);
                    // Only the last name is passed through Utils.properString; the first name is
                    // used exactly as stored.
                    String name = member.getFirstName() +
                            " " + Utils.properString(member.getLastName());
                    // The age text and the gender text are joined with no separator between them.
                    String gen_age = DateFormater.getAge(member.getDob()) +
                            Utils.getProperGender(member.getGender());
                    // The member id label comes from a string resource and is followed by a space
                    // and the numeric id.
                    String type = String.format("%s %s", getString(R.string.member_id), member.getMemId());
                    String phone = member.getMobilePh();
                    // Builds four lines: the name in the bold style, then age and gender, member
                    // id and phone in the small style, separated by newlines.
                    spanBuilder
                            .append(name, new TextAppearanceSpan(TempPatProActivity.this, R.style.TextAppearance_Primary_Small_Bold))
                            .append("\n")
                            .append(gen_age, new TextAppearanceSpan(TempPatProActivity.this, R.style.TextAppearance_Primary_Small))
                            .append("\n")
                            .append(type, new TextAppearanceSpan(TempPatProActivity.this, R.style.TextAppearance_Primary_Small))
                            .append("\n")
                            .append(phone, new TextAppearanceSpan(TempPatProActivity.this, R.style.TextAppearance_Primary_Small));

                }
                SpannableStringBuilder builder = spanBuilder.build();
                // Views may only be changed on the main thread, so the result is posted there
                // instead of being set inside execute.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    if (member != null) {
                        // Glide shows the green placeholder in the profile image until the serving
                        // URL loads.
                        Glide.with(TempPatProActivity.this)
                                .load(member.getServingUrl())
                                .apply(new RequestOptions().placeholder(R.drawable.ic_patient_placeholder_green))
                                .into(binding.profileImageView);
                        binding.allergyTv.setText(Utils.properStringWithNA(member.getAllergies()));
                    }
                    // Set even when no member was found, so the header is always replaced once the
                    // load finishes.
                    binding.infoTv.setText(builder);
                });
            }
        });
    }

    /**
     * Each record link forwards the member id with isTemp=true so the target screen reads the
     * temporary store.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle;
        Intent intent;
        switch (view.getId()) {
            // Zoom opens only when a photo URL exists. The URL is passed as a plain image address,
            // with isBlobKey set to false.
            case R.id.profile_imageview:
                if (member != null && !TextUtils.isEmpty(member.getServingUrl())) {
                    bundle = new Bundle();
                    bundle.putString("image_uri", member.getServingUrl());
                    bundle.putBoolean("isBlobKey", false);
                    intent = new Intent(this, ImageZoomActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            // History, examination and session links all open ProgressHistoryActivity and differ
            // only in section_type. They use memId directly, so they work before the member has
            // loaded.
            case R.id.medicalHistoryTv:
                bundle = new Bundle();
                bundle.putInt("mem_id", memId);
                bundle.putInt("user_id", userId);
                bundle.putInt("hco_id", hcoId);
                bundle.putString("section_type", Section.Type.HISTORY.toString());
                bundle.putBoolean("isTemp", true);

                intent = new Intent(this, ProgressHistoryActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.examinationHistoryTv:
                bundle = new Bundle();
                bundle.putInt("mem_id", memId);
                bundle.putInt("user_id", userId);
                bundle.putInt("hco_id", hcoId);
                bundle.putString("section_type", Section.Type.EXAMINATION.toString());
                bundle.putBoolean("isTemp", true);

                intent = new Intent(this, ProgressHistoryActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.sessionProgressTv:
                bundle = new Bundle();
                bundle.putInt("mem_id", memId);
                bundle.putInt("user_id", userId);
                bundle.putInt("hco_id", hcoId);
                bundle.putString("section_type", Section.Type.SESSION.toString());
                bundle.putBoolean("isTemp", true);

                intent = new Intent(this, ProgressHistoryActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Past consultations receive the same ids and isTemp but no section type.
            case R.id.pastConsultTv:
                bundle = new Bundle();
                bundle.putInt("mem_id", memId);
                bundle.putInt("user_id", userId);
                bundle.putInt("hco_id", hcoId);
                bundle.putBoolean("isTemp", true);

                intent = new Intent(this, PastConsultListActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Measurement screens need the member's gender and dob, so the tap is ignored while
            // member is still null. Each measurement passes its own product SKU.
            case R.id.weightTv:
                if (member == null) break;
                bundle = new Bundle();
                bundle.putString("product_sku", ProductSKU.WMD_HT_WT_1614.toString());
                bundle.putInt("mem_id", member.getMemId());
                bundle.putString("gender", member.getGender());
                bundle.putString("dob", member.getDob());
                bundle.putBoolean("isTemp", true);
                intent = new Intent(this, WeightActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.heightTv:
                if (member == null) break;
                bundle = new Bundle();
                bundle.putString("product_sku", ProductSKU.WMD_HT_HT_1615.toString());
                bundle.putInt("mem_id", member.getMemId());
                bundle.putString("gender", member.getGender());
                bundle.putString("dob", member.getDob());
                bundle.putBoolean("isTemp", true);
                intent = new Intent(this, HeightActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.heartRateTv:
                if (member == null) break;
                bundle = new Bundle();
                bundle.putString("product_sku", ProductSKU.WMD_HT_HR_1617.toString());
                bundle.putInt("mem_id", member.getMemId());
                bundle.putString("gender", member.getGender());
                bundle.putString("dob", member.getDob());
                bundle.putBoolean("isTemp", true);
                intent = new Intent(this, HeartRateActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Both ids share one branch, and bp picks both the SKU and the target: blood pressure
            // gets WMD_HT_BP_1612 with BloodPressureActivity, and glucose gets WMD_HT_BG_1613 with
            // BloodGlucoseActivity.
            case R.id.bloodPressureTv:
            case R.id.bloodGlucoseTv:
                if (member == null) break;
                bundle = new Bundle();
                boolean bp = view.getId() == R.id.bloodPressureTv;
                bundle.putString("product_sku", (bp ? ProductSKU.WMD_HT_BP_1612 : ProductSKU.WMD_HT_BG_1613).toString());
                bundle.putInt("mem_id", member.getMemId());
                bundle.putString("gender", member.getGender());
                bundle.putString("dob", member.getDob());
                bundle.putBoolean("isTemp", true);
                intent = new Intent(this, bp ? BloodPressureActivity.class : BloodGlucoseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.headSizeTv:
                if (member == null) break;
                bundle = new Bundle();
                bundle.putString("product_sku", ProductSKU.WMD_HT_HC_1616.toString());
                bundle.putInt("mem_id", member.getMemId());
                bundle.putString("gender", member.getGender());
                bundle.putString("dob", member.getDob());
                bundle.putBoolean("isTemp", true);

                intent = new Intent(this, HeadSizeActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            // Opens the editable medical info form on the temporary store. It needs only memId, so
            // unlike the measurement links it does not wait for member.
            case R.id.medInfoTv:
                bundle = new Bundle();
                bundle.putInt("mem_id", memId);
                bundle.putInt("user_id", userId);
                bundle.putInt("hco_id", hcoId);
                bundle.putBoolean("isTemp", true);

                intent = new Intent(this, ViewMedicalInfoActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
