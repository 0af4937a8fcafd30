/*
 * Binds the media_picker_dialog layout, a CardView root holding three LinearLayout sections, to
 * typed fields. Inflation routes through bind, which looks the sections up by id in a fixed order
 * and builds the binding only when all three exist. Otherwise it throws with the resource name of
 * the first section missing.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class MediaPickerDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cameraLinear;

  @NonNull
  public final LinearLayout galleryLinear;

  @NonNull
  public final LinearLayout videoLinear;

  private MediaPickerDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout cameraLinear,
      @NonNull LinearLayout galleryLinear, @NonNull LinearLayout videoLinear) {
    this.rootView = rootView;
    this.cameraLinear = cameraLinear;
    this.galleryLinear = galleryLinear;
    this.videoLinear = videoLinear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params for the inflated tree. Attaching, if
    // requested, is the separate addView call below.
    View root = inflater.inflate(R.layout.media_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPickerDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The order is camera, gallery, video. With gallery and video both absent, id ends as
    // R.id.galleryLinear and that name is reported.
    missingId: {
      id = R.id.cameraLinear;
      LinearLayout cameraLinear = ViewBindings.findChildViewById(rootView, id);
      if (cameraLinear == null) {
        break missingId;
      }

      id = R.id.galleryLinear;
      LinearLayout galleryLinear = ViewBindings.findChildViewById(rootView, id);
      if (galleryLinear == null) {
        break missingId;
      }

      id = R.id.videoLinear;
      LinearLayout videoLinear = ViewBindings.findChildViewById(rootView, id);
      if (videoLinear == null) {
        break missingId;
      }

      // The CardView cast runs after all three lookups succeed, so a root of another type throws
      // ClassCastException at this point.
      return new MediaPickerDialogBinding((CardView) rootView, cameraLinear, galleryLinear,
          videoLinear);
    }
    // getResourceName yields the package-qualified name for the failed id, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
