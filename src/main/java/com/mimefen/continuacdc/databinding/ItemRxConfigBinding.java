/*
 * Gives typed access to the 14 child views of the item_rx_config layout, whose root is a
 * LinearLayout. They are eight NumberPicker fields, two checkboxes, two image views, one
 * ExpandableLayout and one TextView. inflate inflates the layout without attaching it, adds it to
 * the parent if asked, and then calls bind. bind looks up every id in alphabetical order beneath
 * the root and builds the binding only when all 14 are found. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;
import com.mimefen.numberpicker.NumberPicker;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Every view field is final and non-null after construction, because bind rejects any layout that
 * lacks one of them.
 */
public final class ItemRxConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox afterMealCB;

  @NonNull
  public final NumberPicker afterNoonNP;

  @NonNull
  public final AppCompatCheckBox beforeMealCB;

  /**
   * button and closeBtn are both image views; the layout decides which acts as which control.
   */
  @NonNull
  public final AppCompatImageView button;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final NumberPicker dayNP;

  @NonNull
  public final NumberPicker eveningNP;

  /**
   * This is the ExpandableLayout from the net.cachapa library. It is looked up like the others, so
   * the layout must contain it under the id expandableLayout.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final NumberPicker morningNP;

  @NonNull
  public final NumberPicker nightNP;

  @NonNull
  public final NumberPicker sosNP;

  @NonNull
  public final NumberPicker startDayNP;

  @NonNull
  public final TextView textView;

  @NonNull
  public final NumberPicker weekNP;

  /**
   * The constructor is private, so bind is the only way to build this. Its argument order must
   * match the call at the end of bind, because eight parameters share the NumberPicker type and
   * swapping two would still compile.
   */
  private ItemRxConfigBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox afterMealCB,
      @NonNull NumberPicker afterNoonNP, @NonNull AppCompatCheckBox beforeMealCB,
      @NonNull AppCompatImageView button, @NonNull AppCompatImageView closeBtn,
      @NonNull NumberPicker dayNP, @NonNull NumberPicker eveningNP,
      @NonNull ExpandableLayout expandableLayout, @NonNull NumberPicker morningNP,
      @NonNull NumberPicker nightNP, @NonNull NumberPicker sosNP, @NonNull NumberPicker startDayNP,
      @NonNull TextView textView, @NonNull NumberPicker weekNP) {
    this.rootView = rootView;
    this.afterMealCB = afterMealCB;
    this.afterNoonNP = afterNoonNP;
    this.beforeMealCB = beforeMealCB;
    this.button = button;
    this.closeBtn = closeBtn;
    this.dayNP = dayNP;
    this.eveningNP = eveningNP;
    this.expandableLayout = expandableLayout;
    this.morningNP = morningNP;
    this.nightNP = nightNP;
    this.sosNP = sosNP;
    this.startDayNP = startDayNP;
    this.textView = textView;
    this.weekNP = weekNP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRxConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives no parent and no attachment; it is meant for rows the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRxConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching is done just below so bind always
    // gets the layout root itself.
    View root = inflater.inflate(R.layout.item_rx_config, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRxConfigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that failed.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first in this
      // order is reported; for example, with both dayNP and weekNP missing, the message names
      // dayNP.
      id = R.id.afterMealCB;
      AppCompatCheckBox afterMealCB = ViewBindings.findChildViewById(rootView, id);
      if (afterMealCB == null) {
        break missingId;
      }

      id = R.id.afterNoonNP;
      NumberPicker afterNoonNP = ViewBindings.findChildViewById(rootView, id);
      if (afterNoonNP == null) {
        break missingId;
      }

      id = R.id.beforeMealCB;
      AppCompatCheckBox beforeMealCB = ViewBindings.findChildViewById(rootView, id);
      if (beforeMealCB == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dayNP;
      NumberPicker dayNP = ViewBindings.findChildViewById(rootView, id);
      if (dayNP == null) {
        break missingId;
      }

      id = R.id.eveningNP;
      NumberPicker eveningNP = ViewBindings.findChildViewById(rootView, id);
      if (eveningNP == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      // ViewBindings.findChildViewById searches beneath rootView, so the ExpandableLayout may sit
      // at any depth below the root.
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.morningNP;
      NumberPicker morningNP = ViewBindings.findChildViewById(rootView, id);
      if (morningNP == null) {
        break missingId;
      }

      id = R.id.nightNP;
      NumberPicker nightNP = ViewBindings.findChildViewById(rootView, id);
      if (nightNP == null) {
        break missingId;
      }

      id = R.id.sosNP;
      NumberPicker sosNP = ViewBindings.findChildViewById(rootView, id);
      if (sosNP == null) {
        break missingId;
      }

      id = R.id.startDayNP;
      NumberPicker startDayNP = ViewBindings.findChildViewById(rootView, id);
      if (startDayNP == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.weekNP;
      NumberPicker weekNP = ViewBindings.findChildViewById(rootView, id);
      if (weekNP == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemRxConfigBinding((LinearLayout) rootView, afterMealCB, afterNoonNP,
          beforeMealCB, button, closeBtn, dayNP, eveningNP, expandableLayout, morningNP, nightNP,
          sosNP, startDayNP, textView, weekNP);
    }
    // This is reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
