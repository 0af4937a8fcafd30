/*
 * Binds the add/edit screen, whose views include medicine-name and type auto-complete fields, a
 * comment field, a RecyclerView, new-config and save buttons and a collapsing toolbar. inflate
 * loads R.layout.activity_add_edit_rx and calls bind, which resolves fourteen children in a fixed
 * order. bind stops at the first missing child with a NullPointerException naming it. The root
 * CoordinatorLayout is exposed both by getRoot and as topView, and the included connection-state
 * views sit behind a nested ConnectionStateBinding.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mimefen.continuacdc.R;

/**
 * <p>
 * This class holds all the controls within <tt>activity_add_edit_rx.xml</tt>.
 */
public final class ActivityAddEditRxBinding implements ViewBinding {
  /**
   * Same object as topView; kept private and returned through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText commentTIE;

  @NonNull
  public final TextInputLayout commentTIL;

  @NonNull
  public final RecyclerView configRecyclerView;

  /**
   * Held as a ConnectionStateBinding rather than a plain view, so callers reach the included
   * layout through that binding's own fields.
   */
  @NonNull
  public final ConnectionStateBinding connectionInclude;

  @NonNull
  public final AppCompatAutoCompleteTextView medicineNameATV;

  @NonNull
  public final TextInputLayout medicineNameTIL;

  @NonNull
  public final MaterialButton newConfigBtn;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not a separate child: bind fills it by casting the root, so it refers to the same
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout topView;

  @NonNull
  public final AppCompatAutoCompleteTextView typeATV;

  @NonNull
  public final TextInputLayout typeTIL;

  /**
   * Private, so instances come only from bind, which checks that every argument was found before
   * it calls this constructor.
   */
  private ActivityAddEditRxBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextInputEditText commentTIE, @NonNull TextInputLayout commentTIL,
      @NonNull RecyclerView configRecyclerView, @NonNull ConnectionStateBinding connectionInclude,
      @NonNull AppCompatAutoCompleteTextView medicineNameATV,
      @NonNull TextInputLayout medicineNameTIL, @NonNull MaterialButton newConfigBtn,
      @NonNull MaterialButton saveBtn, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull CoordinatorLayout topView,
      @NonNull AppCompatAutoCompleteTextView typeATV, @NonNull TextInputLayout typeTIL) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.commentTIE = commentTIE;
    this.commentTIL = commentTIL;
    this.configRecyclerView = configRecyclerView;
    this.connectionInclude = connectionInclude;
    this.medicineNameATV = medicineNameATV;
    this.medicineNameTIL = medicineNameTIL;
    this.newConfigBtn = newConfigBtn;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topView = topView;
    this.typeATV = typeATV;
    this.typeTIL = typeTIL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditRxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root rather than the parent. The attach
    // step below then adds that root, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_edit_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditRxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is reassigned before each one, so a break leaves
    // the failing id for the error path below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.commentTIE;
      TextInputEditText commentTIE = ViewBindings.findChildViewById(rootView, id);
      if (commentTIE == null) {
        break missingId;
      }

      id = R.id.commentTIL;
      TextInputLayout commentTIL = ViewBindings.findChildViewById(rootView, id);
      if (commentTIL == null) {
        break missingId;
      }

      id = R.id.configRecyclerView;
      RecyclerView configRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (configRecyclerView == null) {
        break missingId;
      }

      id = R.id.connectionInclude;
      View connectionInclude = ViewBindings.findChildViewById(rootView, id);
      if (connectionInclude == null) {
        break missingId;
      }
      // The include is bound right after its view is found, so this step runs before later lookups
      // such as medicineNameATV.
      ConnectionStateBinding binding_connectionInclude = ConnectionStateBinding.bind(connectionInclude);

      id = R.id.medicineNameATV;
      AppCompatAutoCompleteTextView medicineNameATV = ViewBindings.findChildViewById(rootView, id);
      if (medicineNameATV == null) {
        break missingId;
      }

      id = R.id.medicineNameTIL;
      TextInputLayout medicineNameTIL = ViewBindings.findChildViewById(rootView, id);
      if (medicineNameTIL == null) {
        break missingId;
      }

      id = R.id.newConfigBtn;
      MaterialButton newConfigBtn = ViewBindings.findChildViewById(rootView, id);
      if (newConfigBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // topView names the root itself, so it is taken by cast rather than lookup. A root of
      // another type throws ClassCastException here, after all the lookups above have passed.
      CoordinatorLayout topView = (CoordinatorLayout) rootView;

      id = R.id.typeATV;
      AppCompatAutoCompleteTextView typeATV = ViewBindings.findChildViewById(rootView, id);
      if (typeATV == null) {
        break missingId;
      }

      id = R.id.typeTIL;
      TextInputLayout typeTIL = ViewBindings.findChildViewById(rootView, id);
      if (typeTIL == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and topView are the same object.
      return new ActivityAddEditRxBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          commentTIE, commentTIL, configRecyclerView, binding_connectionInclude, medicineNameATV,
          medicineNameTIL, newConfigBtn, saveBtn, scrollView, toolbar, topView, typeATV, typeTIL);
    }
    // Example: if saveBtn is missing, bind breaks with id equal to R.id.saveBtn, and
    // getResourceName turns that into the full resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
