/*
 * Binds the r_chat_list_item layout: a LinearLayout root containing an inner LinearLayout, a
 * CTextView for the message and a ChatStatusLayout. bind finds the three children by ID and
 * returns the holder, or throws a NullPointerException naming the first one it could not find.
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

public final class RChatListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a LinearLayout here, whereas the file-row binding expects the view with this same ID
   * to be a FrameLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CTextView msgTv;

  @NonNull
  public final ChatStatusLayout statusLayout;

  private RChatListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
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
  public static RChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.r_chat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RChatListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw after the block names the failed child; e.g.
    // with msgTv missing, the message ends with id/msgTv.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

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

      return new RChatListItemBinding((LinearLayout) rootView, linearLayout, msgTv, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
