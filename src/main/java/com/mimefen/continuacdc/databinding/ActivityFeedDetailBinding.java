/*
 * Holds typed references to the views of the feed-detail layout so callers reach them without
 * repeated id lookups. inflate builds the view tree from the layout resource and hands it to bind.
 * bind looks up each child by id, wraps the included connection-state view in its own binding, and
 * passes everything to the private constructor. An instance exists only once every view has been
 * found; otherwise bind throws a NullPointerException naming the first absent id. getRoot returns
 * the CoordinatorLayout root of that same tree.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mimefen.continuacdc.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree that was passed to bind.
 */
public final class ActivityFeedDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding rather than a view, because the layout includes another layout at this id;
   * that layout's own views are reached through this object.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ProgressBar feedImageProgressBar;

  @NonNull
  public final FrameLayout feedImageRelative;

  @NonNull
  public final ImageViewTouch feedImageView;

  @NonNull
  public final AppCompatRadioButton likeRadio;

  @NonNull
  public final TextView postOnTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatRadioButton shareRadio;

  @NonNull
  public final LinearLayout shareRelative;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has succeeded.
   */
  private ActivityFeedDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout bottomLinear, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull TextView descTv,
      @NonNull View dividerView, @NonNull ProgressBar feedImageProgressBar,
      @NonNull FrameLayout feedImageRelative, @NonNull ImageViewTouch feedImageView,
      @NonNull AppCompatRadioButton likeRadio, @NonNull TextView postOnTv,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatRadioButton shareRadio,
      @NonNull LinearLayout shareRelative, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLinear = bottomLinear;
    this.collapsingToolbar = collapsingToolbar;
    this.connectionInclude = connectionInclude;
    this.descTv = descTv;
    this.dividerView = dividerView;
    this.feedImageProgressBar = feedImageProgressBar;
    this.feedImageRelative = feedImageRelative;
    this.feedImageView = feedImageView;
    this.likeRadio = likeRadio;
    this.postOnTv = postOnTv;
    this.scrollView = scrollView;
    this.shareRadio = shareRadio;
    this.shareRelative = shareRelative;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards, so the inflated
    // root, not the parent, is what gets bound and returned; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_feed_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; success can't
    // fall through, because the block ends in a return.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomLinear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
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
      // The include is wrapped only after it is found, so the nested binding runs its own lookups
      // inside the included layout's subtree.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.feedImageProgressBar;
      ProgressBar feedImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (feedImageProgressBar == null) {
        break missingId;
      }

      id = R.id.feedImageRelative;
      FrameLayout feedImageRelative = ViewBindings.findChildViewById(rootView, id);
      if (feedImageRelative == null) {
        break missingId;
      }

      id = R.id.feedImageView;
      ImageViewTouch feedImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedImageView == null) {
        break missingId;
      }

      id = R.id.likeRadio;
      AppCompatRadioButton likeRadio = ViewBindings.findChildViewById(rootView, id);
      if (likeRadio == null) {
        break missingId;
      }

      id = R.id.postOnTv;
      TextView postOnTv = ViewBindings.findChildViewById(rootView, id);
      if (postOnTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareRadio;
      AppCompatRadioButton shareRadio = ViewBindings.findChildViewById(rootView, id);
      if (shareRadio == null) {
        break missingId;
      }

      id = R.id.shareRelative;
      LinearLayout shareRelative = ViewBindings.findChildViewById(rootView, id);
      if (shareRelative == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root view passed
      // in fails here with a ClassCastException.
      return new ActivityFeedDetailBinding((CoordinatorLayout) rootView, appbar, bottomLinear,
          collapsingToolbar, binding_connectionInclude, descTv, dividerView, feedImageProgressBar,
          feedImageRelative, feedImageView, likeRadio, postOnTv, scrollView, shareRadio,
          shareRelative, toolbar);
    }
    // getResourceName turns the integer id into its package:type/entry form, such as an id/toolbar
    // entry for the last lookup, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
