/*
 * Inflates or wraps the fragment_short_profile layout and keeps typed references to its seventeen
 * child views. Most of them are text views, alongside two linear layouts, a rounded image and a
 * material button, all under a scrolling root. The two inflate overloads create the view tree and
 * pass it to bind. bind resolves each child by id in a fixed order and builds the binding only
 * when all of them are present. The first missing id aborts binding with a NullPointerException,
 * so callers never see a partly filled instance.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mimefen.continuacdc.R;

public final class FragmentShortProfileBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and exposed through getRoot, which returns this same
   * NestedScrollView on every call.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView bankTv;

  @NonNull
  public final TextView csTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView faqTv;

  @NonNull
  public final TextView healthFeedTv;

  @NonNull
  public final TextView logOutTv;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView outOfDateTv;

  @NonNull
  public final TextView ppTv;

  @NonNull
  public final TextView practiceTv;

  @NonNull
  public final RoundedImageView profileImageView;

  @NonNull
  public final LinearLayout profileLinear;

  @NonNull
  public final TextView profileTv;

  @NonNull
  public final MaterialButton setUpBtn;

  @NonNull
  public final TextView tsTv;

  @NonNull
  public final TextView usageTv;

  /**
   * Private, so every instance comes from bind with all seventeen references found. The arguments
   * are stored in the order they are declared, and the views are not checked here.
   */
  private FragmentShortProfileBinding(@NonNull NestedScrollView rootView, @NonNull TextView aboutTv,
      @NonNull TextView bankTv, @NonNull TextView csTv, @NonNull TextView detailTv, @NonNull TextView faqTv,
      @NonNull TextView healthFeedTv, @NonNull TextView logOutTv, @NonNull LinearLayout mainContent,
      @NonNull TextView outOfDateTv, @NonNull TextView ppTv, @NonNull TextView practiceTv,
      @NonNull RoundedImageView profileImageView, @NonNull LinearLayout profileLinear,
      @NonNull TextView profileTv, @NonNull MaterialButton setUpBtn, @NonNull TextView tsTv,
      @NonNull TextView usageTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.bankTv = bankTv;
    this.csTv = csTv;
    this.detailTv = detailTv;
    this.faqTv = faqTv;
    this.healthFeedTv = healthFeedTv;
    this.logOutTv = logOutTv;
    this.mainContent = mainContent;
    this.outOfDateTv = outOfDateTv;
    this.ppTv = ppTv;
    this.practiceTv = practiceTv;
    this.profileImageView = profileImageView;
    this.profileLinear = profileLinear;
    this.profileTv = profileTv;
    this.setUpBtn = setUpBtn;
    this.tsTv = tsTv;
    this.usageTv = usageTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed to the inflater as false, so a given parent only shapes the layout
    // parameters. The root is added to it afterwards, and only when attachToParent is true. That
    // path needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_short_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id pointing at the view
    // that was not found. The checks run top to bottom. If aboutTv and bankTv are both missing,
    // only aboutTv is reported, because its break comes first.
    missingId: {
      id = R.id.aboutTv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.bankTv;
      TextView bankTv = ViewBindings.findChildViewById(rootView, id);
      if (bankTv == null) {
        break missingId;
      }

      id = R.id.csTv;
      TextView csTv = ViewBindings.findChildViewById(rootView, id);
      if (csTv == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.faqTv;
      TextView faqTv = ViewBindings.findChildViewById(rootView, id);
      if (faqTv == null) {
        break missingId;
      }

      id = R.id.healthFeedTv;
      TextView healthFeedTv = ViewBindings.findChildViewById(rootView, id);
      if (healthFeedTv == null) {
        break missingId;
      }

      id = R.id.logOutTv;
      TextView logOutTv = ViewBindings.findChildViewById(rootView, id);
      if (logOutTv == null) {
        break missingId;
      }

      // The resource id is main_content while the field is mainContent. A change to the layout id
      // has to be matched here, not in the field name.
      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.outOfDateTv;
      TextView outOfDateTv = ViewBindings.findChildViewById(rootView, id);
      if (outOfDateTv == null) {
        break missingId;
      }

      id = R.id.ppTv;
      TextView ppTv = ViewBindings.findChildViewById(rootView, id);
      if (ppTv == null) {
        break missingId;
      }

      id = R.id.practiceTv;
      TextView practiceTv = ViewBindings.findChildViewById(rootView, id);
      if (practiceTv == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      RoundedImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileLinear;
      LinearLayout profileLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileLinear == null) {
        break missingId;
      }

      id = R.id.profileTv;
      TextView profileTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTv == null) {
        break missingId;
      }

      id = R.id.setUpBtn;
      // findChildViewById returns its generic type by assignment. A view with this id that is not
      // a MaterialButton fails here with a ClassCastException rather than the missing-view
      // exception.
      MaterialButton setUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (setUpBtn == null) {
        break missingId;
      }

      id = R.id.tsTv;
      TextView tsTv = ViewBindings.findChildViewById(rootView, id);
      if (tsTv == null) {
        break missingId;
      }

      id = R.id.usageTv;
      TextView usageTv = ViewBindings.findChildViewById(rootView, id);
      if (usageTv == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout whose root has another type fails here
      // even after every child has been found.
      return new FragmentShortProfileBinding((NestedScrollView) rootView, aboutTv, bankTv, csTv,
          detailTv, faqTv, healthFeedTv, logOutTv, mainContent, outOfDateTv, ppTv, practiceTv,
          profileImageView, profileLinear, profileTv, setUpBtn, tsTv, usageTv);
    }
    // Only reached through a break. getResourceName gives the package:type/entry form of the
    // failed id, so a missing usageTv yields a message ending in id/usageTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
