/*
 * Gives the sign-in screen typed access to its views in place of separate lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up nine views by id
 * beneath the root in a fixed order, casts the root to CoordinatorLayout and hands everything to
 * the private constructor. The caller then reads the public final fields and shows getRoot; the
 * fields never change after construction.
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
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

/**
 * Holds the views of activity_login.xml: the sign-in form. All fields are non-null after bind,
 * which throws on the first view it cannot find.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final TextInputLayout codeTIL;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextInputEditText mobileTIE;

  @NonNull
  public final TextInputLayout mobileTIL;

  @NonNull
  public final TextInputLayout passTIL;

  @NonNull
  public final TextInputEditText passwordTIE;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance; it receives views that bind has
   * already found and just stores them.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText codeTIE, @NonNull TextInputLayout codeTIL,
      @NonNull TextView forgetPasswordTv, @NonNull MaterialButton loginBtn,
      @NonNull TextInputEditText mobileTIE, @NonNull TextInputLayout mobileTIL,
      @NonNull TextInputLayout passTIL, @NonNull TextInputEditText passwordTIE,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codeTIE = codeTIE;
    this.codeTIL = codeTIL;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginBtn = loginBtn;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
    this.passTIL = passTIL;
    this.passwordTIE = passwordTIE;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, which bind guarantees by its
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a container, as
    // fits a root passed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; parent only supplies layout params, and addView attaches the root afterwards. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      // findChildViewById searches the subtrees of rootView's children, not rootView itself. The
      // lookups run in a fixed order, so if both codeTIE and toolbar are absent the exception
      // names codeTIE.
      id = R.id.codeTIE;
      TextInputEditText codeTIE = ViewBindings.findChildViewById(rootView, id);
      if (codeTIE == null) {
        break missingId;
      }

      id = R.id.codeTIL;
      TextInputLayout codeTIL = ViewBindings.findChildViewById(rootView, id);
      if (codeTIL == null) {
        break missingId;
      }

      id = R.id.forgetPasswordTv;
      TextView forgetPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTv == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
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

      id = R.id.passTIL;
      TextInputLayout passTIL = ViewBindings.findChildViewById(rootView, id);
      if (passTIL == null) {
        break missingId;
      }

      id = R.id.passwordTIE;
      TextInputEditText passwordTIE = ViewBindings.findChildViewById(rootView, id);
      if (passwordTIE == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all nine views are found, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException rather than the missing-view error.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, codeTIE, codeTIL,
          forgetPasswordTv, loginBtn, mobileTIE, mobileTIL, passTIL, passwordTIE, toolbar);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing login button is
    // reported with a name ending in id/loginBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
