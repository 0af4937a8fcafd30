/*
 * Gives the patient short profile screen typed access to its sixteen views: fourteen TextViews, a
 * CircleImageView and a Toolbar, beneath a CoordinatorLayout root. Inflation and lookup run in one
 * path: inflate builds the tree, and bind finds each view by id in a fixed order. The private
 * constructor then stores the views as public final fields. A single absent view aborts the whole
 * binding with a NullPointerException naming it, so a layout edit that drops or renames one of
 * these ids fails at bind time rather than when the field is first used.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.circleimageview.CircleImageView;
import com.mimefen.continuacdc.R;

/**
 * Holds the views of activity_pat_short_profile.xml: a patient's short profile and the links to
 * the records. All fields are non-null after bind, which throws on the first view it cannot find.
 */
public final class ActivityPatShortProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allergyTv;

  @NonNull
  public final TextView bloodGlucoseTv;

  @NonNull
  public final TextView bloodPressureTv;

  @NonNull
  public final TextView examinationHistoryTv;

  @NonNull
  public final TextView fileTv;

  @NonNull
  public final TextView headSizeTv;

  @NonNull
  public final TextView heartRateTv;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView medInfoTv;

  @NonNull
  public final TextView medicalHistoryTv;

  @NonNull
  public final TextView pastConsultTv;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TextView sessionProgressTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView weightTv;

  /**
   * The argument order matches the call in bind, where fourteen parameters share the TextView
   * type; swapping two of them would still compile and put the wrong view behind a field.
   */
  private ActivityPatShortProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allergyTv, @NonNull TextView bloodGlucoseTv, @NonNull TextView bloodPressureTv,
      @NonNull TextView examinationHistoryTv, @NonNull TextView fileTv,
      @NonNull TextView headSizeTv, @NonNull TextView heartRateTv, @NonNull TextView heightTv,
      @NonNull TextView infoTv, @NonNull TextView medInfoTv, @NonNull TextView medicalHistoryTv,
      @NonNull TextView pastConsultTv, @NonNull CircleImageView profileImageView,
      @NonNull TextView sessionProgressTv, @NonNull Toolbar toolbar, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.allergyTv = allergyTv;
    this.bloodGlucoseTv = bloodGlucoseTv;
    this.bloodPressureTv = bloodPressureTv;
    this.examinationHistoryTv = examinationHistoryTv;
    this.fileTv = fileTv;
    this.headSizeTv = headSizeTv;
    this.heartRateTv = heartRateTv;
    this.heightTv = heightTv;
    this.infoTv = infoTv;
    this.medInfoTv = medInfoTv;
    this.medicalHistoryTv = medicalHistoryTv;
    this.pastConsultTv = pastConsultTv;
    this.profileImageView = profileImageView;
    this.sessionProgressTv = sessionProgressTv;
    this.toolbar = toolbar;
    this.weightTv = weightTv;
  }

  /**
   * Returns the same CoordinatorLayout that bind cast, typed so callers need no cast of their own.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatShortProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatShortProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params at inflation and receives the
    // root as a child only if attachToParent is true; a null parent with true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pat_short_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatShortProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      // Lookups search below rootView in the order written, so with both allergyTv and weightTv
      // absent the exception names allergyTv; once one view is missing, the later views are never
      // looked up.
      id = R.id.allergyTv;
      TextView allergyTv = ViewBindings.findChildViewById(rootView, id);
      if (allergyTv == null) {
        break missingId;
      }

      id = R.id.bloodGlucoseTv;
      TextView bloodGlucoseTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlucoseTv == null) {
        break missingId;
      }

      id = R.id.bloodPressureTv;
      TextView bloodPressureTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureTv == null) {
        break missingId;
      }

      id = R.id.examinationHistoryTv;
      TextView examinationHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (examinationHistoryTv == null) {
        break missingId;
      }

      id = R.id.fileTv;
      TextView fileTv = ViewBindings.findChildViewById(rootView, id);
      if (fileTv == null) {
        break missingId;
      }

      id = R.id.headSizeTv;
      TextView headSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (headSizeTv == null) {
        break missingId;
      }

      id = R.id.heartRateTv;
      TextView heartRateTv = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTv == null) {
        break missingId;
      }

      id = R.id.heightTv;
      TextView heightTv = ViewBindings.findChildViewById(rootView, id);
      if (heightTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.medInfoTv;
      TextView medInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (medInfoTv == null) {
        break missingId;
      }

      id = R.id.medicalHistoryTv;
      TextView medicalHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (medicalHistoryTv == null) {
        break missingId;
      }

      id = R.id.pastConsultTv;
      TextView pastConsultTv = ViewBindings.findChildViewById(rootView, id);
      if (pastConsultTv == null) {
        break missingId;
      }

      // The field keeps its name; the view carries the id that the screen's click switch reads.
      id = R.id.profile_imageview;
      // The generic return casts the result to CircleImageView, so a view of another class with
      // this id throws ClassCastException here, not the missing-view error.
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.sessionProgressTv;
      TextView sessionProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionProgressTv == null) {
        break missingId;
      }

      // The toolbar id is shared with other screens' layouts; the search is limited to this
      // rootView, so it finds this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weightTv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast fails with ClassCastException if
      // the root is not a CoordinatorLayout.
      return new ActivityPatShortProfileBinding((CoordinatorLayout) rootView, allergyTv,
          bloodGlucoseTv, bloodPressureTv, examinationHistoryTv, fileTv, headSizeTv, heartRateTv, heightTv, infoTv, medInfoTv,
          medicalHistoryTv, pastConsultTv, profileImageView, sessionProgressTv, toolbar, weightTv);
    }
    // The resource name has the form package:id/entry; a missing profile image is reported as
    // id/profile_imageview, the layout id, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
