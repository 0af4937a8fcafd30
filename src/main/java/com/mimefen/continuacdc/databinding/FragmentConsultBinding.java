/*
 * Binds the fragment_consult layout, which is a single MRecyclerView serving as its own root, so
 * bind needs no child lookups and only checks for null before casting.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mimefen.consultation.MRecyclerView;
import com.mimefen.continuacdc.R;

public final class FragmentConsultBinding implements ViewBinding {
  @NonNull
  private final MRecyclerView rootView;

  /**
   * Refers to the same object as rootView, since the chat list is the layout root itself.
   */
  @NonNull
  public final MRecyclerView chatListView;

  private FragmentConsultBinding(@NonNull MRecyclerView rootView,
      @NonNull MRecyclerView chatListView) {
    this.rootView = rootView;
    this.chatListView = chatListView;
  }

  @Override
  @NonNull
  public MRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultBinding bind(@NonNull View rootView) {
    // With no ID lookup that could fail, a null root is the only missing-view case, and it is
    // reported by the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an MRecyclerView.
    MRecyclerView chatListView = (MRecyclerView) rootView;

    return new FragmentConsultBinding((MRecyclerView) rootView, chatListView);
  }
}
