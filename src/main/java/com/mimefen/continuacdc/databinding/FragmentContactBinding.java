/*
 * Binds the fragment_contact layout, a FrameLayout root holding an empty-state text view and a
 * recycler view. inflate creates the layout and passes its root to bind. bind looks up the two
 * children by ID, throws naming the first one that is missing, and otherwise builds the binding.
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

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Same object as rootView; the root FrameLayout is also exposed under this name.
   */
  @NonNull
  public final FrameLayout topLinear;

  private FragmentContactBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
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
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only empty and recycleView are looked up. empty is checked first, so if both are missing,
    // the message names empty.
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

      // Taken from the root itself rather than looked up, so it can never be missing. The cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout topLinear = (FrameLayout) rootView;

      return new FragmentContactBinding((FrameLayout) rootView, empty, recycleView, topLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
