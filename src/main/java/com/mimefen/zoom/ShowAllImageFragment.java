/*
 * Displays one image in a pinch-zoomable view inside the pager. The isBlobKey flag picks the
 * source: a blob key formatted into a URL with Utils.URL_FORM, or a direct URI. onCreate reads
 * these from the arguments or saved state, onSaveInstanceState writes them back, and onViewCreated
 * starts the Glide load once the view exists. newInstance supplies only a blob key, so on that
 * path the flag keeps its default of true.
 */
package com.mimefen.zoom;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mimefen.continuacdc.R;
import com.mimefen.continuacdc.databinding.FragmentShowAllImageBinding;
import com.mimefen.utils.Utils;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class ShowAllImageFragment extends Fragment {

    private FragmentShowAllImageBinding binding;
    final String TAG = "ShowAllImageFragment";
    /**
     * True means blobKey is the source and false means imageURI; onCreate fills only the field for
     * the chosen source.
     */
    boolean isBlobKey = true;
    String blobKey;
    String imageURI;

    public ShowAllImageFragment() {
    }

    public static ShowAllImageFragment newInstance(String sparkId) {
        ShowAllImageFragment fragment = new ShowAllImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("blob_key", sparkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // A missing flag defaults to true, and arguments from newInstance carry only
                // "blob_key", so they always take the blob branch.
                isBlobKey = bundle.getBoolean("isBlobKey", true);
                if (isBlobKey) {
                    blobKey = bundle.getString("blob_key");
                } else {
                    imageURI = bundle.getString("image_uri");
                }
            }
        } else {
            // After recreation the same keys are read back from the saved state, so the page
            // reloads from the same source.
            isBlobKey = savedInstanceState.getBoolean("isBlobKey", true);
            if (isBlobKey) {
                blobKey = savedInstanceState.getString("blob_key");
            } else {
                imageURI = savedInstanceState.getString("image_uri");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with no parent leaves attaching to the pager, which receives the root as the
        // return value.
        binding = FragmentShowAllImageBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadImage();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isBlobKey", isBlobKey);
        outState.putString("blob_key", blobKey);
        outState.putString("image_uri", imageURI);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadImage() {
        // Every page uses the same transition name, the one the activity's shared-element exit
        // works with.
        ViewCompat.setTransitionName(binding.image, "profile.transition");

        // FIT_IF_BIGGER shrinks an image larger than the view so it fits, but leaves a smaller
        // image at its own size.
        binding.image.setDisplayType(ImageViewTouchBase.DisplayType.FIT_IF_BIGGER);
        // The tap, double-tap and drawable listeners only log; zooming is handled inside
        // ImageViewTouch itself.
        binding.image.setSingleTapListener(
                new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                    @Override
                    public void onSingleTapConfirmed() {
                        Log.d(TAG, "onSingleTapConfirmed");
                    }
        });
        binding.image.setDoubleTapListener(
                new ImageViewTouch.OnImageViewTouchDoubleTapListener() {
                    @Override
                    public void onDoubleTap() {
                        Log.d(TAG, "onDoubleTap");
                    }
        });
        binding.image.setOnDrawableChangedListener(
                new ImageViewTouchBase.OnDrawableChangeListener() {
                    @Override
                    public void onDrawableChanged(final Drawable drawable) {
                        Log.i(TAG, "onBitmapChanged: " + drawable);
                    }
        });

        String imgUrl;
        if (isBlobKey) {
            // A null or empty blob key yields an empty URL, and the check below then skips
            // loading, so the view stays blank with no placeholder.
            imgUrl = !TextUtils.isEmpty(blobKey) ? String.format(Utils.URL_FORM, blobKey) : "";
        } else {
            imgUrl = String.valueOf(imageURI);
        }

        if (imgUrl.isEmpty())
            return;
        Log.i("ImageURI", imgUrl);

        RequestOptions requestOptions = new RequestOptions();
        // Both memory and disk caches are bypassed, so each time the view is created the image is
        // fetched again from its source; the broken-image drawable is shown while the load is in
        // progress.
        requestOptions
                .onlyRetrieveFromCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .fitCenter()
                .placeholder(R.drawable.ic_broken_image);

        // Glide.with(this) ties the request to this fragment's lifecycle, so it is paused or
        // cleared as the fragment stops or is destroyed.
        RequestBuilder<Drawable> builder = Glide.with(this).load(imgUrl).apply(requestOptions);
        builder.into(binding.image);
    }
}
