/*
 * Binds the l_chat_list_item layout, a LinearLayout root holding a CTextView and a
 * ChatStatusLayout, to typed fields. Inflating goes through bind, which casts the root and then
 * finds msgTv and statusLayout in that order. It either returns all three views or throws with the
 * name of the view it could not find.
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

import com.mimefen.continuacdc.R;
import com.mimefen.custom.CTextView;
import com.mimefen.custom.ChatStatusLayout;

public final class LChatListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CTextView msgTv;

  @NonNull
  public final ChatStatusLayout statusLayout;

  private LChatListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull CTextView msgTv, @NonNull ChatStatusLayout statusLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.msgTv = msgTv;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attachment happens on the next lines.
    View root = inflater.inflate(R.layout.l_chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LChatListItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root of the wrong type therefore fails with
    // ClassCastException before a missing child could be reported.
    LinearLayout linearLayout = (LinearLayout) rootView;

    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.msgTv;
      CTextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ChatStatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new LChatListItemBinding((LinearLayout) rootView, linearLayout, msgTv, statusLayout);
    }
    // Turns the id left by the failed lookup into its resource name. For example, when msgTv was
    // found but statusLayout was not, the message names the statusLayout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
