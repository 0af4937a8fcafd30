/*
 * Binds the views of the activity_rx layout into one object with a typed final field for each
 * required child. Both inflate overloads end in bind, which can also take a root that is already
 * inflated. bind looks up every child by id before it calls the private constructor. A missing
 * child stops the lookups at the first absent id and throws, so a returned instance never holds a
 * null field. The root must be a CoordinatorLayout, and it is exposed through both getRoot and
 * topView.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

public final class ActivityRxBinding implements ViewBinding {

  /**
   * Kept private and returned by getRoot; bind stores the same object in topView as well.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppCompatTextView addNewMedicineBtn;

  @NonNull public final AppBarLayout appbar;

  @NonNull public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the nested binding built from the included view rather than the raw view, so the
   * included layout's children are reached through this object.
   */
  @NonNull public final ConnectionStateBinding connectionInclude;

  @NonNull public final TextInputEditText generalTIE;

  @NonNull public final TextInputLayout generalTIL;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final Toolbar toolbar;

  /**
   * bind sets this to the root view itself, so it and getRoot return the same CoordinatorLayout.
   */
  @NonNull public final CoordinatorLayout topView;

  private ActivityRxBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView addNewMedicineBtn,
      @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConnectionStateBinding connectionInclude,
      @NonNull TextInputEditText generalTIE,
      @NonNull TextInputLayout generalTIL,
      @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout topView) {
    this.rootView = rootView;
    this.addNewMedicineBtn = addNewMedicineBtn;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionInclude = connectionInclude;
    this.generalTIE = generalTIE;
    this.generalTIL = generalTIL;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, and bind receives the layout's own root instead of the parent; the view is then
    // added by hand. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRxBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a null result breaks out with id still naming the
    // absent view. findChildViewById searches beneath rootView and skips rootView itself. Example:
    // if addNewMedicineBtn and appbar are found but collapsing_toolbar is not, id is
    // R.id.collapsing_toolbar at the break, and the remaining lookups never run.
    missingId: {
      id = R.id.addNewMedicineBtn;
      AppCompatTextView addNewMedicineBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewMedicineBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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
      // Runs only once the included view is known to be non-null.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.generalTIE;
      TextInputEditText generalTIE = ViewBindings.findChildViewById(rootView, id);
      if (generalTIE == null) {
        break missingId;
      }

      id = R.id.generalTIL;
      TextInputLayout generalTIL = ViewBindings.findChildViewById(rootView, id);
      if (generalTIL == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout; the
      // constructor call repeats the same cast for its first argument.
      CoordinatorLayout topView = (CoordinatorLayout) rootView;

      return new ActivityRxBinding((CoordinatorLayout) rootView, addNewMedicineBtn, appbar,
          collapsingToolbar, binding_connectionInclude, generalTIE, generalTIL, recyclerView,
          scrollView, toolbar, topView);
    }
    // Reached only through a break; getResourceName turns the id into its package:type/entry form,
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
