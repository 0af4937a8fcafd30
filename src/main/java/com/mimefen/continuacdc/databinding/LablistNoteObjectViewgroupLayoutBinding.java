/*
 * Binds the lablist_note_object_viewgroup_layout layout, a RelativeLayout root holding a
 * LabListEditText and a removal ImageView, to typed fields. Callers either inflate or bind an
 * existing tree. bind requires both children and throws with the first missing one's resource
 * name, so every field of a returned binding is set.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mimefen.continuacdc.R;
import com.mimefen.labs.view.LabListEditText;

public final class LablistNoteObjectViewgroupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the checklist_edittext id, found by searching the views under the root.
   */
  @NonNull
  public final LabListEditText checklistEdittext;

  @NonNull
  public final ImageView checklistRemoveButton;

  private LablistNoteObjectViewgroupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LabListEditText checklistEdittext, @NonNull ImageView checklistRemoveButton) {
    this.rootView = rootView;
    this.checklistEdittext = checklistEdittext;
    this.checklistRemoveButton = checklistRemoveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LablistNoteObjectViewgroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LablistNoteObjectViewgroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and the separate attach step below handles parent. Layout
    // params from parent apply either way.
    View root = inflater.inflate(R.layout.lablist_note_object_viewgroup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LablistNoteObjectViewgroupLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run edit text first, then remove button. If both are absent, only checklist_edittext
    // is reported.
    missingId: {
      id = R.id.checklist_edittext;
      LabListEditText checklistEdittext = ViewBindings.findChildViewById(rootView, id);
      if (checklistEdittext == null) {
        break missingId;
      }

      id = R.id.checklist_remove_button;
      ImageView checklistRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (checklistRemoveButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found. A wrong root type
      // therefore throws ClassCastException rather than the missing-view error.
      return new LablistNoteObjectViewgroupLayoutBinding((RelativeLayout) rootView, checklistEdittext, checklistRemoveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
