/*
 * Shows a pull-to-refresh list of online consults whose status is new or in progress, read from
 * the default Realm and kept current by a server refresh task and local broadcasts. Data flows
 * from refreshWaitList (network task) into loadData (background Realm query with detached copies
 * plus member and latest-chat lookups), then to adapter.updateList on the main thread. Tapping a
 * new consult opens a confirmation dialog; its start action runs StartConsults, sends chat
 * messages through the hosting DashboardActivity and then opens OnLineConsultActionActivity.
 * Tapping any other consult opens that activity directly with the same extras. The Realm opened in
 * onCreate is the only gate for loadData and is closed in onDetach.
 */
package com.mimefen.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.base.OnTaskListener;
import com.mimefen.base.ResultCallback;
import com.mimefen.consultation.OnLineConsultActionActivity;
import com.mimefen.consultation.StartConsults;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentWaitListBinding;
import com.mimefen.custom.SpanBuilder;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.Message;

/**
 * Also acts as the adapter's click listener, so row taps arrive in onListInteraction.
 */
public class WaitListFragment extends Fragment implements WaitListAdapter.OnListInteractionListener {

    /**
     * Assigned in onCreateView and read by onViewCreated, the main-thread post in loadData and the
     * refresh callback.
     */
    private FragmentWaitListBinding binding;
    private WaitListAdapter adapter;
    /**
     * Opened in onCreate and closed in onDetach; loadData checks isClosed, so calls after onDetach
     * do nothing.
     */
    private Realm mRealm;

    public WaitListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is not called and the refresh menu item never
        // appears.
        setHasOptionsMenu(true);

        mRealm = Realm.getDefaultInstance();
        // Created once per fragment instance, so it outlives view recreation and keeps its last
        // list until the next updateList.
        adapter = new WaitListAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The null parent and false attach flag leave attaching the returned root to the fragment
        // manager.
        binding = FragmentWaitListBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        binding.recycleView.setAdapter(adapter);
        binding.refreshLayout.setColorSchemeResources(R.color.pocket_color_1, R.color.pocket_color_2,
                R.color.pocket_color_3, R.color.pocket_color_4);
        // The swipe gesture and the initial call below both run refreshWaitList, so each new view
        // triggers a server refresh.
        binding.refreshLayout.setOnRefreshListener(this::refreshWaitList);
        refreshWaitList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is registered in onStart and unregistered in onStop.
        registerBroadcast();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds the list from local Realm data only; no network request is made
        // here.
        loadData();
    }

    @Override
    public void onStop() {
        super.onStop();
        unRegisterBroadcast();
        // After stopping, the list is rebuilt by loadData when onResume runs again.
        if (adapter != null) adapter.releaseMemory();
    }

    /**
     * Runs inside an async Realm transaction, so the lambda's realm is a background-thread
     * instance, not mRealm. Every object is detached with copyFromRealm before it leaves that
     * thread, because the lists and maps are read later on the main thread.
     */
    private void loadData() {

        if (mRealm != null && !mRealm.isClosed()) {
            mRealm.executeTransactionAsync((realm) -> {
                try {
                    List<Consult> consultList = new ArrayList<>();
                    Map<Integer, Member> memMap = new HashMap<>();
                    Map<Integer, ConsultChat> chatMap = new HashMap<>();
                    // Filters to online visits, then to status IN_PROGRESS or NEW, ordered by
                    // constId descending; new consults keep this highest-id-first order.
                    RealmResults<Consult> realmResults = realm.where(Consult.class)
                            .equalTo("visitType", Consult.VisitType.ONLINE.toString())
                            .findAll()
                            .where()
                            .beginGroup()
                            .equalTo("status", Consult.Status.IN_PROGRESS.toString())
                            .or()
                            .equalTo("status", Consult.Status.NEW.toString())
                            .endGroup()
                            .findAll()
                            .sort("constId", Sort.DESCENDING);
                    List<Consult> inProgrssList = new ArrayList();
                    for (Consult consult : realmResults) {
                        // The detached copy goes to the lists, while the live object is still used
                        // for the member and chat lookups below.
                        Consult c = realm.copyFromRealm(consult);
                        // Only the first matching member is kept; a consult with no member row
                        // simply has no entry under its memId in memMap.
                        Member mem = realm.where(Member.class)
                                .equalTo("memId", consult.getMemId())
                                .findFirst();
                        if (mem != null) {
                            Member m = realm.copyFromRealm(mem);
                            memMap.put(consult.getMemId(), m);
                        }
                        RealmResults<ConsultChat> chatResults = realm.where(ConsultChat.class)
                                .equalTo("constId", consult.getConstId())
                                .findAll();
                        // The size check keeps first() from being called on empty results; a
                        // consult without chats gets no chatMap entry.
                        if (chatResults.size() > 0) {
                            // Sorting by sentTime descending makes first() the most recent message
                            // for this consult.
                            ConsultChat chat = chatResults.sort("sentTime", Sort.DESCENDING).first();
                            if (chat != null) {
                                ConsultChat ct = realm.copyFromRealm(chat);
                                chatMap.put(consult.getConstId(), ct);
                            }
                        }
                        // NEW consults go to consultList; the only other status the query lets
                        // through is IN_PROGRESS, which goes to the list sorted below.
                        if (c.getStatus().equalsIgnoreCase(Consult.Status.NEW.toString()))
                            consultList.add(c);
                        else
                            inProgrssList.add(c);
                    }

                    // In-progress consults ordered by their latest chat message, newest first
                    Collections.sort(inProgrssList, new Comparator<Consult>() {
                        @Override
                        public int compare(Consult c1, Consult c2) {
                            // Sorts in-progress consults by latest chat time, newest first. For
                            // example, if c1's last chat was at 100 and c2's at 200, this returns
                            // 1, so c2 goes first. A consult with no chat entry in chatMap sorts
                            // after one that has a chat; two such consults keep their order.
                            ConsultChat chat = chatMap.get(c2.getConstId());
                            if (chat == null) return chatMap.get(c1.getConstId()) == null ? 0 : -1;
                            chat = chatMap.get(c1.getConstId());
                            if (chat == null) return 1;
                            long x = chat.getSentTime();
                            long y = chatMap.get(c2.getConstId()).getSentTime();
                            return (x < y) ? 1 : ((x <= y) ? 0 : -1);
                        }
                    });

                    // New consults come first, then in-progress ones. For example, new 12 and 10
                    // plus in-progress 11 (last chat at 500) and 9 (last chat at 700) give 12, 10,
                    // 9, 11.
                    consultList.addAll(inProgrssList);
                    // The transaction body runs off the main thread, so the view and adapter are
                    // updated through a post to the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> {

                        // The empty view shows only when the combined list has no consults.
                        if (binding.empty != null)
                            binding.empty.setVisibility(consultList.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.updateList(consultList, memMap, chatMap);
                    });
                } catch (Exception e) {
                    // Any exception here is printed and stops the post, so the adapter keeps its
                    // previous list.
                    e.printStackTrace();
                }
            });
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The refreshWaitRoom item from this menu is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.refresh_wait_room_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Returning true consumes the click; every other item falls through to the default
        // handling.
        if (id == R.id.refreshWaitRoom) {
            refreshWaitRoomConfirmationDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        // Pairs with getDefaultInstance in onCreate; afterwards the isClosed check turns loadData
        // into a no-op.
        mRealm.close();
        super.onDetach();

    }

    /**
     * Asks before a manual refresh: OK dismisses and runs refreshWaitList, while Cancel only
     * dismisses.
     */
    private void refreshWaitRoomConfirmationDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(getResources().getString(R.string.refresh_confirmation_title))
                .setMessage(getResources().getString(R.string.refresh_confirmation_message))

                .setPositiveButton("OK", (dialog, which) -> {
                    dialog.dismiss();
                    refreshWaitList();
                })
                .setNegativeButton("Cancel", ((dialog, which) -> {
                    dialog.dismiss();
                }))
                .show();
    }

    @Override
    public void onListInteraction(Consult consult) {

        // The status string is mapped to the enum. Only NEW consults get the start dialog; any
        // other status opens the consult screen directly.
        if (Consult.Status.NEW == (Consult.Status.getStatus(consult.getStatus()))) {
            consultCnfDialog(consult);
        } else {
            // The same ten keys and values are built in startConsult, so both places must change
            // together.
            Bundle bundle = new Bundle();
            bundle.putInt("const_id", consult.getConstId());
            bundle.putInt("user_id", consult.getUserId());
            bundle.putInt("mem_id", consult.getMemId());
            bundle.putInt("hcp_id", consult.getHcpId());
            bundle.putInt("hco_id", consult.getHcoId());
            bundle.putInt("cm_id", consult.getCmId());
            bundle.putInt("cmr_id", consult.getCmrId());
            bundle.putString("status", consult.getStatus());
            bundle.putInt("serv_id", consult.getSerId());
            bundle.putInt("dept_id", consult.getDeptId());

            Intent intent = new Intent(getContext(), OnLineConsultActionActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();

        // Each of the six actions registered here makes the receiver reload the list.
        intentFilter.addAction("doctor.action.refresh.consults");
        intentFilter.addAction("doctor.action.cancel.consult");
        intentFilter.addAction("doctor.action.new.consults");
        intentFilter.addAction("doctor.action.new.chat");
        intentFilter.addAction("doctor.action.end.consults");
        intentFilter.addAction("doctor.action.delete.consults");

        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mBroadcastReceiver, intentFilter);
    }

    private void unRegisterBroadcast() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Reloads local data for each handled action and ignores intents with no action; it does not
     * call the server.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action == null) return;

            switch (action) {

                case "doctor.action.refresh.consults":
                case "doctor.action.cancel.consult":
                case "doctor.action.new.consults":
                case "doctor.action.new.chat":
                case "doctor.action.end.consults":
                case "doctor.action.delete.consults":
                case "doctor.action.start.consults":
                    loadData();
                    break;
                default:
                    break;
            }
        }
    };

    private void refreshWaitList() {
        // With no network it shows the dialog and returns before the spinner is turned on, so
        // nothing needs resetting.
        if (!Network.isNetworkAvailable(getActivity())) {
            Network.noInternetDialog(getActivity());
            return;
        }
        binding.refreshLayout.setRefreshing(true);
        new RefreshWaitRoomTask(getContext())
                .withResultHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int resultCode) {
                        // Posted to the main looper so the spinner and view updates run on the UI
                        // thread.
                        new Handler(Looper.getMainLooper()).post(() -> {

                            binding.refreshLayout.setRefreshing(false);
                            // On error the code is passed to the activity only if it implements
                            // OnTaskListener; otherwise it is dropped and the list stays as it
                            // was.
                            if (ErrorCode.hasError(resultCode)) {
                                if (getActivity() instanceof OnTaskListener) {
                                    ((OnTaskListener) getActivity()).onError(resultCode);
                                }
                            } else {
                                // On success the list is rebuilt from the data the task left in
                                // Realm.
                                loadData();
                            }
                        });
                    }
                })
                .execute();
    }


    /**
     * Quick consults get a bold quick_msg header and a blank line before the description, plus a
     * different title. "Start Consult" calls startConsult, and "Later" only dismisses.
     */
    private void consultCnfDialog(Consult consult) {
        SpanBuilder spanBuilder = new SpanBuilder();

        if (consult.isQuickConsult())
            spanBuilder.append(getResources().getString(R.string.quick_msg), new StyleSpan(android.graphics.Typeface.BOLD)).append("\n\n");

        spanBuilder.append(consult.getDescription());

        new AlertDialog.Builder(getContext())
                .setTitle(consult.isQuickConsult() ? getResources().getString(R.string.quick_consult_title) : getResources().getString(R.string.full_consult_title))
                .setMessage(spanBuilder.build())
                .setPositiveButton("Start Consult", (dialog, which) -> {
                    startConsult(consult);
                })
                .setNegativeButton("Later", ((dialog, which) -> {
                    dialog.dismiss();
                }))
                .show();
    }


    /**
     * Goes ahead only when the status is null, empty or NEW (case-insensitive); for any other
     * status nothing happens.
     */
    private void startConsult(Consult consult) {
        String s = consult.getStatus();
        if (s == null || s.equalsIgnoreCase("") || s.equalsIgnoreCase(Consult.Status.NEW.toString())) {

            if (!Network.isNetworkAvailable(getContext())) {
                Network.noInternetDialog(getContext());
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("const_id", consult.getConstId());
            bundle.putInt("user_id", consult.getUserId());
            bundle.putInt("mem_id", consult.getMemId());
            bundle.putInt("hcp_id", consult.getHcpId());
            bundle.putInt("hco_id", consult.getHcoId());
            bundle.putInt("cm_id", consult.getCmId());
            bundle.putInt("cmr_id", consult.getCmrId());
            bundle.putString("status", consult.getStatus());
            bundle.putInt("serv_id", consult.getSerId());
            bundle.putInt("dept_id", consult.getDeptId());


            // Starts the consult with the same bundle that is later passed to
            // OnLineConsultActionActivity.
            new StartConsults(getContext(), bundle)
                    .withCompleteHandler(new ResultCallback() {
                        @Override
                        public void onCompletion(int resultCode) {
                            // The completion may arrive after the fragment is removed; returning
                            // early avoids getActivity and startActivity on a detached fragment.
                            if (!isAdded()) return;
                            if (ErrorCode.hasError(resultCode)) {
                                if (getActivity() instanceof OnTaskListener) {
                                    ((OnTaskListener) getActivity()).onError(resultCode);
                                }
                            } else {
                                if(getActivity() instanceof DashboardActivity){
                                    DashboardActivity d = (DashboardActivity) getActivity();
                                    // The chat message is built by the hosting DashboardActivity
                                    // from the consult's ids, with the START_CONSULT action.
                                    ConsultChat cm = d.createChatMessage(ConsultChat.Action.START_CONSULT, consult.getConstId(), consult.getHcpId(), consult.getUserId(), consult.getMemId());
                                    // By default the message is addressed to the user's chat id,
                                    // built by formatting the user id into the pattern. When cmId
                                    // is positive it is rebuilt for an address formed from "cm"
                                    // and that id, so cmId 0 keeps the user address and cmId 7
                                    // uses "cm7".
                                    Message message = cm.composeMessage(String.format(SettingManager.XMPP_PAT_JABER_ID, consult.getUserId()));
                                    if (consult.getCmId()> 0) {
                                        message = cm.composeMessage(String.format("cm%1$s@chat-host.example", String.valueOf(consult.getCmId())));
                                    }

                                    d.sendMessage(message);

                                    // The action was set to START_CONSULT above, so this branch
                                    // runs. It sends a second copy to the "cmr" address only when
                                    // both cmId and cmrId are positive.
                                    switch (cm.getAction()) {
                                        case START_CONSULT:
                                        case END_CONSULTS:
                                        case CALL_REQUESTED:
                                            if (consult.getCmId() > 0 && consult.getCmrId()> 0) {
                                                d.sendMessage(cm.composeMessage(
                                                        String.format("cmr%1$s@chat-host.example", String.valueOf(consult.getCmrId())))
                                                );
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // The consult screen opens on any successful start, even when the
                                // host is not DashboardActivity and no chat message was sent.
                                Intent intent = new Intent(getContext(), OnLineConsultActionActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }

                        }
                    })
                    .execute();
        }
    }

}
