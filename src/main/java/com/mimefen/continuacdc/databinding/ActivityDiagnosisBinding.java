/*
 * Binds the activity_diagnosis layout to typed fields. Its CoordinatorLayout root holds an app
 * bar, a toolbar, two text input layouts with their editors, a description row, a progress bar, a
 * submit button and an included connection-state layout. inflate creates the tree and forwards its
 * root to bind, which can also take a tree inflated elsewhere. bind fetches eleven children in
 * field order and throws on the first that is missing. Only when all are present does the private
 * constructor store them.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

/**
 * Every public field is final and set once by the private constructor, which only bind calls, so a
 * binding's views cannot change after creation.
 */
public final class ActivityDiagnosisBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final TextInputEditText diagnosisTIE;

  @NonNull
  public final TextInputLayout diagnosisTIL;

  @NonNull
  public final AppCompatAutoCompleteTextView icdCodeATV;

  @NonNull
  public final TextInputLayout icdCodeTIL;

  @NonNull
  public final LinearLayout icdDescLinear;

  @NonNull
  public final TextView icdDescTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDiagnosisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull TextInputEditText diagnosisTIE, @NonNull TextInputLayout diagnosisTIL,
      @NonNull AppCompatAutoCompleteTextView icdCodeATV, @NonNull TextInputLayout icdCodeTIL,
      @NonNull LinearLayout icdDescLinear, @NonNull TextView icdDescTv,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton submitBtn,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.connectionInclude = connectionInclude;
    this.diagnosisTIE = diagnosisTIE;
    this.diagnosisTIL = diagnosisTIL;
    this.icdCodeATV = icdCodeATV;
    this.icdCodeTIL = icdCodeTIL;
    this.icdDescLinear = icdDescLinear;
    this.icdDescTv = icdDescTv;
    this.progressBar = progressBar;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached. The caller must attach getRoot() itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView does it only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view jumps past the return to the throw below and skips every later lookup. So
    // if both progressBar and toolbar are absent, only progressBar is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // Bound right after its null check, so a missing include is reported before any later id.
      // The field holds this nested binding rather than the View.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.diagnosisTIE;
      TextInputEditText diagnosisTIE = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisTIE == null) {
        break missingId;
      }

      id = R.id.diagnosisTIL;
      TextInputLayout diagnosisTIL = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisTIL == null) {
        break missingId;
      }

      id = R.id.icdCodeATV;
      AppCompatAutoCompleteTextView icdCodeATV = ViewBindings.findChildViewById(rootView, id);
      if (icdCodeATV == null) {
        break missingId;
      }

      id = R.id.icdCodeTIL;
      TextInputLayout icdCodeTIL = ViewBindings.findChildViewById(rootView, id);
      if (icdCodeTIL == null) {
        break missingId;
      }

      id = R.id.icdDescLinear;
      LinearLayout icdDescLinear = ViewBindings.findChildViewById(rootView, id);
      if (icdDescLinear == null) {
        break missingId;
      }

      id = R.id.icdDescTv;
      TextView icdDescTv = ViewBindings.findChildViewById(rootView, id);
      if (icdDescTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root needs no lookup: it is cast directly. A root of another type fails here with
      // ClassCastException, after all eleven children were found.
      return new ActivityDiagnosisBinding((CoordinatorLayout) rootView, appbar,
          binding_connectionInclude, diagnosisTIE, diagnosisTIL, icdCodeATV, icdCodeTIL,
          icdDescLinear, icdDescTv, progressBar, submitBtn, toolbar);
    }
    // The message carries the full resource name, e.g.
    // "com.mimefen.continuacdc:id/progressBar". The exception type is NullPointerException, not
    // a resource-not-found error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
