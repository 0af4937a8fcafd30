/*
 * Binds the out_of_office_dialog layout, whose LinearLayout root holds two date fields and save
 * and cancel buttons. Both inflate overloads end in bind, which resolves the four children in a
 * fixed order. It either returns a holder with final references to them or throws for the first
 * absent one.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class OutOfOfficeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText oooEndDate;

  @NonNull
  public final EditText oooStartDate;

  @NonNull
  public final Button saveBtn;

  private OutOfOfficeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull EditText oooEndDate, @NonNull EditText oooStartDate, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.oooEndDate = oooEndDate;
    this.oooStartDate = oooStartDate;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfOfficeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutOfOfficeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; when attachToParent is true, the view is added by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.out_of_office_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfOfficeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ooo_end_date;
      EditText oooEndDate = ViewBindings.findChildViewById(rootView, id);
      if (oooEndDate == null) {
        break missingId;
      }

      id = R.id.ooo_start_date;
      EditText oooStartDate = ViewBindings.findChildViewById(rootView, id);
      if (oooStartDate == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new OutOfOfficeDialogBinding((LinearLayout) rootView, cancelBtn, oooEndDate,
          oooStartDate, saveBtn);
    }
    // getResourceName turns the failed ID back into its full resource name, e.g. a name ending in
    // id/ooo_start_date when that field is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
