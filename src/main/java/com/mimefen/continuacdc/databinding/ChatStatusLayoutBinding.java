/*
 * Wraps chat_status_layout, a layout consisting of one TextView. bind simply casts the root and
 * stores it as both the root and statusTv.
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

public final class ChatStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView statusTv;

  private ChatStatusLayoutBinding(@NonNull TextView rootView, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the TextView root, which bind casts
    // directly. With attachToRoot true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.chat_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatStatusLayoutBinding bind(@NonNull View rootView) {
    // Apart from this null check, the only failure is a root of the wrong type, which throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView statusTv = (TextView) rootView;

    return new ChatStatusLayoutBinding((TextView) rootView, statusTv);
  }
}
