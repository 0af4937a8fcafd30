/*
 * Inflates or wraps the fragment_patient layout and keeps references to an empty-state text, a
 * recycler view and the root frame. bind looks up the two children by id before building the
 * binding, and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class FragmentPatientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FrameLayout topLinear;

  private FragmentPatientBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView recycleView, @NonNull FrameLayout topLinear) {
    this.rootView = rootView;
    this.empty = empty;
    this.recycleView = recycleView;
    this.topLinear = topLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout parameters. Attaching happens through addView when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If empty is found but recycleView is not, the
    // break leaves id at R.id.recycleView, and that name goes into the exception.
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

      // topLinear is not searched for. It is the root view itself, so topLinear and getRoot return
      // the same FrameLayout object. A root that is not a FrameLayout throws a ClassCastException
      // here.
      FrameLayout topLinear = (FrameLayout) rootView;

      return new FragmentPatientBinding((FrameLayout) rootView, empty, recycleView, topLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
