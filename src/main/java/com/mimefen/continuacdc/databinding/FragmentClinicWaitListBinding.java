/*
 * Binds the fragment_clinic_wait_list layout, whose root is a FrameLayout, to typed fields for an
 * empty-state text view, a floating action button, a recycler view and a swipe-refresh layout.
 * inflate creates the layout and hands its root to bind. bind looks up the four child views by ID
 * and throws if any of them is absent, so every field of a returned instance is non-null.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mimefen.continuacdc.R;

public final class FragmentClinicWaitListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final FloatingActionButton newAppointmentFab;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentClinicWaitListBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyTv,
      @NonNull FloatingActionButton newAppointmentFab, @NonNull RecyclerView recycleView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.newAppointmentFab = newAppointmentFab;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the inflated root as the value handed to bind;
    // parent, when given, only supplies layout params. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_clinic_wait_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicWaitListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first missing view.
    // For example, a missing recycleView leaves id as R.id.recycleView, and refreshLayout is never
    // looked up.
    missingId: {
      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.newAppointmentFab;
      FloatingActionButton newAppointmentFab = ViewBindings.findChildViewById(rootView, id);
      if (newAppointmentFab == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentClinicWaitListBinding((FrameLayout) rootView, emptyTv, newAppointmentFab,
          recycleView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
