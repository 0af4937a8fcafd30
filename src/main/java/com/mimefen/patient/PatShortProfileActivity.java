/*
 * Shows one member's short profile and serves as a hub to that member's other screens. onCreate
 * reads mem_id, user_id, hco_id and from, either from the intent or from saved state, and opens a
 * default Realm that onDestroy closes. onPostCreate registers this activity as click listener for
 * every entry and then starts loadMemberDetail. That method looks up the member in an async Realm
 * transaction, keeps an unmanaged copy in member, builds styled info text and posts the view
 * updates to the main thread. onClick opens history, examination, session, consult, medical info
 * and files screens using the ids from the intent, while measurement screens and photo zoom need
 * the loaded member.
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

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtavel.FilesActivity;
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

public class PatShortProfileActivity extends BaseActivity implements View.OnClickListener {

    final String TAG = "PStPActivity";
    private ActivityPatShortProfileBinding binding;
    /**
     * Set in onCreate from the intent or saved state; Bundle.getInt gives 0 for any missing key.
     */
    private int memId, userId, hcoId;
    private Realm mRealm;
    /**
     * Stays "NA" when no from extra is given; here it is only logged and saved.
     */
    private String FROM = "NA";
    /**
     * Unmanaged copy set from the async transaction's background thread; null until that finishes
     * or when no row matches memId.
     */
    private Member member;

    public PatShortProfileActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        binding = ActivityPatShortProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (null == savedInstanceBundle) {
            Bundle extras = getIntent().getExtras();
            // The launching intent must carry extras, since getExtras() is used without a null
            // check.
            memId   = extras.getInt("mem_id");
            userId  = extras.getInt("user_id");
            hcoId   = extras.getInt("hco_id");
            // The default argument keeps "NA" when the key is absent.
            FROM    = extras.getString("from", FROM);
        } else {
            memId   = savedInstanceBundle.getInt("mem_id");
            userId  = savedInstanceBundle.getInt("user_id");
            hcoId   = savedInstanceBundle.getInt("hco_id");
            FROM    = savedInstanceBundle.getString("from", FROM);
        }

        Log.i(TAG, "From : "+FROM);
        // This Realm stays open for the activity's lifetime and is closed in onDestroy.
        mRealm = Realm.getDefaultInstance();
        this.setBannerView(findViewById(R.id.connectionInclude));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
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
        binding.fileTv.setOnClickListener(this);

        // Runs after the listeners are set, so taps made before the load completes see a null
        // member.
        loadMemberDetail(memId);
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
    protected void onDestroy() {
        // Closing here releases the instance opened in onCreate.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceBundle) {
        // Same keys that onCreate reads back after recreation.
        savedInstanceBundle.putInt("mem_id", memId);
        savedInstanceBundle.putInt("user_id", userId);
        savedInstanceBundle.putInt("hco_id", hcoId);
        savedInstanceBundle.putString("from", FROM);
        super.onSaveInstanceState(savedInstanceBundle);
    }

    private void loadMemberDetail(final int memId) {
        // executeTransactionAsync runs the lambda on a background thread with its own Realm, so
        // nothing in it may touch views directly.
        mRealm.executeTransactionAsync(realm -> {
            SpannableStringBuilder stringBuilder;
            SpanBuilder spanBuilder = new SpanBuilder();

            // The memId parameter shadows the field with the same value; findFirst returns null
            // when no row has it.
            Member mem = realm.where(Member.class).equalTo("memId", memId).findFirst();
            if (mem != null) {
                // A managed object is tied to the background Realm, so an unmanaged copy is kept
                // for use on the main thread afterwards.
                member = realm.copyFromRealm(mem);
                final String name = member.getFirstName() + " " + Utils.properString(member.getLastName());
                final String ageGender = DateFormater.getAge(member.getDob()) + Utils.getProperGender(member.getGender());

                // Builds four lines: bold name, then age and gender, the member id after its
                // label, and the mobile number.
                spanBuilder.append(name, new TextAppearanceSpan(this, R.style.TextAppearance_Primary_Small_Bold))
                        .append("\n")
                        .append(ageGender, new TextAppearanceSpan(this, R.style.TextAppearance_Primary_Small))
                        .append("\n")
                        .append(String.format("%s %s", getString(R.string.member_id), member.getMemId()), new TextAppearanceSpan(this, R.style.TextAppearance_Primary_Small))
                        .append("\n")
                        .append(member.getMobilePh(), new TextAppearanceSpan(this, R.style.TextAppearance_Primary_Small))
                ;
            }
            // When no row matches, build() runs with nothing appended, and that result still
            // replaces infoTv's text.
            stringBuilder = spanBuilder.build();

            // View updates are posted to the main looper because this code runs on Realm's
            // background thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The member may not exist in the local database
                if (member != null) {
                    Glide.with(this)
                            .load(member.getServingUrl())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.ic_patient_placeholder_green))
                            .into(binding.profileImageView);
                }
                // Set whether or not the member was found.
                binding.infoTv.setText(stringBuilder);
                if (member != null) {
                    // Allergies are set only for a found member; otherwise the layout's own text
                    // stays.
                    binding.allergyTv.setText(Utils.properStringWithNA(member.getAllergies()));
                }
            });
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The history, examination and session entries all open ProgressHistoryActivity with
            // the same ids and differ only in section_type.
            case R.id.medicalHistoryTv:
                Bundle historyBundle = new Bundle();
                historyBundle.putInt("mem_id", memId);
                historyBundle.putInt("user_id", userId);
                historyBundle.putInt("hco_id", hcoId);
                historyBundle.putString("section_type", Section.Type.HISTORY.toString());
                Intent historyIntent = new Intent(PatShortProfileActivity.this, ProgressHistoryActivity.class);
                historyIntent.putExtras(historyBundle);
                startActivity(historyIntent);
                break;

            case R.id.examinationHistoryTv:
                Bundle examinationBundle = new Bundle();
                examinationBundle.putInt("mem_id", memId);
                examinationBundle.putInt("user_id", userId);
                examinationBundle.putInt("hco_id", hcoId);
                examinationBundle.putString("section_type", Section.Type.EXAMINATION.toString());
                Intent examinationIntent = new Intent(PatShortProfileActivity.this, ProgressHistoryActivity.class);
                examinationIntent.putExtras(examinationBundle);
                startActivity(examinationIntent);
                break;

            case R.id.sessionProgressTv:
                Bundle progressBundle = new Bundle();
                progressBundle.putInt("mem_id", memId);
                progressBundle.putInt("user_id", userId);
                progressBundle.putInt("hco_id", hcoId);
                progressBundle.putString("section_type", Section.Type.SESSION.toString());
                Intent progressIntent = new Intent(PatShortProfileActivity.this, ProgressHistoryActivity.class);
                progressIntent.putExtras(progressBundle);
                startActivity(progressIntent);
                break;

            // Past consultations take the same three ids but no section type.
            case R.id.pastConsultTv:
                Bundle consultBundle = new Bundle();
                consultBundle.putInt("mem_id", memId);
                consultBundle.putInt("user_id", userId);
                consultBundle.putInt("hco_id", hcoId);
                Intent consultIntent = new Intent(PatShortProfileActivity.this, PastConsultListActivity.class);
                consultIntent.putExtras(consultBundle);
                startActivity(consultIntent);
                break;
            // The measurement screens take a product SKU and the member's own id, gender and dob
            // instead of user_id and hco_id. They read the loaded member, so they open nothing until
            // loadMemberDetail has found and copied it.
            case R.id.weightTv:
                if (member == null) break;
                Bundle everlifeWeightBundle = new Bundle();
                everlifeWeightBundle.putString("product_sku", ProductSKU.WMD_HT_WT_1614.toString());
                // Equal to the memId field, since the member was found by that id.
                everlifeWeightBundle.putInt("mem_id", member.getMemId());
                everlifeWeightBundle.putString("gender", member.getGender());
                everlifeWeightBundle.putString("dob", member.getDob());
                Intent weightIntent = new Intent(PatShortProfileActivity.this, WeightActivity.class);
                weightIntent.putExtras(everlifeWeightBundle);
                startActivity(weightIntent);
                break;
            case R.id.heightTv:
                if (member == null) break;
                Bundle everlifeHeightBundle = new Bundle();
                everlifeHeightBundle.putString("product_sku", ProductSKU.WMD_HT_HT_1615.toString());
                everlifeHeightBundle.putInt("mem_id", member.getMemId());
                everlifeHeightBundle.putString("gender", member.getGender());
                everlifeHeightBundle.putString("dob", member.getDob());
                Intent heightintent = new Intent(PatShortProfileActivity.this, HeightActivity.class);
                heightintent.putExtras(everlifeHeightBundle);
                startActivity(heightintent);
                break;
            case R.id.headSizeTv:
                if (member == null) break;
                Bundle everlifeHCBundle = new Bundle();
                everlifeHCBundle.putString("product_sku", ProductSKU.WMD_HT_HC_1616.toString());
                everlifeHCBundle.putInt("mem_id", member.getMemId());
                everlifeHCBundle.putString("gender", member.getGender());
                everlifeHCBundle.putString("dob", member.getDob());
                Intent hcIntent = new Intent(PatShortProfileActivity.this, HeadSizeActivity.class);
                hcIntent.putExtras(everlifeHCBundle);
                startActivity(hcIntent);
                break;
            case R.id.heartRateTv:
                if (member == null) break;
                Bundle everlifeHRBundle = new Bundle();
                everlifeHRBundle.putString("product_sku", ProductSKU.WMD_HT_HR_1617.toString());
                everlifeHRBundle.putInt("mem_id", member.getMemId());
                everlifeHRBundle.putString("gender", member.getGender());
                everlifeHRBundle.putString("dob", member.getDob());
                Intent hrIntent = new Intent(PatShortProfileActivity.this, HeartRateActivity.class);
                hrIntent.putExtras(everlifeHRBundle);
                startActivity(hrIntent);
                break;
            case R.id.bloodPressureTv:
            case R.id.bloodGlucoseTv:
                if (member == null) break;
                // One case serves both views; bp picks both the SKU and the screen, e.g.
                // bloodGlucoseTv gives WMD_HT_BG_1613 and BloodGlucoseActivity.
                boolean bp = v.getId() == R.id.bloodPressureTv;
                Bundle vitalsBundle = new Bundle();
                vitalsBundle.putString("product_sku", (bp ? ProductSKU.WMD_HT_BP_1612 : ProductSKU.WMD_HT_BG_1613).toString());
                vitalsBundle.putInt("mem_id", member.getMemId());
                vitalsBundle.putString("gender", member.getGender());
                vitalsBundle.putString("dob", member.getDob());
                Intent vitalsIntent = new Intent(PatShortProfileActivity.this, bp ? BloodPressureActivity.class : BloodGlucoseActivity.class);
                vitalsIntent.putExtras(vitalsBundle);
                startActivity(vitalsIntent);
                break;
            // Medical info uses the ids from the intent, so it opens even before the member has
            // loaded.
            case R.id.medInfoTv:
                Bundle medInfoBundle = new Bundle();
                medInfoBundle.putInt("mem_id", memId);
                medInfoBundle.putInt("user_id", userId);
                medInfoBundle.putInt("hco_id", hcoId);
                Intent medInfoIntent = new Intent(PatShortProfileActivity.this, ViewMedicalInfoActivity.class);
                medInfoIntent.putExtras(medInfoBundle);
                startActivity(medInfoIntent);
                break;
            case R.id.profile_imageview:
                // Zoom opens only for a loaded member with a non-empty serving URL, which it
                // passes with isBlobKey set to false.
                if (member != null && !TextUtils.isEmpty(member.getServingUrl())) {
                    Bundle imageZoomBundle = new Bundle();
                    imageZoomBundle.putString("image_uri", member.getServingUrl());
                    imageZoomBundle.putBoolean("isBlobKey", false);
                    Intent imageZoomIntent = new Intent(PatShortProfileActivity.this, ImageZoomActivity.class);
                    imageZoomIntent.putExtras(imageZoomBundle);
                    startActivity(imageZoomIntent);
                }
                break;
            case R.id.fileTv:
                // Extras go straight onto the intent instead of a Bundle, under the same three
                // keys the other screens get.
                Intent intent = new Intent(PatShortProfileActivity.this, FilesActivity.class);
                intent.putExtra("mem_id", memId);
                intent.putExtra("user_id", userId);
                intent.putExtra("hco_id", hcoId);
                startActivity(intent);
                break;
        }
    }
}
