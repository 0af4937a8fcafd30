/*
 * Holds typed references to the views of the fragment_cprofile layout, so callers reach them as
 * fields instead of searching by id. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up each required child by id, stops at the first one it
 * cannot find and throws an exception naming it. When every lookup succeeds, bind builds the
 * object through the private constructor, so every public field of a returned instance refers to a
 * view under the root. All fields are final, so an instance stays tied to the tree it was bound
 * to.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

public final class FragmentCprofileBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the CoordinatorLayout it was cast to; getRoot returns it, and
   * topView refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final NestedScrollView scrollView;

  /**
   * Typed as AppCompatAutoCompleteTextView although its name ends in TIE, like practiceATV and
   * titleATV, so code that reads it must use that type and not TextInputEditText.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView specialityTIE;

  @NonNull
  public final TextInputLayout specialityTIL;

  @NonNull
  public final AppCompatAutoCompleteTextView titleATV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind never looks this up by id; it assigns the cast root, so topView and getRoot() are always
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout topView;

  @NonNull
  public final TextInputEditText wayuIdTIE;

  @NonNull
  public final TextInputLayout wayuIdTIL;

  /**
   * Private, so bind is the only way to get an instance; the constructor stores each argument as
   * given and checks nothing, leaving the non-null guarantee to bind.
   */
  private FragmentCprofileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextInputEditText awardTIE, @NonNull TextInputLayout awardTIL,
      @NonNull TextInputEditText codeTIE, @NonNull TextInputLayout codeTIL,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextInputEditText councilTIE,
      @NonNull TextInputLayout councilTIL, @NonNull TextInputEditText emailTIE,
      @NonNull TextInputLayout emailTIL, @NonNull TextInputEditText expertiseTIE,
      @NonNull TextInputLayout expertiseTIL, @NonNull FloatingActionButton fab,
      @NonNull TextInputEditText fullNameTIE, @NonNull TextInputLayout fullNameTIL,
      @NonNull TextInputEditText languageTIE, @NonNull TextInputLayout languageTIL,
      @NonNull TextInputEditText medDegTIE, @NonNull TextInputLayout medDegTIL,
      @NonNull TextInputEditText mobileTIE, @NonNull TextInputLayout mobileTIL,
      @NonNull AppCompatAutoCompleteTextView practiceATV, @NonNull TextInputLayout practiceTIL,
      @NonNull AppCompatImageView profileImageView, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatAutoCompleteTextView specialityTIE, @NonNull TextInputLayout specialityTIL,
      @NonNull AppCompatAutoCompleteTextView titleATV, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout topView, @NonNull TextInputEditText wayuIdTIE,
      @NonNull TextInputLayout wayuIdTIL) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.awardTIE = awardTIE;
    this.awardTIL = awardTIL;
    this.codeTIE = codeTIE;
    this.codeTIL = codeTIL;
    this.collapsingToolbar = collapsingToolbar;
    this.councilTIE = councilTIE;
    this.councilTIL = councilTIL;
    this.emailTIE = emailTIE;
    this.emailTIL = emailTIL;
    this.expertiseTIE = expertiseTIE;
    this.expertiseTIL = expertiseTIL;
    this.fab = fab;
    this.fullNameTIE = fullNameTIE;
    this.fullNameTIL = fullNameTIL;
    this.languageTIE = languageTIE;
    this.languageTIL = languageTIL;
    this.medDegTIE = medDegTIE;
    this.medDegTIL = medDegTIL;
    this.mobileTIE = mobileTIE;
    this.mobileTIL = mobileTIL;
    this.practiceATV = practiceATV;
    this.practiceTIL = practiceTIL;
    this.profileImageView = profileImageView;
    this.scrollView = scrollView;
    this.specialityTIE = specialityTIE;
    this.specialityTIL = specialityTIL;
    this.titleATV = titleATV;
    this.toolbar = toolbar;
    this.topView = topView;
    this.wayuIdTIE = wayuIdTIE;
    this.wayuIdTIL = wayuIdTIL;
  }

  /**
   * Returns exactly the view that was passed to bind, typed as the layout's CoordinatorLayout
   * root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container from which to build layout params for
    // the root element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent; parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_cprofile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated by other means; rootView must be a CoordinatorLayout and
   * must contain every id looked up below, or this method throws.
   */
  @NonNull
  public static FragmentCprofileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup leave with a single break, which skips the
    // constructor and falls through to the throw after the block.
    missingId: {
      // Lookups run in field order and stop at the first null. If both fab and toolbar were
      // absent, only fab would be named, because it is looked up first.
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

      // The resource id is collapsing_toolbar while the field is collapsingToolbar; the field name
      // does not have to match the id's spelling.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.specialityTIE;
      AppCompatAutoCompleteTextView specialityTIE = ViewBindings.findChildViewById(rootView, id);
      if (specialityTIE == null) {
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

      // The root is taken by cast instead of searched, so topView and rootView are one object; a
      // root of any other type throws ClassCastException here, before wayuIdTIE and wayuIdTIL are
      // checked.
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

      // Reached only when every lookup above returned a view, so no argument is null; the root is
      // cast once more for the rootView parameter.
      return new FragmentCprofileBinding((CoordinatorLayout) rootView, appbar, awardTIE, awardTIL,
          codeTIE, codeTIL, collapsingToolbar, councilTIE, councilTIL, emailTIE, emailTIL,
          expertiseTIE, expertiseTIL, fab, fullNameTIE, fullNameTIL, languageTIE, languageTIL,
          medDegTIE, medDegTIL, mobileTIE, mobileTIL, practiceATV, practiceTIL, profileImageView,
          scrollView, specialityTIE, specialityTIL, titleATV, toolbar, topView, wayuIdTIE,
          wayuIdTIL);
    }
    // This is reached only through a break, so id is always the lookup that just returned null.
    // The full resource name, such as com.mimefen.continuacdc:id/appbar, makes the failing view
    // clear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding with a null field is never returned; the caller gets this exception instead, and
    // no partial instance is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
