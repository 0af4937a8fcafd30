/*
 * Binds date_action_view, a LinearLayout with a single TextView, dateTv. Both inflate overloads
 * end in bind, which throws a NullPointerException naming dateTv when the layout lacks that view.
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

public final class DateActionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private DateActionViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent here only lets the inflater build the root's layout params for that
    // container. The root is attached only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.date_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateActionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DateActionViewBinding((LinearLayout) rootView, dateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
