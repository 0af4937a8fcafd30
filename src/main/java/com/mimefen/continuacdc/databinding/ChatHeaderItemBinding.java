/*
 * Binds chat_header_item, a LinearLayout root holding two TextViews and a FlowLayout, and exposes
 * them as final fields set once by the private constructor. inflate creates the view without
 * attaching it and optionally adds it to the parent. bind then resolves each child by id and fails
 * on the first one missing.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;
import com.mimefen.custom.FlowLayout;

public final class ChatHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView quickInfoTv;

  @NonNull
  public final FlowLayout vitalFl;

  private ChatHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull TextView quickInfoTv, @NonNull FlowLayout vitalFl) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.quickInfoTv = quickInfoTv;
    this.vitalFl = vitalFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // The layout id is quick_info_tv while the field is quickInfoTv, so renaming the field alone
      // does not change what is looked up.
      id = R.id.quick_info_tv;
      TextView quickInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (quickInfoTv == null) {
        break missingId;
      }

      id = R.id.vitalFl;
      FlowLayout vitalFl = ViewBindings.findChildViewById(rootView, id);
      if (vitalFl == null) {
        break missingId;
      }

      // The lookups run in the order descTv, quick_info_tv, vitalFl. For example, a layout lacking
      // only vitalFl passes the first two checks, and the exception names vitalFl.
      return new ChatHeaderItemBinding((LinearLayout) rootView, descTv, quickInfoTv, vitalFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
