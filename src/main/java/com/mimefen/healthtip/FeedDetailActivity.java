/*
 * Shows one locally stored article, found in the Realm database by its id. The id comes from the
 * launching intent's "art_id" extra on first creation and from saved state after recreation, and
 * onSaveInstanceState writes it back under the same key. onCreate opens the Realm instance,
 * onPostCreate queries it to fill the date, image, content, like count and like and share states,
 * and onDestroy closes it, so the query must run between those two calls.
 */
package com.mimefen.healthtip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityFeedDetailBinding;
import com.mimefen.model.HealthFeed;
import com.mimefen.utils.DateFormater;

import io.realm.Realm;

/**
 * Shows the details of a single health feed article.
 */
public class FeedDetailActivity extends BaseActivity implements View.OnClickListener {
    final String TAG = "FeedDetAct";
    private ActivityFeedDetailBinding binding;

    /**
     * Shared by onCreate, onPostCreate and onSaveInstanceState under the key "art_id".
     */
    private int artId;

    /**
     * Open from onCreate until onDestroy closes it.
     */
    private Realm mRealm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        // The action bar is non-null here because the toolbar was installed on the line before.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));

        mRealm = Realm.getDefaultInstance();

        // A null bundle means a fresh launch, so the intent must carry extras. Bundle.getInt
        // returns 0 when "art_id" is absent.
        if (savedInstanceState == null) {
            Bundle extra = getIntent().getExtras();
            artId = extra.getInt("art_id");
        } else {
            artId = savedInstanceState.getInt("art_id");
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        binding.feedImageView.setOnClickListener(this);
        binding.shareRadio.setOnClickListener(this);

        // findFirst returns null when no row matches, and the lines below use feed directly, so
        // the article must already be stored locally.
        HealthFeed feed = mRealm.where(HealthFeed.class).equalTo("artId", artId).findFirst();
        binding.postOnTv.setText(String.format(getString(R.string.posted_on), DateFormater.localPublishedDate(feed.realmGet$artPublishDate())));

        if (TextUtils.isEmpty(feed.realmGet$artServingUrl())) {
            binding.feedImageRelative.setVisibility(View.GONE);
        } else {
            // A URL holding the literal text "null", in any case, is treated like an empty one and
            // hides the image area.
            if ("null".equalsIgnoreCase(feed.realmGet$artServingUrl())) {
                binding.feedImageRelative.setVisibility(View.GONE);
            } else {
                binding.feedImageRelative.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(feed.realmGet$artServingUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_doctor_placeholder_green))
                        .into(binding.feedImageView);
            }
        }
        binding.descTv.setText(feed.realmGet$artContent());

        binding.likeRadio.setText(getResources().getString(R.string.likes) + " (" + feed.realmGet$artLikes() + ")");
        if (TextUtils.isEmpty(feed.realmGet$userLike())) {
            binding.likeRadio.setChecked(false);
        } else {
            // Only "1" counts as liked here. "true" leaves the button unchecked, unlike in the
            // feed list.
            boolean checked = feed.realmGet$userLike().equalsIgnoreCase("1") ? true : false;
            binding.likeRadio.setChecked(checked);
        }

        if (TextUtils.isEmpty(feed.realmGet$userShare())) {
            binding.shareRadio.setChecked(false);
        } else {
            // Checked only when the stored text is "true", ignoring case.
            boolean shareS = Boolean.valueOf(feed.realmGet$userShare());
            binding.shareRadio.setChecked(shareS);
        }
        // This replaces the listener set at the top of the method, so share taps go to this empty
        // handler instead of this activity's onClick.
        binding.shareRadio.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Runs the exit transition, if there is one, before finishing, instead of plain up
            // navigation.
            supportFinishAfterTransition();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Closing before super releases the instance opened in onCreate while the activity is torn
        // down.
        mRealm.close();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keeps the article id across recreation, such as a rotation, so onCreate can read it
        // back.
        outState.putInt("art_id", artId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(android.view.View view) {
        view.getId();
    }
}
