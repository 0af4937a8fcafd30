/*
 * Gives the medical info screen typed fields for its seven views. Both inflate overloads end in
 * bind, which finds the views under the root one by one. It stops at the first view that is absent
 * and otherwise builds the binding around a CoordinatorLayout root. Two fields are
 * AppCompatAutoCompleteTextView and the other inputs are TextInputEditText; the binding only
 * exposes them and sets no text, adapters or listeners.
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

import com.google.android.material.textfield.TextInputEditText;
import com.mimefen.continuacdc.R;

/**
 * Holds the views of activity_medical_info.xml: a member's medical info form. All fields are non-
 * null after bind, which throws on the first view it cannot find.
 */
public final class ActivityMedicalInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText allergiesEt;

  @NonNull
  public final AppCompatAutoCompleteTextView bloodACT;

  @NonNull
  public final TextInputEditText dobEt;

  @NonNull
  public final AppCompatAutoCompleteTextView genderAutoComTV;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputEditText preExistMedEt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * constructor stores them unchanged.
   */
  private ActivityMedicalInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText allergiesEt, @NonNull AppCompatAutoCompleteTextView bloodACT,
      @NonNull TextInputEditText dobEt, @NonNull AppCompatAutoCompleteTextView genderAutoComTV,
      @NonNull TextInputEditText nameEt, @NonNull TextInputEditText preExistMedEt,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.allergiesEt = allergiesEt;
    this.bloodACT = bloodACT;
    this.dobEt = dobEt;
    this.genderAutoComTV = genderAutoComTV;
    this.nameEt = nameEt;
    this.preExistMedEt = preExistMedEt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflation with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root; when attachToParent
    // is true it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_medical_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      id = R.id.allergiesEt;
      TextInputEditText allergiesEt = ViewBindings.findChildViewById(rootView, id);
      if (allergiesEt == null) {
        break missingId;
      }

      id = R.id.bloodACT;
      // The generic return type casts the found view to AppCompatAutoCompleteTextView, so a view
      // of another class under this id throws ClassCastException here instead of reaching the
      // missing-view path.
      AppCompatAutoCompleteTextView bloodACT = ViewBindings.findChildViewById(rootView, id);
      if (bloodACT == null) {
        break missingId;
      }

      id = R.id.dobEt;
      TextInputEditText dobEt = ViewBindings.findChildViewById(rootView, id);
      if (dobEt == null) {
        break missingId;
      }

      id = R.id.genderAutoComTV;
      AppCompatAutoCompleteTextView genderAutoComTV = ViewBindings.findChildViewById(rootView, id);
      if (genderAutoComTV == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.preExistMedEt;
      TextInputEditText preExistMedEt = ViewBindings.findChildViewById(rootView, id);
      if (preExistMedEt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      return new ActivityMedicalInfoBinding((CoordinatorLayout) rootView, allergiesEt, bloodACT,
          dobEt, genderAutoComTV, nameEt, preExistMedEt, toolbar);
    }
    // id still holds the first absent view, e.g. dobEt when dobEt is missing, even if later views
    // such as toolbar are also missing, since those were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
