/*
 * Shows the signed-in health professional's profile summary with a menu of links to the profile,
 * practice, bank, usage, health tip, support and log-out screens, and lets the user set an
 * out-of-office date range. On every resume the profile is read from Realm by the stored user
 * email, copied out into hcpProfile and drawn on the main thread. The menu items that need the
 * profile do nothing until that copy exists. The set-up button opens a dialog whose two date
 * fields share one DatePickerDialog listener, the calendar field and two flags; saving sends the
 * range through SetoutOfOfficeTask and redraws with the returned profile.
 */
package com.mimefen.dashboard;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.base.OnTaskListener;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentShortProfileBinding;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.model.HcpProfile;
import com.mimefen.healthtip.HealthTipActivity;
import com.mimefen.network.Network;
import com.mimefen.overflow.AboutUsActivity;
import com.mimefen.overflow.ContactUsActivity;
import com.mimefen.overflow.FAQsActivity;
import com.mimefen.overflow.LogOutActivity;
import com.mimefen.overflow.PPActivity;
import com.mimefen.overflow.TSActivity;
import com.mimefen.profile.EPracticeActivity;
import com.mimefen.profile.EProfileActivity;
import com.mimefen.profile.VBankActivity;
import com.mimefen.report.UsageActivity;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.Preference;
import com.mimefen.utils.TimeFormater;
import com.mimefen.utils.Utils;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ShortProfileFragment extends Fragment implements View.OnClickListener {
    final String TAG = "ShortProfileFragment";
    /**
     * Passed when launching the profile and practice editors; onActivityResult reloads on
     * RESULT_OK without comparing it.
     */
    final int REQUEST_CODE = 101;
    private FragmentShortProfileBinding binding;

    private HcpProfile hcpProfile;
    /**
     * Opened in onCreate and closed in onDetach; loadProfileData skips its query while it is null
     * or closed.
     */
    private Realm mRealm;

    /**
     * Rebound each time the out-of-office dialog is built, so the date listener writes into the
     * fields of the dialog built last.
     */
    EditText ooo_start_date, ooo_end_date;
    /**
     * Shared date for both pickers and for setCurrentDate. Each pick overwrites its day and time
     * fields, so a later dialog opens on the last picked day rather than today.
     */
    private final Calendar calendar = Calendar.getInstance();

    /**
     * Set by the two date-field clicks just before a picker opens, telling the shared
     * datePickerListener which value and field to update; the click cases never leave both true.
     */
    boolean change_ooo_start_date = false;
    boolean change_ooo_end_date = false;
    /**
     * Epoch milliseconds of the chosen range, written as strings onto the profile on save; start
     * is a day at 00:00:01 and end a day at 23:59:59, local time.
     */
    long ooo_start_date_inMillisecond = 0;
    long ooo_end_date_inMillisecond = 0;

    /**
     * Start day last picked; the end picker uses it as its minimum date, and falls back to the
     * current time while it is null.
     */
    Date selectedDate = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);

        // The host must be a DashboardActivity, or this cast throws; it switches the action bar to
        // the plain title instead of a custom view.
        DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
        if (dashboardActivity != null) {
            dashboardActivity.getSupportActionBar().setDisplayShowTitleEnabled(true);
            dashboardActivity.getSupportActionBar().setDisplayShowCustomEnabled(false);
        }
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShortProfileBinding.inflate(inflater, null, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.profileTv.setOnClickListener(this);
        binding.practiceTv.setOnClickListener(this);
        binding.csTv.setOnClickListener(this);
        binding.faqTv.setOnClickListener(this);
        binding.aboutTv.setOnClickListener(this);
        binding.tsTv.setOnClickListener(this);
        binding.ppTv.setOnClickListener(this);
        binding.logOutTv.setOnClickListener(this);
        binding.bankTv.setOnClickListener(this);
        binding.usageTv.setOnClickListener(this);
        binding.healthFeedTv.setOnClickListener(this);
        binding.setUpBtn.setOnClickListener(this);

        // Therapists get no profile editor entry and a disabled out-of-office button.
        if (Preference.isTherapist(getContext())) {
            binding.profileTv.setVisibility(View.GONE);

            binding.setUpBtn.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up edits made in the screens this menu opens.
        loadProfileData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Closed here rather than in onDestroyView, so the instance outlives view recreation;
        // later loadProfileData calls see it closed and return.
        mRealm.close();
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.profileTv:
                // This entry and the practice, bank and usage entries need the HCP id, so taps
                // before loadProfileData has filled hcpProfile do nothing.
                if (hcpProfile == null) break;
                intent = new Intent(getActivity(), EProfileActivity.class);
                intent.putExtra("hcp_id", hcpProfile.getHcpId());
                // Launched for a result so that a RESULT_OK return reloads the profile through
                // onActivityResult.
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.practiceTv:
                if (hcpProfile == null) break;
                intent = new Intent(getActivity(), EPracticeActivity.class);
                intent.putExtra("hcp_id", hcpProfile.getHcpId());
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.csTv:
                intent = new Intent(getActivity(), ContactUsActivity.class);
                startActivity(intent);
                break;
            case R.id.faqTv:
                intent = new Intent(getActivity(), FAQsActivity.class);
                startActivity(intent);
                break;
            case R.id.aboutTv:
                intent = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.tsTv:
                intent = new Intent(getActivity(), TSActivity.class);
                startActivity(intent);
                break;
            case R.id.ppTv:
                intent = new Intent(getActivity(), PPActivity.class);
                startActivity(intent);
                break;
            case R.id.logOutTv:
                intent = new Intent(getActivity(), LogOutActivity.class);
                startActivity(intent);
                break;
            case R.id.bankTv:
                if (hcpProfile == null) break;
                intent = new Intent(getActivity(), VBankActivity.class);
                intent.putExtra("hcp_id", hcpProfile.getHcpId());
                startActivity(intent);
                break;
            case R.id.usageTv:
                if (hcpProfile == null) break;
                intent = new Intent(getActivity(), UsageActivity.class);
                intent.putExtra("hcp_id", hcpProfile.getHcpId());
                startActivity(intent);
                break;
            case R.id.healthFeedTv:
                intent = new Intent(getActivity(), HealthTipActivity.class);
                startActivity(intent);
                break;
            case R.id.setUpBtn:
                Utils.hideKeyBoard(getContext(), getView());
                // Without a network the dialog is never opened, so no range can be edited offline.
                if (!Network.isNetworkAvailable(getContext())) {
                    Network.noInternetDialog(getContext());
                    return;
                }

                saveOutOfOfficeDate();
                break;

            // Reached through the dialog's date fields, which use this fragment as their click
            // listener; the flags route the coming onDateSet to the start value.
            case R.id.ooo_start_date:
                change_ooo_start_date = true;
                change_ooo_end_date = false;

                // Opens on the shared calendar's day, which is the last picked day if any.
                DatePickerDialog adddatepicker = new DatePickerDialog(getContext(), datePickerListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                if(selectedDate!=null){
                    adddatepicker.getDatePicker().setMinDate(selectedDate.getTime());
                }
                adddatepicker.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 1000);
                adddatepicker.show();
                break;

            case R.id.ooo_end_date:
                change_ooo_start_date = false;
                change_ooo_end_date = true;
                // The end picker cannot go before the picked start day, or before the current time
                // when no start has been picked.
                DatePickerDialog endDatePicker = new DatePickerDialog(getContext(), datePickerListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                if(selectedDate!=null){
                    endDatePicker.getDatePicker().setMinDate(selectedDate.getTime());
                }else {
                    endDatePicker.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                }

                endDatePicker.show();
                break;
        }
    }

    /**
     * Builds a new non-cancelable dialog on each call, so only save or cancel close it, and
     * rebinds ooo_start_date and ooo_end_date to its fields before filling them.
     */
    private void saveOutOfOfficeDate(){

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.out_of_office_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        Button saveBtn = dialog.findViewById(R.id.saveBtn);

        ooo_start_date = dialog.findViewById(R.id.ooo_start_date);
        ooo_start_date.setOnClickListener(this);

        ooo_end_date = dialog.findViewById(R.id.ooo_end_date);
        ooo_end_date.setOnClickListener(this);

        // Resets both fields to one whole day of the shared calendar, dropping any unsaved range
        // from an earlier dialog.
        setCurrentDate();

        saveBtn.setOnClickListener(view1 -> {
            // Equal days pass because the defaults are 00:00:01 and 23:59:59 of the same day; only
            // a start day after the end day is rejected, and the dialog stays open.
            if(ooo_start_date_inMillisecond>ooo_end_date_inMillisecond){
                DialogUtils.singleBtnDialog(getActivity(),"Invalid date!");
                return;
            }

            dialog.dismiss();
            // With no profile loaded the dialog still closes but nothing is sent.
            if (hcpProfile == null) return;
            // The range is written onto the cached profile copy, and that profile is what the task
            // sends.
            hcpProfile.setOooStartDate(String.valueOf(ooo_start_date_inMillisecond));
            hcpProfile.setOooEndDate(String.valueOf(ooo_end_date_inMillisecond));

            new SetoutOfOfficeTask(getContext(), hcpProfile)
                    .withCompleteHandler(new ResultCallback<HcpProfile>() {
                        @Override
                        public void onDataReceived(HcpProfile hcp) {
                            // The returned profile replaces the cached copy, and drawing is posted
                            // to the main looper because views may only be touched there.
                            hcpProfile = hcp;
                            new Handler(Looper.getMainLooper()).post(() -> setProfileData(hcp));
                        }

                        @Override
                        public void onCompletion(int result) {
                            // Errors reach the host activity only when it implements
                            // OnTaskListener; otherwise they are dropped.
                            if (ErrorCode.hasError(result)) {
                                if (getActivity() instanceof OnTaskListener)
                                    ((OnTaskListener) getActivity()).onError(result);
                            }
                        }
                    })
                    .execute();
        });

        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(view2 -> dialog.dismiss());

        dialog.show();

        // Widens the shown dialog to the full window width while its height still wraps its
        // content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Fills both fields with the shared calendar's day as dd MMM yyyy; start gets 00:00:01 and end
     * 23:59:59 of that day, 86,398 seconds apart.
     */
    private void setCurrentDate(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");

        Calendar currentDate = Calendar.getInstance();
        // Works on a copy, so the shared calendar's own time fields are left as they were.
        currentDate.setTime(calendar.getTime());

        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 1);

        String startDate = simpleDateFormat.format(currentDate.getTime());

        ooo_start_date.setText(startDate);
        ooo_start_date_inMillisecond = currentDate.getTimeInMillis();

        currentDate = Calendar.getInstance();
        currentDate.setTime(calendar.getTime());

        currentDate.set(Calendar.HOUR_OF_DAY, 23);
        currentDate.set(Calendar.MINUTE, 59);
        currentDate.set(Calendar.SECOND, 59);

        ooo_end_date.setText(simpleDateFormat.format(currentDate.getTime()));
        ooo_end_date_inMillisecond = currentDate.getTimeInMillis();

        Log.i(TAG, "startTime: " + ooo_start_date_inMillisecond + " endTime: " + ooo_end_date_inMillisecond);
    }

    /**
     * Runs the query in an async Realm transaction and copies the match out of Realm, so the
     * detached profile can be kept and read on the main thread. When no profile matches the stored
     * email, the screen is left as it was.
     */
    private void loadProfileData() {
        if (mRealm == null || mRealm.isClosed()) {
            return;
        }
        mRealm.executeTransactionAsync(realm -> {
            HcpProfile profile = realm.where(HcpProfile.class)
                    .equalTo("email", Preference.userEmail(getContext())).findFirst();
            if (profile != null) {
                hcpProfile = realm.copyFromRealm(profile);
                // executeTransactionAsync runs this block off the main thread, so view and Glide
                // work are posted to the main looper, and do nothing once onDetach() has closed mRealm.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!isAdded()) return;
                    setProfileData(hcpProfile);
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.ic_doctor_placeholder_green);
                    Glide.with(this).load(hcpProfile.getServingUrl()).apply(requestOptions)
                            .into(binding.profileImageView);
                });
            }
        });
    }


    /**
     * Builds the detail text as four styled lines: title and name, specialty, HCP id and mobile,
     * and sets the out-of-office label. With a null profile the detail text gets the unfilled
     * builder's output.
     */
    private void setProfileData(HcpProfile hcp) {
        SpanBuilder spanBuilder = new SpanBuilder();

        if(hcp!=null){

            try {
                // The range label changes only when both stored dates are non-empty; otherwise it
                // keeps its earlier text. An end time already past shows No Dates Set.
                if(!Utils.properString(hcp.getOooStartDate()).equalsIgnoreCase("") && (!Utils.properString(hcp.getOooEndDate()).equalsIgnoreCase(""))){
                    // The dates are epoch milliseconds stored as strings; a parse failure is
                    // caught below and skips only the label, so the detail text is still built.
                    long endDate = Long.parseLong(hcp.getOooEndDate());

                    if(endDate>=System.currentTimeMillis()){
                        String startDate = TimeFormater.convertTimeStampToLocalDate(Long.parseLong(hcp.getOooStartDate()));
                        String outOfOfficeRange = startDate + " - " + TimeFormater.convertTimeStampToLocalDate(Long.parseLong(hcp.getOooEndDate()));

                        binding.outOfDateTv.setText(outOfOfficeRange);
                    }else {
                        binding.outOfDateTv.setText("No Dates Set");
                    }
                }
            } catch (Exception ex){
                ex.printStackTrace();
            }


            String name = hcp.getFirstName() + " " + hcp.getLastName();
            spanBuilder.append(Utils.drProperTitle(hcp.getTitle())
                            + " " + Utils.removeDrFormName(name),
                    new TextAppearanceSpan(getContext(),R.style.TextAppearance_Primary_Small_Bold))
                    .append("\n")
                    .append(hcp.getSpeciality(),
                            new TextAppearanceSpan(getContext(),R.style.TextAppearance_Primary_Small))
                    .append("\n")
                    .append(String.format("%s %s", getString(R.string.hcp_id), hcp.getHcpId()),
                            new TextAppearanceSpan(getContext(),R.style.TextAppearance_Primary_Small))
                    .append("\n")
                    .append(hcp.getMobile(),
                            new TextAppearanceSpan(getContext(),R.style.TextAppearance_Primary_Small));
        }
        binding.detailTv.setText(spanBuilder.build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            loadProfileData();
        }
    }

    /**
     * Shared by both pickers: writes the chosen day into the shared calendar, then uses the flags
     * to set either the start value and text at 00:00:01 or the end value and text at 23:59:59.
     */
    private final DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            // Only the date fields are set here; each branch below sets the time fields.
            calendar.set(Calendar.MONTH, selectedMonth);
            calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
            calendar.set(Calendar.YEAR, selectedYear);

            String myFormat = "dd MMM yyyy";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(myFormat);

            if (change_ooo_start_date) {

                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 1);
                ooo_start_date_inMillisecond = calendar.getTimeInMillis();
                ooo_start_date.setText(simpleDateFormat.format(calendar.getTime()));
                // The end text and ooo_end_date_inMillisecond keep the end day until an end date
                // is picked, so save's start/end check sees the end that is shown.
                // Becomes the end picker's minimum.
                selectedDate = calendar.getTime();

                Log.i(TAG, "startTime: " + ooo_start_date_inMillisecond);

            }
            else if (change_ooo_end_date) {

                // Taking the end at 23:59:59 lets a range that starts and ends on the same day
                // pass the save check.
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                ooo_end_date_inMillisecond = calendar.getTimeInMillis();
                ooo_end_date.setText(simpleDateFormat.format(calendar.getTime()));

                Log.i(TAG, "endTime: " + ooo_end_date_inMillisecond);
            }
        }
    };

}
