/*
 * Gives typed access to the views of activity_test_result after checking that all four are
 * present. bind walks the ids observationTIE, resultTv, saveBtn and toolbar in that order. It
 * returns a binding only when every lookup found a view; otherwise it throws, naming the first id
 * that failed. The inflate overloads inflate the layout first and then call bind, so they throw
 * the same way on a layout lacking a view.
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
import com.google.android.material.textfield.TextInputEditText;
import com.mimefen.continuacdc.R;

/**
 * Holds the views of activity_test_result.xml: an assessment's result and the observation form.
 * All fields are non-null after bind, which throws on the first view it cannot find.
 */
public final class ActivityTestResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText observationTIE;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTestResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText observationTIE, @NonNull TextView resultTv,
      @NonNull MaterialButton saveBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.observationTIE = observationTIE;
    this.resultTv = resultTv;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root that bind received, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is done by the
    // next lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      // Example: a layout without resultTv passes the first lookup, breaks at the second and
      // throws naming resultTv; saveBtn and toolbar are never looked up.
      id = R.id.observationTIE;
      TextInputEditText observationTIE = ViewBindings.findChildViewById(rootView, id);
      if (observationTIE == null) {
        break missingId;
      }

      id = R.id.resultTv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityTestResultBinding((CoordinatorLayout) rootView, observationTIE, resultTv,
          saveBtn, toolbar);
    }
    // Resolves the int id to a readable name such as "com.mimefen.continuacdc:id/resultTv" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
