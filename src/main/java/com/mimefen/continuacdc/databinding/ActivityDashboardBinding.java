/*
 * Binds the activity_dashboard layout, whose root is a DrawerLayout, to typed fields for its
 * linear rows, its content frame and an included connection-state layout. inflate builds the tree
 * and passes the root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves ids in a fixed order, stops at the first missing one and throws, so a binding never
 * holds a null view.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout clinicLinear;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout drawerLinear;

  @NonNull
  public final LinearLayout patientLinear;

  @NonNull
  public final LinearLayout profileLinear;

  @NonNull
  public final LinearLayout waitLinear;

  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout clinicLinear, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout drawerLinear, @NonNull LinearLayout patientLinear,
      @NonNull LinearLayout profileLinear, @NonNull LinearLayout waitLinear) {
    this.rootView = rootView;
    this.clinicLinear = clinicLinear;
    this.connectionInclude = connectionInclude;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.drawerLinear = drawerLinear;
    this.patientLinear = patientLinear;
    this.profileLinear = profileLinear;
    this.waitLinear = waitLinear;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater give the root layout params from parent
    // without attaching it. The explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clinic_linear;
      LinearLayout clinicLinear = ViewBindings.findChildViewById(rootView, id);
      if (clinicLinear == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The include is fetched as a plain View and wrapped by ConnectionStateBinding.bind. The
      // field keeps this nested binding, not the View, and a missing include is reported before
      // any later id.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // drawerLayout is the root cast, so it and getRoot() return one object. A root of another
      // type fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_linear;
      LinearLayout drawerLinear = ViewBindings.findChildViewById(rootView, id);
      if (drawerLinear == null) {
        break missingId;
      }

      id = R.id.patient_linear;
      LinearLayout patientLinear = ViewBindings.findChildViewById(rootView, id);
      if (patientLinear == null) {
        break missingId;
      }

      id = R.id.profile_linear;
      LinearLayout profileLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileLinear == null) {
        break missingId;
      }

      id = R.id.wait_linear;
      LinearLayout waitLinear = ViewBindings.findChildViewById(rootView, id);
      if (waitLinear == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((DrawerLayout) rootView, clinicLinear,
          binding_connectionInclude, contentFrame, drawerLayout, drawerLinear, patientLinear,
          profileLinear, waitLinear);
    }
    // id still holds the last id tried, the one whose lookup returned null, and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
