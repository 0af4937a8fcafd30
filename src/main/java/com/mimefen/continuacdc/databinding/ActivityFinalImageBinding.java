/*
 * Gives typed access to the views of the final-image layout: cancel and OK image buttons, a
 * zoomable image view, a progress bar, a toolbar and an included connection-state layout. inflate
 * builds the tree and passes it to bind, which finds each view by id in a fixed order. bind wraps
 * the include in ConnectionStateBinding and constructs the binding only if all six lookups
 * succeed; otherwise it throws, naming the first missing id. The root must be a RelativeLayout.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * All fields are final and set once, so an instance always refers to the one tree given to bind.
 */
public final class ActivityFinalImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cancelBtn;

  /**
   * A nested binding for the included layout, built from the view found at this id.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final AppCompatImageView okBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private ActivityFinalImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cancelBtn, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull ImageViewTouch imageViewTouch, @NonNull AppCompatImageView okBtn,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.connectionInclude = connectionInclude;
    this.imageViewTouch = imageViewTouch;
    this.okBtn = okBtn;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so the inflated root rather than the parent
    // is what gets bound.
    View root = inflater.inflate(R.layout.activity_final_image, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path after this block; success always leaves through the
    // return inside it.
    missingId: {
      id = R.id.cancelBtn;
      AppCompatImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The nested binding is created only once the include exists, and it does its own lookups
      // within that subtree.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.imageViewTouch;
      ImageViewTouch imageViewTouch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTouch == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppCompatImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityFinalImageBinding((RelativeLayout) rootView, cancelBtn,
          binding_connectionInclude, imageViewTouch, okBtn, progressBar, toolbar);
    }
    // Reports the first id that failed; for example, with cancelBtn, the include and
    // imageViewTouch found but okBtn absent, the message names okBtn's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
