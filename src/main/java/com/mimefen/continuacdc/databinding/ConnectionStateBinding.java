/*
 * Binds connection_state, a LinearLayout holding one TextView, connectionTv. ActivityZoomBinding
 * also calls bind on its included connection view, so that view must be a LinearLayout with
 * connectionTv beneath it.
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

public final class ConnectionStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView connectionTv;

  private ConnectionStateBinding(@NonNull LinearLayout rootView, @NonNull TextView connectionTv) {
    this.rootView = rootView;
    this.connectionTv = connectionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connection_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the children of the given root, not the root itself.
      // connectionTv must therefore be a descendant of the LinearLayout.
      id = R.id.connectionTv;
      TextView connectionTv = ViewBindings.findChildViewById(rootView, id);
      if (connectionTv == null) {
        break missingId;
      }

      return new ConnectionStateBinding((LinearLayout) rootView, connectionTv);
    }
    // Reached only when connectionTv is absent, so the message always names connectionTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
