/*
 * Gives typed access to the item_file_add layout, a RelativeLayout root with a single image view.
 * inflate creates the tree and defers to bind, which requires that one child before returning a
 * holder.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class ItemFileAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemGridImage;

  private ItemFileAddBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivItemGridImage) {
    this.rootView = rootView;
    this.ivItemGridImage = ivItemGridImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_file_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileAddBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block only separates success from the error path; a null
    // result leaves id as R.id.ivItemGridImage for the message.
    missingId: {
      id = R.id.ivItemGridImage;
      AppCompatImageView ivItemGridImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGridImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemFileAddBinding((RelativeLayout) rootView, ivItemGridImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
