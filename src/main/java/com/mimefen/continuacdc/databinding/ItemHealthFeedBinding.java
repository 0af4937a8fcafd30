/*
 * Gives typed, final access to eight child views of the item_health_feed layout, plus its
 * LinearLayout root. inflate inflates the layout, adds it to the parent only on request, and then
 * calls bind. bind resolves each view by id in a fixed order. The first lookup that returns null
 * stops the search, and bind throws with that view's resource name. An instance therefore exists
 * only when all eight views were found, and its fields are set once, in the private constructor.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;
import com.mimefen.custom.CTextView;

public final class ItemHealthFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final CTextView descTv;

  @NonNull
  public final ProgressBar feedImageProgressBar;

  @NonNull
  public final RelativeLayout feedImageRelative;

  @NonNull
  public final AppCompatImageView imageViewFeed;

  @NonNull
  public final AppCompatRadioButton likeRadio;

  @NonNull
  public final TextView postOnTv;

  @NonNull
  public final AppCompatRadioButton shareRadio;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked as non-null.
   */
  private ItemHealthFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLinear, @NonNull CTextView descTv,
      @NonNull ProgressBar feedImageProgressBar, @NonNull RelativeLayout feedImageRelative,
      @NonNull AppCompatImageView imageViewFeed, @NonNull AppCompatRadioButton likeRadio,
      @NonNull TextView postOnTv, @NonNull AppCompatRadioButton shareRadio) {
    this.rootView = rootView;
    this.bottomLinear = bottomLinear;
    this.descTv = descTv;
    this.feedImageProgressBar = feedImageProgressBar;
    this.feedImageRelative = feedImageRelative;
    this.imageViewFeed = imageViewFeed;
    this.likeRadio = likeRadio;
    this.postOnTv = postOnTv;
    this.shareRadio = shareRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater never attaches the view. The addView
    // call below does the attaching when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if likeRadio is missing, the first five lookups succeed and the message names
    // likeRadio's id. Any views already found are discarded.
    missingId: {
      id = R.id.bottomLinear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.descTv;
      CTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.feedImageProgressBar;
      ProgressBar feedImageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (feedImageProgressBar == null) {
        break missingId;
      }

      id = R.id.feedImageRelative;
      RelativeLayout feedImageRelative = ViewBindings.findChildViewById(rootView, id);
      if (feedImageRelative == null) {
        break missingId;
      }

      id = R.id.imageViewFeed;
      AppCompatImageView imageViewFeed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeed == null) {
        break missingId;
      }

      id = R.id.likeRadio;
      AppCompatRadioButton likeRadio = ViewBindings.findChildViewById(rootView, id);
      if (likeRadio == null) {
        break missingId;
      }

      id = R.id.postOnTv;
      TextView postOnTv = ViewBindings.findChildViewById(rootView, id);
      if (postOnTv == null) {
        break missingId;
      }

      id = R.id.shareRadio;
      AppCompatRadioButton shareRadio = ViewBindings.findChildViewById(rootView, id);
      if (shareRadio == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout root is a
      // LinearLayout, and throws ClassCastException otherwise.
      return new ItemHealthFeedBinding((LinearLayout) rootView, bottomLinear, descTv,
          feedImageProgressBar, feedImageRelative, imageViewFeed, likeRadio, postOnTv, shareRadio);
    }
    // Runs only after a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
