/*
 * Binds the item_add_file layout, whose root is a SquareFrameLayout holding a rounded image for a
 * file and a separate image view for removal. Both children are resolved once, in bind, after
 * inflate creates the tree, and stored in final fields so callers can set content and listeners
 * without further lookups. bind throws instead of returning when either child is absent.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimefen.continuacdc.R;
import com.mimefen.custom.SquareFrameLayout;

public final class ItemAddFileBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final RoundedImageView fileImageView;

  @NonNull
  public final AppCompatImageView removeImageView;

  private ItemAddFileBinding(@NonNull SquareFrameLayout rootView,
      @NonNull RoundedImageView fileImageView, @NonNull AppCompatImageView removeImageView) {
    this.rootView = rootView;
    this.fileImageView = fileImageView;
    this.removeImageView = removeImageView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens in addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFileBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById checks the root's children and their descendants but not the
    // root itself, and returns null on a miss, which sends control to the shared exception with id
    // set to the failed lookup.
    missingId: {
      id = R.id.fileImageView;
      RoundedImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.removeImageView;
      AppCompatImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SquareFrameLayout, else ClassCastException.
      return new ItemAddFileBinding((SquareFrameLayout) rootView, fileImageView, removeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
