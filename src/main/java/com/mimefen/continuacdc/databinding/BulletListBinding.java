/*
 * Binds the bullet_list layout, a LinearLayout holding an ImageView and a TextView, and exposes
 * both children as final fields. bind checks bulletIv before bulletTv, so when both are absent the
 * error names bulletIv.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class BulletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bulletIv;

  @NonNull
  public final TextView bulletTv;

  private BulletListBinding(@NonNull LinearLayout rootView, @NonNull ImageView bulletIv,
      @NonNull TextView bulletTv) {
    this.rootView = rootView;
    this.bulletIv = bulletIv;
    this.bulletTv = bulletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attachment is left to the explicit addView,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.bullet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bulletIv;
      ImageView bulletIv = ViewBindings.findChildViewById(rootView, id);
      if (bulletIv == null) {
        break missingId;
      }

      id = R.id.bulletTv;
      TextView bulletTv = ViewBindings.findChildViewById(rootView, id);
      if (bulletTv == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new BulletListBinding((LinearLayout) rootView, bulletIv, bulletTv);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
