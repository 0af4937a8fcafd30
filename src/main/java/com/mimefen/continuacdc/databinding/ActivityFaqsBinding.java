/*
 * Binds the views of the activity_faqs layout: an app bar with a toolbar, a web view, a progress
 * bar and the included connection-state layout. inflate delegates to bind, which looks up each id
 * under the root in order and throws with the name of the first absent one. When every lookup
 * succeeds, bind builds the instance from the found views.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mimefen.continuacdc.R;

public final class ActivityFaqsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final WebView faqWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only route to an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivityFaqsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConnectionStateBinding connectionInclude, @NonNull WebView faqWebView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.faqWebView = faqWebView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root rather than the parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order appbar, connectionInclude, faq_web_view, progress_bar, toolbar. If
    // both the web view and the toolbar are absent, id stops at faq_web_view, and only that id is
    // reported.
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
      // Called only after the null check above, so it never receives null from here; its own
      // failures leave this method directly.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.faq_web_view;
      WebView faqWebView = ViewBindings.findChildViewById(rootView, id);
      if (faqWebView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CoordinatorLayout fails here
      // with ClassCastException, after every lookup has succeeded.
      return new ActivityFaqsBinding((CoordinatorLayout) rootView, appbar,
          binding_connectionInclude, faqWebView, progressBar, toolbar);
    }
    // Reports the first missing id in lookup order, for example
    // "com.mimefen.continuacdc:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
