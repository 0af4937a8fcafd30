/*
 * Binds the views of the activity_epractice layout into one object of final, typed references, so
 * callers reach each view without repeated id lookups. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or they call bind directly on a tree that is
 * already inflated. bind finds each required child by id, wraps the included connection-state view
 * in its own binding, and builds the object only when every lookup has succeeded. A missing view
 * ends the call with a NullPointerException that names the first id not found, and the root must
 * be a CoordinatorLayout because bind casts it without checking.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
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

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

/**
 * Holds references only: every field is final and assigned once in the constructor, so an instance
 * never changes after bind returns it.
 */
public final class ActivityEpracticeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes in the same object that it also stores as topLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText addressTIE;

  @NonNull
  public final TextInputLayout addressTIL;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatAutoCompleteTextView citiesATV;

  @NonNull
  public final TextInputLayout cityTIL;

  @NonNull
  public final TextInputEditText clinicConsultFeeTIE;

  @NonNull
  public final TextInputLayout clinicConsultFeeTIL;

  @NonNull
  public final TextInputEditText clinicNameTIE;

  @NonNull
  public final TextInputLayout clinicNameTIL;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds a nested binding rather than a View, because bind wraps the included layout's root with
   * ConnectionStateBinding.bind.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatAutoCompleteTextView countryATV;

  @NonNull
  public final TextInputLayout countryTIL;

  @NonNull
  public final TextInputEditText endTimeTIE;

  @NonNull
  public final AppCompatImageView mediaImageView;

  /**
   * The field name matches the id R.id.onLineConsultFEeTIL used in bind, and its capitalization
   * differs from its paired edit text onLineConsultFeeTIE.
   */
  @NonNull
  public final TextInputLayout onLineConsultFEeTIL;

  @NonNull
  public final TextInputEditText onLineConsultFeeTIE;

  @NonNull
  public final TextInputEditText phoneTIE;

  @NonNull
  public final TextInputLayout phoneTIL;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView signImageView;

  @NonNull
  public final TextInputEditText startTimeTIE;

  @NonNull
  public final AppCompatAutoCompleteTextView stateATV;

  @NonNull
  public final TextInputLayout stateTIL;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The same object as rootView, because bind casts the root itself instead of looking up a child
   * for this field.
   */
  @NonNull
  public final CoordinatorLayout topLayout;

  @NonNull
  public final MaterialButton uploadBtn;

  @NonNull
  public final SegmentedControl weekDaysSegment;

  @NonNull
  public final TextInputEditText zipTIE;

  @NonNull
  public final TextInputLayout zipTIL;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has returned non-null. The parameter order must match the call at the end of bind exactly,
   * since several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityEpracticeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText addressTIE, @NonNull TextInputLayout addressTIL,
      @NonNull AppBarLayout appbar, @NonNull AppCompatAutoCompleteTextView citiesATV,
      @NonNull TextInputLayout cityTIL, @NonNull TextInputEditText clinicConsultFeeTIE,
      @NonNull TextInputLayout clinicConsultFeeTIL, @NonNull TextInputEditText clinicNameTIE,
      @NonNull TextInputLayout clinicNameTIL, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConnectionStateBinding connectionInclude,
      @NonNull AppCompatAutoCompleteTextView countryATV, @NonNull TextInputLayout countryTIL,
      @NonNull TextInputEditText endTimeTIE, @NonNull AppCompatImageView mediaImageView,
      @NonNull TextInputLayout onLineConsultFEeTIL,
      @NonNull TextInputEditText onLineConsultFeeTIE, @NonNull TextInputEditText phoneTIE,
      @NonNull TextInputLayout phoneTIL, @NonNull MaterialButton saveBtn,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatImageView signImageView,
      @NonNull TextInputEditText startTimeTIE, @NonNull AppCompatAutoCompleteTextView stateATV,
      @NonNull TextInputLayout stateTIL, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout topLayout, @NonNull MaterialButton uploadBtn,
      @NonNull SegmentedControl weekDaysSegment, @NonNull TextInputEditText zipTIE,
      @NonNull TextInputLayout zipTIL) {
    this.rootView = rootView;
    this.addressTIE = addressTIE;
    this.addressTIL = addressTIL;
    this.appbar = appbar;
    this.citiesATV = citiesATV;
    this.cityTIL = cityTIL;
    this.clinicConsultFeeTIE = clinicConsultFeeTIE;
    this.clinicConsultFeeTIL = clinicConsultFeeTIL;
    this.clinicNameTIE = clinicNameTIE;
    this.clinicNameTIL = clinicNameTIL;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionInclude = connectionInclude;
    this.countryATV = countryATV;
    this.countryTIL = countryTIL;
    this.endTimeTIE = endTimeTIE;
    this.mediaImageView = mediaImageView;
    this.onLineConsultFEeTIL = onLineConsultFEeTIL;
    this.onLineConsultFeeTIE = onLineConsultFeeTIE;
    this.phoneTIE = phoneTIE;
    this.phoneTIL = phoneTIL;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.signImageView = signImageView;
    this.startTimeTIE = startTimeTIE;
    this.stateATV = stateATV;
    this.stateTIL = stateTIL;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.uploadBtn = uploadBtn;
    this.weekDaysSegment = weekDaysSegment;
    this.zipTIE = zipTIE;
    this.zipTIL = zipTIL;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. With no parent, LayoutInflater cannot resolve the layout
    // parameters that the XML sets on the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. If true were passed, LayoutInflater would return
    // the parent instead of the layout's root, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_epractice, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the view is attached, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Requires that rootView is the root of this layout, a CoordinatorLayout. It throws a
   * NullPointerException for the first missing child or a ClassCastException for a root of the
   * wrong type, and it never returns null.
   */
  @NonNull
  public static ActivityEpracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends either in the return or in a break. A break skips the return and lands on the
    // throw, with id still holding the id of the failed lookup. For example, if stateTIL is
    // absent, id equals R.id.stateTIL at the break, and the message names that resource.
    missingId: {
      id = R.id.addressTIE;
      // findChildViewById searches the descendants of rootView by id. The lookups run in this
      // fixed order, so when several views are missing only the first one in this order is
      // reported.
      TextInputEditText addressTIE = ViewBindings.findChildViewById(rootView, id);
      if (addressTIE == null) {
        break missingId;
      }

      id = R.id.addressTIL;
      TextInputLayout addressTIL = ViewBindings.findChildViewById(rootView, id);
      if (addressTIL == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.citiesATV;
      AppCompatAutoCompleteTextView citiesATV = ViewBindings.findChildViewById(rootView, id);
      if (citiesATV == null) {
        break missingId;
      }

      id = R.id.cityTIL;
      TextInputLayout cityTIL = ViewBindings.findChildViewById(rootView, id);
      if (cityTIL == null) {
        break missingId;
      }

      id = R.id.clinicConsultFeeTIE;
      TextInputEditText clinicConsultFeeTIE = ViewBindings.findChildViewById(rootView, id);
      if (clinicConsultFeeTIE == null) {
        break missingId;
      }

      id = R.id.clinicConsultFeeTIL;
      TextInputLayout clinicConsultFeeTIL = ViewBindings.findChildViewById(rootView, id);
      if (clinicConsultFeeTIL == null) {
        break missingId;
      }

      id = R.id.clinicNameTIE;
      TextInputEditText clinicNameTIE = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameTIE == null) {
        break missingId;
      }

      id = R.id.clinicNameTIL;
      TextInputLayout clinicNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (clinicNameTIL == null) {
        break missingId;
      }

      // The resource id uses an underscore while the field is camelCase, so renaming either one
      // leaves the other unchanged.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      // Looked up as a plain View, since the included layout decides the type of its own root. It
      // still gets the same null check as the other views.
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The field connectionInclude holds this wrapper, so callers reach the included views
      // through it rather than through this class.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.countryATV;
      AppCompatAutoCompleteTextView countryATV = ViewBindings.findChildViewById(rootView, id);
      if (countryATV == null) {
        break missingId;
      }

      id = R.id.countryTIL;
      TextInputLayout countryTIL = ViewBindings.findChildViewById(rootView, id);
      if (countryTIL == null) {
        break missingId;
      }

      id = R.id.endTimeTIE;
      TextInputEditText endTimeTIE = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTIE == null) {
        break missingId;
      }

      id = R.id.mediaImageView;
      AppCompatImageView mediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (mediaImageView == null) {
        break missingId;
      }

      id = R.id.onLineConsultFEeTIL;
      TextInputLayout onLineConsultFEeTIL = ViewBindings.findChildViewById(rootView, id);
      if (onLineConsultFEeTIL == null) {
        break missingId;
      }

      id = R.id.onLineConsultFeeTIE;
      TextInputEditText onLineConsultFeeTIE = ViewBindings.findChildViewById(rootView, id);
      if (onLineConsultFeeTIE == null) {
        break missingId;
      }

      id = R.id.phoneTIE;
      TextInputEditText phoneTIE = ViewBindings.findChildViewById(rootView, id);
      if (phoneTIE == null) {
        break missingId;
      }

      id = R.id.phoneTIL;
      TextInputLayout phoneTIL = ViewBindings.findChildViewById(rootView, id);
      if (phoneTIL == null) {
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

      id = R.id.signImageView;
      AppCompatImageView signImageView = ViewBindings.findChildViewById(rootView, id);
      if (signImageView == null) {
        break missingId;
      }

      id = R.id.startTimeTIE;
      TextInputEditText startTimeTIE = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTIE == null) {
        break missingId;
      }

      id = R.id.stateATV;
      AppCompatAutoCompleteTextView stateATV = ViewBindings.findChildViewById(rootView, id);
      if (stateATV == null) {
        break missingId;
      }

      id = R.id.stateTIL;
      TextInputLayout stateTIL = ViewBindings.findChildViewById(rootView, id);
      if (stateTIL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root itself. id is not updated here, and
      // the next step overwrites it before any later break can use it.
      CoordinatorLayout topLayout = (CoordinatorLayout) rootView;

      id = R.id.uploadBtn;
      MaterialButton uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.weekDaysSegment;
      SegmentedControl weekDaysSegment = ViewBindings.findChildViewById(rootView, id);
      if (weekDaysSegment == null) {
        break missingId;
      }

      id = R.id.zipTIE;
      TextInputEditText zipTIE = ViewBindings.findChildViewById(rootView, id);
      if (zipTIE == null) {
        break missingId;
      }

      id = R.id.zipTIL;
      TextInputLayout zipTIL = ViewBindings.findChildViewById(rootView, id);
      if (zipTIL == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each null check above would have broken
      // out first. rootView is cast again here for the private rootView field.
      return new ActivityEpracticeBinding((CoordinatorLayout) rootView, addressTIE, addressTIL,
          appbar, citiesATV, cityTIL, clinicConsultFeeTIE, clinicConsultFeeTIL, clinicNameTIE,
          clinicNameTIL, collapsingToolbar, binding_connectionInclude, countryATV, countryTIL,
          endTimeTIE, mediaImageView, onLineConsultFEeTIL, onLineConsultFeeTIE, phoneTIE, phoneTIL,
          saveBtn, scrollView, signImageView, startTimeTIE, stateATV, stateTIL, toolbar, topLayout,
          uploadBtn, weekDaysSegment, zipTIE, zipTIL);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a binding with some
    // views left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
