/*
 * Holds the five controls of the out_going_linear layout. inflate builds the view tree and passes
 * its root to bind, which finds each required child by ID and constructs the holder only when all
 * are present. Callers then use the public fields for the buttons and menu, and getRoot for the
 * LinearLayout root.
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

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mimefen.continuacdc.R;

public final class OutGoingLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton cameraSwitchBtn;

  @NonNull
  public final ExtendedFloatingActionButton cancelCallBtn;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final FloatingActionButton micBtn;

  @NonNull
  public final FloatingActionButton videoBtn;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private OutGoingLinearBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton cameraSwitchBtn,
      @NonNull ExtendedFloatingActionButton cancelCallBtn, @NonNull FloatingActionMenu menu,
      @NonNull FloatingActionButton micBtn, @NonNull FloatingActionButton videoBtn) {
    this.rootView = rootView;
    this.cameraSwitchBtn = cameraSwitchBtn;
    this.cancelCallBtn = cancelCallBtn;
    this.menu = menu;
    this.micBtn = micBtn;
    this.videoBtn = videoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutGoingLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutGoingLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params, and addView
    // below does the attaching, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.out_going_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutGoingLinearBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still names the child that failed;
    // e.g. with cameraSwitchBtn and cancelCallBtn found but menu absent, the exception reports the
    // resource name of R.id.menu.
    int id;
    missingId: {
      id = R.id.cameraSwitchBtn;
      FloatingActionButton cameraSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchBtn == null) {
        break missingId;
      }

      id = R.id.cancelCallBtn;
      ExtendedFloatingActionButton cancelCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallBtn == null) {
        break missingId;
      }

      id = R.id.menu;
      FloatingActionMenu menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.micBtn;
      FloatingActionButton micBtn = ViewBindings.findChildViewById(rootView, id);
      if (micBtn == null) {
        break missingId;
      }

      id = R.id.videoBtn;
      FloatingActionButton videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new OutGoingLinearBinding((LinearLayout) rootView, cameraSwitchBtn, cancelCallBtn,
          menu, micBtn, videoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
