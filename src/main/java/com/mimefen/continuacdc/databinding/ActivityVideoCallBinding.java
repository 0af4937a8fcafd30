/*
 * Gives typed access to the activity_video_call layout: its app bar, toolbar, two project-specific
 * layout views and two included layouts. Both inflate methods lead to bind, which resolves each
 * view by id below the root in the order the fields are declared. bind wraps the connectionInclude
 * and contentVideo views in their own nested bindings and builds the instance through the private
 * constructor. If any lookup finds nothing, the bind is abandoned and the exception names that id.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continuacdc.R;
import com.mimefen.custom.ControllerRelativeLayout;
import com.mimefen.custom.InfoLinearLayout;

public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  /**
   * This is a nested binding built from the view with id contentVideo, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final ContentVideoBinding contentVideo;

  /**
   * The field is typed as the project's own layout class. A view with this id but a different
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final ControllerRelativeLayout controllerRelative;

  @NonNull
  public final InfoLinearLayout infoLinear;

  @NonNull
  public final Toolbar toolbar;

  private ActivityVideoCallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull ContentVideoBinding contentVideo,
      @NonNull ControllerRelativeLayout controllerRelative, @NonNull InfoLinearLayout infoLinear,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.contentVideo = contentVideo;
    this.controllerRelative = controllerRelative;
    this.infoLinear = infoLinear;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but is never passed as an attach target. It
   * must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order matters only for which id gets reported. If both contentVideo and toolbar were
   * missing, the message would name contentVideo.
   */
  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.contentVideo;
      View contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives an existing include
      // root.
      ContentVideoBinding binding_contentVideo = ContentVideoBinding.bind(contentVideo);

      id = R.id.controllerRelative;
      ControllerRelativeLayout controllerRelative = ViewBindings.findChildViewById(rootView, id);
      if (controllerRelative == null) {
        break missingId;
      }

      id = R.id.infoLinear;
      InfoLinearLayout infoLinear = ViewBindings.findChildViewById(rootView, id);
      if (infoLinear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. The cast is reached only after all six lookups
      // succeed.
      return new ActivityVideoCallBinding((CoordinatorLayout) rootView, appbar,
          binding_connectionInclude, binding_contentVideo, controllerRelative, infoLinear, toolbar);
    }
    // id holds the id of the lookup that just failed, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
