/*
 * Shows the file messages of one consultation as a swipeable pager of zoomable images, opening at
 * the message the caller picked. onCreate restores the consultation id and chosen stanza id, opens
 * a Realm and creates the adapter. onPostCreate attaches the adapter and indicator before loading,
 * so the pager is ready when results arrive. The query runs in a background Realm transaction, and
 * detached copies go to the main thread, where the adapter is filled and the pager jumps to the
 * chosen message.
 */
package com.mimefen.zoom;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityShowAllImageBinding;
import com.mimefen.model.ConsultChat;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class ShowAllImageActivity extends BaseActivity {

    private static final String TAG = "ShowAllImageActivity";
    private ActivityShowAllImageBinding binding;
    private int constId;
    /**
     * Stanza id of the message to show first; it is compared case-insensitively with each result's
     * stanza id.
     */
    private String stanzaId;
    /**
     * Opened in onCreate and closed in onDestroy; here it only starts the async transaction, which
     * runs on its own Realm instance on a worker thread.
     */
    private Realm mRealm;

    private ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowAllImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(binding.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);

        super.setBannerView(findViewById(R.id.connectionInclude));

        mRealm = Realm.getDefaultInstance();
        // A fresh launch reads the intent extras, while a recreated activity uses the values
        // onSaveInstanceState wrote under the same keys.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            constId = bundle.getInt("const_id");
            stanzaId = bundle.getString("stanza_id");
        } else {
            constId = savedInstanceState.getInt("const_id");
            stanzaId = savedInstanceState.getString("stanza_id");
        }

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        binding.imageViewPager.setAdapter(adapter);
        binding.indicator.setViewPager(binding.imageViewPager);

        loadAllConsultFile();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Finishing through the transition lets a shared-element return animation play for the
            // page image's transition name.
            supportFinishAfterTransition();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("const_id", constId);
        outState.putString("stanza_id", stanzaId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mRealm.close();
        super.onDestroy();
    }

    private void loadAllConsultFile() {
        mRealm.executeTransactionAsync(realm -> {
            // Narrows to this consultation, then to file messages, sorted oldest first so pager
            // order follows send time.
            RealmResults<ConsultChat> results =
                    realm
                            .where(ConsultChat.class)
                            .equalTo("constId", constId)
                            .findAll()
                            .where()
                            .equalTo("chatAction", ConsultChat.Action.FILE_CONSULTS.toString())
                            .findAll()
                            .sort("sentTime", Sort.ASCENDING);

            List<ConsultChat> fileList = new ArrayList<>();
            int index = 0;
            boolean isIndexFound = false;
            for (int i = 0; i < results.size(); i++) {
                ConsultChat consultChat = results.get(i);
                // Only the first match sets the start page, and with no match the pager stays on
                // page 0; for example, with stanza ids a, B, c and stanzaId "b", index becomes 1.
                if (!isIndexFound && stanzaId.equalsIgnoreCase(consultChat.getStanzaId())) {
                    index = i;
                    isIndexFound = true;
                }
                // copyFromRealm detaches each object, because managed Realm objects are tied to
                // this transaction's thread and cannot be read on the main thread.
                fileList.add(realm.copyFromRealm(consultChat));
            }

            final int finalIndex = index;

            // Adapter and view changes must happen on the main thread; setCurrentItem runs after
            // addFiles so the target page already exists.
            new Handler(Looper.getMainLooper()).post(() -> {
                adapter.addFiles(fileList);
                binding.imageViewPager.setCurrentItem(finalIndex);
            });
        });
    }
}
