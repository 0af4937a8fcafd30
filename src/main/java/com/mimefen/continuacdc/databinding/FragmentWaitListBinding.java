/*
 * Inflates or wraps the fragment_wait_list layout and keeps references to an empty-state text, a
 * recycler view and a swipe-refresh layout under a linear-layout root. bind looks up all three as
 * descendants of the root, in order, and builds the binding only when each is found. The first
 * missing one ends binding with a NullPointerException carrying its resource name.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class FragmentWaitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentWaitListBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView recycleView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so a given parent only provides layout parameters. The view is added
    // afterwards only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wait_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order with id updated before each one. If both recycleView and
    // refreshLayout are missing, only recycleView is reported, because its break comes first.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // refreshLayout is searched for among the root's descendants. The root is cast to
      // LinearLayout separately, so refreshLayout and getRoot are different objects.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws a ClassCastException here.
      return new FragmentWaitListBinding((LinearLayout) rootView, empty, recycleView, refreshLayout);
    }
    // Only reached through a break. The message ends with the failed id's package:type/entry name,
    // such as id/empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
