/*
 * Binds the patient_listview_item layout, a LinearLayout row with ten required children: text
 * views for patient details, a CTextView, a circular profile image and two nested LinearLayouts.
 * bind finds each by ID in a fixed order. It builds the holder with final public references only
 * after the last one is found, and the first missing child aborts it with a NullPointerException.
 * The two inflate overloads just produce a view tree and hand its root to bind.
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

import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continuacdc.R;
import com.mimefen.custom.CTextView;

public final class PatientListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView constId;

  @NonNull
  public final LinearLayout consultLinear;

  @NonNull
  public final TextView consultNoTv;

  @NonNull
  public final LinearLayout middleLinear;

  @NonNull
  public final TextView pNameTv;

  /**
   * Typed as CTextView, so bind requires the view with ID p_query_tv to be of that class; any
   * other class there fails with ClassCastException.
   */
  @NonNull
  public final CTextView pQueryTv;

  @NonNull
  public final CircleImageView profileImageview;

  @NonNull
  public final TextView quickTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null.
   */
  private PatientListviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
      @NonNull TextView constId, @NonNull LinearLayout consultLinear,
      @NonNull TextView consultNoTv, @NonNull LinearLayout middleLinear,
      @NonNull TextView pNameTv, @NonNull CTextView pQueryTv,
      @NonNull CircleImageView profileImageview, @NonNull TextView quickTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.constId = constId;
    this.consultLinear = consultLinear;
    this.consultNoTv = consultNoTv;
    this.middleLinear = middleLinear;
    this.pNameTv = pNameTv;
    this.pQueryTv = pQueryTv;
    this.profileImageview = profileImageview;
    this.quickTv = quickTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, addView adds the root afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.patient_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientListviewItemBinding bind(@NonNull View rootView) {
    // Set before each search so that a break leaves the failing ID behind; e.g. if quickTv is
    // absent, the first eight lookups succeed, the error reports id/quickTv, and time_tv is never
    // searched.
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

      id = R.id.consultLinear;
      LinearLayout consultLinear = ViewBindings.findChildViewById(rootView, id);
      if (consultLinear == null) {
        break missingId;
      }

      id = R.id.consult_no_tv;
      TextView consultNoTv = ViewBindings.findChildViewById(rootView, id);
      if (consultNoTv == null) {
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
      CTextView pQueryTv = ViewBindings.findChildViewById(rootView, id);
      if (pQueryTv == null) {
        break missingId;
      }

      id = R.id.profile_imageview;
      CircleImageView profileImageview = ViewBindings.findChildViewById(rootView, id);
      if (profileImageview == null) {
        break missingId;
      }

      id = R.id.quickTv;
      TextView quickTv = ViewBindings.findChildViewById(rootView, id);
      if (quickTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found and throws ClassCastException if the
      // root is not a LinearLayout.
      return new PatientListviewItemBinding((LinearLayout) rootView, ageTv, constId, consultLinear,
          consultNoTv, middleLinear, pNameTv, pQueryTv, profileImageview, quickTv, timeTv);
    }
    // getResourceName maps the numeric ID back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
