/*
 * Wraps the item_textview layout, whose root is itself a single TextView, so there are no child
 * lookups. inflate inflates the layout unattached, attaches it if asked, then calls bind, which
 * checks the view for null and casts it.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimefen.continuacdc.R;

public final class ItemTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_textview, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewBinding bind(@NonNull View rootView) {
    // Only a null check is needed because no children are looked up. A null view fails with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout root to be a TextView; anything else throws ClassCastException.
    return new ItemTextviewBinding((TextView) rootView);
  }
}
