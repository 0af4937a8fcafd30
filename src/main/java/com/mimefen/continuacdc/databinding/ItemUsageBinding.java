/*
 * Binds the item_usage layout, whose root is a LinearLayout containing two text views, to typed
 * fields. inflate builds the view tree and passes it to bind. bind looks up each required child by
 * id in order, then either returns the binding or throws naming the first child it could not find.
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

public final class ItemUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemTag;

  /**
   * Refers to the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private ItemUsageBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCount,
      @NonNull TextView itemTag, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.itemTag = itemTag;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The view is added below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsageBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.itemTag;
      TextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      // No lookup is made here, because the root view itself serves as linearLayout. The cast
      // fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new ItemUsageBinding((LinearLayout) rootView, itemCount, itemTag, linearLayout);
    }
    // id holds whichever lookup failed, for example R.id.itemTag when itemCount exists but itemTag
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
