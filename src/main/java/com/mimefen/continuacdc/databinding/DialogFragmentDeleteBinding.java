/*
 * Binds the three child views of the dialog_fragment_delete layout to typed final fields, using
 * the same inflate and bind path as the other bindings. Both inflate overloads end in bind, and
 * bind builds an instance only once every view is found.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class DialogFragmentDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final Button discontinueBtn;

  @NonNull
  public final TextView medicineNameTV;

  private DialogFragmentDeleteBinding(@NonNull LinearLayout rootView, @NonNull Button deleteBtn,
      @NonNull Button discontinueBtn, @NonNull TextView medicineNameTV) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.discontinueBtn = discontinueBtn;
    this.medicineNameTV = medicineNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by hand below; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order deleteBtn, discontinueBtn, medicineNameTV decides which id is reported. If both
    // buttons are absent, only deleteBtn is named, because id is overwritten only after a search
    // succeeds.
    missingId: {
      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.discontinueBtn;
      Button discontinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (discontinueBtn == null) {
        break missingId;
      }

      id = R.id.medicineNameTV;
      TextView medicineNameTV = ViewBindings.findChildViewById(rootView, id);
      if (medicineNameTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogFragmentDeleteBinding((LinearLayout) rootView, deleteBtn, discontinueBtn,
          medicineNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
