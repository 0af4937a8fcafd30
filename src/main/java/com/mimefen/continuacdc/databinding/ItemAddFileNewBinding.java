/*
 * Wraps the item_add_file_new layout, which exposes no child views, only its SquareFrameLayout
 * root. inflate creates the tree and bind just checks and casts the root.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimefen.continuacdc.R;
import com.mimefen.custom.SquareFrameLayout;

public final class ItemAddFileNewBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  private ItemAddFileNewBinding(@NonNull SquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_file_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFileNewBinding bind(@NonNull View rootView) {
    // With no child lookup here to fail first, this check gives a null root a NullPointerException
    // that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ItemAddFileNewBinding((SquareFrameLayout) rootView);
  }
}
