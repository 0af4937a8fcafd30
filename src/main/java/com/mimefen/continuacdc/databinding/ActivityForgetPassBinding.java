/*
 * Gives the password reset screen's logic direct references to its views: the mobile, code,
 * secure-code and password inputs, two buttons and the toolbar. inflate creates
 * activity_forget_pass and defers to bind. bind resolves ten child views one by one and gives up
 * at the first missing id, throwing an exception that names it. Only when all ten are found does
 * the private constructor run, so no instance ever has a null field. Several inputs are held both
 * as their TextInputEditText and as their TextInputLayout, each looked up by its own id.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

/**
 * Holds the views of activity_forget_pass.xml: the password reset form. All fields are non-null
 * after bind, which throws on the first view it cannot find.
 */
public final class ActivityForgetPassBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final TextInputEditText mobileTIE;

  @NonNull
  public final TextInputLayout mobileTIL;

  @NonNull
  public final TextInputEditText passTIE;

  @NonNull
  public final TextInputLayout passTIL;

  @NonNull
  public final MaterialButton resetBtn;

  @NonNull
  public final TextInputLayout sCodeTIL;

  @NonNull
  public final TextInputEditText secureCodeTIE;

  @NonNull
  public final MaterialButton sendSecureCodeBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the views in the same order bind checks them; only bind calls it.
   */
  private ActivityForgetPassBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText codeTIE, @NonNull TextInputEditText mobileTIE,
      @NonNull TextInputLayout mobileTIL, @NonNull TextInputEditText passTIE,
      @NonNull TextInputLayout passTIL, @NonNull MaterialButton resetBtn,
      @NonNull TextInputLayout sCodeTIL, @NonNull TextInputEditText secureCodeTIE,
      @NonNull MaterialButton sendSecureCodeBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codeTIE = codeTIE;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
    this.passTIE = passTIE;
    this.passTIL = passTIL;
    this.resetBtn = resetBtn;
    this.sCodeTIL = sCodeTIL;
    this.secureCodeTIE = secureCodeTIE;
    this.sendSecureCodeBtn = sendSecureCodeBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can take layout params from it; attachment happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    // Because the view is added after inflation, a null parent with attachToParent true throws
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids among the root's descendants, not only one made by
   * inflate.
   */
  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      // If codeTIE is missing, the checks stop here and the message names codeTIE, even when later
      // ids are absent as well.
      id = R.id.codeTIE;
      TextInputEditText codeTIE = ViewBindings.findChildViewById(rootView, id);
      if (codeTIE == null) {
        break missingId;
      }

      id = R.id.mobileTIE;
      TextInputEditText mobileTIE = ViewBindings.findChildViewById(rootView, id);
      if (mobileTIE == null) {
        break missingId;
      }

      id = R.id.mobileTIL;
      TextInputLayout mobileTIL = ViewBindings.findChildViewById(rootView, id);
      if (mobileTIL == null) {
        break missingId;
      }

      id = R.id.passTIE;
      TextInputEditText passTIE = ViewBindings.findChildViewById(rootView, id);
      if (passTIE == null) {
        break missingId;
      }

      id = R.id.passTIL;
      TextInputLayout passTIL = ViewBindings.findChildViewById(rootView, id);
      if (passTIL == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      MaterialButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.sCodeTIL;
      TextInputLayout sCodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (sCodeTIL == null) {
        break missingId;
      }

      id = R.id.secureCodeTIE;
      TextInputEditText secureCodeTIE = ViewBindings.findChildViewById(rootView, id);
      if (secureCodeTIE == null) {
        break missingId;
      }

      // sendSecureCodeBtn and resetBtn are separate lookups, so the layout must contain both
      // buttons for bind to succeed.
      id = R.id.sendSecureCodeBtn;
      MaterialButton sendSecureCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendSecureCodeBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached once all ten lookups have succeeded. The root is cast to CoordinatorLayout, which
      // throws ClassCastException for a different root type.
      return new ActivityForgetPassBinding((CoordinatorLayout) rootView, codeTIE, mobileTIE,
          mobileTIL, passTIE, passTIL, resetBtn, sCodeTIL, secureCodeTIE, sendSecureCodeBtn,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind either returns a fully populated binding or returns nothing at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
