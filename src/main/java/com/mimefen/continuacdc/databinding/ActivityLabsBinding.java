/*
 * Turns the activity_labs layout into typed view references. Either inflate overload inflates the
 * layout and hands its root to bind, which looks up each required child by id and builds the
 * instance. The root must be a CoordinatorLayout, because bind casts it.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

/**
 * Holds the views of activity_labs.xml: the lab order screen; viewContainer holds one row per lab
 * test. All fields are non-null after bind, which throws on the first view it cannot find.
 */
public final class ActivityLabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewContainer;

  private ActivityLabsBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself, so bind always gets the layout's root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_labs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to one error path, with id still holding the id
    // that failed. The lookup order decides which missing view is reported first.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new ActivityLabsBinding((CoordinatorLayout) rootView, toolbar, viewContainer);
    }
    // Turns the id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
