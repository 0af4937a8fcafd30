/*
 * Gives typed access to the views of the activity_view_medical_info layout. These are text inputs,
 * two auto-complete fields, a collapsing toolbar, a save button and an included connection-state
 * layout. Both inflate methods end in bind, which resolves each view by id below the root, wraps
 * the include in a nested binding and passes everything to the private constructor. After a
 * successful bind every public field is non-null. The first absent view makes bind throw with that
 * view's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

/**
 * Instances come only from bind, and they hold references into the inflated hierarchy without
 * creating any views.
 */
public final class ActivityViewMedicalInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText allergiesTIE;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The field is typed as AppCompatAutoCompleteTextView. A view with this id of any other class
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView bloodATV;

  @NonNull
  public final TextInputLayout bloodTIL;

  /**
   * The field name is camelCase, but the lookup in bind uses the underscore id collapsing_toolbar.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is a nested binding, not a view. Its root is the view found under connectionInclude.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final TextInputEditText dobTIE;

  @NonNull
  public final TextInputLayout dobTIL;

  @NonNull
  public final AppCompatAutoCompleteTextView genderATV;

  @NonNull
  public final TextInputLayout genderTIL;

  @NonNull
  public final TextInputEditText nameTIE;

  @NonNull
  public final TextInputEditText preExistMedTIE;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor stores references without checking them, so bind's null checks are what keep
   * these fields non-null.
   */
  private ActivityViewMedicalInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText allergiesTIE, @NonNull AppBarLayout appbar,
      @NonNull AppCompatAutoCompleteTextView bloodATV, @NonNull TextInputLayout bloodTIL,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull TextInputEditText dobTIE,
      @NonNull TextInputLayout dobTIL, @NonNull AppCompatAutoCompleteTextView genderATV,
      @NonNull TextInputLayout genderTIL, @NonNull TextInputEditText nameTIE,
      @NonNull TextInputEditText preExistMedTIE, @NonNull MaterialButton saveBtn,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allergiesTIE = allergiesTIE;
    this.appbar = appbar;
    this.bloodATV = bloodATV;
    this.bloodTIL = bloodTIL;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionInclude = connectionInclude;
    this.dobTIE = dobTIE;
    this.dobTIL = dobTIL;
    this.genderATV = genderATV;
    this.genderTIL = genderTIL;
    this.nameTIE = nameTIE;
    this.preExistMedTIE = preExistMedTIE;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMedicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater produce fitting layout params while attachToRoot stays false. If
   * attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityViewMedicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_medical_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup still leaves the root inside parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first absent view ends the bind. If both dobTIL and
   * saveBtn were missing, the message would name dobTIL, because it is checked earlier.
   */
  @NonNull
  public static ActivityViewMedicalInfoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allergiesTIE;
      TextInputEditText allergiesTIE = ViewBindings.findChildViewById(rootView, id);
      if (allergiesTIE == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bloodATV;
      AppCompatAutoCompleteTextView bloodATV = ViewBindings.findChildViewById(rootView, id);
      if (bloodATV == null) {
        break missingId;
      }

      id = R.id.bloodTIL;
      TextInputLayout bloodTIL = ViewBindings.findChildViewById(rootView, id);
      if (bloodTIL == null) {
        break missingId;
      }

      // The id here is collapsing_toolbar rather than the field's camelCase name. Renaming the id
      // in the layout means changing this lookup.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The nested bind is reached only after the include root has passed its null check.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.dobTIE;
      TextInputEditText dobTIE = ViewBindings.findChildViewById(rootView, id);
      if (dobTIE == null) {
        break missingId;
      }

      id = R.id.dobTIL;
      TextInputLayout dobTIL = ViewBindings.findChildViewById(rootView, id);
      if (dobTIL == null) {
        break missingId;
      }

      id = R.id.genderATV;
      AppCompatAutoCompleteTextView genderATV = ViewBindings.findChildViewById(rootView, id);
      if (genderATV == null) {
        break missingId;
      }

      id = R.id.genderTIL;
      TextInputLayout genderTIL = ViewBindings.findChildViewById(rootView, id);
      if (genderTIL == null) {
        break missingId;
      }

      id = R.id.nameTIE;
      TextInputEditText nameTIE = ViewBindings.findChildViewById(rootView, id);
      if (nameTIE == null) {
        break missingId;
      }

      id = R.id.preExistMedTIE;
      TextInputEditText preExistMedTIE = ViewBindings.findChildViewById(rootView, id);
      if (preExistMedTIE == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all sixteen lookups succeed. A root of
      // another type throws ClassCastException here.
      return new ActivityViewMedicalInfoBinding((CoordinatorLayout) rootView, allergiesTIE, appbar,
          bloodATV, bloodTIL, collapsingToolbar, binding_connectionInclude, dobTIE, dobTIL,
          genderATV, genderTIL, nameTIE, preExistMedTIE, saveBtn, scrollView, toolbar);
    }
    // id still holds the value of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, with the resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
