/*
 * Binds the code input field, its layout and the proceed button from the dialog_referral layout to
 * typed fields. The inflate overloads inflate the layout and hand the root to bind, which checks
 * each view in turn and throws if any is absent, so a returned binding always has all three
 * references set.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

public final class DialogReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText codeTIE;

  @NonNull
  public final TextInputLayout codeTIL;

  @NonNull
  public final Button proceedBtn;

  private DialogReferralBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText codeTIE, @NonNull TextInputLayout codeTIL,
      @NonNull Button proceedBtn) {
    this.rootView = rootView;
    this.codeTIE = codeTIE;
    this.codeTIL = codeTIL;
    this.proceedBtn = proceedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens below only when asked, and then a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search runs codeTIE, then codeTIL, then proceedBtn, and id keeps the last value tried.
    // For example, a layout that lacks only codeTIL reaches the throw with id set to codeTIL.
    missingId: {
      id = R.id.codeTIE;
      TextInputEditText codeTIE = ViewBindings.findChildViewById(rootView, id);
      if (codeTIE == null) {
        break missingId;
      }

      id = R.id.codeTIL;
      TextInputLayout codeTIL = ViewBindings.findChildViewById(rootView, id);
      if (codeTIL == null) {
        break missingId;
      }

      id = R.id.proceedBtn;
      Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      // Succeeds only when the bound root is a LinearLayout; otherwise the cast throws a
      // ClassCastException.
      return new DialogReferralBinding((LinearLayout) rootView, codeTIE, codeTIL, proceedBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
