/*
 * Holds typed references to the views of the item_file_chat layout, so callers do not have to
 * repeat id lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up the one RoundedImageView by id. If it is found, bind wraps it and the root in a new
 * instance; if not, it throws with the missing id's name. The root is cast to LinearLayout, so
 * bind must be given the root of this layout.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimefen.continuacdc.R;

public final class ItemFileChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView fileImageView;

  private ItemFileChatBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView fileImageView) {
    this.rootView = rootView;
    this.fileImageView = fileImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters and never attaches the view itself.
    // Attaching is done by addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_file_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fileImageView;
      RoundedImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      return new ItemFileChatBinding((LinearLayout) rootView, fileImageView);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
