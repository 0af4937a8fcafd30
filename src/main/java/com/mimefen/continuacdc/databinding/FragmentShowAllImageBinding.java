/*
 * Inflates or wraps the fragment_show_all_image layout and keeps references to a zoomable touch
 * image view and a progress bar under a relative-layout root. bind finds both children by id and
 * builds the binding only if both exist. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class FragmentShowAllImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewTouch image;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentShowAllImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewTouch image, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowAllImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowAllImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only supplies layout parameters, because attach is false. attachToParent true
    // then adds the view itself, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_all_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowAllImageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception below can name it. If image is found but
    // progressBar is not, id is R.id.progressBar when the break runs.
    missingId: {
      id = R.id.image;
      ImageViewTouch image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after both children
      // were found.
      return new FragmentShowAllImageBinding((RelativeLayout) rootView, image, progressBar);
    }
    // getResourceName turns the failed id into its package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
