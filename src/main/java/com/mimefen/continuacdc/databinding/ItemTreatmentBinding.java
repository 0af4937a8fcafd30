/*
 * Binds the item_treatment layout, a FrameLayout root holding an image view and a text view, to
 * typed fields so callers reach them without repeated lookups. Callers can inflate, which builds
 * the view tree and passes it to bind, or they can call bind on a tree they already have. bind
 * resolves each required child by id and throws if any is absent.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class ItemTreatmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView deleteBtn;

  @NonNull
  public final TextView detailTv;

  private ItemTreatmentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView deleteBtn,
      @NonNull TextView detailTv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.detailTv = detailTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the lines below, while parent still supplies layout
    // params. attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_treatment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreatmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // If deleteBtn is found but detailTv is not, id still holds R.id.detailTv when the block is
    // left, so the exception names detailTv.
    missingId: {
      id = R.id.deleteBtn;
      AppCompatImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ItemTreatmentBinding((FrameLayout) rootView, deleteBtn, detailTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
