/*
 * Binds the item_country layout: a CheckedTextView for a code and a plain TextView for a country,
 * under a LinearLayout root. bind fetches both children by id and throws before construction if
 * either is absent, so the holder's fields are always set.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView codeTv;

  @NonNull
  public final TextView countryTV;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView codeTv,
      @NonNull TextView countryTV) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.countryTV = countryTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.codeTv;
      // The result type comes from the variable; if the view with this id is not a
      // CheckedTextView, the assignment throws ClassCastException rather than taking the
      // missing-view path.
      CheckedTextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.countryTV;
      TextView countryTV = ViewBindings.findChildViewById(rootView, id);
      if (countryTV == null) {
        break missingId;
      }

      return new ItemCountryBinding((LinearLayout) rootView, codeTv, countryTV);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
