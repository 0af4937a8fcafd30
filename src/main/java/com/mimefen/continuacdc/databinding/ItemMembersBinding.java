/*
 * Provides typed access to four child views of the item_members layout: a CircleImageView, an
 * inner LinearLayout and two TextViews. inflate inflates the layout, adds it to the parent only
 * when asked, and passes the root to bind. bind looks the views up in order and throws on the
 * first one missing, naming its resource. Three of the ids come from the platform's android.R
 * namespace instead of the app's R, so the layout must declare those views with @android:id ids.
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

public final class ItemMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ItemMembersBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView icon,
      @NonNull LinearLayout linearLayout, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // android.R.id.icon is a platform id. A view declared with @+id/icon would get an app id
      // instead, and this lookup would return null.
      id = android.R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // text1 and text2 are also platform ids, looked up the same way as icon. The app's own
      // R.id.linearLayout sits between them in the order of checks.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout as the root. The linearLayout field is a separate child
      // view found by id, not the root.
      return new ItemMembersBinding((LinearLayout) rootView, icon, linearLayout, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
