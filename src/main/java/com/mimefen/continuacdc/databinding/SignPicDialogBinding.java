/*
 * Gives typed access to the sign_pic_dialog layout, whose root is a CardView holding two
 * LinearLayouts, galleryLinear and signLinear. inflate creates the tree, attaches it to the parent
 * only on request, and passes it to bind. bind finds both children by ID and keeps them together
 * with the root returned by getRoot.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class SignPicDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout galleryLinear;

  @NonNull
  public final LinearLayout signLinear;

  private SignPicDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout galleryLinear,
      @NonNull LinearLayout signLinear) {
    this.rootView = rootView;
    this.galleryLinear = galleryLinear;
    this.signLinear = signLinear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignPicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_pic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignPicDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go galleryLinear first, then signLinear; the first one that returns null breaks
      // out with id set to it, and that ID's resource name goes into the exception.
      id = R.id.galleryLinear;
      LinearLayout galleryLinear = ViewBindings.findChildViewById(rootView, id);
      if (galleryLinear == null) {
        break missingId;
      }

      id = R.id.signLinear;
      LinearLayout signLinear = ViewBindings.findChildViewById(rootView, id);
      if (signLinear == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a CardView throws
      // ClassCastException here.
      return new SignPicDialogBinding((CardView) rootView, galleryLinear, signLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
