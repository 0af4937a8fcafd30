/*
 * Binds checklist_note_object_viewgroup_layout, a RelativeLayout root holding an RxListEditText,
 * an ImageView and a ProgressBar. The root is exposed twice, privately as rootView_ for getRoot
 * and publicly as rootView, and both refer to the same object. bind resolves the three children by
 * id in order and throws, naming the first one missing.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;
import com.mimefen.rx.view.RxListEditText;

public final class ChecklistNoteObjectViewgroupLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this field distinct from the public rootView below. Both end up
   * referring to the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RxListEditText checklistEdittext;

  @NonNull
  public final ImageView checklistRemoveButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * The same object as rootView_, exposed publicly so callers can reach the root without calling
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ChecklistNoteObjectViewgroupLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull RxListEditText checklistEdittext, @NonNull ImageView checklistRemoveButton,
      @NonNull ProgressBar loadingIndicator, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.checklistEdittext = checklistEdittext;
    this.checklistRemoveButton = checklistRemoveButton;
    this.loadingIndicator = loadingIndicator;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ChecklistNoteObjectViewgroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistNoteObjectViewgroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checklist_note_object_viewgroup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistNoteObjectViewgroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checklist_edittext;
      RxListEditText checklistEdittext = ViewBindings.findChildViewById(rootView, id);
      if (checklistEdittext == null) {
        break missingId;
      }

      id = R.id.checklist_remove_button;
      ImageView checklistRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistRemoveButton == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root needs no lookup, so it cannot trigger the missing-id branch. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The first argument fills rootView_ and the last fills rootView. Swapping them would change
      // nothing, since they are the same instance.
      return new ChecklistNoteObjectViewgroupLayoutBinding((RelativeLayout) rootView,
          checklistEdittext, checklistRemoveButton, loadingIndicator, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
