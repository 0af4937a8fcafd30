/*
 * Turns the inflated activity_signature layout into one object whose fields point at its views.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds each child by id
 * in a fixed order and only then calls the private constructor, so an instance never exists with a
 * view missing. The caller installs getRoot as the screen's content and then works through the
 * public fields.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyanogen.signatureview.SignatureView;
import com.mimefen.continuacdc.R;

/**
 * Holds the views of activity_signature.xml: the signature canvas and its two buttons. All fields
 * are non-null after bind, which throws on the first view it cannot find.
 */
public final class ActivitySignatureBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSignatureClearCanvas;

  @NonNull
  public final Button buttonSignatureSave;

  @NonNull
  public final SignatureView canvasViewSignature;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSignatureClearCanvas, @NonNull Button buttonSignatureSave,
      @NonNull SignatureView canvasViewSignature) {
    this.rootView = rootView;
    this.buttonSignatureClearCanvas = buttonSignatureClearCanvas;
    this.buttonSignatureSave = buttonSignatureSave;
    this.canvasViewSignature = canvasViewSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params built by
    // parent; attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first missing view, which the exception then names.
    missingId: {
      id = R.id.buttonSignatureClearCanvas;
      Button buttonSignatureClearCanvas = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignatureClearCanvas == null) {
        break missingId;
      }

      id = R.id.buttonSignatureSave;
      Button buttonSignatureSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignatureSave == null) {
        break missingId;
      }

      id = R.id.canvasViewSignature;
      SignatureView canvasViewSignature = ViewBindings.findChildViewById(rootView, id);
      if (canvasViewSignature == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, as when bind gets another
      // layout's root.
      return new ActivitySignatureBinding((LinearLayout) rootView, buttonSignatureClearCanvas,
          buttonSignatureSave, canvasViewSignature);
    }
    // The name has the form package:type/entry, so a missing save button gives "Missing required
    // view with ID: com.mimefen.continuacdc:id/buttonSignatureSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
