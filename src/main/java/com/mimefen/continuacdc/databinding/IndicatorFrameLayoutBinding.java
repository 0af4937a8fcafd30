/*
 * Gives typed access to the indicator_frame_layout view tree: a loading indicator and a status
 * text view under a FrameLayout root. inflate builds the tree from the layout resource and defers
 * to bind, which finds both children by id and either returns a complete holder or throws naming
 * the first id it could not find. Instances keep only references, so the views' state stays with
 * whoever owns the root.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.indicator.AVLoadingIndicatorView;
import com.mimefen.continuacdc.R;

public final class IndicatorFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView indicator;

  @NonNull
  public final TextView statusTv;

  private IndicatorFrameLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView indicator, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater; a true value with a
    // null parent throws.
    View root = inflater.inflate(R.layout.indicator_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorFrameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, indicator then statusTv, and id is reassigned before each so the
    // error path below reports the one that failed.
    missingId: {
      id = R.id.indicator;
      AVLoadingIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new IndicatorFrameLayoutBinding((FrameLayout) rootView, indicator, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
