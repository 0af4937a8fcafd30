/*
 * Gives typed access to the twelve id-bearing views of the appointment_list_item row: six
 * TextViews, one CTextView, a CircleImageView, an AppCompatImageView and three inner
 * LinearLayouts. inflate creates the row view and hands it to bind, which resolves every view by
 * id and stores it in a final field through the private constructor. A layout that lacks any of
 * these ids cannot be bound at all: bind throws instead of returning a partial binding.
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

import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continuacdc.R;
import com.mimefen.custom.CTextView;

public final class AppointmentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultTv;

  @NonNull
  public final CTextView descTv;

  @NonNull
  public final TextView docNameTv;

  @NonNull
  public final LinearLayout infoLinear;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final AppCompatImageView remoteIv;

  @NonNull
  public final LinearLayout remoteLinear;

  @NonNull
  public final TextView remoteTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final LinearLayout timeLinear;

  @NonNull
  public final TextView timeTv;

  private AppointmentListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView consultTv,
      @NonNull CTextView descTv, @NonNull TextView docNameTv, @NonNull LinearLayout infoLinear,
      @NonNull TextView nameTv, @NonNull CircleImageView profileImageView,
      @NonNull AppCompatImageView remoteIv, @NonNull LinearLayout remoteLinear,
      @NonNull TextView remoteTv, @NonNull TextView statusTv, @NonNull LinearLayout timeLinear,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.consultTv = consultTv;
    this.descTv = descTv;
    this.docNameTv = docNameTv;
    this.infoLinear = infoLinear;
    this.nameTv = nameTv;
    this.profileImageView = profileImageView;
    this.remoteIv = remoteIv;
    this.remoteLinear = remoteLinear;
    this.remoteTv = remoteTv;
    this.statusTv = statusTv;
    this.timeLinear = timeLinear;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row's own root rather than
    // the parent, and bind receives that root. Adding the row to the parent happens only when
    // attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.appointment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentListItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on a break it still holds the id that failed. The
    // labelled block lets every failed check share the single throw below.
    int id;
    missingId: {
      id = R.id.consultTv;
      TextView consultTv = ViewBindings.findChildViewById(rootView, id);
      if (consultTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      CTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.docNameTv;
      TextView docNameTv = ViewBindings.findChildViewById(rootView, id);
      if (docNameTv == null) {
        break missingId;
      }

      id = R.id.infoLinear;
      LinearLayout infoLinear = ViewBindings.findChildViewById(rootView, id);
      if (infoLinear == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      // Lookups run in the order of the fields. For example, if remoteIv were absent, the six
      // earlier views would be found and id would be R.id.remoteIv at the break. The exception
      // would then name that id even if later views were missing too.
      id = R.id.remoteIv;
      AppCompatImageView remoteIv = ViewBindings.findChildViewById(rootView, id);
      if (remoteIv == null) {
        break missingId;
      }

      id = R.id.remoteLinear;
      LinearLayout remoteLinear = ViewBindings.findChildViewById(rootView, id);
      if (remoteLinear == null) {
        break missingId;
      }

      id = R.id.remoteTv;
      TextView remoteTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.timeLinear;
      LinearLayout timeLinear = ViewBindings.findChildViewById(rootView, id);
      if (timeLinear == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new AppointmentListItemBinding((LinearLayout) rootView, consultTv, descTv, docNameTv,
          infoLinear, nameTv, profileImageView, remoteIv, remoteLinear, remoteTv, statusTv,
          timeLinear, timeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
