/*
 * Wraps the item_file_recycler layout, whose root is itself a RecyclerView with no child views to
 * resolve. The inflate overloads inflate the layout and pass the root to bind. bind only checks
 * for null and casts, so any other root type fails with ClassCastException.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mimefen.continuacdc.R;

public final class ItemFileRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemFileRecyclerBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileRecyclerBinding bind(@NonNull View rootView) {
    // This is the only check, since no child ids are looked up. A null root fails at once, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFileRecyclerBinding((RecyclerView) rootView);
  }
}
