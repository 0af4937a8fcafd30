/*
 * Wraps the item_section_multiple_choice layout: a LinearLayout root holding a question TextView
 * and a RadioGroup. inflate inflates the layout unattached, attaches it if asked, and then calls
 * bind. bind first looks up queryTv, then radioGroup, and builds the binding only when both exist.
 * Otherwise it throws NullPointerException naming the first missing id.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class ItemSectionMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView queryTv;

  @NonNull
  public final RadioGroup radioGroup;

  private ItemSectionMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView queryTv, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.queryTv = queryTv;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the root is never attached during inflation and bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.item_section_multiple_choice, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionMultipleChoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.queryTv;
      TextView queryTv = ViewBindings.findChildViewById(rootView, id);
      if (queryTv == null) {
        break missingId;
      }

      // This lookup runs only after queryTv was found, so when both views are missing the error
      // names queryTv.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new ItemSectionMultipleChoiceBinding((LinearLayout) rootView, queryTv, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
