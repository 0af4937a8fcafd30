/*
 * Shows the chat history of one consultation in a RecyclerView and keeps it current from the local
 * Realm store and from calls made by the host activity. The activity must implement
 * InteractionListener; it pushes data in through the package-private on* methods, and the fragment
 * passes scroll state and outgoing XMPP messages back through that listener. onConsultLoad is the
 * entry point: it shows the visit, may start the consult on the server, then loads the latest
 * health readings and the stored chat for that consult. Every Realm read runs in an async
 * transaction, and its results are copied out and handed to the adapter on the main thread.
 */
package com.mimefen.consultation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.base.OnTaskListener;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentConsultBinding;
import com.mimefen.healthrecord.ProductSKU;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.DividerItemDecoration;
import com.mimefen.utils.ErrorCode;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFragment extends Fragment {
    final String TAG = "ConsultationFragment";
    private FragmentConsultBinding binding;

    /**
     * Opened in onCreate and closed in onDestroy, so it lives across view recreation; it is only
     * used to launch async transactions, whose lambdas receive their own background Realm
     * instance.
     */
    private Realm mRealm;
    /**
     * Created once in onCreate and reused for every view this fragment inflates, which is why
     * onDestroyView detaches it.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    private MChatAdapter chatAdapter;
    private InteractionListener mInteractionListener;

    public ConsultationFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be opened before any load method runs, since onResume and onConsultLoad both start
        // transactions through it.
        mRealm = Realm.getDefaultInstance();
        if (getActivity() instanceof InteractionListener) {
            mInteractionListener = (InteractionListener) getActivity();
        }
        // Fails fast during creation so that later calls to mInteractionListener from the scroll
        // listener, sendXmppMessage and startConsult never see null.
        if (mInteractionListener == null)
            throw new IllegalArgumentException("Activity must implement ChatInteractionListener");

        mLayoutManager = new LinearLayoutManagerWithSmoothScroller(getContext());
        chatAdapter = new MChatAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToParent false; the fragment manager attaches the
        // returned root itself.
        binding = FragmentConsultBinding.inflate(getLayoutInflater(), null, false);
        binding.chatListView.setAdapter(chatAdapter);
        binding.chatListView.setLayoutManager(mLayoutManager);
        binding.chatListView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.trans_divider));
        binding.chatListView.setItemAnimator(new DefaultItemAnimator());
        // The listener only forwards scroll state changes to the activity; onScrolled adds nothing
        // beyond the default.
        binding.chatListView.addOnScrollListener(onScrollListener);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so messages saved to the store while the fragment was paused are
        // appended when it comes back.
        loadLatestChat();
    }

    @Override
    public void onDestroyView() {
        // A RecyclerView LayoutManager can be attached to only one RecyclerView at a time, and
        // mLayoutManager outlives this view, so it is detached here before the next onCreateView
        // attaches it again.
        binding.chatListView.setLayoutManager(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Matches the getDefaultInstance call in onCreate; any async transaction still queued uses
        // its own background instance.
        mRealm.close();
        super.onDestroy();
    }

    /////////////////////////////////// UPDATE DATA  ///////////////////////////////////////////////////
    void onConsultExpire(boolean isExpired) {
        // Null check keeps this callback harmless if it arrives before onCreate has built the
        // adapter.
        if (chatAdapter != null) {
            chatAdapter.updateConsultVisitExpiry(isExpired);
            scrollToLast();
        }
    }

    /**
     * Order matters: the adapter gets the visit first, then startConsult may contact the server,
     * and the two async loads fill in readings and history afterwards, both keyed by the same
     * constId.
     */
    void onConsultLoad(Consult consult) {
        chatAdapter.updateConsultVisit(consult);
        startConsult(consult);
        loadHealthData(consult.getConstId());
        loadAllConsultsChat(consult.getConstId());
    }

    void onMemberLoad(int memId, Member member) {
        chatAdapter.updateMember(memId, member);
    }

    void onChatReceived(final ConsultChat consultChat) {
        // Posted to the main looper because this may be called from a messaging thread, and the
        // adapter and RecyclerView must only be touched on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            chatAdapter.addMessageItem(consultChat);
            scrollToLast();
        });
    }

    void onUpdateMessage(String stanzId, String blobKey) {
        // Same main-thread hop as onChatReceived; the adapter finds the message by stanza id and
        // attaches the blob key to it.
        new Handler(Looper.getMainLooper()).post(() ->
                chatAdapter.updateMessageWithStanzaId(stanzId, blobKey)
        );
    }


    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            mInteractionListener.scrollState(newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    private void scrollToLast() {
        // Only scrolls when the layout can scroll vertically; the target index is the adapter's
        // content item count, so it lands at the end of the list.
        if (mLayoutManager.canScrollVertically())
            binding.chatListView.smoothScrollToPosition(chatAdapter.getContentItemCount());
    }

    /**
     * Load all the previous consult chat from the local store in an async thread and add
     * results into the adapter list.
     */
    private void loadAllConsultsChat(final int constId) {
        mRealm.executeTransactionAsync(realm -> {
            RealmResults<ConsultChat> realmResults = realm
                    .where(ConsultChat.class)
                    .equalTo("constId", constId)
                    .findAll().sort("sentTime", Sort.ASCENDING);
            List<ConsultChat> list = new ArrayList<>();
            // copyFromRealm detaches the rows so the list can be used on the main thread after
            // this background transaction's Realm is gone.
            if (!realmResults.isEmpty())
                list.addAll(realm.copyFromRealm(realmResults));

            // The adapter is updated and scrolled on the main thread once the background query is
            // done.
            new Handler(Looper.getMainLooper()).post(() -> {
                chatAdapter.addMessageItem(list);
                scrollToLast();
            });
        });
    }
    
    /**
     * Runs seven queries, one per health code, each sorted newest first by captureDate, and keeps
     * only the first, most recent row of each; for example, if only blood pressure and weight have
     * readings for this consult, temp holds two copies in that code order.
     */
    private void loadHealthData(int constId){
        mRealm.executeTransactionAsync(realm -> {
            List<HealthTrendData> temp = new ArrayList<>();
            RealmResults<HealthTrendData> rr = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_BP_1612.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);
            // Codes with no readings are skipped, so temp can hold anywhere from zero to seven
            // entries.
            if (!rr.isEmpty())
                temp.add(realm.copyFromRealm(rr.first()));

            rr = realm.where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_BG_1613.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);

            if (!rr.isEmpty())
                temp.add(realm.copyFromRealm(rr.first()));

            rr = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_WT_1614.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);

            if (!rr.isEmpty())
                temp.add(realm.copyFromRealm(rr.first()));

            rr = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_HT_1615.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);

            if (!rr.isEmpty())
                temp.add(realm.copyFromRealm(rr.first()));

            rr = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_HC_1616.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);

            if (!rr.isEmpty())
                temp.add(realm.copyFromRealm(rr.first()));

            rr = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode", ProductSKU.WMD_HT_HR_1617.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);

            if (!rr.isEmpty())
                temp.add(realm.copyFromRealm(rr.first()));

            rr = realm
                    .where(HealthTrendData.class)
                    .equalTo("htCode",ProductSKU.WMD_HT_TE_1618.toString())
                    .equalTo("constId", constId)
                    .findAll()
                    .sort("captureDate", Sort.DESCENDING);
            if (!rr.isEmpty())
                temp.add(realm.copyFromRealm(rr.first()));

            new Handler(Looper.getMainLooper()).post(() -> {
                // The adapter is left untouched when no code had any reading.
                if (!temp.isEmpty())
                    chatAdapter.updateHealthData(temp);
            });
        });
    }


    private void sendXmppMessage(String action, String message) {
        mInteractionListener.sendMessage(action, message);
    }

    /**
     * This is used in case when chat db has a chat msg with timestamp greater than the last msg
     * this adapter has received and it has not been added in adapter data list
     */
    private void loadLatestChat() {
        // Both guards return early: with no adapter, or when the adapter reports no last message,
        // there is no timestamp to compare against, and the full history comes from
        // loadAllConsultsChat instead.
        if (chatAdapter == null)
            return;
        ConsultChat lastMsg = chatAdapter.getLastMessage();
        if (lastMsg == null)
            return;
        mRealm.executeTransactionAsync(realm -> {
            // Selects messages of the same consult sent strictly after the last shown one,
            // excluding that message by stanza id, oldest first so they append in order.
            RealmResults<ConsultChat> realmResults = realm
                    .where(ConsultChat.class)
                    .beginGroup()
                    .equalTo("constId", lastMsg.getConstId())
                    .notEqualTo("stanzaId", lastMsg.getStanzaId())
                    .greaterThan("sentTime", lastMsg.getSentTime())
                    .endGroup()
                    .findAll().sort("sentTime", Sort.ASCENDING);

            List<ConsultChat> list = new ArrayList<>();
            if (!realmResults.isEmpty())
                list.addAll(realm.copyFromRealm(realmResults));

            // Handed to addLatestMessage, which is separate from addMessageItem, and posted to the
            // main thread.
            new Handler(Looper.getMainLooper()).post(() -> chatAdapter.addLatestMessage(list));
        });
    }

    private void startConsult(Consult consult) {
        String status = consult.getStatus();
        // A consult is started only when its status is null, empty or NEW, compared
        // case-insensitively; any other status skips the server call.
        if (status == null || status.equalsIgnoreCase("") || status.equalsIgnoreCase(Consult.Status.NEW.toString())) {
            // Without a network connection it shows the no-internet dialog and returns, so nothing
            // is sent and the status is unchanged.
            if (!Network.isNetworkAvailable(getContext())) {
                Network.noInternetDialog(getContext());
                return;
            }
            // The bundle keys and int ids are what StartConsults receives as its arguments.
            Bundle bundle = new Bundle();
            bundle.putInt("const_id", consult.getConstId());
            bundle.putInt("mem_id", consult.getMemId());
            bundle.putInt("user_id", consult.getUserId());
            bundle.putInt("hcp_id", consult.getHcpId());

            StartConsults task = new StartConsults(getContext(), bundle)
                    .withCompleteHandler(new ResultCallback<Consult>() {
                        @Override
                        public void onDataReceived(Consult consult) {
                            // The activity is given the updated consult directly, and the adapter
                            // refresh is posted to the main thread because this callback's thread
                            // is not assumed.
                            mInteractionListener.updateConsult(consult);
                            new Handler(Looper.getMainLooper()).post(() ->
                                    chatAdapter.updateConsultVisit(consult));
                        }

                        @Override
                        public void onCompletion(int statusCode) {
                            // On an error code the activity is told only if it implements
                            // OnTaskListener; otherwise the error is silently dropped.
                            if (ErrorCode.hasError(statusCode)) {
                                if (getActivity() instanceof OnTaskListener)
                                    ((OnTaskListener) getActivity()).onError(statusCode);
                            } else {
                                // On success the START_CONSULT action and its message go out over
                                // XMPP through the activity.
                                sendXmppMessage(ConsultChat.Action.START_CONSULT.toString(),
                                        ConsultChat.Action.START_CONSULT.getMessage());
                            }
                        }
                    });
            task.execute();
        }
    }
}
