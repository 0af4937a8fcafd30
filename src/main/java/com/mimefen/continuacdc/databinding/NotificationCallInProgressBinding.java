/*
 * Binds the notification_call_in_progress layout, a LinearLayout root with an end button, two text
 * views, a profile image and a Chronometer, to typed fields. It mirrors NotificationCallBinding
 * without the accept button, and its timerTv is a Chronometer rather than a TextView. inflate
 * passes the new tree to bind, which requires all five children and throws naming the first one it
 * cannot find.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class NotificationCallInProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageButton endCallBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profileImageView;

  /**
   * Typed as Chronometer, so the view under the timerTv id in this layout must be one. A view of
   * another type there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Chronometer timerTv;

  private NotificationCallInProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTv, @NonNull ImageButton endCallBtn, @NonNull TextView nameTv,
      @NonNull ImageView profileImageView, @NonNull Chronometer timerTv) {
    this.rootView = rootView;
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
  public static NotificationCallInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCallInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, and the root joins parent only through the addView call below.
    View root = inflater.inflate(R.layout.notification_call_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCallInProgressBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The five lookups run in order with descTv first. If descTv and nameTv are both missing,
    // R.id.descTv is the id reported.
    missingId: {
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
      Chronometer timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // Built only after every lookup has succeeded, with the LinearLayout cast as the last check.
      return new NotificationCallInProgressBinding((LinearLayout) rootView, descTv, endCallBtn,
          nameTv, profileImageView, timerTv);
    }
    // This line is reached only through a break, so id is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
