/*
 * Binds the fragment_health_tip layout, rooted at a RelativeLayout, to typed fields for its
 * SmoothProgressBar, TextView, RecyclerView and SwipeRefreshLayout children. The inflate overloads
 * build the tree and pass its root to bind, which looks up each child by id and throws on the
 * first one missing. contentHealthTip is not looked up; it is the root itself, so it and getRoot()
 * return the same object.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentHealthTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmoothProgressBar bottomRefreshLayout;

  @NonNull
  public final RelativeLayout contentHealthTip;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so only bind builds instances, after checking that every child view exists.
   */
  private FragmentHealthTipBinding(@NonNull RelativeLayout rootView,
      @NonNull SmoothProgressBar bottomRefreshLayout,
      @NonNull RelativeLayout contentHealthTip, @NonNull TextView emptyTv,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomRefreshLayout = bottomRefreshLayout;
    this.contentHealthTip = contentHealthTip;
    this.emptyTv = emptyTv;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned; parent is used only
    // for layout params here and for the optional addView below.
    View root = inflater.inflate(R.layout.fragment_health_tip, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null; if bottomRefreshLayout is missing, none of the later ids
      // are checked.
      id = R.id.bottomRefreshLayout;
      SmoothProgressBar bottomRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRefreshLayout == null) {
        break missingId;
      }

      // The root itself, cast rather than searched, so contentHealthTip == rootView; a root that
      // is not a RelativeLayout throws ClassCastException here instead of the exception below.
      RelativeLayout contentHealthTip = (RelativeLayout) rootView;

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when bottomRefreshLayout, emptyTv, list and refreshLayout were all found.
      return new FragmentHealthTipBinding((RelativeLayout) rootView, bottomRefreshLayout,
          contentHealthTip, emptyTv, list, refreshLayout);
    }
    // Reached only through a break, so id holds the lookup that returned null, and getResourceName
    // turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
