/*
 * Wraps the layout_divider layout, whose FrameLayout root has no bound children, so the binding
 * exposes only that root. Both inflate and bind end in the private constructor.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimefen.continuacdc.R;

public final class LayoutDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDividerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here with
    // a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made, and a root that is not a FrameLayout throws ClassCastException.
    return new LayoutDividerBinding((FrameLayout) rootView);
  }
}
