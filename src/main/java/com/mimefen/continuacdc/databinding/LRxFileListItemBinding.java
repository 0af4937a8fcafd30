/*
 * Binds the l_rx_file_list_item layout to typed fields: a RoundedImageView and a ChatStatusLayout
 * under a FrameLayout root, the same set that LFileListItemBinding exposes. The inflate overloads
 * build the view tree and route it through bind. bind resolves the two children by id and stops
 * with an exception naming the first one missing.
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

public final class LRxFileListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView fileImageView;

  /**
   * Holds the root FrameLayout again rather than a separate view; the name does not match its
   * type.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final ChatStatusLayout statusLayout;

  private LRxFileListItemBinding(@NonNull FrameLayout rootView,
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
  public static LRxFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LRxFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, if given, only provides layout
    // params.
    View root = inflater.inflate(R.layout.l_rx_file_list_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LRxFileListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.fileImageView;
      RoundedImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      // Unlike the lookups, this cast cannot produce the missing-view error. A root that is not a
      // FrameLayout throws ClassCastException instead.
      FrameLayout linearLayout = (FrameLayout) rootView;

      id = R.id.statusLayout;
      ChatStatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new LRxFileListItemBinding((FrameLayout) rootView, fileImageView, linearLayout,
          statusLayout);
    }
    // The resource name is fetched only on this failure path, from the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
