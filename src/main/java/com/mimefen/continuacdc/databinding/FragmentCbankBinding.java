/*
 * Holds typed references to the views of the fragment_cbank layout. The layout has a
 * CoordinatorLayout root with an app bar, a toolbar and a scroll view, six paired text-input
 * layouts and edit fields, two text views and an agreement check box. An instance comes either
 * from inflate, which creates the layout and passes its root to bind, or from calling bind
 * directly on a view that is already inflated. bind resolves every view by ID before building
 * anything and fails at the first miss. As a result, every public field of a returned instance is
 * non-null and, being final, keeps pointing at the same view.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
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
 * All fields are final and set once in the private constructor, so instances can only be obtained
 * through inflate or bind.
 */
public final class FragmentCbankBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is kept private while the child views are
   * exposed as public fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText accountTIE;

  @NonNull
  public final TextInputLayout accountTIL;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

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

  @NonNull
  public final TextView contractTitleTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextInputEditText ifscTIE;

  @NonNull
  public final TextInputLayout ifscTIL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind can build an instance, and only after it has found every view.
   */
  private FragmentCbankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText accountTIE, @NonNull TextInputLayout accountTIL,
      @NonNull AppCompatCheckBox agreeCheckBox, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText bankTIE, @NonNull TextInputLayout bankTIL,
      @NonNull TextInputEditText beneficiaryTIE, @NonNull TextInputLayout beneficiaryTIL,
      @NonNull TextInputEditText branchTIE, @NonNull TextInputLayout branchTIL,
      @NonNull TextInputEditText cityTIE, @NonNull TextInputLayout cityTIL,
      @NonNull TextView contractTitleTv, @NonNull TextView descTv,
      @NonNull TextInputEditText ifscTIE, @NonNull TextInputLayout ifscTIL,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountTIE = accountTIE;
    this.accountTIL = accountTIL;
    this.agreeCheckBox = agreeCheckBox;
    this.appbar = appbar;
    this.bankTIE = bankTIE;
    this.bankTIL = bankTIL;
    this.beneficiaryTIE = beneficiaryTIE;
    this.beneficiaryTIL = beneficiaryTIL;
    this.branchTIE = branchTIE;
    this.branchTIL = branchTIL;
    this.cityTIE = cityTIE;
    this.cityTIL = cityTIL;
    this.contractTitleTv = contractTitleTv;
    this.descTv = descTv;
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
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a view hierarchy.
   */
  @NonNull
  public static FragmentCbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than parent, so
    // bind always receives the layout root. When parent is given, it is still used to build the
    // root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cbank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so a break out of this block leaves id naming the first
    // view that was not found. The checks run in field order and stop at the first miss: if
    // accountTIE and accountTIL resolve but agreeCheckBox does not, id is R.id.agreeCheckBox and
    // no later ID is tried.
    missingId: {
      id = R.id.accountTIE;
      TextInputEditText accountTIE = ViewBindings.findChildViewById(rootView, id);
      if (accountTIE == null) {
        break missingId;
      }

      id = R.id.accountTIL;
      TextInputLayout accountTIL = ViewBindings.findChildViewById(rootView, id);
      if (accountTIL == null) {
        break missingId;
      }

      id = R.id.agreeCheckBox;
      AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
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

      id = R.id.contractTitleTv;
      TextView contractTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTitleTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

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

      // Reached only when all eighteen lookups succeeded. The cast assumes the layout root is a
      // CoordinatorLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentCbankBinding((CoordinatorLayout) rootView, accountTIE, accountTIL,
          agreeCheckBox, appbar, bankTIE, bankTIL, beneficiaryTIE, beneficiaryTIL, branchTIE,
          branchTIL, cityTIE, cityTIL, contractTitleTv, descTv, ifscTIE, ifscTIL, scrollView,
          toolbar);
    }
    // Turns the numeric ID into its full resource name, such as
    // com.mimefen.continuacdc:id/accountTIE, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than leaving a null field, so callers
    // never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
