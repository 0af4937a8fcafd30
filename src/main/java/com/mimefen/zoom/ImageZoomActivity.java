/*
 * Shows one image full screen with pinch zoom. onCreate sets up the view binding and a toolbar
 * with an up arrow. onPostCreate then builds the image URL from the intent extras and hands it to
 * Glide, which fills the zoomable view. The progress bar stays visible until Glide reports success
 * or failure, or until it turns out there is no URL to load.
 */
package com.mimefen.zoom;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mimefen.base.BaseActivity;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.ActivityZoomBinding;
import com.mimefen.utils.Utils;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

/**
 * One zoomable image. The source is a blob key ("blobKey", served through Utils.URL_FORM) or,
 * with isBlobKey false, an image URL ("image_uri"). isBlobKey defaults to true because some callers
 * send only the blob key.
 */
public class ImageZoomActivity extends BaseActivity {

    private static final String TAG = "ImageZoomActivity";
    private ActivityZoomBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is read again in onPostCreate and in the Glide callbacks, so it must be set
        // here; the lifecycle runs onCreate before either.
        binding = ActivityZoomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setBannerView(findViewById(R.id.connectionInclude));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String imgUrl = "";
        if (extras != null) {
            // A missing isBlobKey extra counts as true, so an intent carrying only blobKey takes
            // this branch; an intent with neither key leaves imgUrl empty.
            if (extras.getBoolean("isBlobKey", true)) {
                String blobKey = extras.getString("blobKey");
                // A null or empty key gives "" rather than a URL with an empty key substituted
                // into URL_FORM.
                imgUrl = TextUtils.isEmpty(blobKey) ? "" : String.format(Utils.URL_FORM, blobKey);
            } else {
                imgUrl = Utils.properString(extras.getString("image_uri"));
            }
        }
        // With nothing to load, the spinner is hidden and the view left empty instead of asking
        // Glide for an empty path.
        if (imgUrl.isEmpty()) {
            binding.progressBar.setVisibility(View.GONE);
            return;
        }

        // FIT_IF_BIGGER scales the image down to the view only when it is larger, so small images
        // keep their own size.
        binding.image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_IF_BIGGER);
        Glide.with(this)
                .load(imgUrl)
                .apply(new RequestOptions().fitCenter().error(R.drawable.ic_broken_image))
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false so Glide still sets the view itself: the
                    // broken-image drawable on failure, the picture on success.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.image);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; finishing after transition runs the
        // reverse of any shared-element entry animation.
        if (item.getItemId() == android.R.id.home) {
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
