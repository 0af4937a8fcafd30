/*
 * Holds the about-us screen's views. inflate loads the layout, and bind finds each required child
 * by id in a fixed order, throwing on the first one that is absent. The included connection-state
 * layout is wrapped in its own ConnectionStateBinding, so its views are reached through
 * connectionInclude. The CoordinatorLayout root is returned by getRoot.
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
import com.mimefen.continuacdc.R;

/**
 * <p>
 * This class holds all the controls within <tt>activity_about_us.xml</tt>.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Nested binding for the included layout, built by ConnectionStateBinding.bind from the view
   * found under R.id.connectionInclude.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAboutUsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView aboutUsTv,
      @NonNull AppBarLayout appbar, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutUsTv = aboutUsTv;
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
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; when attaching is asked for, addView does it,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the id just tried, and the
    // code after the block turns that id into the error message.
    missingId: {
      id = R.id.aboutUsTv;
      TextView aboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTv == null) {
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
      // Reached only when the include view exists; it is bound here, before the toolbar lookup
      // runs.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((CoordinatorLayout) rootView, aboutUsTv, appbar,
          binding_connectionInclude, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
