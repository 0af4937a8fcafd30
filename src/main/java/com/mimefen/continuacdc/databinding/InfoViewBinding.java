/*
 * Holds typed references to the info_view layout: a name text view and a circular profile image
 * under a LinearLayout root. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an existing root to bind. bind resolves both children before constructing
 * anything, so a holder never exists with a field left unset.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continuacdc.R;

public final class InfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CircleImageView profileImageView;

  private InfoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull CircleImageView profileImageView) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be derived from it even though attachment is left to
    // addView below.
    View root = inflater.inflate(R.layout.info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoViewBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id naming that view; e.g. if only profileImageView
    // is absent, id is R.id.profileImageView and getResourceName turns it into the full resource
    // name for the message.
    missingId: {
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new InfoViewBinding((LinearLayout) rootView, nameTv, profileImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
