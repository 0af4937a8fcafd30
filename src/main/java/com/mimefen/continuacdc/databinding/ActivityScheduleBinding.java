/*
 * Binds the views of the activity_schedule layout into a single object with one final field per
 * required child, mostly pairs of input layouts and their editable fields plus a save button. Each
 * inflate overload inflates the layout and hands the root to bind, which can also be called
 * directly on a root that is already inflated. bind checks the 18 child ids in a fixed order and
 * passes every found view, along with the root, to the private constructor. If a child is absent,
 * the checks stop at the first missing id and a NullPointerException naming it is thrown, so a
 * returned binding never holds a null field.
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

public final class ActivityScheduleBinding implements ViewBinding {

  /**
   * Private and reached only through getRoot; bind casts it from the view it is given, so the
   * layout's root must be a CoordinatorLayout.
   */
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final AppBarLayout appbar;

  @NonNull public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Stores the binding that bind builds from the included view, not the view itself, so the
   * included layout's children are reached through it.
   */
  @NonNull public final ConnectionStateBinding connectionInclude;

  @NonNull public final TextInputEditText dateTIE;

  @NonNull public final TextInputLayout dateTIL;

  /**
   * Each ATV field is bound separately from the TextInputLayout that follows it; both must be
   * present for bind to succeed.
   */
  @NonNull public final AppCompatAutoCompleteTextView deptATV;

  @NonNull public final TextInputLayout deptTIL;

  @NonNull public final AppCompatAutoCompleteTextView durationATV;

  @NonNull public final TextInputLayout durationTIL;

  @NonNull public final AppCompatAutoCompleteTextView orgATV;

  @NonNull public final TextInputLayout orgTIL;

  @NonNull public final AppCompatAutoCompleteTextView roomATV;

  @NonNull public final TextInputLayout roomTIL;

  @NonNull public final MaterialButton saveBtn;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final TextInputEditText timeTIE;

  @NonNull public final TextInputLayout timeTIL;

  @NonNull public final Toolbar toolbar;

  /**
   * Receives the root first and then the 18 children in the same order bind looks them up; all 19
   * are stored without further checks.
   */
  private ActivityScheduleBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConnectionStateBinding connectionInclude,
      @NonNull TextInputEditText dateTIE,
      @NonNull TextInputLayout dateTIL,
      @NonNull AppCompatAutoCompleteTextView deptATV,
      @NonNull TextInputLayout deptTIL,
      @NonNull AppCompatAutoCompleteTextView durationATV,
      @NonNull TextInputLayout durationTIL,
      @NonNull AppCompatAutoCompleteTextView orgATV,
      @NonNull TextInputLayout orgTIL,
      @NonNull AppCompatAutoCompleteTextView roomATV,
      @NonNull TextInputLayout roomTIL,
      @NonNull MaterialButton saveBtn,
      @NonNull NestedScrollView scrollView,
      @NonNull TextInputEditText timeTIE,
      @NonNull TextInputLayout timeTIL,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionInclude = connectionInclude;
    this.dateTIE = dateTIE;
    this.dateTIL = dateTIL;
    this.deptATV = deptATV;
    this.deptTIL = deptTIL;
    this.durationATV = durationATV;
    this.durationTIL = durationTIL;
    this.orgATV = orgATV;
    this.orgTIL = orgTIL;
    this.roomATV = roomATV;
    this.roomTIL = roomTIL;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.timeTIE = timeTIE;
    this.timeTIL = timeTIL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and bind gets the
    // layout's root instead of the parent. When attachToParent is true the view is added by hand,
    // which needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so when a lookup returns null the break leaves id naming
    // that view for the error message. findChildViewById searches beneath rootView and skips
    // rootView itself. The order matters only when several views are missing: if deptTIL and
    // timeTIE are both absent, the break at deptTIL skips every later check, so only deptTIL is
    // reported.
    missingId: {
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
      // Reached only after the included view is confirmed non-null.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.dateTIE;
      TextInputEditText dateTIE = ViewBindings.findChildViewById(rootView, id);
      if (dateTIE == null) {
        break missingId;
      }

      id = R.id.dateTIL;
      TextInputLayout dateTIL = ViewBindings.findChildViewById(rootView, id);
      if (dateTIL == null) {
        break missingId;
      }

      id = R.id.deptATV;
      AppCompatAutoCompleteTextView deptATV = ViewBindings.findChildViewById(rootView, id);
      if (deptATV == null) {
        break missingId;
      }

      id = R.id.deptTIL;
      TextInputLayout deptTIL = ViewBindings.findChildViewById(rootView, id);
      if (deptTIL == null) {
        break missingId;
      }

      id = R.id.durationATV;
      AppCompatAutoCompleteTextView durationATV = ViewBindings.findChildViewById(rootView, id);
      if (durationATV == null) {
        break missingId;
      }

      id = R.id.durationTIL;
      TextInputLayout durationTIL = ViewBindings.findChildViewById(rootView, id);
      if (durationTIL == null) {
        break missingId;
      }

      id = R.id.orgATV;
      AppCompatAutoCompleteTextView orgATV = ViewBindings.findChildViewById(rootView, id);
      if (orgATV == null) {
        break missingId;
      }

      id = R.id.orgTIL;
      TextInputLayout orgTIL = ViewBindings.findChildViewById(rootView, id);
      if (orgTIL == null) {
        break missingId;
      }

      id = R.id.roomATV;
      AppCompatAutoCompleteTextView roomATV = ViewBindings.findChildViewById(rootView, id);
      if (roomATV == null) {
        break missingId;
      }

      id = R.id.roomTIL;
      TextInputLayout roomTIL = ViewBindings.findChildViewById(rootView, id);
      if (roomTIL == null) {
        break missingId;
      }

      // A missing save button is reported like any other child, since every lookup shares the same
      // break.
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

      id = R.id.timeTIE;
      TextInputEditText timeTIE = ViewBindings.findChildViewById(rootView, id);
      if (timeTIE == null) {
        break missingId;
      }

      id = R.id.timeTIL;
      TextInputLayout timeTIL = ViewBindings.findChildViewById(rootView, id);
      if (timeTIL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeed. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityScheduleBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          binding_connectionInclude, dateTIE, dateTIL, deptATV, deptTIL, durationATV, durationTIL,
          orgATV, orgTIL, roomATV, roomTIL, saveBtn, scrollView, timeTIE, timeTIL, toolbar);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form of the failing
    // id, and that text is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
