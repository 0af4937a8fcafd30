/*
 * Binds the l_file_list_item layout, whose FrameLayout root holds a RoundedImageView and a
 * ChatStatusLayout, to typed fields. inflate creates the tree and passes it to bind. bind finds
 * fileImageView, casts the root, then finds statusLayout, throwing with the missing view's name if
 * either lookup fails.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimefen.continuacdc.R;
import com.mimefen.custom.ChatStatusLayout;

public final class LFileListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView fileImageView;

  /**
   * Despite its name this is a FrameLayout, and it is the root view itself rather than a child.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final ChatStatusLayout statusLayout;

  private LFileListItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView fileImageView, @NonNull FrameLayout linearLayout,
      @NonNull ChatStatusLayout statusLayout) {
    this.rootView = rootView;
    this.fileImageView = fileImageView;
    this.linearLayout = linearLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.l_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFileListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fileImageView;
      RoundedImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a missing fileImageView is reported before a
      // wrong root type can surface. A root that is not a FrameLayout throws ClassCastException
      // only after fileImageView has been found.
      FrameLayout linearLayout = (FrameLayout) rootView;

      id = R.id.statusLayout;
      ChatStatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new LFileListItemBinding((FrameLayout) rootView, fileImageView, linearLayout,
          statusLayout);
    }
    // id is the last value assigned before the break, for example R.id.statusLayout when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
