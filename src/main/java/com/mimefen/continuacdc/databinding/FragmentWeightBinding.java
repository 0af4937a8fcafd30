/*
 * Inflates or wraps the fragment_weight layout and holds typed references to four period radio
 * buttons, a line chart, a progress bar, a segmented group and a weight description text. Both
 * inflate overloads hand the new view tree to bind. bind resolves all eight children by id in a
 * fixed order before calling the private constructor. A binding therefore exists only when every
 * view was found, and otherwise a NullPointerException names the first missing id.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.segmentedtab.SegmentedGroup;
import com.mimefen.continuacdc.R;

public final class FragmentWeightBinding implements ViewBinding {
  /**
   * Root of the layout. It stays private and is returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton buttonDay;

  @NonNull
  public final RadioButton buttonMonth;

  @NonNull
  public final RadioButton buttonWeek;

  @NonNull
  public final RadioButton buttonYear;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SegmentedGroup segmented3;

  @NonNull
  public final TextView textViewWeightDescription;

  /**
   * Only bind calls this, after every lookup has succeeded. The views are stored as given, without
   * further checks.
   */
  private FragmentWeightBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buttonDay,
      @NonNull RadioButton buttonMonth, @NonNull RadioButton buttonWeek,
      @NonNull RadioButton buttonYear, @NonNull LineChart chart, @NonNull ProgressBar progressBar,
      @NonNull SegmentedGroup segmented3, @NonNull TextView textViewWeightDescription) {
    this.rootView = rootView;
    this.buttonDay = buttonDay;
    this.buttonMonth = buttonMonth;
    this.buttonWeek = buttonWeek;
    this.buttonYear = buttonYear;
    this.chart = chart;
    this.progressBar = progressBar;
    this.segmented3 = segmented3;
    this.textViewWeightDescription = textViewWeightDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from a container and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with attach false, so the parent only affects layout
    // parameters. The explicit addView below runs only for attachToParent true, and a null parent
    // then causes a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break carries the failing id out of the block. If the
    // four buttons and the chart are found but progressBar is not, id is R.id.progressBar at the
    // break, and segmented3 and the description are never looked up.
    missingId: {
      id = R.id.buttonDay;
      RadioButton buttonDay = ViewBindings.findChildViewById(rootView, id);
      if (buttonDay == null) {
        break missingId;
      }

      id = R.id.buttonMonth;
      RadioButton buttonMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonMonth == null) {
        break missingId;
      }

      id = R.id.buttonWeek;
      RadioButton buttonWeek = ViewBindings.findChildViewById(rootView, id);
      if (buttonWeek == null) {
        break missingId;
      }

      id = R.id.buttonYear;
      RadioButton buttonYear = ViewBindings.findChildViewById(rootView, id);
      if (buttonYear == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.segmented3;
      // findChildViewById returns its generic type by assignment. A view with this id that is not
      // a SegmentedGroup fails with a ClassCastException instead of the missing-view exception.
      SegmentedGroup segmented3 = ViewBindings.findChildViewById(rootView, id);
      if (segmented3 == null) {
        break missingId;
      }

      id = R.id.textViewWeightDescription;
      TextView textViewWeightDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast even after all
      // children were found.
      return new FragmentWeightBinding((LinearLayout) rootView, buttonDay, buttonMonth, buttonWeek,
          buttonYear, chart, progressBar, segmented3, textViewWeightDescription);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name, so a
    // missing description yields a message ending in id/textViewWeightDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
