/*
 * Binds the engage_linear layout's five control views to typed fields: three
 * FloatingActionButtons, an ExtendedFloatingActionButton and a FloatingActionMenu. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind. bind
 * resolves the views in a fixed order and fails on the first one it cannot find.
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

public final class EngageLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton cameraSwitchBtn;

  @NonNull
  public final ExtendedFloatingActionButton endCallBtn;

  /**
   * Its type comes from the same FloatingActionButton library as cameraSwitchBtn, micBtn and
   * videoBtn, while endCallBtn comes from the Material components library.
   */
  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final FloatingActionButton micBtn;

  @NonNull
  public final FloatingActionButton videoBtn;

  private EngageLinearBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton cameraSwitchBtn, @NonNull ExtendedFloatingActionButton endCallBtn,
      @NonNull FloatingActionMenu menu, @NonNull FloatingActionButton micBtn,
      @NonNull FloatingActionButton videoBtn) {
    this.rootView = rootView;
    this.cameraSwitchBtn = cameraSwitchBtn;
    this.endCallBtn = endCallBtn;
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
  public static EngageLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached view with no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngageLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and the view is added to parent below only when
    // requested. Calling with attachToParent true and a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.engage_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngageLinearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is cameraSwitchBtn, endCallBtn, menu, micBtn, videoBtn. If menu and
    // videoBtn are both absent, id is left at menu, and only that name appears in the exception.
    missingId: {
      id = R.id.cameraSwitchBtn;
      FloatingActionButton cameraSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchBtn == null) {
        break missingId;
      }

      id = R.id.endCallBtn;
      ExtendedFloatingActionButton endCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (endCallBtn == null) {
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

      // Reached only when all five views exist; the root must also be a LinearLayout, or the cast
      // fails.
      return new EngageLinearBinding((LinearLayout) rootView, cameraSwitchBtn, endCallBtn, menu,
          micBtn, videoBtn);
    }
    // The exception reports the missing view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
