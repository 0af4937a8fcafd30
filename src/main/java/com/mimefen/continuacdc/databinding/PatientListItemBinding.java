/*
 * Binds a patient list row: the patient_list_item layout's LinearLayout root plus three text views
 * and a circular profile image. inflate turns the layout into views and delegates to bind, which
 * searches for the four children in order and returns the holder only if every one is found.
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

public final class PatientListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView genderAgeText;

  @NonNull
  public final TextView memIdTv;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView profileImageview;

  private PatientListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView genderAgeText,
      @NonNull TextView memIdTv, @NonNull TextView nameText,
      @NonNull CircleImageView profileImageview) {
    this.rootView = rootView;
    this.genderAgeText = genderAgeText;
    this.memIdTv = memIdTv;
    this.nameText = nameText;
    this.profileImageview = profileImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.patient_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the message after the block names the first child that was
    // not found; e.g. a row lacking mem_id_tv reports id/mem_id_tv even if name_text is absent
    // too.
    int id;
    missingId: {
      id = R.id.gender_age_text;
      TextView genderAgeText = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeText == null) {
        break missingId;
      }

      id = R.id.mem_id_tv;
      TextView memIdTv = ViewBindings.findChildViewById(rootView, id);
      if (memIdTv == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.profile_imageview;
      CircleImageView profileImageview = ViewBindings.findChildViewById(rootView, id);
      if (profileImageview == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new PatientListItemBinding((LinearLayout) rootView, genderAgeText, memIdTv, nameText,
          profileImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
