/*
 * Shows a read-only summary of one past consultation: the consult header and follow-up,
 * prescriptions grouped by medicine, lab tests, and a PDF report. onCreate restores the ids from
 * the launching intent or from saved state, and onPostCreate starts three independent asynchronous
 * transactions on the temp realm. Each transaction builds styled text off the main thread and
 * posts it to its own TextView after 100 ms. Both Realm instances opened in onCreate are held for
 * the activity's lifetime and closed in onDestroy. The floating chat button opens the chat screen
 * with the same ids, and the print menu item opens the report through a chooser.
 */
package com.mimefen.past;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mimefen.TRealm;
import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityPastConsultDetailBinding;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultNote;
import com.mimefen.model.LabTest;
import com.mimefen.model.Prescription;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.ParseUtils;
import com.mimefen.utils.Preference;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class PastConsultDetailActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = "ConsultActionActivity";

    /**
     * In the code here, mRealm is only opened and closed; every query goes through tRealm, the
     * temp realm.
     */
    private Realm mRealm, tRealm;
    /**
     * These ids come from Bundle.getInt, so a missing key yields 0 rather than failing. cmId is
     * passed to the chat screen but not put into the print bundle.
     */
    private int memId, userId, hcoId, hcpId, constId, cmId;
    private String chatUser;
    /**
     * Stays "NA" when neither the intent nor the saved state carries a "from" value.
     */
    private String from = "NA";

    private ActivityPastConsultDetailBinding binding;

    // Non-scrolling grid with five columns
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5) {
        @Override
        public boolean canScrollHorizontally() {
            return false;
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPastConsultDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both instances must stay open while the async loaders run, because the loaders are
        // started on tRealm. onDestroy closes both.
        mRealm = Realm.getDefaultInstance();
        tRealm = TRealm.getTempRealm();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        super.setBannerView(findViewById(R.id.connectionInclude));
        // On first launch the launching intent must carry extras, or getExtras() returns null and
        // the reads below fail. On recreation the same keys are read back from what
        // onSaveInstanceState stored.
        if (savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            memId = extras.getInt("mem_id");
            userId = extras.getInt("user_id");
            hcoId = extras.getInt("hco_id");
            hcpId = extras.getInt("hcp_id");
            constId = extras.getInt("const_id");
            cmId = extras.getInt("cm_id");
            from = extras.getString("from", "NA");
        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            constId = savedInstanceState.getInt("const_id");
            cmId = savedInstanceState.getInt("cm_id");
            from = savedInstanceState.getString("from", "NA");
        }
        // Formats userId into the pattern string from SettingManager.
        chatUser = String.format(SettingManager.XMPP_PAT_JABER_ID, userId);

        // Hides the chat button while the content scrolls down (scrollY growing). It shows the
        // button for any other change, including upward scrolls.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > oldScrollY) {
                binding.chatFabBtn.hide();
            } else {
                binding.chatFabBtn.show();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        binding.chatFabBtn.setOnClickListener(this);

        // All three loaders run asynchronously, so their results can arrive in any order. Each one
        // writes only its own views, so that order does not matter.
        loadConsultDetails(constId);
        loadRxDetails(constId);
        loadLabTest(constId);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_print, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The Up button finishes the screen through supportFinishAfterTransition.
            supportFinishAfterTransition();
            return true;
        } else if (id == R.id.action_print) {
            // executeReport builds its query from the constId field, not from this bundle, so the
            // bundle's contents do not affect the report.
            final Bundle bundle = new Bundle();
            bundle.putInt("const_id", constId);
            bundle.putInt("hcp_id", hcpId);
            bundle.putInt("mem_id", memId);
            bundle.putInt("hco_id", hcoId);
            bundle.putInt("user_id", userId);
            bundle.putString("from", from);
            executeReport(bundle);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy");
        mRealm.close();
        tRealm.close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads when savedInstanceState is non-null.
        // Dropping one would make it come back as 0, or "NA" for "from", after recreation.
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
    public void onClick(View v) {
        final Bundle bundle = new Bundle();
        bundle.putInt("hco_id", hcoId);
        bundle.putInt("hcp_id", hcpId);
        bundle.putInt("mem_id", memId);
        bundle.putInt("user_id", userId);
        bundle.putInt("const_id", constId);
        bundle.putInt("cm_id", cmId);
        // The chat screen always receives "ipv" as its origin, whatever this screen's own "from"
        // value is.
        bundle.putString("from", "ipv");
        if (v.getId() == R.id.chatFabBtn) {
            final Intent i = new Intent(PastConsultDetailActivity.this, PastConsultChatActivity.class);
            i.putExtras(bundle);
            startActivity(i);
        }
    }


    /**
     * Builds the Medicines section: it groups non-deleted prescriptions by name, renders one line
     * per dosing mode per prescription, adds the group's instructions, and appends the consult
     * note. Therapists return at once, so prescriptionLinear keeps whatever visibility the layout
     * gives it.
     */
    private void loadRxDetails(final int constantId) {
        if (Preference.isTherapist(this)) {
            return;
        }

        // The container is shown before any data arrives. Only prescriptionTv is hidden later, and
        // only if nothing was built.
        binding.prescriptionLinear.setVisibility(View.VISIBLE);
        // The lambda runs on a Realm background thread with its own Realm instance, so results
        // reach the UI only through the Handler post at the end.
        tRealm.executeTransactionAsync(realm -> {
            // The sort by medicineName places equal names next to each other, which the
            // single-pass grouping below depends on.
            RealmResults<Prescription> presList = realm.where(Prescription.class)
                    .equalTo("constId", constantId)
                    .notEqualTo("status", "deleted")
                    .findAll().sort("medicineName", Sort.ASCENDING);

            // idx stays -1 until the first new name is seen, and dummyMedicine starts as the empty
            // string.
            int idx = -1;
            String dummyMedicine = "";
            List<String> medList = new ArrayList<>();

            // Group prescriptions by medicine name, keyed by the medicine's index in medList
            Map<Integer, List<Prescription>> medMaps = new HashMap<>();
            // A new group starts whenever the name differs, ignoring case, from the previous row's
            // name. For sorted names Amox, Amox, Zinc this gives medList [Amox, Zinc] and medMaps
            // {0: two rows, 1: one row}.
            for (Prescription prescription : presList) {
                if (dummyMedicine.equalsIgnoreCase(prescription.getMedicineName()) == false) {
                    dummyMedicine = prescription.getMedicineName();
                    medList.add(dummyMedicine);
                    idx = medList.size() - 1;
                    List<Prescription> medicine = new ArrayList<>();
                    medMaps.put(idx, medicine);
                }
                // The lookup is null only while idx is still -1. That happens for leading rows
                // whose name equals the initial empty string, and those rows are left out.
                List<Prescription> presListFiltered = medMaps.get(idx);
                if (presListFiltered != null) {
                    // copyFromRealm gives detached objects, which stay readable after this
                    // transaction's Realm closes.
                    presListFiltered.add(realm.copyFromRealm(prescription));
                }
            }

            SpanBuilder sb = new SpanBuilder();
            if (medList.size() > 0) {
                sb.append("Medicines: ", new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(Color.BLACK))
                        .append("\n");
                for (int i = 0; i < medList.size(); i++) {
                    final String medicine = medList.get(i);
                    sb.append("\n")
                            .append(medicine, new TextAppearanceSpan(this, R.style.TextAppearance_Primary_Bold), new ForegroundColorSpan(Color.BLACK))
                            .append("\n");
                    // Key i matches medList index i, because each group's key was set to
                    // medList.size() - 1 right after its name was added.
                    List<Prescription> prescriptionList = medMaps.get(i);
                    if (prescriptionList != null && !prescriptionList.isEmpty()) {

                        // The group's instructions come only from the first prescription's notes.
                        // Notes on later rows of the same medicine are not shown.
                        String instructions = "";
                        if (TextUtils.isEmpty(instructions)) {
                            instructions = prescriptionList.get(0).getNotes();
                        }
                        for (Prescription prescription : prescriptionList) {
                            // A prescription with morning 1, afternoon 0, evening 1 and night 0
                            // sums to 2, so it gets a daily line. An all-zero schedule skips that
                            // line.
                            float dayFrequency = prescription.getMorning() + prescription.getAfternoon() + prescription.getEvening() + prescription.getNight();
                            StringBuilder stringBuilder = new StringBuilder();
                            if (dayFrequency > 0) {
                                // Padding the start-day label to 8 characters keeps the
                                // tab-separated columns aligned from row to row.
                                stringBuilder.append(StringUtils.rightPad(getString(R.string.day_seq, ParseUtils.formatValue(prescription.getStartDay())), 8));
                                stringBuilder.append("\t\t");
                                stringBuilder.append(getString(R.string.day_med, ParseUtils.formatValue(prescription.getMorning()), ParseUtils.formatValue(prescription.getAfternoon()), ParseUtils.formatValue(prescription.getEvening()), ParseUtils.formatValue(prescription.getNight())));
                                stringBuilder.append("\t");
                                stringBuilder.append(prescription.getMedType());
                                stringBuilder.append("\t\t");
                                stringBuilder.append(getString(R.string.day_dur, ParseUtils.formatValue(prescription.getDurationInDays())));
                            }
                            // A prescription can produce daily, weekly and SOS lines together. The
                            // "\n\t" separator is added only when an earlier line was already
                            // written for it.
                            if (prescription.getWeekly() > 0) {
                                if (stringBuilder.length() > 0) {
                                    stringBuilder.append("\n\t");
                                }
                                stringBuilder.append(StringUtils.rightPad(getString(R.string.week_seq, ParseUtils.formatValue(prescription.getStartDay())), 8));
                                stringBuilder.append("\t\t");
                                stringBuilder.append(ParseUtils.formatValue(prescription.getWeekly()));
                                stringBuilder.append("\t");
                                stringBuilder.append(prescription.getMedType());
                                stringBuilder.append("\t");
                                stringBuilder.append("WEEKLY");
                                stringBuilder.append("\t\t");
                                stringBuilder.append(getString(R.string.week_dur, ParseUtils.formatValue(prescription.getDurationInDays())));
                            }

                            if (prescription.getSos() > 0) {
                                if (stringBuilder.length() > 0) {
                                    stringBuilder.append("\n\t");
                                }
                                stringBuilder.append(StringUtils.rightPad(getString(R.string.day_seq, ParseUtils.formatValue(prescription.getStartDay())), 8));
                                stringBuilder.append("\t\t");
                                stringBuilder.append(ParseUtils.formatValue(prescription.getSos()));
                                stringBuilder.append("\t");
                                stringBuilder.append(prescription.getMedType());
                                stringBuilder.append("\t");
                                stringBuilder.append("SOS");
                                stringBuilder.append("\t\t");
                                stringBuilder.append(getString(R.string.day_dur, ParseUtils.formatValue(prescription.getDurationInDays())));
                            }

                            if (!TextUtils.isEmpty(prescription.getDiet())) {
                                // Diet tokens are compared exactly as split, so " After" with a
                                // leading space does not match. A value of "before,after" renders
                                // as "Before,After Meal", and unknown tokens are dropped.
                                String diets[] = prescription.getDiet().split(",");
                                StringBuilder sbb = new StringBuilder();
                                for (String dd : diets) {
                                    if ("Before".equalsIgnoreCase(dd)) {
                                        if (sbb.length() > 0) {
                                            sbb.append(",");
                                        }
                                        sbb.append("Before");
                                    }
                                    if ("After".equalsIgnoreCase(dd)) {
                                        if (sbb.length() > 0) {
                                            sbb.append(",");
                                        }
                                        sbb.append("After");
                                    }
                                }
                                if (sbb.length() > 0) {
                                    stringBuilder.append("\t");
                                    stringBuilder.append(sbb.toString());
                                    stringBuilder.append(" ");
                                    stringBuilder.append("Meal");
                                }
                            }
                            String substanceString = stringBuilder.toString();

                            // Discontinued prescriptions stay in the list but are drawn struck
                            // through; all other statuses are drawn normally.
                            if ("discontinue".equalsIgnoreCase(prescription.getStatus())) {
                                sb.append(substanceString, new StrikethroughSpan(), new StyleSpan(Typeface.BOLD), new TextAppearanceSpan(this, R.style.TextAppearance_Primary_Small))
                                        .append("\n");
                            } else {
                                sb.append(substanceString, new StyleSpan(Typeface.BOLD), new TextAppearanceSpan(this, R.style.TextAppearance_Primary_Small))
                                        .append("\n");
                            }
                        }
                        // The instructions line comes after all dosage lines of that medicine and
                        // is skipped when the first row's notes are empty.
                        if (!TextUtils.isEmpty(instructions)) {
                            sb.append(StringEscapeUtils.unescapeJava("\u24D8"), new ForegroundColorSpan(Color.BLUE))
                                    .append(" ")
                                    .append(instructions, new StyleSpan(Typeface.ITALIC), new TextAppearanceSpan(this, R.style.TextAppearance_Primary_Small))
                                    .append("\n");
                        }
                    }
                }

            }

            // The first consult note for this consult is appended even when there are no
            // medicines, so it can be the only content of prescriptionTv.
            final ConsultNote consultNote = realm.where(ConsultNote.class).equalTo("constId", constantId).findFirst();
            if (consultNote != null) {
                sb.append("\n")
                        .append(consultNote.getNote(), new StyleSpan(Typeface.BOLD_ITALIC), new TextAppearanceSpan(this, R.style.TextAppearance_Primary_Small))
                        .append("\n");
            }
            final SpannableStringBuilder sbb = sb.build();

            // View updates are posted to the main looper because this code runs on the
            // transaction's background thread. Only the finished spannable crosses threads.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                binding.prescriptionTv.setVisibility(sbb.length() > 0 ? View.VISIBLE : View.GONE);
                binding.prescriptionTv.setText(sbb);
            }, 100);
        });
    }

    private void loadLabTest(final int constantId) {
        tRealm.executeTransactionAsync(realm -> {
                    // Lab tests are listed in ascending modifiedDate order, with no status filter.
                    RealmResults<LabTest> testList = realm.where(LabTest.class).equalTo("constId", constantId).findAll().sort("modifiedDate", Sort.ASCENDING);
                    SpanBuilder sb = new SpanBuilder();
                    // The header is written only when at least one test exists. With no tests the
                    // built text is empty, and investigationTv is hidden.
                    if (testList.size() > 0) {
                        sb.append("Lab Tests: ", new StyleSpan(Typeface.BOLD)).append("\n\n");
                    }

                    for (LabTest labTest : testList) {
                        // Each test name gets its own bullet line.
                        sb.append(labTest.getTestName(), new BulletSpan());
                        sb.append("\n");
                    }
                    final SpannableStringBuilder ssb = sb.build();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        binding.investigationTv.setVisibility(TextUtils.isEmpty(ssb) ? View.GONE : View.VISIBLE);
                        binding.investigationTv.setText(ssb);
                    }, 100);
                }
        );
    }

    private void loadConsultDetails(final int constantId) {
        tRealm.executeTransactionAsync(realm -> {
            // When no consult row exists, nothing is posted, and the three views keep their layout
            // state.
            Consult consult = realm.where(Consult.class).equalTo("constId", constantId).findFirst();
            if (consult != null) {
                SpanBuilder sb = new SpanBuilder();
                sb.append("Consult # ", new StyleSpan(Typeface.BOLD)).append(String.valueOf(constantId), new StyleSpan(Typeface.NORMAL)).append("\n\n");
                sb.append("Description: ", new StyleSpan(Typeface.BOLD)).append(consult.getDescription(), new StyleSpan(Typeface.NORMAL)).append("\n\n");
                // The creation time is formatted for local display through
                // DateFormater.localCreatedDate.
                sb.append("Date: ", new StyleSpan(Typeface.BOLD)).append(DateFormater.localCreatedDate(consult.getCreatedAt()), new StyleSpan(Typeface.NORMAL)).append("\n\n");

                // Follow-up fields go into a separate builder shown in reviewTv, which is hidden
                // when both the date and the notes are empty.
                SpanBuilder sbFollowUp = new SpanBuilder();
                if (!TextUtils.isEmpty(consult.getFollowUpDate())) {

                    sbFollowUp.append("Follow-Up Date: ", new StyleSpan(Typeface.BOLD))
                            .append(DateFormater.localConsultDate(consult.getFollowUpDate()), new StyleSpan(Typeface.NORMAL))
                            .append("\n\n");
                }
                if (!TextUtils.isEmpty(consult.getFollowUpNotes())) {
                    sbFollowUp.append("Note: ", new StyleSpan(Typeface.BOLD)).append(consult.getFollowUpNotes(), new StyleSpan(Typeface.NORMAL)).append("\n\n");
                }


                final SpannableStringBuilder consultBuilder = sb.build();
                final SpannableStringBuilder reviewBuilder = sbFollowUp.build();
                // Only the String is captured for the main-thread post, not the managed Consult
                // object.
                final String provisionalDiagnosis = consult.getProvisionalDiagnosis();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    binding.consultInfoTv.setVisibility(TextUtils.isEmpty(consultBuilder) ? View.GONE : View.VISIBLE);
                    binding.consultInfoTv.setText(consultBuilder);
                    binding.provisionalTv.setVisibility(TextUtils.isEmpty(provisionalDiagnosis) ? View.GONE : View.VISIBLE);
                    binding.provisionalTv.setText(provisionalDiagnosis);
                    binding.reviewTv.setVisibility(TextUtils.isEmpty(reviewBuilder) ? View.GONE : View.VISIBLE);
                    binding.reviewTv.setText(reviewBuilder);

                }, 100);
            }
        });
    }

    private void executeReport(final Bundle args) {
        // This requires a Consult row for constId in the temp realm. findFirst returns null when
        // there is none, and then no report is opened. The query runs on the main
        // thread.
        Consult consult = tRealm.where(Consult.class).equalTo("constId", constId).findFirst();
        if (consult == null) {
            return;
        }
        // The URL is filled from the constId field and the consult's doctorNotes value.
        String url = String.format("https://reports.example/prescriptionPDF?const_id=%1$s&otp=%2$s", constId, consult.getDoctorNotes());
        Log.i(TAG, "Serving report for consult: " + constId);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "application/pdf");
        // NO_HISTORY keeps the viewer activity off the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // The chooser lets the user pick which installed app opens the PDF.
        startActivity(Intent.createChooser(intent, "Choose"));
    }
}
