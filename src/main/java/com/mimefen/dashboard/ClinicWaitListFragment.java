/*
 * Shows a clinic's appointments for one chosen day. A shared Calendar holds that day; the date
 * picker in the options menu changes it and calls pullAppointment, which fetches the day from the
 * server and then calls loadAllAppointment. loadAllAppointment reads the local Realm in an async
 * transaction, copies in-person and then online consults, with their members and latest chats,
 * into plain objects, and posts them to the adapter on the main thread. onResume reloads from the
 * database, onStop empties the adapter and onDestroy closes the Realm opened in onCreate. Row taps
 * open either the consultation screen or the consult action screen.
 */
package com.mimefen.dashboard;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.appointment.AppointmentActivity;
import com.mimefen.base.OnTaskListener;
import com.mimefen.base.ResultCallback;
import com.mimefen.consultation.ConsultationActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentClinicWaitListBinding;
import com.mimefen.ipv.ChangeConsStatusTask;
import com.mimefen.ipv.ConsultActionActivity;
import com.mimefen.model.Clinic;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.mimefen.utils.TimeFormater;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ClinicWaitListFragment extends Fragment implements ClinicWaitListAdapter.OnAppointmentTouch {

    final String TAG = "AppointmentFragment";
    /**
     * Static, so it is shared by every instance of this fragment for the life of the process. It
     * counts finished server pulls, successful or not, and loadAllAppointment starts an automatic
     * pull only while it is below 1.
     */
    private static int counter;

    private FragmentClinicWaitListBinding binding;

    private ClinicWaitListAdapter adapter;
    private Realm mRealm;
    /**
     * Set in onPrepareOptionsMenu and updated by dateSetListener whenever a new day is picked.
     */
    private TextView dateTv;

    /**
     * Starts at the current moment. The picker changes only year, month and day, and the time of
     * day is kept; loadAllAppointment widens it to the whole day.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Stores the picked day, shows it in the menu label, then fetches that day from the server,
     * which reloads the list when it succeeds.
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            dateTv.setText(TimeFormater.getLocalDate(calendar.getTimeInMillis()));

            pullAppointment();
        }
    };

    public ClinicWaitListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened once here and closed in onDestroy; both async transactions in this fragment run
        // through this instance.
        mRealm = Realm.getDefaultInstance();

        adapter = new ClinicWaitListAdapter(this);

        // Needed so onCreateOptionsMenu and onPrepareOptionsMenu are called and the date action
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentClinicWaitListBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_appointment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu item uses a custom action view, so a tap on that view is forwarded by hand to
        // onOptionsItemSelected to open the picker.
        MenuItem action = menu.findItem(R.id.action_date);
        LinearLayout actionView = (LinearLayout) action.getActionView();
        dateTv = actionView.findViewById(R.id.dateTv);
        dateTv.setText(TimeFormater.getLocalDate(calendar.getTimeInMillis()));
        actionView.setOnClickListener(view -> ClinicWaitListFragment.this.onOptionsItemSelected(action));
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_date) {

            // The picker opens on the day held in calendar; months are zero-based in both Calendar
            // and DatePickerDialog, so the value passes through unchanged.
            new DatePickerDialog(getContext(),
                    dateSetListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter was made in onCreate, so it outlives a recreated view and is attached again
        // here.
        binding.recycleView.setAdapter(adapter);

        binding.refreshLayout.setColorSchemeResources(R.color.pocket_color_1,
                R.color.pocket_color_2,
                R.color.pocket_color_3,
                R.color.pocket_color_4);

        // Pull down to refresh
        binding.refreshLayout.setOnRefreshListener(this::pullAppointment);

        // Passes the selected day, as epoch milliseconds under "date", to the new-appointment
        // screen.
        binding.newAppointmentFab.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            bundle.putLong("date", calendar.getTimeInMillis());
            Intent intent = new Intent(getContext(), AppointmentActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Shown here, but checkForOrganization may hide it again once its transaction finishes.
        binding.newAppointmentFab.show();

        // Each newly created view asks the server for the selected day once.
        pullAppointment();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rereads the local database without going to the network, which refills the list that
        // onStop emptied, and checks again whether the new-appointment button applies.
        checkForOrganization();
        loadAllAppointment();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Drops the rows while the fragment is not visible; onResume loads them again from the
        // database.
        if (adapter != null) {
            adapter.releaseMemory();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    /**
     * Fetch all Appointment from database and process
     */
    private void loadAllAppointment() {

        Log.i(TAG, "loadAllAppointment");

        // Nothing is loaded once the Realm is closed, for example after onDestroy.
        if (mRealm == null || mRealm.isClosed())
            return;

        // Taken on the calling thread before the async transaction, so the background read uses
        // the day selected at call time.
        final Calendar dayCalendar = (Calendar) calendar.clone();
        mRealm.executeTransactionAsync(realm -> {

            // Cloned so the shared calendar keeps its time. Hour, minute, second and millisecond
            // are set for both bounds.
            Calendar startCalendar = (Calendar) dayCalendar.clone();
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.SECOND, 0);
            startCalendar.set(Calendar.MILLISECOND, 0);

            // For a calendar set to 14:30 on some day, startTime is 00:00:00.000 and endTime
            // 23:59:59.999 of that day in the device time zone; between includes both ends.
            long startTime = startCalendar.getTimeInMillis();

            Calendar endCalendar = (Calendar) dayCalendar.clone();
            endCalendar.set(Calendar.HOUR_OF_DAY, 23);
            endCalendar.set(Calendar.MINUTE, 59);
            endCalendar.set(Calendar.SECOND, 59);
            endCalendar.set(Calendar.MILLISECOND, 999);

            long endTime = endCalendar.getTimeInMillis();

            // In-person consults are added first, then online ones, each group sorted by scheduled
            // time, so the list is ordered by time only within each group.
            List<Consult> consults = new ArrayList<>();

            Map<Integer, Member> memberMap = new HashMap<>();
            Map<Integer, ConsultChat> consultChatMap = new HashMap<>();

            // Start with in person appoint
            RealmResults<Consult> inPersonConsults = realm.where(Consult.class).findAll()
                    .where()
                    .beginGroup()
                    .equalTo("visitType", Consult.VisitType.IN_PERSON.toString())
                    .endGroup()
                    .between("scheduledTime", startTime, endTime)
                    .findAll()
                    .sort("scheduledTime", Sort.ASCENDING);

            for (Consult consult : inPersonConsults) {

                // copyFromRealm detaches the object, so it can still be read on the main thread
                // after this transaction ends.
                Consult item = realm.copyFromRealm(consult);

                Member member = realm.where(Member.class)
                        .equalTo("memId", consult.getMemId()).findFirst();
                // A consult whose member is not found stays in the list, but has no entry in
                // memberMap.
                if (member != null) {
                    memberMap.put(item.getMemId(), realm.copyFromRealm(member));
                }

                // Only remote sessions look up a chat; the adapter shows that chat's latest
                // message in place of the description.
                if (consult.isRemoteSession()) {

                    RealmResults<ConsultChat> consultChatRealmResults = realm.where(ConsultChat.class)
                            .equalTo("constId", consult.getConstId()).findAll();
                    if (consultChatRealmResults.size() > 0) {
                        // Sorting by sentTime descending puts the newest message first, so only
                        // the latest chat of each consult reaches the adapter.
                        ConsultChat chat = consultChatRealmResults.sort("sentTime", Sort.DESCENDING).first();
                        if (chat != null) {
                            consultChatMap.put(consult.getConstId(), realm.copyFromRealm(chat));
                        }
                    }
                }
                consults.add(item);
            }

            // Then online appointments
            RealmResults<Consult> onlineConsults = realm.where(Consult.class).findAll()
                    .where()
                    .beginGroup()
                    .equalTo("visitType", Consult.VisitType.ONLINE.toString())
                    .and()
                    .greaterThan("scheduledTime", 0)
                    .endGroup()
                    .between("scheduledTime", startTime, endTime)
                    .findAll()
                    .sort("scheduledTime", Sort.ASCENDING);

            // Same steps as the in-person loop, for online consults with a scheduled time above
            // zero.
            for (Consult consult : onlineConsults) {

                Consult item = realm.copyFromRealm(consult);

                Member member = realm.where(Member.class)
                        .equalTo("memId", consult.getMemId()).findFirst();
                if (member != null) {
                    memberMap.put(item.getMemId(), realm.copyFromRealm(member));
                }

                if (consult.isRemoteSession()) {

                    RealmResults<ConsultChat> consultChatRealmResults = realm.where(ConsultChat.class)
                            .equalTo("constId", consult.getConstId()).findAll();
                    if (consultChatRealmResults.size() > 0) {
                        ConsultChat chat = consultChatRealmResults.sort("sentTime", Sort.DESCENDING).first();
                        if (chat != null) {
                            consultChatMap.put(consult.getConstId(), realm.copyFromRealm(chat));
                        }
                    }
                }
                consults.add(item);
            }

            // update Adapter and list
            new Handler(Looper.getMainLooper()).post(() -> {

                // An empty local day triggers one automatic pull only until the first pull
                // finishes. For example, with an empty database the first load pulls, the finished
                // pull sets counter to 1 and reloads, and if the day is still empty no further
                // pull starts, so load and pull do not repeat forever.
                if (consults.isEmpty() && counter < 1) {
                    pullAppointment();
                }

                if (binding.emptyTv != null)
                    binding.emptyTv.setVisibility(consults.isEmpty() ? View.VISIBLE : View.GONE);

                // Runs on the main thread, as the adapter requires, with the detached copies built
                // above.
                adapter.updateList(consults, memberMap, consultChatMap);
            });
        });
    }

    @Override
    public void onChatTouch(Consult consult) {
        // Taps on the label of in-person consults do nothing. An unpaid remote consult (invoice id
        // zero or below, shown as not paid in its row) gets a dialog instead of the chat screen.
        if (consult.isRemoteSession()) {
            if (consult.getInvId() <= 0) {
                new AlertDialog.Builder(getContext())
                        .setTitle("Payment!")
                        .setMessage("Consult not paid for yet")
                        .setPositiveButton("Ok", (dialog, id) -> dialog.dismiss())
                        .show();
            } else {
                // The chat screen gets the consult's ids, status and remote flag as extras.
                Bundle bundle = new Bundle();
                bundle.putInt("const_id", consult.getConstId());
                bundle.putInt("user_id", consult.getUserId());
                bundle.putInt("mem_id", consult.getMemId());
                bundle.putInt("hcp_id", consult.getHcpId());
                bundle.putInt("hco_id", consult.getHcoId());
                bundle.putInt("cm_id", consult.getCmId());
                bundle.putInt("serv_id", consult.getSerId());
                bundle.putInt("dept_id", consult.getDeptId());
                bundle.putString("status", consult.getStatus());
                bundle.putBoolean("remote_session", consult.isRemoteSession());
                Intent intent = new Intent(getContext(), ConsultationActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onAppointmentTouch(Consult consult) {
        navigateToConsultAction(consult);
    }

    /**
     * Carries the same extras as the chat screen, plus "from" set to "ipv".
     */
    private void navigateToConsultAction(Consult consult) {

        Bundle bundle = new Bundle();
        bundle.putInt("const_id", consult.getConstId());
        bundle.putInt("user_id", consult.getUserId());
        bundle.putInt("mem_id", consult.getMemId());
        bundle.putInt("hcp_id", consult.getHcpId());
        bundle.putInt("hco_id", consult.getHcoId());
        bundle.putInt("cm_id", consult.getCmId());
        bundle.putInt("serv_id", consult.getSerId());
        bundle.putInt("dept_id", consult.getDeptId());
        bundle.putString("status", consult.getStatus());
        bundle.putBoolean("remote_session", consult.isRemoteSession());
        bundle.putString("from", "ipv");
        Intent intent = new Intent(getContext(), ConsultActionActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Load all appointment from the server
     */
    private void pullAppointment() {

        // When offline, the pull's spinner stops and counter does not change.
        if (!Network.isNetworkAvailable(getContext())) {
            Network.noInternetDialog(getContext());
            binding.refreshLayout.setRefreshing(false);
            return;
        }

        // The server is asked for the day held in calendar, as an eight-digit yyyyMMdd string.
        String date = formatDate();
        Log.i(TAG, "Pull Appointment for date: " + date);

        // The spinner is turned on here and off in the completion callback, which is posted to the
        // main thread because it touches views.
        onProgressStatus(true);
        new AppointmentPullerTask(getContext(), date)
                .withCompleteListener(new ResultCallback() {
                    @Override
                    public void onCompletion(int resultCode) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            onProgressStatus(false);

                            // On an error the code goes to the hosting activity when it implements
                            // OnTaskListener, and the list is not reloaded.
                            if (ErrorCode.hasError(resultCode)) {
                                if (ClinicWaitListFragment.this.getActivity() instanceof OnTaskListener)
                                    ((OnTaskListener) ClinicWaitListFragment.this.getActivity()).onError(resultCode);
                                return;
                            }

                            loadAllAppointment();
                        });
                    }
                }).execute();
    }

    /**
     * Every finished pull, successful or failed, runs this with false and so raises counter.
     */
    private void onProgressStatus(boolean progress) {
        if (binding.refreshLayout != null)
            binding.refreshLayout.setRefreshing(progress);

        if (!progress) {
            counter++;
        }
    }

    private String formatDate() {
        Date date = calendar.getTime();
        // Locale.US keeps the output in ASCII digits whatever the device locale is: four-digit
        // year, then two-digit month and day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return sdf.format(date);
    }

    /**
     * Check if the user part of an organization
     * If not will hide the add new appointment FAB
     */
    private void checkForOrganization() {

        // The button is hidden only when the database holds exactly one clinic and its hco id is
        // 0. Clinic ids {0} hide it; {0, 12} or no clinics at all show it.
        mRealm.executeTransactionAsync(realm -> {

            RealmResults<Clinic> clinicRealmResults = realm.where(Clinic.class).findAll();
            clinicRealmResults = clinicRealmResults.sort("hcoId", Sort.ASCENDING);

            boolean manySelfEmployment = clinicRealmResults.size() == 1 && clinicRealmResults.get(0).getHcoId() == 0;

            boolean finalManySelfEmployment = !manySelfEmployment;
            // The view change is posted to the main thread because this block runs on Realm's
            // background thread.
            new Handler(Looper.getMainLooper()).post(() ->
                    binding.newAppointmentFab.setVisibility(finalManySelfEmployment ? View.VISIBLE : View.GONE));
        });
    }

    /**
     * Asks the server to change the consult's status, then reloads the list; when offline it shows
     * the no-internet dialog and stops.
     */
    private void cancelConsult(Consult consult) {
        Bundle args = new Bundle();
        args.putInt("const_id", consult.getConstId());
        args.putInt("user_id", consult.getUserId());
        args.putInt("mem_id", consult.getMemId());
        args.putInt("hco_id", consult.getHcoId());
        args.putInt("hcp_id", consult.getHcpId());

        if (!Network.isNetworkAvailable(getContext())) {
            Network.noInternetDialog(getContext());
            return;
        }

        new ChangeConsStatusTask(getContext(), args)
                .withCompleteHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int resultCode) {
                        if (ErrorCode.hasError(resultCode)) {
                            if (ClinicWaitListFragment.this.getActivity() instanceof OnTaskListener)
                                ((OnTaskListener) ClinicWaitListFragment.this.getActivity()).onError(resultCode);
                            return;
                        }

                        //send message once a status is changed to cancel
                        if (ClinicWaitListFragment.this.getActivity() instanceof DashboardActivity) {
                            DashboardActivity dashboardActivity = (DashboardActivity) ClinicWaitListFragment.this.getActivity();
                            dashboardActivity.sendMessage(dashboardActivity.createChatMessage(ConsultChat.Action.IPV_CONSULT,
                                            consult.getConstId(), consult.getHcpId(), consult.getUserId(), consult.getMemId())
                                    .composeMessage(String.format(SettingManager.XMPP_PAT_JABER_ID, consult.getUserId())));
                        }

                        // Reloads from the database so the row shows the changed status.
                        loadAllAppointment();
                    }
                }).execute();
    }

}
