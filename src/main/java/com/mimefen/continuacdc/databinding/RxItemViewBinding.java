/*
 * Gives typed access to the views of the rx_item_view layout: a delete text view, the layout
 * around it and a medicine text view. Both inflate overloads end in bind, which resolves the three
 * IDs under the given root and keeps them with the root that getRoot returns; the one-argument
 * inflate creates the tree without a parent.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class RxItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteMedicine;

  @NonNull
  public final LinearLayout deleteMedicineLayout;

  @NonNull
  public final TextView medicineTv;

  private RxItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteMedicine,
      @NonNull LinearLayout deleteMedicineLayout, @NonNull TextView medicineTv) {
    this.rootView = rootView;
    this.deleteMedicine = deleteMedicine;
    this.deleteMedicineLayout = deleteMedicineLayout;
    this.medicineTv = medicineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached; the addView call below is the only place the root is attached,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.rx_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor call with id naming the missing view, so the
    // resulting NullPointerException reports that view's resource name.
    missingId: {
      id = R.id.delete_medicine;
      TextView deleteMedicine = ViewBindings.findChildViewById(rootView, id);
      if (deleteMedicine == null) {
        break missingId;
      }

      id = R.id.delete_medicine_layout;
      LinearLayout deleteMedicineLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteMedicineLayout == null) {
        break missingId;
      }

      id = R.id.medicine_tv;
      TextView medicineTv = ViewBindings.findChildViewById(rootView, id);
      if (medicineTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new RxItemViewBinding((LinearLayout) rootView, deleteMedicine, deleteMedicineLayout,
          medicineTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
