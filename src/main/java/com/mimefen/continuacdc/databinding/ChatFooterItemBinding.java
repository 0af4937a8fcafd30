/*
 * Wraps chat_footer_item, whose root is itself a single TextView. bind therefore needs no id
 * lookups, and both fields point at the same view.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimefen.continuacdc.R;

public final class ChatFooterItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView infoTv;

  private ChatFooterItemBinding(@NonNull TextView rootView, @NonNull TextView infoTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFooterItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException for a null root instead of failing
    // later. Unlike the lookup-based bindings, there is no missing-id case here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // infoTv and the root are one object. A root of any other type throws ClassCastException.
    TextView infoTv = (TextView) rootView;

    return new ChatFooterItemBinding((TextView) rootView, infoTv);
  }
}
