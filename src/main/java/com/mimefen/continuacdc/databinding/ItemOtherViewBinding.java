/*
 * Wraps the item_other_view layout, a LinearLayout root with two TextViews that callers reach
 * through public final fields. inflate inflates the layout, attaches it only when asked, and hands
 * the root to bind. bind finds actionMsgTv and then actionTv, and throws naming the first id it
 * cannot find. A returned instance therefore always holds both views.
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

import com.mimefen.continuacdc.R;

public final class ItemOtherViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionMsgTv;

  @NonNull
  public final TextView actionTv;

  private ItemOtherViewBinding(@NonNull LinearLayout rootView, @NonNull TextView actionMsgTv,
      @NonNull TextView actionTv) {
    this.rootView = rootView;
    this.actionMsgTv = actionMsgTv;
    this.actionTv = actionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater call, so the inflater never attaches the view.
    // Attaching happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so if only actionTv is missing, actionMsgTv is found first and
    // the thrown message names actionTv.
    missingId: {
      id = R.id.actionMsgTv;
      TextView actionMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (actionMsgTv == null) {
        break missingId;
      }

      id = R.id.actionTv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ItemOtherViewBinding((LinearLayout) rootView, actionMsgTv, actionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
