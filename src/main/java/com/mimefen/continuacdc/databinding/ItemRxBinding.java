/*
 * Gives typed access to the three child views of the item_rx layout, whose root is a LinearLayout:
 * a delete image button and the dosage and name text views. inflate inflates the layout without
 * attaching it, adds it to the parent if asked, then hands the root to bind. bind looks up each id
 * in a fixed order beneath the root. The first id not found stops the lookup and raises
 * NullPointerException with that resource's name.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class ItemRxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deleteBtn;

  @NonNull
  public final TextView medicineDosageTv;

  @NonNull
  public final TextView medicineNameTv;

  private ItemRxBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView deleteBtn,
      @NonNull TextView medicineDosageTv, @NonNull TextView medicineNameTv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.medicineDosageTv = medicineDosageTv;
    this.medicineNameTv = medicineNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRxBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives no parent and no attachment, so the inflated root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, and attaching is done just below instead. The parent is
    // still used when the layout is inflated.
    View root = inflater.inflate(R.layout.item_rx, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction, and goes to the
    // shared error path. At that point id still holds the id that failed.
    missingId: {
      id = R.id.deleteBtn;
      AppCompatImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.medicineDosageTv;
      TextView medicineDosageTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineDosageTv == null) {
        break missingId;
      }

      id = R.id.medicineNameTv;
      TextView medicineNameTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineNameTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemRxBinding((LinearLayout) rootView, deleteBtn, medicineDosageTv,
          medicineNameTv);
    }
    // getResourceName gives the full resource name, so the message says which view is missing
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
