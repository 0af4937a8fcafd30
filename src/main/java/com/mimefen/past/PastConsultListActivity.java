/*
 * Shows the past consultations of one member. On open it pulls the list from the server into the
 * temporary Realm, reads it back on a worker thread and hands detached copies to the RecyclerView
 * adapter on the main thread. Tapping a row pulls that consultation's details and, once that pull
 * succeeds, opens the detail screen with the same IDs. Both pulls check connectivity first and
 * report failures through the base activity's onError.
 */
package com.mimefen.past;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.TRealm;
import com.mimefen.base.BaseActivity;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityPastConsultListBinding;
import com.mimefen.model.Consult;
import com.mimefen.model.Member;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class PastConsultListActivity extends BaseActivity implements PCAdapter.OnListInteractionListener {

	private final String TAG = "PastConsultActivity";
	private int memId;
	private boolean isTemp;
	private ActivityPastConsultListBinding binding;

	private PCAdapter mAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityPastConsultListBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(true);

		View connectionBanner  = findViewById(R.id.connectionInclude);
		super.setBannerView(connectionBanner);

		// On a fresh start the values come from the intent extras, and after recreation from what
		// onSaveInstanceState stored; a missing mem_id reads as 0.
		if(savedInstanceState==null){
			Bundle bundle = getIntent().getExtras();
			memId = bundle.getInt("mem_id");
			isTemp = bundle.getBoolean("isTemp",false);
		} else {
			memId=savedInstanceState.getInt("mem_id");
			isTemp=savedInstanceState.getBoolean("isTemp",false);
		}

		mAdapter = new PCAdapter(this);
		binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
		binding.recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
		binding.recycleView.setAdapter(mAdapter);


		// Runs on every onCreate, including after recreation, so the list is fetched again instead
		// of being restored.
		loadPastConsult(memId);
	}

	
	 @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}
	 
	 @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The up arrow closes the screen, reversing any shared-element transition.
		if (id == android.R.id.home) {
			supportFinishAfterTransition();
			return true;
		}

        return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("mem_id",memId);
		outState.putBoolean("isTemp",isTemp);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onListInteraction(final Consult item) {

		if (!Network.isNetworkAvailable(PastConsultListActivity.this)) {
			Network.noInternetDialog(PastConsultListActivity.this);
			return;
		}

		// These keys must match the ones the PastConsultDetailsPuller constructor reads.
		Bundle info = new Bundle();
		info.putInt("const_id",item.getConstId());
		info.putInt("mem_id",item.getMemId());
		info.putInt("user_id",item.getUserId());
		info.putInt("hcp_id",item.getHcpId());
		info.putInt("hco_id",item.getHcoId());


		ResultCallback callback = new ResultCallback() {
			@Override
			public void onCompletion(final int errorCode) {
				if(ErrorCode.hasError(errorCode)){
					PastConsultListActivity.this.onError(errorCode);
				} else {
					Intent intent = new Intent(PastConsultListActivity.this, PastConsultDetailActivity.class);
					// The detail screen gets the same IDs the detail pull used.
					intent.putExtras(info);
					startActivity(intent);
				}
			}
		};

		PastConsultDetailsPuller puller = new PastConsultDetailsPuller(PastConsultListActivity.this, info);
		puller.withCompleteHandler(callback).execute();

	}

	/**
	 * Load Past Consult
	 * @param memId pass member id
	 */
	private void loadPastConsult(final int memId) {
		if (!Network.isNetworkAvailable(PastConsultListActivity.this)) {
			Network.noInternetDialog(PastConsultListActivity.this);
			return;
		}
		Bundle info = new Bundle();
		info.putInt("mem_id", memId);

		ResultCallback callback = new ResultCallback() {
			@Override
			public void onCompletion(final int errorCode) {
				if(ErrorCode.hasError(errorCode)){
					PastConsultListActivity.this.onError(errorCode);
				} else {
					// The local read runs only after the server pull has refreshed the Consult
					// rows it reads.
					loadAllPastConsult(memId);
				}
			}
		};

		PastConsultPuller puller = new PastConsultPuller(PastConsultListActivity.this,info);
		puller.withCompleteHandler(callback).execute();
	}

	/***
	 * Load consultations from the temp Realm
	 * @param memId to find the Consult result
	 */
	private void loadAllPastConsult(final int memId) {

		// Realm queries run off the main thread; both Realms are opened and closed on this thread
		// by try-with-resources, because Realm instances cannot cross threads.
		Thread th = new Thread(() -> {
			try (Realm tRealm = TRealm.getTempRealm();
				 Realm realm = Realm.getDefaultInstance()) {
				Member mem = null;
				// The default Realm is searched first and the temporary Realm second; mem stays
				// null when neither holds the member.
				Member m = realm.where(Member.class).equalTo("memId", memId).findFirst();
				if (m != null) {
					mem = realm.copyFromRealm(m);
				}

				if (mem == null) {
					Member temp = tRealm.where(Member.class).equalTo("memId", memId).findFirst();
					if (temp != null) {
						mem = tRealm.copyFromRealm(temp);
					}
				}


				RealmQuery<Consult> query = tRealm.where(Consult.class);
				query.equalTo("memId", memId);

				RealmResults<Consult> result = query.findAll();
				result = result.sort("constId", Sort.ASCENDING);
				// copyFromRealm makes unmanaged objects that stay valid after the Realms close.
				// Because of that, a later detail pull that empties the temporary Consult table
				// does not empty the list on screen.
				List<Consult> newRes = tRealm.copyFromRealm(result);

				Member finalMem = mem;
				// The adapter and views are touched only on the main thread; emptyTv is shown when
				// this member has no consultations.
				new Handler(Looper.getMainLooper()).post(() -> {
					mAdapter.updateList(newRes, finalMem);
					if (newRes.isEmpty()) {
						binding.emptyTv.setVisibility(View.VISIBLE);
					} else {
						binding.emptyTv.setVisibility(View.GONE);
					}
				});
			} catch (Exception e) {
				// Failures are only logged, and the list keeps whatever it showed before.
				e.printStackTrace();
			}
		});
		th.start();
	}

}
