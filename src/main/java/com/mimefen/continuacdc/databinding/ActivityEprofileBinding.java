/*
 * Binds the views of the activity_eprofile layout to typed fields, so calling code can reach each
 * input field, button, toolbar and the included connection-state layout without repeated lookups.
 * Callers either inflate the layout through one of the two inflate overloads, which delegate to
 * bind, or pass an already inflated root straight to bind. bind looks up every required id under
 * the root in a fixed order and stops at the first absent one, throwing with its resource name.
 * Only when every lookup succeeds does it call the private constructor, which stores final
 * references that stay valid for the life of the instance.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

/**
 * The constructor is private, so instances come only from bind, and every field is set to a found,
 * non-null view or nested binding.
 */
public final class ActivityEprofileBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to CoordinatorLayout; the same object is also stored as
   * topView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText affiliateHosTIE;

  @NonNull
  public final TextInputLayout affiliateHosTIL;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextInputEditText awardTIE;

  @NonNull
  public final TextInputLayout awardTIL;

  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final TextInputLayout codeTIL;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the binding built for the included connection-state layout, not the included view
   * itself, so callers reach that layout's views through it.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final TextInputEditText councilTIE;

  @NonNull
  public final TextInputLayout councilTIL;

  @NonNull
  public final TextInputEditText emailTIE;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextInputEditText expertiseTIE;

  @NonNull
  public final TextInputLayout expertiseTIL;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextInputEditText fullNameTIE;

  @NonNull
  public final TextInputLayout fullNameTIL;

  @NonNull
  public final RelativeLayout imageLinear;

  @NonNull
  public final TextInputEditText languageTIE;

  @NonNull
  public final TextInputLayout languageTIL;

  @NonNull
  public final TextInputEditText medDegTIE;

  @NonNull
  public final TextInputLayout medDegTIL;

  @NonNull
  public final TextInputEditText mobileTIE;

  @NonNull
  public final TextInputLayout mobileTIL;

  @NonNull
  public final AppCompatAutoCompleteTextView practiceATV;

  @NonNull
  public final TextInputLayout practiceTIL;

  @NonNull
  public final AppCompatImageView profileImageView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatAutoCompleteTextView specialityATV;

  @NonNull
  public final TextInputLayout specialityTIL;

  @NonNull
  public final AppCompatAutoCompleteTextView titleATV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the same object as rootView, because bind takes it from the root by a cast instead of by
   * an id lookup.
   */
  @NonNull
  public final CoordinatorLayout topView;

  @NonNull
  public final TextInputEditText wayuIdTIE;

  @NonNull
  public final TextInputLayout wayuIdTIL;

  /**
   * Only stores its arguments, since bind has already checked each one for null; the parameter
   * order must match the argument order of the call at the end of bind.
   */
  private ActivityEprofileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText affiliateHosTIE, @NonNull TextInputLayout affiliateHosTIL,
      @NonNull AppBarLayout appbar, @NonNull TextInputEditText awardTIE,
      @NonNull TextInputLayout awardTIL, @NonNull TextInputEditText codeTIE,
      @NonNull TextInputLayout codeTIL, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull TextInputEditText councilTIE,
      @NonNull TextInputLayout councilTIL, @NonNull TextInputEditText emailTIE,
      @NonNull TextInputLayout emailTIL, @NonNull TextInputEditText expertiseTIE,
      @NonNull TextInputLayout expertiseTIL, @NonNull FloatingActionButton fab,
      @NonNull TextInputEditText fullNameTIE, @NonNull TextInputLayout fullNameTIL,
      @NonNull RelativeLayout imageLinear, @NonNull TextInputEditText languageTIE,
      @NonNull TextInputLayout languageTIL, @NonNull TextInputEditText medDegTIE,
      @NonNull TextInputLayout medDegTIL, @NonNull TextInputEditText mobileTIE,
      @NonNull TextInputLayout mobileTIL, @NonNull AppCompatAutoCompleteTextView practiceATV,
      @NonNull TextInputLayout practiceTIL, @NonNull AppCompatImageView profileImageView,
      @NonNull MaterialButton saveBtn, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatAutoCompleteTextView specialityATV,
      @NonNull TextInputLayout specialityTIL, @NonNull AppCompatAutoCompleteTextView titleATV,
      @NonNull Toolbar toolbar, @NonNull CoordinatorLayout topView,
      @NonNull TextInputEditText wayuIdTIE, @NonNull TextInputLayout wayuIdTIL) {
    this.rootView = rootView;
    this.affiliateHosTIE = affiliateHosTIE;
    this.affiliateHosTIL = affiliateHosTIL;
    this.appbar = appbar;
    this.awardTIE = awardTIE;
    this.awardTIL = awardTIL;
    this.codeTIE = codeTIE;
    this.codeTIL = codeTIL;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionInclude = connectionInclude;
    this.councilTIE = councilTIE;
    this.councilTIL = councilTIL;
    this.emailTIE = emailTIE;
    this.emailTIL = emailTIL;
    this.expertiseTIE = expertiseTIE;
    this.expertiseTIL = expertiseTIL;
    this.fab = fab;
    this.fullNameTIE = fullNameTIE;
    this.fullNameTIL = fullNameTIL;
    this.imageLinear = imageLinear;
    this.languageTIE = languageTIE;
    this.languageTIL = languageTIL;
    this.medDegTIE = medDegTIE;
    this.medDegTIL = medDegTIL;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
    this.practiceATV = practiceATV;
    this.practiceTIL = practiceTIL;
    this.profileImageView = profileImageView;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.specialityATV = specialityATV;
    this.specialityTIL = specialityTIL;
    this.titleATV = titleATV;
    this.toolbar = toolbar;
    this.topView = topView;
    this.wayuIdTIE = wayuIdTIE;
    this.wayuIdTIL = wayuIdTIL;
  }

  /**
   * Returns the view that was passed to bind, the outermost view of this layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout parameters for, and the
   * caller must place the returned root itself.
   */
  @NonNull
  public static ActivityEprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityEprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_eprofile, parent, false);
    if (attachToParent) {
      // The parent is also given to the inflater above, so the root already carries layout
      // parameters built for this parent when it is added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of field name, from affiliateHosTIE to wayuIdTIL, and that
   * order decides which id is reported when several are absent.
   */
  @NonNull
  public static ActivityEprofileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the
    // one that failed. For example, if fab and saveBtn are both absent, the fab check breaks
    // first, and only fab is reported.
    missingId: {
      id = R.id.affiliateHosTIE;
      // findChildViewById searches below the root, and the result is cast to the type of the local
      // variable. A view with this id but of another class therefore fails here with
      // ClassCastException instead of returning null.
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

      id = R.id.awardTIE;
      TextInputEditText awardTIE = ViewBindings.findChildViewById(rootView, id);
      if (awardTIE == null) {
        break missingId;
      }

      id = R.id.awardTIL;
      TextInputLayout awardTIL = ViewBindings.findChildViewById(rootView, id);
      if (awardTIL == null) {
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

      // The include is fetched as a plain View, because the field keeps the binding built from it
      // rather than the view.
      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // Runs only after the null check above, so ConnectionStateBinding.bind is never given null
      // from here. Anything it throws for its own views passes straight out of this method and
      // does not go through the missingId path.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.councilTIE;
      TextInputEditText councilTIE = ViewBindings.findChildViewById(rootView, id);
      if (councilTIE == null) {
        break missingId;
      }

      id = R.id.councilTIL;
      TextInputLayout councilTIL = ViewBindings.findChildViewById(rootView, id);
      if (councilTIL == null) {
        break missingId;
      }

      id = R.id.emailTIE;
      TextInputEditText emailTIE = ViewBindings.findChildViewById(rootView, id);
      if (emailTIE == null) {
        break missingId;
      }

      id = R.id.emailTIL;
      TextInputLayout emailTIL = ViewBindings.findChildViewById(rootView, id);
      if (emailTIL == null) {
        break missingId;
      }

      id = R.id.expertiseTIE;
      TextInputEditText expertiseTIE = ViewBindings.findChildViewById(rootView, id);
      if (expertiseTIE == null) {
        break missingId;
      }

      id = R.id.expertiseTIL;
      TextInputLayout expertiseTIL = ViewBindings.findChildViewById(rootView, id);
      if (expertiseTIL == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fullNameTIE;
      TextInputEditText fullNameTIE = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTIE == null) {
        break missingId;
      }

      id = R.id.fullNameTIL;
      TextInputLayout fullNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTIL == null) {
        break missingId;
      }

      id = R.id.image_linear;
      RelativeLayout imageLinear = ViewBindings.findChildViewById(rootView, id);
      if (imageLinear == null) {
        break missingId;
      }

      id = R.id.languageTIE;
      TextInputEditText languageTIE = ViewBindings.findChildViewById(rootView, id);
      if (languageTIE == null) {
        break missingId;
      }

      id = R.id.languageTIL;
      TextInputLayout languageTIL = ViewBindings.findChildViewById(rootView, id);
      if (languageTIL == null) {
        break missingId;
      }

      id = R.id.medDegTIE;
      TextInputEditText medDegTIE = ViewBindings.findChildViewById(rootView, id);
      if (medDegTIE == null) {
        break missingId;
      }

      id = R.id.medDegTIL;
      TextInputLayout medDegTIL = ViewBindings.findChildViewById(rootView, id);
      if (medDegTIL == null) {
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

      id = R.id.practiceATV;
      AppCompatAutoCompleteTextView practiceATV = ViewBindings.findChildViewById(rootView, id);
      if (practiceATV == null) {
        break missingId;
      }

      id = R.id.practiceTIL;
      TextInputLayout practiceTIL = ViewBindings.findChildViewById(rootView, id);
      if (practiceTIL == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      AppCompatImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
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

      id = R.id.specialityATV;
      AppCompatAutoCompleteTextView specialityATV = ViewBindings.findChildViewById(rootView, id);
      if (specialityATV == null) {
        break missingId;
      }

      id = R.id.specialityTIL;
      TextInputLayout specialityTIL = ViewBindings.findChildViewById(rootView, id);
      if (specialityTIL == null) {
        break missingId;
      }

      id = R.id.titleATV;
      AppCompatAutoCompleteTextView titleATV = ViewBindings.findChildViewById(rootView, id);
      if (titleATV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No lookup and no change to id happen here, since topView is the root itself and
      // findChildViewById looks only below the root, so it could not find it.
      CoordinatorLayout topView = (CoordinatorLayout) rootView;

      id = R.id.wayuIdTIE;
      TextInputEditText wayuIdTIE = ViewBindings.findChildViewById(rootView, id);
      if (wayuIdTIE == null) {
        break missingId;
      }

      id = R.id.wayuIdTIL;
      TextInputLayout wayuIdTIL = ViewBindings.findChildViewById(rootView, id);
      if (wayuIdTIL == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so this return and the throw below never both
      // run. The root is cast again for the rootView parameter, which gives rootView and topView
      // the same object.
      return new ActivityEprofileBinding((CoordinatorLayout) rootView, affiliateHosTIE,
          affiliateHosTIL, appbar, awardTIE, awardTIL, codeTIE, codeTIL, collapsingToolbar,
          binding_connectionInclude, councilTIE, councilTIL, emailTIE, emailTIL, expertiseTIE,
          expertiseTIL, fab, fullNameTIE, fullNameTIL, imageLinear, languageTIE, languageTIL,
          medDegTIE, medDegTIL, mobileTIE, mobileTIL, practiceATV, practiceTIL, profileImageView,
          saveBtn, scrollView, specialityATV, specialityTIL, titleATV, toolbar, topView, wayuIdTIE,
          wayuIdTIL);
    }
    // The name has the form package:type/entry, for example
    // "com.mimefen.continuacdc:id/saveBtn", so the message names the exact id that is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. For example, when only the
    // last field's view is absent, the message ends in id/wayuIdTIL.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
