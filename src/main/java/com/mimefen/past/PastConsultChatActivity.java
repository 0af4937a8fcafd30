/*
 * Shows the read-only chat history of one past consultation, together with the consult record and
 * its latest health readings, all read from a local Realm database. The ids arrive as intent
 * extras on first launch and from the saved state after recreation, using the same keys that
 * onSaveInstanceState writes. Three asynchronous Realm transactions then load the consult, the
 * newest reading per health code and the chat messages. Each one copies its results out of Realm
 * and posts them to the main thread, where PChatAdapter receives them. The Realm opened in
 * onCreate is shared by these loaders and closed in onDestroy.
 */
package com.mimefen.past;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.mimefen.TRealm;
import com.mimefen.base.BaseActivity;
import com.mimefen.consultation.LinearLayoutManagerWithSmoothScroller;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityPastConsultChatBinding;
import com.mimefen.healthrecord.ProductSKU;
import com.mimefen.healthrecord.model.HealthTrendData;
import com.mimefen.model.Consult;
import com.mimefen.model.ConsultChat;
import com.welvelix.connection.SettingManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class PastConsultChatActivity extends BaseActivity {
    private final String TAG = "PastConsultChatActivity";
    RecyclerView.LayoutManager mLayoutManager;
    private PChatAdapter chatAdapter;
    /**
     * Each is zero when its key is absent, since Bundle.getInt defaults to 0.
     */
    private int memId, userId, constId, hcpId, hcoId;
    private String chatUser;
    /**
     * Opened in onCreate and closed in onDestroy; every loader starts its transaction through it.
     */
    private Realm tRealm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPastConsultChatBinding activityPastConsultChatBinding = ActivityPastConsultChatBinding.inflate(getLayoutInflater());
        setContentView(activityPastConsultChatBinding.getRoot());
        tRealm = TRealm.getTempRealm();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        super.setBannerView(findViewById(R.id.connectionInclude));

        // On first launch the launching intent must carry extras, otherwise getExtras returns null
        // and the reads below throw.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            memId = extras.getInt("mem_id");
            userId = extras.getInt("user_id");
            hcoId = extras.getInt("hco_id");
            hcpId = extras.getInt("hcp_id");
            constId = extras.getInt("const_id");
        } else {
            memId = savedInstanceState.getInt("mem_id");
            userId = savedInstanceState.getInt("user_id");
            hcoId = savedInstanceState.getInt("hco_id");
            hcpId = savedInstanceState.getInt("hcp_id");
            constId = savedInstanceState.getInt("const_id");
        }

        // Formats the chat address constant with the user id.
        chatUser = String.format(SettingManager.XMPP_PAT_JABER_ID, userId);
        chatAdapter = new PChatAdapter(this);
        mLayoutManager = new LinearLayoutManagerWithSmoothScroller(this);

        activityPastConsultChatBinding.chatListView.setAdapter(chatAdapter);
        activityPastConsultChatBinding.chatListView.setLayoutManager(mLayoutManager);
        activityPastConsultChatBinding.chatListView.setItemAnimator(new DefaultItemAnimator());
        activityPastConsultChatBinding.chatListView.setAdapter(chatAdapter);

        // The consult and health loads start here, while the chat load waits until onPostCreate.
        // Each one delivers its result separately through the main thread.
        loadConsult(constId);
        loadHealthData(constId);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadChatForConsult(constId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaves the screen, running any shared-element return transition.
                supportFinishAfterTransition();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy");
        // Pairs with the getTempRealm call in onCreate.
        tRealm.close();
        super.onDestroy();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match those read in onCreate, or a recreated activity would load consult
        // 0.
        outState.putInt("mem_id", memId);
        outState.putInt("user_id", userId);
        outState.putInt("const_id", constId);
        outState.putInt("hcp_id", hcpId);
        outState.putInt("hco_id", hcoId);

        super.onSaveInstanceState(outState);
    }



    /**
     * Looks up the consult by id on a background thread. If none matches, nothing is posted and
     * the adapter never receives a consult.
     */
    private void loadConsult(int consultId){
        //get consultation:
        tRealm.executeTransactionAsync(realm -> {
           Consult consult = realm.where(Consult.class)
                    .equalTo("constId", consultId).findFirst();
            if(consult != null) {
                // A detached copy is needed because the managed object belongs to the background
                // Realm and cannot be used on the main thread.
                Consult consultnew = realm.copyFromRealm(consult);
                Handler handler = new Handler(Looper.getMainLooper());
                // The adapter must be changed on the main thread, hence the post.
                handler.post(() -> chatAdapter.updateConsultVisit(consultnew));
            }
        });
    }

    /**
     * For each of seven health codes in turn (BP, BG, WT, HT, HC, HR, TE), queries this consult's
     * readings, sorts them newest captureDate first and keeps a detached copy of the first one.
     * The list holds at most seven items, one per code that has data, in that fixed order. For
     * example, if only WT readings from two days exist, the list holds just the later WT reading.
     */
    private void loadHealthData(int consultid){

        tRealm.executeTransactionAsync(realm -> {
            List<HealthTrendData> healthTrendDataList = new ArrayList<>();

            RealmResults<HealthTrendData> sortedBPTrend = realm.where(HealthTrendData.class).equalTo("htCode", ProductSKU.WMD_HT_BP_1612.toString()).equalTo("constId", consultid).findAll().sort("captureDate", Sort.DESCENDING);

            if(!sortedBPTrend.isEmpty()){
                healthTrendDataList.add((realm.copyFromRealm(sortedBPTrend.first())));
            }

            RealmResults<HealthTrendData> sortedBGTrend = realm.where(HealthTrendData.class).equalTo("htCode", ProductSKU.WMD_HT_BG_1613.toString()).equalTo("constId", consultid).findAll().sort("captureDate", Sort.DESCENDING);

            if(!sortedBGTrend.isEmpty()){
                healthTrendDataList.add((realm.copyFromRealm(sortedBGTrend.first())));
            }

            RealmResults<HealthTrendData> sortedWTTrend = realm.where(HealthTrendData.class).equalTo("htCode", ProductSKU.WMD_HT_WT_1614.toString()).equalTo("constId", consultid).findAll().sort("captureDate", Sort.DESCENDING);

            if(!sortedWTTrend.isEmpty()){
                healthTrendDataList.add((realm.copyFromRealm(sortedWTTrend.first())));
            }

            RealmResults<HealthTrendData> sortedHTTrend = realm.where(HealthTrendData.class).equalTo("htCode", ProductSKU.WMD_HT_HT_1615.toString()).equalTo("constId", consultid).findAll().sort("captureDate", Sort.DESCENDING);

            if(!sortedHTTrend.isEmpty()){
                healthTrendDataList.add((realm.copyFromRealm(sortedHTTrend.first())));
            }

            RealmResults<HealthTrendData> sortedHCTrend = realm.where(HealthTrendData.class).equalTo("htCode", ProductSKU.WMD_HT_HC_1616.toString()).equalTo("constId", consultid).findAll().sort("captureDate", Sort.DESCENDING);

            if(!sortedHCTrend.isEmpty()){
                healthTrendDataList.add((realm.copyFromRealm(sortedHCTrend.first())));
            }

            RealmResults<HealthTrendData> sortedHRTrend = realm.where(HealthTrendData.class).equalTo("htCode", ProductSKU.WMD_HT_HR_1617.toString()).equalTo("constId", consultid).findAll().sort("captureDate", Sort.DESCENDING);

            if(!sortedHRTrend.isEmpty()){
                healthTrendDataList.add((realm.copyFromRealm(sortedHRTrend.first())));
            }

            RealmResults<HealthTrendData> sortedTETrend = realm.where(HealthTrendData.class).equalTo("htCode", ProductSKU.WMD_HT_TE_1618.toString()).equalTo("constId", consultid).findAll().sort("captureDate", Sort.DESCENDING);

            if(!sortedTETrend.isEmpty()){
                healthTrendDataList.add((realm.copyFromRealm(sortedTETrend.first())));
            }

            //show data on UI:
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(()  -> {
                // An empty list means this consult has no readings, and the adapter is left as it
                // was.
                if(!healthTrendDataList.isEmpty()){
                    chatAdapter.updateHealthData(healthTrendDataList);
                }});
        });
    }

    /**
     * Copies every chat message for the consult, oldest sentTime first, and posts the list even
     * when it is empty.
     */
    private void loadChatForConsult(int constId){
        tRealm.executeTransactionAsync(realm -> {
            RealmResults<ConsultChat> chatRealmResults = realm.where(ConsultChat.class).equalTo("constId", constId).findAll().sort("sentTime", Sort.ASCENDING);

            List<ConsultChat> chatList = new ArrayList<>();

            if(!chatRealmResults.isEmpty()){
                // copyFromRealm keeps the sorted order and detaches the messages from the
                // background Realm.
                chatList.addAll(realm.copyFromRealm(chatRealmResults));
            }

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> chatAdapter.addMessageItem(chatList));

        });

    }

}
