/*
 * Binds the add-file screen: inflate loads R.layout.activity_add_file and passes the root to bind.
 * bind looks up the app bar, collapsing toolbar, included connection-state view, RecyclerView and
 * toolbar, in that order. A lookup that finds nothing aborts with a NullPointerException naming
 * that id; otherwise the found views and the root go to the private constructor. The root
 * CoordinatorLayout appears twice, as rootView and as topView.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mimefen.continuacdc.R;

public final class ActivityAddFileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Wraps the included connection-state layout; its child views are reached through this binding's
   * fields.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Same object as the root; bind fills it by cast.
   */
  @NonNull
  public final CoordinatorLayout topView;

  private ActivityAddFileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull RecyclerView recycleView,
      @NonNull Toolbar toolbar, @NonNull CoordinatorLayout topView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionInclude = connectionInclude;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call; when attachToParent is true, addView needs
    // parent, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFileBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id holding that lookup's id, so the error names the
    // first missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // Resolved as soon as its view exists, before recycleView and toolbar are checked.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // There is no lookup for topView because it is the root; a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout topView = (CoordinatorLayout) rootView;

      return new ActivityAddFileBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          binding_connectionInclude, recycleView, toolbar, topView);
    }
    // For example, without recycleView, id is R.id.recycleView and the message ends in that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
