/*
 * Shows the stored health feed in a list and refreshes it from the network. onViewCreated starts a
 * download through FeedPullerTask, and onActivityCreated starts loader 1. The list therefore first
 * shows what is already in Realm, then reloads when a successful download restarts the loader. The
 * loader reads every HealthFeed with the highest artId first, adds the matching UserLikes counts
 * to detached copies, and hands the list to DocFeedAdapter. Tapping an item opens
 * FeedDetailActivity with its artId, and scrolling hides the host activity's floating button.
 */
package com.mimefen.healthtip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.mimefen.base.OnTaskListener;
import com.mimefen.base.ResultCallback;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentHealthTipBinding;
import com.mimefen.model.HealthFeed;
import com.mimefen.model.UserLikes;
import com.mimefen.network.Network;
import com.mimefen.utils.ErrorCode;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBarUtils;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class HealthTipFragment extends Fragment implements
        LoaderManager.LoaderCallbacks<List<HealthFeed>>,
        DocFeedAdapter.OnItemClickListener {
    final String TAG = "WHFeedsFragment";

    public static final String ACTION_UPDATE_FEED = "action.update.feed";
    /**
     * Static, so it is shared by every instance of this fragment; onDetach resets it to true.
     */
    private static boolean stillHasPage = true;
    private DocFeedAdapter mAdapter;
    private HealthTipActivity activity;

    private FragmentHealthTipBinding binding;
    public HealthTipFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is a HealthTipActivity; any other host throws ClassCastException here.
        // The scroll listener relies on this field to toggle the button.
        activity = (HealthTipActivity) getActivity();
        // Created in onCreate rather than with the view, so the same adapter and its data outlive
        // a destroyed and recreated view.
        mAdapter = new DocFeedAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root itself.
        binding = FragmentHealthTipBinding.inflate(inflater,null,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bottom bar's background is built from the colour array, using the stroke width of
        // its indeterminate drawable. The cast requires that drawable to be a
        // SmoothProgressDrawable.
        binding.bottomRefreshLayout.setSmoothProgressDrawableBackgroundDrawable(
                SmoothProgressBarUtils.generateDrawableWithColors(getResources().getIntArray
                        (R.array.pocket_background_colors), ((SmoothProgressDrawable)binding.
                        bottomRefreshLayout.
                        getIndeterminateDrawable()).getStrokeWidth()));

        // Pull-to-refresh reuses the same download path as the first load.
        binding.refreshLayout.setOnRefreshListener( this::loadFeeds);

        // Tablets get a two-column staggered grid, and phones get a single column. The gap
        // strategy lets items move between spans to close the gaps left when item heights differ.
        if (getResources().getBoolean(R.bool.isTablet)){
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
            staggeredGridLayoutManager.invalidateSpanAssignments();
            binding.list.setLayoutManager(staggeredGridLayoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.list.setLayoutManager(layoutManager);
        }
        RecyclerView.ItemDecoration dec = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        binding.list.addItemDecoration(dec);
        binding.list.setAdapter(mAdapter);

        // First load Feeds
        loadFeeds();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Id 1 must match the id handled in onCreateLoader and onLoaderReset, and the one
        // restarted in loadFeeds. initLoader keeps an existing loader across configuration
        // changes, and creates and starts one otherwise.
        getLoaderManager().initLoader(1, null, this);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                // The button is hidden while the list is dragged or settling and shown again once
                // it is idle.
                switch (state) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        activity.showFab(false);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        activity.showFab(true);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    /**
     * Without a network only a dialog is shown: the spinner never starts and the loader is not
     * restarted.
     */
    private void loadFeeds() {
        if (!Network.isNetworkAvailable(getContext())) {
            Network.noInternetDialog(getContext());
            return;
        }
        // show refresh animation
        binding.refreshLayout.setRefreshing(true);
        // Download data
        new FeedPullerTask(getContext())
                .withResultHandler(new ResultCallback() {
                    @Override
                    public void onCompletion(int error) {
                        // Stop the refresh animation
                        new Handler(Looper.getMainLooper()).post(() -> {
                            binding.refreshLayout.setRefreshing(false);
                        });

                        // On error the loader is not restarted, so the list keeps whatever data it
                        // already had.
                        if (ErrorCode.hasError(error)) {
                            // This code doesn't run on UI thread, so be careful with UI
                            if (getActivity() instanceof OnTaskListener) {
                                ((OnTaskListener) getActivity()).onError(error);
                            }
                            return;
                        }
                        // We restart loader to obtain new data, unless the user has left the
                        // screen while the feed downloaded
                        if (isAdded()) getLoaderManager().restartLoader(1, null, HealthTipFragment.this);
                    }
                }).execute();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resetting here means the next attach starts with the flag true again.
        stillHasPage = true;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onItemClick(HealthFeed healthFeed) {
        Bundle bundle = new Bundle();
        // The item's artId is passed under the "art_id" key so the detail screen can identify the
        // article.
        bundle.putInt("art_id", healthFeed.realmGet$artId());
        Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @NonNull
    @Override
    public Loader<List<HealthFeed>> onCreateLoader(int id, @Nullable Bundle args) {
        // Only id 1 yields a loader; any other id returns null.
        if (id == 1) {
            return new AsyncTaskLoader<List<HealthFeed>>(getContext()) {

                @Override
                protected void onStartLoading() {
                    super.onStartLoading();
                    // Forcing a load on every start means no cached result is reused. Each start
                    // or restart queries the database again.
                    forceLoad();
                }

                @Override
                public List<HealthFeed> loadInBackground() {
                    // Load Data from DB
                    try (Realm realm = Realm.getDefaultInstance()) {
                        RealmResults<HealthFeed> results = realm
                                .where(HealthFeed.class)
                                .findAll().sort("artId", Sort.DESCENDING);
                        if (results != null && results.size() > 0) {
                            List<HealthFeed> list = new ArrayList<>();
                            for (HealthFeed p : results) {

                                // Copying detaches the object, so the count changes below stay out
                                // of the database and the copy survives the Realm closing.
                                HealthFeed healthFeed = realm.copyFromRealm(p);

                                // Only the first UserLikes row with the same artId is used. Its
                                // counts are added to the feed's own: a feed with userLike 10 and
                                // a row with likes 2 is shown with 12.
                                UserLikes userLikes = realm.where(UserLikes.class)
                                        .equalTo("artId", Integer.valueOf(healthFeed.realmGet$artId()))
                                        .findFirst();

                                if (userLikes != null) {
                                    healthFeed.realmSet$userLike(healthFeed.realmGet$userLike()  + userLikes.getLikes());
                                    healthFeed.realmSet$userShare(healthFeed.realmGet$userShare() + userLikes.getShares());
                                }

                                list.add(healthFeed);
                            }
                            return list;
                        }
                    }
                    // An empty result yields an empty list, never null, so onLoadFinished can call
                    // isEmpty safely.
                    return new ArrayList<>();
                }

            };
        } else {
            return null;
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<List<HealthFeed>> loader, List<HealthFeed> data) {
        // The empty-state text is shown only when the query returned no items.
        if (data.isEmpty()) {
            binding.emptyTv.setVisibility(View.VISIBLE);
        } else {
            binding.emptyTv.setVisibility(View.GONE);
        }
        mAdapter.updateData(data);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<List<HealthFeed>> loader) {
        // Clearing the adapter on reset keeps it from showing items of a loader that no longer
        // exists.
        if (loader.getId() == 1) {
            // Clear Adapter data - Reset
            mAdapter.updateData(new ArrayList<>());
        }
    }
}
