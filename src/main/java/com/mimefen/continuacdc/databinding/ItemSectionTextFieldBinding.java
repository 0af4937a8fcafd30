/*
 * Wraps the item_section_text_field layout: a LinearLayout root holding a question TextView and a
 * Material TextInputEditText. inflate inflates the layout unattached, attaches it if asked, then
 * calls bind. bind looks up queryTv and then textInputEditText, and throws NullPointerException
 * naming the first one missing. Its shape matches ItemSectionTextAreaBinding; only the layout
 * resource differs.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mimefen.continuacdc.R;

public final class ItemSectionTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView queryTv;

  @NonNull
  public final TextInputEditText textInputEditText;

  private ItemSectionTextFieldBinding(@NonNull LinearLayout rootView, @NonNull TextView queryTv,
      @NonNull TextInputEditText textInputEditText) {
    this.rootView = rootView;
    this.queryTv = queryTv;
    this.textInputEditText = textInputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent and no attachment, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root unattached here, so bind gets the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_section_text_field, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTextFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.queryTv;
      TextView queryTv = ViewBindings.findChildViewById(rootView, id);
      if (queryTv == null) {
        break missingId;
      }

      // This lookup is reached only if queryTv exists, so queryTv is reported first when both
      // views are missing.
      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new ItemSectionTextFieldBinding((LinearLayout) rootView, queryTv, textInputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
