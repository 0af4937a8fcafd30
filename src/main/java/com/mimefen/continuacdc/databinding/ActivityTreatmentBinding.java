/*
 * Collects the seven views of activity_treatment (the form's inputs, its save button and its
 * toolbar) into one holder with final fields. The static inflate methods produce the layout and
 * defer to bind. bind checks each id in turn and builds the holder only if all seven were found.
 * Because the constructor is private, every holder's fields are set once by bind and refer to
 * views under the root it was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mimefen.continuacdc.R;

/**
 * Holds the views of activity_treatment.xml: the treatment form. All fields are non-null after
 * bind, which throws on the first view it cannot find.
 */
public final class ActivityTreatmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText commentTIE;

  @NonNull
  public final AppCompatAutoCompleteTextView quantityATV;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final AppCompatAutoCompleteTextView statusATV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText totalCostTIE;

  @NonNull
  public final AppCompatAutoCompleteTextView treatmentATV;

  /**
   * Private, so code elsewhere gets an instance only through bind or inflate.
   */
  private ActivityTreatmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText commentTIE, @NonNull AppCompatAutoCompleteTextView quantityATV,
      @NonNull MaterialButton saveBtn, @NonNull AppCompatAutoCompleteTextView statusATV,
      @NonNull Toolbar toolbar, @NonNull TextInputEditText totalCostTIE,
      @NonNull AppCompatAutoCompleteTextView treatmentATV) {
    this.rootView = rootView;
    this.commentTIE = commentTIE;
    this.quantityATV = quantityATV;
    this.saveBtn = saveBtn;
    this.statusATV = statusATV;
    this.toolbar = toolbar;
    this.totalCostTIE = totalCostTIE;
    this.treatmentATV = treatmentATV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      // The seven lookups run in the order shown, so with both quantityATV and treatmentATV absent
      // the message names quantityATV, the second one tried, and the rest are not searched.
      id = R.id.commentTIE;
      TextInputEditText commentTIE = ViewBindings.findChildViewById(rootView, id);
      if (commentTIE == null) {
        break missingId;
      }

      id = R.id.quantityATV;
      AppCompatAutoCompleteTextView quantityATV = ViewBindings.findChildViewById(rootView, id);
      if (quantityATV == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The field keeps its name; the view carries the id that the screen's click switch reads.
      id = R.id.stateATV;
      AppCompatAutoCompleteTextView statusATV = ViewBindings.findChildViewById(rootView, id);
      if (statusATV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalCostTIE;
      TextInputEditText totalCostTIE = ViewBindings.findChildViewById(rootView, id);
      if (totalCostTIE == null) {
        break missingId;
      }

      id = R.id.treatmentATV;
      AppCompatAutoCompleteTextView treatmentATV = ViewBindings.findChildViewById(rootView, id);
      if (treatmentATV == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root; anything else throws ClassCastException before a holder
      // exists.
      return new ActivityTreatmentBinding((CoordinatorLayout) rootView, commentTIE, quantityATV,
          saveBtn, statusATV, toolbar, totalCostTIE, treatmentATV);
    }
    // With the status view missing, the message ends in "id/stateATV", not statusATV, because the
    // resource id is resolved, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
