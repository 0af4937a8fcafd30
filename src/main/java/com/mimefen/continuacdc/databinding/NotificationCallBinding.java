/*
 * Binds the notification_call layout, a LinearLayout root holding accept and end buttons, three
 * text views and a profile image, to typed fields. inflate builds the tree and hands it to bind.
 * bind checks the six children one after another, keeping the id of the current lookup, and leaves
 * the labeled block at the first absent view to throw with its name. The binding is built only
 * once every child exists, so no field is null.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class NotificationCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton acceptCallBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageButton endCallBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profileImageView;

  /**
   * A plain TextView here, whereas NotificationCallInProgressBinding binds its timerTv field to a
   * Chronometer.
   */
  @NonNull
  public final TextView timerTv;

  private NotificationCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton acceptCallBtn, @NonNull TextView descTv,
      @NonNull ImageButton endCallBtn, @NonNull TextView nameTv,
      @NonNull ImageView profileImageView, @NonNull TextView timerTv) {
    this.rootView = rootView;
    this.acceptCallBtn = acceptCallBtn;
    this.descTv = descTv;
    this.endCallBtn = endCallBtn;
    this.nameTv = nameTv;
    this.profileImageView = profileImageView;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When it is true, the addView call below
    // attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCallBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order: acceptCallBtn, descTv, endCallBtn, nameTv, profileImageView,
    // timerTv. Only the first missing view is reported.
    missingId: {
      id = R.id.acceptCallBtn;
      ImageButton acceptCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptCallBtn == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.endCallBtn;
      ImageButton endCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (endCallBtn == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // Because the root is cast here, a non-LinearLayout root throws ClassCastException only
      // after all six children are found.
      return new NotificationCallBinding((LinearLayout) rootView, acceptCallBtn, descTv, endCallBtn,
          nameTv, profileImageView, timerTv);
    }
    // For example, when only profileImageView is absent, id is R.id.profileImageView at the break
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
