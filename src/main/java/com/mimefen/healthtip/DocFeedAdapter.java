/*
 * Binds a list of HealthFeed records to rows of a RecyclerView. updateData replaces the whole list
 * and triggers a full rebind. onCreateViewHolder inflates one row layout, and onBindViewHolder
 * fills it with the publish date, an optional image, the content, the like count and the like and
 * share states, then attaches click handlers. The context comes from the fragment when the adapter
 * is constructed, so the fragment must already be attached. Row taps reach the fragment only if it
 * implements OnItemClickListener.
 */
package com.mimefen.healthtip;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continuacdc.R;
import com.mimefen.model.HealthFeed;
import com.mimefen.network.Network;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DocFeedAdapter extends RecyclerView.Adapter<DocFeedAdapter.ViewHolder> {

    final String TAG = "WHFeedAdapter";
    /**
     * The adapter owns this list. updateData copies the elements in, so later changes to the
     * caller's list don't reach the adapter.
     */
    private final List<HealthFeed> healthFeedList = new ArrayList<>();
    Context mContext;
    OnItemClickListener onItemClickListener;
    Fragment fragment;

    /**
     * Fragment.getContext() returns null before the fragment is attached, and every later bind
     * calls methods on mContext.
     */
    public DocFeedAdapter(Fragment f) {
        mContext = f.getContext();
        fragment = f;
        // The listener is optional. When the fragment doesn't implement the interface, row taps
        // are ignored.
        if (fragment instanceof OnItemClickListener) {
            onItemClickListener = (OnItemClickListener) fragment;
        }
    }

    @Override
    public int getItemCount() {
        return healthFeedList.size();
    }

    /**
     * A null argument leaves the current rows unchanged, while an empty list clears every row.
     * notifyDataSetChanged rebinds all visible rows whatever changed.
     */
    public void updateData(List<HealthFeed> feeds) {
        if (feeds == null) {
            return;
        }
        healthFeedList.clear();
        healthFeedList.addAll(feeds);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_feed, parent, false);
        return new DocFeedAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DocFeedAdapter.ViewHolder holder, int position) {
        // The item is stored on the holder so the click handlers below, which are created on each
        // bind, read whatever item the row currently shows.
        final HealthFeed feedItem = holder.mItem = healthFeedList.get(position);

        holder.postOnTv.setText(String.format(mContext.getString(R.string.posted_on), DateFormater.localPublishedDate(feedItem.realmGet$artPublishDate())));
        // Both branches set the visibility, because a recycled row keeps the state its previous
        // item left behind.
        if (TextUtils.isEmpty(Utils.properString(feedItem.realmGet$artServingUrl()))) {
            holder.feedImageRelative.setVisibility(View.GONE);
        } else {
            holder.feedImageRelative.setVisibility(View.VISIBLE);
            // Glide shows the placeholder drawable while the image loads into the recycled image
            // view.
            Glide.with(mContext)
                    .load(holder.mItem.realmGet$artServingUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_broken_image))
                    .into(holder.feedImageView);
        }
        holder.contentTv.setText(feedItem.realmGet$artContent());

        // The label is the likes string followed by the count in brackets; a count of 3 yields
        // "<likes label> (3)".
        holder.likeRadio.setText(mContext.getResources().getString(R.string.likes) + " (" + feedItem.realmGet$artLikes() + ")");
        // Unchecking explicitly matters here too, since a recycled button may still be checked
        // from an earlier item.
        if (TextUtils.isEmpty(feedItem.realmGet$userLike())) {
            holder.likeRadio.setChecked(false);
        } else {
            // Liked when the text is "1" or "true", ignoring case. Any other text leaves the
            // button unchecked.
            boolean likeS = "1".equals(feedItem.realmGet$userLike()) || Boolean.valueOf(feedItem.realmGet$userLike());
            holder.likeRadio.setChecked(likeS);
        }
        // Tapping like only checks connectivity and shows the no-internet dialog when offline.
        // When online, nothing further happens here.
        holder.likeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Network.isNetworkAvailable(mContext)) {
                    Network.noInternetDialog(mContext);
                }
            }
        });

        // Boolean.valueOf is true only for "true" in any case, so "1" leaves share unchecked,
        // unlike the like state above.
        if (TextUtils.isEmpty(feedItem.realmGet$userShare())) {
            holder.shareRadio.setChecked(false);
        } else {
            boolean shareS = Boolean.valueOf(feedItem.realmGet$userShare());
            holder.shareRadio.setChecked(shareS);
        }
        holder.shareRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The article id replaces %s, so an id of 42 gives a link ending in art_id=42.
                String share = String.format("https://healthportal.example/viewarticles.html#/viewarticles?art_id=%s", holder.mItem.realmGet$artId());
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, share);
                sendIntent.setType("text/plain");
                // The chooser lets the user pick any app that accepts plain-text ACTION_SEND.
                mContext.startActivity(Intent.createChooser(sendIntent,"Share Health Feed"));
            }
        });

        // Tapping anywhere on the row passes the row's current item to the fragment.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.mItem);
                }
            }
        });
    }

    /**
     * The default adapter id is RecyclerView.NO_ID, so rows have no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Looks up each child view once per inflated row. mItem is reassigned on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final View mView;
        final AppCompatImageView feedImageView;
        final TextView contentTv;
        final TextView postOnTv;
        final ProgressBar feedImageProgressBar;

        final AppCompatRadioButton shareRadio;
        final AppCompatRadioButton likeRadio;
        final RelativeLayout feedImageRelative;

        public HealthFeed mItem;

        ViewHolder(View view) {
            super(view);
            mView = view;
            feedImageRelative = view.findViewById(R.id.feedImageRelative);

            feedImageView = view.findViewById(R.id.imageViewFeed);
            feedImageProgressBar = view.findViewById(R.id.feedImageProgressBar);

            contentTv = view.findViewById(R.id.descTv);
            postOnTv = view.findViewById(R.id.postOnTv);
            shareRadio = view.findViewById(R.id.shareRadio);
            likeRadio = view.findViewById(R.id.likeRadio);
        }
    }

    /**
     * Implemented by the hosting fragment to receive the HealthFeed of a tapped row.
     */
    interface OnItemClickListener {
        void onItemClick(HealthFeed item);
    }
}
