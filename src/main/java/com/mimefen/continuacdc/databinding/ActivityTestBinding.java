/*
 * Binds the views of activity_test to typed fields in one pass. inflate builds the view tree and
 * ends in bind. bind can also be given a root inflated elsewhere, as long as that root is a
 * CoordinatorLayout holding the three ids. The getRoot result is what the caller shows, and the
 * fields refer to views inside that same tree.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mimefen.continuacdc.R;

/**
 * Holds the views of activity_test.xml: the assessment test; its questions are shown in a
 * fragment. All fields are non-null after bind, which throws on the first view it cannot find.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView textCountTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton submitBtn, @NonNull TextView textCountTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.submitBtn = submitBtn;
    this.textCountTv = textCountTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the parent's layout params are still built for
    // the root.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      // Lookups run submitBtn, textCountTv, toolbar; when textCountTv and toolbar are both absent,
      // id stops at textCountTv and only that view is named.
      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.textCountTv;
      TextView textCountTv = ViewBindings.findChildViewById(rootView, id);
      if (textCountTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityTestBinding((CoordinatorLayout) rootView, submitBtn, textCountTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
