/*
 * Binds the views of the activity_search_patient layout into a single object holding a final field
 * for each required child, including a bottom sheet container, a floating action button, a list
 * and several text inputs. Both inflate overloads inflate the layout and pass the root to bind,
 * which can also be called directly on a root that is already inflated. bind looks up 12 children
 * in a fixed order and builds the instance only if all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id, so callers never receive a binding with a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

public final class ActivitySearchPatientBinding implements ViewBinding {

  /**
   * Private and exposed only by getRoot; bind casts the view it receives to CoordinatorLayout to
   * set it.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appbar;

  @NonNull public final LinearLayout bottomSheetLinear;

  @NonNull public final TextInputEditText codeTIE;

  @NonNull public final TextInputLayout codeTIL;

  @NonNull public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull public final FloatingActionButton fabBtn;

  /**
   * memIdTIE and nameTIE are bound without matching TextInputLayout fields, unlike codeTIE and
   * mobileTIE.
   */
  @NonNull public final TextInputEditText memIdTIE;

  @NonNull public final TextInputEditText mobileTIE;

  @NonNull public final TextInputLayout mobileTIL;

  @NonNull public final TextInputEditText nameTIE;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final Toolbar toolbar;

  /**
   * Parameters follow the order of the lookups in bind, with the root first, 13 in all.
   */
  private ActivitySearchPatientBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottomSheetLinear,
      @NonNull TextInputEditText codeTIE,
      @NonNull TextInputLayout codeTIL,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fabBtn,
      @NonNull TextInputEditText memIdTIE,
      @NonNull TextInputEditText mobileTIE,
      @NonNull TextInputLayout mobileTIL,
      @NonNull TextInputEditText nameTIE,
      @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomSheetLinear = bottomSheetLinear;
    this.codeTIE = codeTIE;
    this.codeTIL = codeTIL;
    this.collapsingToolbar = collapsingToolbar;
    this.fabBtn = fabBtn;
    this.memIdTIE = memIdTIE;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
    this.nameTIE = nameTIE;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives the layout's own root rather
    // than the parent, while the parent still supplies layout params. The addView below needs a
    // non-null parent whenever attachToParent is true, or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPatientBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the break carries the absent id out of the block.
    // findChildViewById searches beneath rootView, not rootView itself. Example: if codeTIE and
    // fabBtn are both missing, appbar and bottomSheetLinear are found, codeTIE returns null, id
    // stays R.id.codeTIE, and fabBtn is never checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomSheetLinear;
      LinearLayout bottomSheetLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLinear == null) {
        break missingId;
      }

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

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The floating action button is required like every other child; a null here breaks out with
      // id set to R.id.fabBtn.
      id = R.id.fabBtn;
      FloatingActionButton fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      id = R.id.memIdTIE;
      TextInputEditText memIdTIE = ViewBindings.findChildViewById(rootView, id);
      if (memIdTIE == null) {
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

      id = R.id.nameTIE;
      TextInputEditText nameTIE = ViewBindings.findChildViewById(rootView, id);
      if (nameTIE == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 12 lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new ActivitySearchPatientBinding((CoordinatorLayout) rootView, appbar, bottomSheetLinear,
          codeTIE, codeTIL, collapsingToolbar, fabBtn, memIdTIE, mobileTIE, mobileTIL, nameTIE,
          recyclerView, toolbar);
    }
    // Runs only through a break; the message carries the resource name of the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
