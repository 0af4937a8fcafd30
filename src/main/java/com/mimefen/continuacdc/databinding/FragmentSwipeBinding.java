/*
 * Inflates or wraps the fragment_swipe layout and keeps references to a title text, a description
 * text and an image view under a relative-layout root. bind checks the three children by id in
 * order and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class FragmentSwipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView swipeImageView;

  @NonNull
  public final TextView titleTv;

  private FragmentSwipeBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView swipeImageView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.swipeImageView = swipeImageView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the layout parameters without adding the
    // view. Adding happens only for attachToParent true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's id, so a break leaves the failing id for the
    // message below.
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // The resource id is swipe_image_view while the field is swipeImageView. A missing view is
      // reported under the resource name, for example ending in id/swipe_image_view.
      id = R.id.swipe_image_view;
      ImageView swipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (swipeImageView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so another root type fails with a ClassCastException
      // even when all three children were found.
      return new FragmentSwipeBinding((RelativeLayout) rootView, descTv, swipeImageView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
