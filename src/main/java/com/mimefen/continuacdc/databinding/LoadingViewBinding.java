/*
 * Binds the loading_view layout, a LinearLayout root holding a progress bar and a text label, to
 * typed fields. inflate creates the tree and passes it to bind. bind casts the root, finds the
 * progress bar and then the label, and returns the binding or throws with the name of the first
 * missing view.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, cast in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout loadingView;

  /**
   * A ProgressBar despite its name, bound from the video_item_image id.
   */
  @NonNull
  public final ProgressBar videoItemImage;

  @NonNull
  public final TextView videoItemLabel;

  private LoadingViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingView,
      @NonNull ProgressBar videoItemImage, @NonNull TextView videoItemLabel) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.videoItemImage = videoItemImage;
    this.videoItemLabel = videoItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The optional attach step follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // The cast happens first, so a non-LinearLayout root throws ClassCastException before any
    // child is checked.
    LinearLayout loadingView = (LinearLayout) rootView;

    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.video_item_image;
      ProgressBar videoItemImage = ViewBindings.findChildViewById(rootView, id);
      if (videoItemImage == null) {
        break missingId;
      }

      id = R.id.video_item_label;
      TextView videoItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoItemLabel == null) {
        break missingId;
      }

      return new LoadingViewBinding((LinearLayout) rootView, loadingView, videoItemImage,
          videoItemLabel);
    }
    // If video_item_image exists but video_item_label does not, the name reported is that of
    // video_item_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
