/*
 * Binds the r_file_list_item layout: a LinearLayout root with a rounded image view for the file, a
 * FrameLayout container and a ChatStatusLayout. Both inflate forms delegate to bind, which
 * resolves the three children in order and produces the holder only when all are present.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimefen.continuacdc.R;
import com.mimefen.custom.ChatStatusLayout;

public final class RFileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView fileImageView;

  /**
   * Typed FrameLayout: the view with ID linearLayout in this layout must be a FrameLayout,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final ChatStatusLayout statusLayout;

  private RFileListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView fileImageView, @NonNull FrameLayout linearLayout,
      @NonNull ChatStatusLayout statusLayout) {
    this.rootView = rootView;
    this.fileImageView = fileImageView;
    this.linearLayout = linearLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below does the attaching and throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.r_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RFileListItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the missing child; e.g. if
    // fileImageView is found but the container is not, the exception names id/linearLayout.
    int id;
    missingId: {
      id = R.id.fileImageView;
      RoundedImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ChatStatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new RFileListItemBinding((LinearLayout) rootView, fileImageView, linearLayout,
          statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
