/*
 * Wraps the item_file_ca layout, whose root is itself the rounded square image, so no child lookup
 * happens. bind casts the root and stores it in both rootView and fileImageView, which therefore
 * refer to the same view.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimefen.continuacdc.R;
import com.mimefen.custom.SquareRoundedImageView;

public final class ItemFileCaBinding implements ViewBinding {
  @NonNull
  private final SquareRoundedImageView rootView;

  @NonNull
  public final SquareRoundedImageView fileImageView;

  private ItemFileCaBinding(@NonNull SquareRoundedImageView rootView,
      @NonNull SquareRoundedImageView fileImageView) {
    this.rootView = rootView;
    this.fileImageView = fileImageView;
  }

  @Override
  @NonNull
  public SquareRoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileCaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileCaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_file_ca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileCaBinding bind(@NonNull View rootView) {
    // No lookup runs before the casts, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fileImageView is the root, not a child; anything set through either field changes the same
    // view.
    SquareRoundedImageView fileImageView = (SquareRoundedImageView) rootView;

    return new ItemFileCaBinding((SquareRoundedImageView) rootView, fileImageView);
  }
}
