/*
 * Inflates or wraps the activity_zoom layout and exposes its RelativeLayout root as final fields,
 * along with a nested ConnectionStateBinding for the included connection view, a zoomable
 * ImageViewTouch, a ProgressBar and a Toolbar. Both inflate overloads pass their result to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when every view is
 * present. Otherwise it throws, naming the first id it could not find. The constructor is private,
 * so every instance comes from bind.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class ActivityZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final ImageViewTouch image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull ImageViewTouch image,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.connectionInclude = connectionInclude;
    this.image = image;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The included layout is bound through its own binding. If connectionTv is missing inside
      // it, ConnectionStateBinding.bind throws and names that id rather than connectionInclude.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityZoomBinding((RelativeLayout) rootView, binding_connectionInclude, image,
          progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
