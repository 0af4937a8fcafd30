/*
 * Holds the acknowledgement screen's views: a message TextView, an OK button, the app bar, an
 * included connection-state layout and a toolbar under a CoordinatorLayout root. inflate loads
 * R.layout.activity_aknowledgement and hands it to bind. bind resolves each view in turn and
 * builds the binding only when all of them are present. The first missing view raises a
 * NullPointerException carrying its resource name.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.mimefen.continuacdc.R;

public final class ActivityAknowledgementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView ackMsgTv;

  @NonNull
  public final MaterialButton ackOkBtn;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Nested binding built from the view with id R.id.connectionInclude.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAknowledgementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView ackMsgTv, @NonNull MaterialButton ackOkBtn, @NonNull AppBarLayout appbar,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ackMsgTv = ackMsgTv;
    this.ackOkBtn = ackOkBtn;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given here only for layout params; the explicit addView below does the attaching,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_aknowledgement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAknowledgementBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break from this block leaves the id that failed.
    missingId: {
      id = R.id.ack_msg_tv;
      TextView ackMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (ackMsgTv == null) {
        break missingId;
      }

      id = R.id.ackOkBtn;
      MaterialButton ackOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (ackOkBtn == null) {
        break missingId;
      }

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
      // The include's own views are bound here, after the include view passed its null check and
      // before the toolbar lookup.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a root of another type would throw
      // ClassCastException at this point.
      return new ActivityAknowledgementBinding((CoordinatorLayout) rootView, ackMsgTv, ackOkBtn,
          appbar, binding_connectionInclude, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
