/*
 * Gives typed access to the new-appointment form's views, resolving each one once from an inflated
 * or existing view tree. inflate builds the layout and hands the root to bind. bind looks up
 * nineteen child views in a fixed order and passes them, with the root, to the private
 * constructor, so an instance exists only when every lookup succeeded. The instance keeps nothing
 * beyond these final references, and getRoot returns the same root on every call.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

/**
 * Holds the views of activity_appointment.xml: the new-appointment form. All fields are non-null
 * after bind, which throws on the first view it cannot find.
 */
public final class ActivityAppointmentBinding implements ViewBinding {
  /**
   * The root must be a CoordinatorLayout. bind casts to that type, so a different root type throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final TextInputEditText dateTIE;

  @NonNull
  public final AppCompatAutoCompleteTextView deptATV;

  @NonNull
  public final TextInputLayout deptTIL;

  @NonNull
  public final AppCompatAutoCompleteTextView mobileATV;

  @NonNull
  public final TextInputLayout mobileTIL;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final AppCompatAutoCompleteTextView orgATV;

  @NonNull
  public final TextInputLayout orgTIL;

  @NonNull
  public final TextInputEditText patientNameTIE;

  @NonNull
  public final TextInputLayout patientNameTIL;

  @NonNull
  public final AppCompatAutoCompleteTextView procedureATV;

  @NonNull
  public final TextInputLayout procedureTIL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox remoteCheckBox;

  @NonNull
  public final AppCompatAutoCompleteTextView roomATV;

  @NonNull
  public final TextInputLayout roomTIL;

  @NonNull
  public final TextInputEditText timeTIE;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind and every argument has already passed its null
   * check there.
   */
  private ActivityAppointmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText codeTIE, @NonNull TextInputEditText dateTIE,
      @NonNull AppCompatAutoCompleteTextView deptATV, @NonNull TextInputLayout deptTIL,
      @NonNull AppCompatAutoCompleteTextView mobileATV, @NonNull TextInputLayout mobileTIL,
      @NonNull MaterialButton nextBtn, @NonNull AppCompatAutoCompleteTextView orgATV,
      @NonNull TextInputLayout orgTIL, @NonNull TextInputEditText patientNameTIE,
      @NonNull TextInputLayout patientNameTIL, @NonNull AppCompatAutoCompleteTextView procedureATV,
      @NonNull TextInputLayout procedureTIL, @NonNull ProgressBar progressBar,
      @NonNull CheckBox remoteCheckBox, @NonNull AppCompatAutoCompleteTextView roomATV,
      @NonNull TextInputLayout roomTIL, @NonNull TextInputEditText timeTIE,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codeTIE = codeTIE;
    this.dateTIE = dateTIE;
    this.deptATV = deptATV;
    this.deptTIL = deptTIL;
    this.mobileATV = mobileATV;
    this.mobileTIL = mobileTIL;
    this.nextBtn = nextBtn;
    this.orgATV = orgATV;
    this.orgTIL = orgTIL;
    this.patientNameTIE = patientNameTIE;
    this.patientNameTIL = patientNameTIL;
    this.procedureATV = procedureATV;
    this.procedureTIL = procedureTIL;
    this.progressBar = progressBar;
    this.remoteCheckBox = remoteCheckBox;
    this.roomATV = roomATV;
    this.roomTIL = roomTIL;
    this.timeTIE = timeTIE;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view that was passed to bind, typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not apply the root element's layout_ attributes, because
   * there is no parent to build layout params from.
   */
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since parent.addView is called on
   * it.
   */
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the root take layout
    // params from the parent's type. The call then returns the inflated root itself rather than
    // the parent, and that root is what bind must search.
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    // Adding by hand after inflation has the same outcome as attaching during inflation, while
    // keeping a reference to the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as this layout's ids appear below
   * rootView.
   */
  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      // Lookups follow the order of the fields, so when several views are missing the message
      // names the earliest. For example, with dateTIE and toolbar both absent it reports dateTIE.
      id = R.id.codeTIE;
      TextInputEditText codeTIE = ViewBindings.findChildViewById(rootView, id);
      if (codeTIE == null) {
        break missingId;
      }

      id = R.id.dateTIE;
      TextInputEditText dateTIE = ViewBindings.findChildViewById(rootView, id);
      if (dateTIE == null) {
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

      id = R.id.mobileATV;
      AppCompatAutoCompleteTextView mobileATV = ViewBindings.findChildViewById(rootView, id);
      if (mobileATV == null) {
        break missingId;
      }

      id = R.id.mobileTIL;
      TextInputLayout mobileTIL = ViewBindings.findChildViewById(rootView, id);
      if (mobileTIL == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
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

      id = R.id.patientNameTIE;
      TextInputEditText patientNameTIE = ViewBindings.findChildViewById(rootView, id);
      if (patientNameTIE == null) {
        break missingId;
      }

      id = R.id.patientNameTIL;
      TextInputLayout patientNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (patientNameTIL == null) {
        break missingId;
      }

      id = R.id.procedureATV;
      AppCompatAutoCompleteTextView procedureATV = ViewBindings.findChildViewById(rootView, id);
      if (procedureATV == null) {
        break missingId;
      }

      id = R.id.procedureTIL;
      TextInputLayout procedureTIL = ViewBindings.findChildViewById(rootView, id);
      if (procedureTIL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remoteCheckBox;
      CheckBox remoteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (remoteCheckBox == null) {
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

      id = R.id.timeTIE;
      TextInputEditText timeTIE = ViewBindings.findChildViewById(rootView, id);
      if (timeTIE == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast is not checked first, so a root
      // that is not a CoordinatorLayout fails here with ClassCastException.
      return new ActivityAppointmentBinding((CoordinatorLayout) rootView, codeTIE, dateTIE, deptATV,
          deptTIL, mobileATV, mobileTIL, nextBtn, orgATV, orgTIL, patientNameTIE, patientNameTIL,
          procedureATV, procedureTIL, progressBar, remoteCheckBox, roomATV, roomTIL, timeTIE,
          toolbar);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/codeTIE, so the message shows which view of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
