/*
 * Gives typed access to the views of the dialog_custom layout, so callers need no repeated lookups
 * or casts. An instance comes from one of the inflate overloads, which inflate the layout, or from
 * bind on a view tree that already exists. Both paths end in bind, which resolves all six child
 * views and only then calls the private constructor. The finished object holds final references
 * only, so it stays tied to the one view tree it was bound to.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

public final class DialogCustomBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextInputEditText templateNameTIE;

  @NonNull
  public final TextInputLayout templateNameTIL;

  @NonNull
  public final TextView textViewMsg;

  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull AppCompatCheckBox checkBox, @NonNull Button saveBtn,
      @NonNull TextInputEditText templateNameTIE, @NonNull TextInputLayout templateNameTIL,
      @NonNull TextView textViewMsg) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.checkBox = checkBox;
    this.saveBtn = saveBtn;
    this.templateNameTIE = templateNameTIE;
    this.templateNameTIL = templateNameTIL;
    this.textViewMsg = textViewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing the attach flag to false lets the inflater build layout
    // parameters from the parent without adding the view. The view is added only below, on
    // request, so parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first absent view
    // in this order. For example, if templateNameTIE is missing, the searches for cancelBtn,
    // checkBox and saveBtn succeed, and the error names templateNameTIE.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.templateNameTIE;
      TextInputEditText templateNameTIE = ViewBindings.findChildViewById(rootView, id);
      if (templateNameTIE == null) {
        break missingId;
      }

      id = R.id.templateNameTIL;
      TextInputLayout templateNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (templateNameTIL == null) {
        break missingId;
      }

      id = R.id.textViewMsg;
      TextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with a ClassCastException, even after every child was found.
      return new DialogCustomBinding((LinearLayout) rootView, cancelBtn, checkBox, saveBtn,
          templateNameTIE, templateNameTIL, textViewMsg);
    }
    // Turns the numeric id back into its resource name, so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
