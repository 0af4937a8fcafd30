/*
 * Binds the item_file layout, a RelativeLayout root holding a rounded file image, a progress bar
 * and a removal image view. inflate builds the tree, optionally attaches it, and hands the root to
 * bind. bind resolves all three children in order and throws on the first absent one, so no
 * partial holder is ever built.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimefen.continuacdc.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView fileImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView removeImageView;

  private ItemFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView fileImageView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView removeImageView) {
    this.rootView = rootView;
    this.fileImageView = fileImageView;
    this.progressBar = progressBar;
    this.removeImageView = removeImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fileImageView, progressBar, removeImageView; e.g. if progressBar and
    // removeImageView are both absent, the block is left after the second lookup and the message
    // names progressBar.
    missingId: {
      id = R.id.fileImageView;
      RoundedImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removeImageView;
      AppCompatImageView removeImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemFileBinding((RelativeLayout) rootView, fileImageView, progressBar,
          removeImageView);
    }
    // Reached only through a break, so id holds an id that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
