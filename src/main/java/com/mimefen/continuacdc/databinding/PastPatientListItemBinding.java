/*
 * Binds one row of the past_patient_list_item layout, whose RelativeLayout root holds text fields,
 * an image, a circular profile image and nested containers. bind looks up eleven children in turn.
 * topRelative is not searched for: it is the root itself, so it and getRoot refer to the same
 * view. A child that is not found stops the lookups and raises a NullPointerException naming that
 * child's resource, so no partly filled binding is ever returned.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continuacdc.R;

public final class PastPatientListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView constId;

  @NonNull
  public final ImageView consultMessageIv;

  @NonNull
  public final TextView consultNoTv;

  @NonNull
  public final RelativeLayout leftRelative;

  @NonNull
  public final LinearLayout middleLinear;

  @NonNull
  public final TextView pNameTv;

  @NonNull
  public final TextView pQueryTv;

  @NonNull
  public final CircleImageView profileImageview;

  @NonNull
  public final LinearLayout rightLinear;

  @NonNull
  public final TextView timeTv;

  /**
   * Same object as rootView, exposed under its own name as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout topRelative;

  /**
   * Private constructor; bind is the sole caller, and it passes the root twice, once as rootView
   * and once as topRelative.
   */
  private PastPatientListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView ageTv,
      @NonNull TextView constId, @NonNull ImageView consultMessageIv,
      @NonNull TextView consultNoTv, @NonNull RelativeLayout leftRelative,
      @NonNull LinearLayout middleLinear, @NonNull TextView pNameTv, @NonNull TextView pQueryTv,
      @NonNull CircleImageView profileImageview, @NonNull LinearLayout rightLinear,
      @NonNull TextView timeTv, @NonNull RelativeLayout topRelative) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.constId = constId;
    this.consultMessageIv = consultMessageIv;
    this.consultNoTv = consultNoTv;
    this.leftRelative = leftRelative;
    this.middleLinear = middleLinear;
    this.pNameTv = pNameTv;
    this.pQueryTv = pQueryTv;
    this.profileImageview = profileImageview;
    this.rightLinear = rightLinear;
    this.timeTv = timeTv;
    this.topRelative = topRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastPatientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastPatientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching happens through addView below, and only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.past_patient_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastPatientListItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so when a lookup returns null and breaks out, this
    // variable names the failed child; e.g. if age_tv through profile_imageview are found but
    // right_linear is not, the message ends with id/right_linear.
    int id;
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.const_id;
      TextView constId = ViewBindings.findChildViewById(rootView, id);
      if (constId == null) {
        break missingId;
      }

      id = R.id.consult_message_iv;
      ImageView consultMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (consultMessageIv == null) {
        break missingId;
      }

      id = R.id.consult_no_tv;
      TextView consultNoTv = ViewBindings.findChildViewById(rootView, id);
      if (consultNoTv == null) {
        break missingId;
      }

      id = R.id.left_relative;
      // Assigning to a typed local checks the found view's class, so a view with this ID of
      // another type gives ClassCastException rather than null.
      RelativeLayout leftRelative = ViewBindings.findChildViewById(rootView, id);
      if (leftRelative == null) {
        break missingId;
      }

      id = R.id.middle_linear;
      LinearLayout middleLinear = ViewBindings.findChildViewById(rootView, id);
      if (middleLinear == null) {
        break missingId;
      }

      id = R.id.p_name_tv;
      TextView pNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pNameTv == null) {
        break missingId;
      }

      id = R.id.p_query_tv;
      TextView pQueryTv = ViewBindings.findChildViewById(rootView, id);
      if (pQueryTv == null) {
        break missingId;
      }

      id = R.id.profile_imageview;
      CircleImageView profileImageview = ViewBindings.findChildViewById(rootView, id);
      if (profileImageview == null) {
        break missingId;
      }

      id = R.id.right_linear;
      LinearLayout rightLinear = ViewBindings.findChildViewById(rootView, id);
      if (rightLinear == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root becomes topRelative directly, with no lookup; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout topRelative = (RelativeLayout) rootView;

      return new PastPatientListItemBinding((RelativeLayout) rootView, ageTv, constId,
          consultMessageIv, consultNoTv, leftRelative, middleLinear, pNameTv, pQueryTv,
          profileImageview, rightLinear, timeTv, topRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
