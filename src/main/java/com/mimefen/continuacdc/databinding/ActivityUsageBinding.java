/*
 * Connects the activity_usage layout to typed fields for its button, month inputs and toolbar.
 * Control runs from inflate to bind to the private constructor. bind is the only place that checks
 * the ids and the only caller of that constructor. A caller that already holds the inflated tree
 * can skip inflate and call bind directly.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

/**
 * Holds the views of activity_usage.xml: the usage report form. All fields are non-null after
 * bind, which throws on the first view it cannot find.
 */
public final class ActivityUsageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton generateBtn;

  @NonNull
  public final AppCompatAutoCompleteTextView monthATV;

  @NonNull
  public final TextInputLayout monthTIL;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUsageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton generateBtn, @NonNull AppCompatAutoCompleteTextView monthATV,
      @NonNull TextInputLayout monthTIL, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.generateBtn = generateBtn;
    this.monthATV = monthATV;
    this.monthTIL = monthTIL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout_* attributes, since there is no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_usage, parent, false);
    // Adds the root as the parent's last child; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      // Order is generateBtn, monthATV, monthTIL, toolbar; if monthATV is absent the exception
      // names it, and monthTIL and toolbar go unchecked.
      id = R.id.generateBtn;
      MaterialButton generateBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn == null) {
        break missingId;
      }

      id = R.id.monthATV;
      AppCompatAutoCompleteTextView monthATV = ViewBindings.findChildViewById(rootView, id);
      if (monthATV == null) {
        break missingId;
      }

      id = R.id.monthTIL;
      TextInputLayout monthTIL = ViewBindings.findChildViewById(rootView, id);
      if (monthTIL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all four
      // lookups passed.
      return new ActivityUsageBinding((CoordinatorLayout) rootView, generateBtn, monthATV, monthTIL,
          toolbar);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
