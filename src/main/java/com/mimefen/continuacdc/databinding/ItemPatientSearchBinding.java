/*
 * Holds the two TextViews of the item_patient_search layout, mobileTV and nameTV, under a
 * LinearLayout root. inflate inflates the layout, adds it to the parent only when asked, and
 * passes the root to bind. bind resolves both ids in order and throws with the resource name of
 * the first one missing, so every instance holds both views.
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

import com.mimefen.continuacdc.R;

public final class ItemPatientSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobileTV;

  @NonNull
  public final TextView nameTV;

  private ItemPatientSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView mobileTV,
      @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.mobileTV = mobileTV;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters only. The conditional addView does any
    // attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.item_patient_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup so the throw below reports the view that failed. If only
    // nameTV is missing, mobileTV is found first and the message names nameTV.
    missingId: {
      id = R.id.mobileTV;
      TextView mobileTV = ViewBindings.findChildViewById(rootView, id);
      if (mobileTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, before any instance
      // is made.
      return new ItemPatientSearchBinding((LinearLayout) rootView, mobileTV, nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
