/*
 * Wraps the action bar overlay layout: inflate loads R.layout.actionbar_overlay and passes the
 * root to bind. bind finds actionbarLinear, forward_tv, patient_name_tv and typing_status_tv by id
 * and gives them to the private constructor. The root RelativeLayout is also exposed as
 * actionbarRelative. If any of these children is absent, bind throws a NullPointerException naming
 * it instead of building a binding.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class ActionbarOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionbarLinear;

  @NonNull
  public final RelativeLayout actionbarRelative;

  @NonNull
  public final TextView forwardTv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final TextView typingStatusTv;

  private ActionbarOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionbarLinear, @NonNull RelativeLayout actionbarRelative,
      @NonNull TextView forwardTv, @NonNull TextView patientNameTv,
      @NonNull TextView typingStatusTv) {
    this.rootView = rootView;
    this.actionbarLinear = actionbarLinear;
    this.actionbarRelative = actionbarRelative;
    this.forwardTv = forwardTv;
    this.patientNameTv = patientNameTv;
    this.typingStatusTv = typingStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself.
    // Attaching then happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarOverlayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a null result breaks out of this block, so the code after
    // it reports the first view that was not found.
    missingId: {
      id = R.id.actionbarLinear;
      LinearLayout actionbarLinear = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLinear == null) {
        break missingId;
      }

      // actionbarRelative is the root itself, so it is cast rather than looked up; a root of any
      // other type throws ClassCastException here.
      RelativeLayout actionbarRelative = (RelativeLayout) rootView;

      id = R.id.forward_tv;
      TextView forwardTv = ViewBindings.findChildViewById(rootView, id);
      if (forwardTv == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (patientNameTv == null) {
        break missingId;
      }

      id = R.id.typing_status_tv;
      TextView typingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (typingStatusTv == null) {
        break missingId;
      }

      return new ActionbarOverlayBinding((RelativeLayout) rootView, actionbarLinear,
          actionbarRelative, forwardTv, patientNameTv, typingStatusTv);
    }
    // For example, if forward_tv is absent, id still equals R.id.forward_tv, and getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
