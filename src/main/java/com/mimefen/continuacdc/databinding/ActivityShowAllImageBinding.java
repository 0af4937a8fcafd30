/*
 * Binds the image gallery layout: a ViewPager, a CircleIndicator and a Toolbar under a
 * CoordinatorLayout root. inflate builds the tree, and bind finds the three views in order and
 * builds the binding. This class sets no adapter and makes no link between pager and indicator.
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
import androidx.viewpager.widget.ViewPager;

import com.mimefen.continuacdc.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Holds the views of activity_show_all_image.xml: the image pager and its page indicator. All
 * fields are non-null after bind, which throws on the first view it cannot find.
 */
public final class ActivityShowAllImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; reached only from bind, once all three views are found.
   */
  private ActivityShowAllImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager imageViewPager, @NonNull CircleIndicator indicator,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageViewPager = imageViewPager;
    this.indicator = indicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAllImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAllImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root itself is returned; addView then attaches it
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_all_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAllImageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      id = R.id.imageViewPager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The generic return casts the found view to CircleIndicator, so a view of another class at
      // this id throws ClassCastException rather than the missing-view error.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs after all three lookups succeed; the root cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityShowAllImageBinding((CoordinatorLayout) rootView, imageViewPager,
          indicator, toolbar);
    }
    // The message uses the resource name, e.g. one ending in id/indicator when imageViewPager was
    // found but the indicator was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
