/*
 * Binds the views of the fragment_cpractice layout into one object whose public final fields hold
 * typed references to 29 child views, so callers can reach them without repeated lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by ID
 * in a fixed order and builds the binding only when every lookup succeeds. Otherwise it throws
 * with the resource name of the first ID it could not find. The object keeps no state beyond these
 * references, which the private constructor sets once.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;

/**
 * Instances can only be made through bind, because the constructor is private. The references are
 * fixed for the life of the binding and point into one inflated view tree, so inflating again
 * yields a separate binding with its own views.
 */
public final class FragmentCpracticeBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which returns it as a
   * CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText addressTIE;

  @NonNull
  public final TextInputLayout addressTIL;

  @NonNull
  public final TextInputEditText affiliateHosTIE;

  @NonNull
  public final TextInputLayout affiliateHosTIL;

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
  public final AppCompatAutoCompleteTextView countryATV;

  @NonNull
  public final TextInputLayout countryTIL;

  @NonNull
  public final TextInputEditText endTimeTIE;

  @NonNull
  public final AppCompatImageView mediaImageView;

  @NonNull
  public final TextInputLayout onLineConsultFEeTIL;

  @NonNull
  public final TextInputEditText onLineConsultFeeTIE;

  @NonNull
  public final TextInputEditText phoneTIE;

  @NonNull
  public final TextInputLayout phoneTIL;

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

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final SegmentedControl weekDaysSegment;

  @NonNull
  public final TextInputEditText zipTIE;

  @NonNull
  public final TextInputLayout zipTIL;

  /**
   * The parameter order must match the argument list in bind exactly. Many parameters share a
   * type, for example fourteen are TextInputEditText or TextInputLayout, so swapping two of the
   * same type would still compile but would silently put the wrong view in each field.
   */
  private FragmentCpracticeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText addressTIE, @NonNull TextInputLayout addressTIL,
      @NonNull TextInputEditText affiliateHosTIE, @NonNull TextInputLayout affiliateHosTIL,
      @NonNull AppBarLayout appbar, @NonNull AppCompatAutoCompleteTextView citiesATV,
      @NonNull TextInputLayout cityTIL, @NonNull TextInputEditText clinicConsultFeeTIE,
      @NonNull TextInputLayout clinicConsultFeeTIL, @NonNull TextInputEditText clinicNameTIE,
      @NonNull TextInputLayout clinicNameTIL, @NonNull AppCompatAutoCompleteTextView countryATV,
      @NonNull TextInputLayout countryTIL, @NonNull TextInputEditText endTimeTIE,
      @NonNull AppCompatImageView mediaImageView, @NonNull TextInputLayout onLineConsultFEeTIL,
      @NonNull TextInputEditText onLineConsultFeeTIE, @NonNull TextInputEditText phoneTIE,
      @NonNull TextInputLayout phoneTIL, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageView signImageView, @NonNull TextInputEditText startTimeTIE,
      @NonNull AppCompatAutoCompleteTextView stateATV, @NonNull TextInputLayout stateTIL,
      @NonNull Toolbar toolbar, @NonNull Button uploadBtn,
      @NonNull SegmentedControl weekDaysSegment, @NonNull TextInputEditText zipTIE,
      @NonNull TextInputLayout zipTIL) {
    this.rootView = rootView;
    this.addressTIE = addressTIE;
    this.addressTIL = addressTIL;
    this.affiliateHosTIE = affiliateHosTIE;
    this.affiliateHosTIL = affiliateHosTIL;
    this.appbar = appbar;
    this.citiesATV = citiesATV;
    this.cityTIL = cityTIL;
    this.clinicConsultFeeTIE = clinicConsultFeeTIE;
    this.clinicConsultFeeTIL = clinicConsultFeeTIL;
    this.clinicNameTIE = clinicNameTIE;
    this.clinicNameTIL = clinicNameTIL;
    this.countryATV = countryATV;
    this.countryTIL = countryTIL;
    this.endTimeTIE = endTimeTIE;
    this.mediaImageView = mediaImageView;
    this.onLineConsultFEeTIL = onLineConsultFEeTIL;
    this.onLineConsultFeeTIE = onLineConsultFeeTIE;
    this.phoneTIE = phoneTIE;
    this.phoneTIL = phoneTIL;
    this.scrollView = scrollView;
    this.signImageView = signImageView;
    this.startTimeTIE = startTimeTIE;
    this.stateATV = stateATV;
    this.stateTIL = stateTIL;
    this.toolbar = toolbar;
    this.uploadBtn = uploadBtn;
    this.weekDaysSegment = weekDaysSegment;
    this.zipTIE = zipTIE;
    this.zipTIL = zipTIL;
  }

  /**
   * This narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the root is neither attached nor given layout params
   * from a parent, so its layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentCpracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, still lets the inflater
    // build layout params suited to it, and any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_cpractice, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the same lookups run on the same root whether or not it
    // was added to the parent.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all 29 IDs, whether it was inflated here or elsewhere.
   * The root itself must be a CoordinatorLayout, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentCpracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the error path with id
    // still set to the ID that failed. Lookups stop at the first miss, so if both appbar and
    // toolbar were absent, the error would name appbar because it is checked first.
    missingId: {
      id = R.id.addressTIE;
      // findChildViewById is generic, and the result type comes from the assignment. If a view
      // with this ID exists but is another class, a ClassCastException is raised here instead of
      // the missing-view error.
      TextInputEditText addressTIE = ViewBindings.findChildViewById(rootView, id);
      if (addressTIE == null) {
        break missingId;
      }

      id = R.id.addressTIL;
      TextInputLayout addressTIL = ViewBindings.findChildViewById(rootView, id);
      if (addressTIL == null) {
        break missingId;
      }

      id = R.id.affiliateHosTIE;
      TextInputEditText affiliateHosTIE = ViewBindings.findChildViewById(rootView, id);
      if (affiliateHosTIE == null) {
        break missingId;
      }

      id = R.id.affiliateHosTIL;
      TextInputLayout affiliateHosTIL = ViewBindings.findChildViewById(rootView, id);
      if (affiliateHosTIL == null) {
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

      // scrollView is looked up like every other child, so the views found after it, such as
      // signImageView, are still located by ID within the root's subtree.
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

      id = R.id.uploadBtn;
      Button uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // SegmentedControl comes from a third-party library, but the lookup and the null check work
      // the same as for the platform views above.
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

      // Control reaches this point only when all 29 lookups returned non-null, which is what makes
      // the NonNull annotations on the fields hold. The cast applies to the root only, since each
      // child already carries its type.
      return new FragmentCpracticeBinding((CoordinatorLayout) rootView, addressTIE, addressTIL,
          affiliateHosTIE, affiliateHosTIL, appbar, citiesATV, cityTIL, clinicConsultFeeTIE,
          clinicConsultFeeTIL, clinicNameTIE, clinicNameTIL, countryATV, countryTIL, endTimeTIE,
          mediaImageView, onLineConsultFEeTIL, onLineConsultFeeTIE, phoneTIE, phoneTIL, scrollView,
          signImageView, startTimeTIE, stateATV, stateTIL, toolbar, uploadBtn, weekDaysSegment,
          zipTIE, zipTIL);
    }
    // The resource name includes package and type, e.g. "com.mimefen.continuacdc:id/zipTIL", so
    // the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Each ID is assigned before its lookup, so id here always holds the one that failed. Throwing
    // instead of returning null means a caller never receives a partly filled binding. The label
    // and the local variable share the name missingId, but Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
