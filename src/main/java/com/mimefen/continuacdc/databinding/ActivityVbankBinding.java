/*
 * Gives typed access to the views of the activity_vbank layout, so callers don't repeat id
 * lookups. Callers either inflate the layout with one of the two inflate methods, which both end
 * in bind, or pass an already inflated root straight to bind. bind resolves each required view by
 * id below the root and wraps the included connection-state view in a nested binding. It then
 * hands every reference to the private constructor, so after a successful bind no public field is
 * null. The first absent view stops the bind with an exception that names its resource.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

/**
 * The constructor is private, so the only way to get an instance is through bind. The object holds
 * references into the inflated hierarchy and creates no views itself.
 */
public final class ActivityVbankBinding implements ViewBinding {
  /**
   * The root is the same object bind received, cast to CoordinatorLayout, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText accountTIE;

  @NonNull
  public final TextInputLayout accountTIL;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText bankTIE;

  @NonNull
  public final TextInputLayout bankTIL;

  @NonNull
  public final TextInputEditText beneficiaryTIE;

  @NonNull
  public final TextInputLayout beneficiaryTIL;

  @NonNull
  public final TextInputEditText branchTIE;

  @NonNull
  public final TextInputLayout branchTIL;

  @NonNull
  public final TextInputEditText cityTIE;

  @NonNull
  public final TextInputLayout cityTIL;

  /**
   * This field holds a nested binding for the included layout rather than a view, built from the
   * view whose id is connectionInclude.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final TextInputEditText ifscTIE;

  @NonNull
  public final TextInputLayout ifscTIL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor only stores references and checks nothing, so the non-null guarantee on these
   * fields comes entirely from the checks in bind.
   */
  private ActivityVbankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText accountTIE, @NonNull TextInputLayout accountTIL,
      @NonNull AppBarLayout appbar, @NonNull TextInputEditText bankTIE,
      @NonNull TextInputLayout bankTIL, @NonNull TextInputEditText beneficiaryTIE,
      @NonNull TextInputLayout beneficiaryTIL, @NonNull TextInputEditText branchTIE,
      @NonNull TextInputLayout branchTIL, @NonNull TextInputEditText cityTIE,
      @NonNull TextInputLayout cityTIL, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull TextInputEditText ifscTIE, @NonNull TextInputLayout ifscTIL,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountTIE = accountTIE;
    this.accountTIL = accountTIL;
    this.appbar = appbar;
    this.bankTIE = bankTIE;
    this.bankTIL = bankTIL;
    this.beneficiaryTIE = beneficiaryTIE;
    this.beneficiaryTIL = beneficiaryTIL;
    this.branchTIE = branchTIE;
    this.branchTIL = branchTIL;
    this.cityTIE = cityTIE;
    this.cityTIL = cityTIL;
    this.connectionInclude = connectionInclude;
    this.ifscTIE = ifscTIE;
    this.ifscTIL = ifscTIL;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityVbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater while attachToRoot stays false, so the inflater can build
   * layout params that suit that parent. The root is then added by hand only when asked. parent
   * must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityVbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so if a lookup fails the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, and the first absent one stops the bind. If both bankTIE
   * and cityTIE were missing, the message would name bankTIE, because it is checked earlier.
   */
  @NonNull
  public static ActivityVbankBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountTIE;
      // findChildViewById is generic, so the result is cast to the declared type. A view that
      // carries this id but is not a TextInputEditText fails with ClassCastException instead of
      // the missing-view error.
      TextInputEditText accountTIE = ViewBindings.findChildViewById(rootView, id);
      if (accountTIE == null) {
        break missingId;
      }

      id = R.id.accountTIL;
      TextInputLayout accountTIL = ViewBindings.findChildViewById(rootView, id);
      if (accountTIL == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bankTIE;
      TextInputEditText bankTIE = ViewBindings.findChildViewById(rootView, id);
      if (bankTIE == null) {
        break missingId;
      }

      id = R.id.bankTIL;
      TextInputLayout bankTIL = ViewBindings.findChildViewById(rootView, id);
      if (bankTIL == null) {
        break missingId;
      }

      id = R.id.beneficiaryTIE;
      TextInputEditText beneficiaryTIE = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryTIE == null) {
        break missingId;
      }

      id = R.id.beneficiaryTIL;
      TextInputLayout beneficiaryTIL = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryTIL == null) {
        break missingId;
      }

      id = R.id.branchTIE;
      TextInputEditText branchTIE = ViewBindings.findChildViewById(rootView, id);
      if (branchTIE == null) {
        break missingId;
      }

      id = R.id.branchTIL;
      TextInputLayout branchTIL = ViewBindings.findChildViewById(rootView, id);
      if (branchTIL == null) {
        break missingId;
      }

      id = R.id.cityTIE;
      TextInputEditText cityTIE = ViewBindings.findChildViewById(rootView, id);
      if (cityTIE == null) {
        break missingId;
      }

      id = R.id.cityTIL;
      TextInputLayout cityTIL = ViewBindings.findChildViewById(rootView, id);
      if (cityTIL == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null root. It
      // resolves the views inside the included layout.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.ifscTIE;
      TextInputEditText ifscTIE = ViewBindings.findChildViewById(rootView, id);
      if (ifscTIE == null) {
        break missingId;
      }

      id = R.id.ifscTIL;
      TextInputLayout ifscTIL = ViewBindings.findChildViewById(rootView, id);
      if (ifscTIL == null) {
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

      // The cast to CoordinatorLayout happens only after every lookup has passed. A root of any
      // other type throws ClassCastException at this point.
      return new ActivityVbankBinding((CoordinatorLayout) rootView, accountTIE, accountTIL, appbar,
          bankTIE, bankTIL, beneficiaryTIE, beneficiaryTIL, branchTIE, branchTIL, cityTIE, cityTIL,
          binding_connectionInclude, ifscTIE, ifscTIL, scrollView, toolbar);
    }
    // id still holds the value set just before the failed check. getResourceName turns it into the
    // full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, with the missing view's resource name
    // appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
