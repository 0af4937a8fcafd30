/*
 * Resolves the five child views of the assessment details screen and wraps them together with the
 * root. bind checks descTv, disclaimerTv, nameTv, testBtn and toolbar in that order and stops at
 * the first one absent. inflate inflates the layout first and then delegates to bind. The
 * resulting object only holds final references, so reading its fields never triggers another
 * lookup.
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
 * Holds the views of activity_assessment_details.xml: an assessment's description and its start
 * button. All fields are non-null after bind, which throws on the first view it cannot find.
 */
public final class ActivityAssessmentDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView disclaimerTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final MaterialButton testBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after each of the five views has been found.
   */
  private ActivityAssessmentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView descTv, @NonNull TextView disclaimerTv, @NonNull TextView nameTv,
      @NonNull MaterialButton testBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.disclaimerTv = disclaimerTv;
    this.nameTv = nameTv;
    this.testBtn = testBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssessmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned root is the layout's own CoordinatorLayout. If parent is
    // given, it only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_assessment_details, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      // The order matters only for the error message: with descTv missing, the exception names
      // descTv even if testBtn is missing too.
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.disclaimerTv;
      TextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.testBtn;
      MaterialButton testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; another root type
      // throws ClassCastException.
      return new ActivityAssessmentDetailsBinding((CoordinatorLayout) rootView, descTv,
          disclaimerTv, nameTv, testBtn, toolbar);
    }
    // The id left over from the failed step is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
