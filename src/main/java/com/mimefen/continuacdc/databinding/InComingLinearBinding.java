/*
 * Wraps the in_coming_linear layout so callers reach its three extended floating action buttons
 * through typed fields instead of repeated view lookups. A caller gets an instance either from
 * inflate, which builds the view tree from the layout resource and hands its root to bind, or from
 * bind directly on a root that is already inflated. bind looks up each button by id under the root
 * and throws at the first absent one, so every instance holds non-null references to all three
 * buttons.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mimefen.continuacdc.R;

public final class InComingLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton declineCallBtn;

  @NonNull
  public final ExtendedFloatingActionButton startCallBtn;

  @NonNull
  public final ExtendedFloatingActionButton startMsgBtn;

  private InComingLinearBinding(@NonNull LinearLayout rootView,
      @NonNull ExtendedFloatingActionButton declineCallBtn,
      @NonNull ExtendedFloatingActionButton startCallBtn,
      @NonNull ExtendedFloatingActionButton startMsgBtn) {
    this.rootView = rootView;
    this.declineCallBtn = declineCallBtn;
    this.startCallBtn = startCallBtn;
    this.startMsgBtn = startMsgBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InComingLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InComingLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attachment is done by addView below, while parent is
    // still used to build the layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.in_coming_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InComingLinearBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path, and id keeps the
    // last id tried, so the message names the first absent view; e.g. if startCallBtn is missing,
    // the block is left with id set to R.id.startCallBtn.
    missingId: {
      id = R.id.declineCallBtn;
      ExtendedFloatingActionButton declineCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineCallBtn == null) {
        break missingId;
      }

      id = R.id.startCallBtn;
      ExtendedFloatingActionButton startCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (startCallBtn == null) {
        break missingId;
      }

      id = R.id.startMsgBtn;
      ExtendedFloatingActionButton startMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (startMsgBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new InComingLinearBinding((LinearLayout) rootView, declineCallBtn, startCallBtn,
          startMsgBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
