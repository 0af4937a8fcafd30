/*
 * Looks up the list screen's RecyclerView and toolbar under a root view and keeps them with that
 * root. inflate inflates activity_assessment_list and passes the result to bind, which checks
 * recycleView, then toolbar, and only then builds the instance. Nothing here sets an adapter or
 * layout manager on the list; the caller does that.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

/**
 * Holds the views of activity_assessment_list.xml: the list of assessments. All fields are non-
 * null after bind, which throws on the first view it cannot find.
 */
public final class ActivityAssessmentListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAssessmentListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root-level layout_ attributes are
   * not applied until the view is placed in a container.
   */
  @NonNull
  public static ActivityAssessmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assessment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssessmentListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      // recycleView is checked first, so if both views are missing the exception names
      // recycleView.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a type check; a non-CoordinatorLayout root throws
      // ClassCastException here.
      return new ActivityAssessmentListBinding((CoordinatorLayout) rootView, recycleView, toolbar);
    }
    // Only reached through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
