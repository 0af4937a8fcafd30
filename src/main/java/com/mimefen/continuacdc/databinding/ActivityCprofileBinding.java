/*
 * Binds the views of the activity_cprofile layout to typed fields, so callers reach them without
 * repeated lookups. A binding comes either from inflate, which builds the layout and hands the new
 * root to bind, or from calling bind directly on a view tree that is already inflated. bind looks
 * up each required child by id in a fixed order and throws on the first one that is absent. When
 * every view is found, the private constructor stores them, and getRoot returns the RelativeLayout
 * at the top.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;

public final class ActivityCprofileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final RadioButton bankTvIndicator;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout mLayout;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RadioButton practiceTvIndicator;

  @NonNull
  public final RadioButton profileTvIndicator;

  @NonNull
  public final RadioGroup radioGroup;

  private ActivityCprofileBinding(@NonNull RelativeLayout rootView, @NonNull TextView backBtn,
      @NonNull RadioButton bankTvIndicator, @NonNull LinearLayout bottomLinear,
      @NonNull CardView cardView, @NonNull FrameLayout container, @NonNull RelativeLayout mLayout,
      @NonNull TextView nextBtn, @NonNull RadioButton practiceTvIndicator,
      @NonNull RadioButton profileTvIndicator, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bankTvIndicator = bankTvIndicator;
    this.bottomLinear = bottomLinear;
    this.cardView = cardView;
    this.container = container;
    this.mLayout = mLayout;
    this.nextBtn = nextBtn;
    this.practiceTvIndicator = practiceTvIndicator;
    this.profileTvIndicator = profileTvIndicator;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root is built detached and its layout_
    // attributes have no parent to resolve against. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can give the root layout params from it, but always with
    // false, and attaches afterwards by addView. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCprofileBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the labeled block it still
    // holds the id that failed. For example, it holds R.id.card_view if only the card view is
    // absent.
    int id;
    missingId: {
      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bankTvIndicator;
      RadioButton bankTvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bankTvIndicator == null) {
        break missingId;
      }

      id = R.id.bottom_linear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, before the later ids are checked.
      RelativeLayout mLayout = (RelativeLayout) rootView;

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.practiceTvIndicator;
      RadioButton practiceTvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (practiceTvIndicator == null) {
        break missingId;
      }

      id = R.id.profileTvIndicator;
      RadioButton profileTvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profileTvIndicator == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Reached only when all nine looked-up views were found.
      return new ActivityCprofileBinding((RelativeLayout) rootView, backBtn, bankTvIndicator,
          bottomLinear, cardView, container, mLayout, nextBtn, practiceTvIndicator,
          profileTvIndicator, radioGroup);
    }
    // Names the failing id instead of the raw integer, e.g.
    // "com.mimefen.continuacdc:id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
