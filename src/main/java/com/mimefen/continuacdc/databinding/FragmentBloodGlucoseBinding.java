/*
 * Binds the fragment_blood_glucose layout's seven views to typed fields: four RadioButtons, a
 * LineChart, a ProgressBar and a SegmentedGroup. Both inflate overloads route through bind, which
 * resolves the views in field order and builds the binding only when all are present. The fields
 * are final, so an instance always refers to the one view tree given to bind.
 */
package com.mimefen.continuacdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.segmentedtab.SegmentedGroup;
import com.mimefen.continuacdc.R;

public final class FragmentBloodGlucoseBinding implements ViewBinding {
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

  /**
   * Looked up under its own id, separately from the four RadioButtons, so the buttons are bound no
   * matter how they sit relative to this group in the layout.
   */
  @NonNull
  public final SegmentedGroup segmented3;

  private FragmentBloodGlucoseBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonDay, @NonNull RadioButton buttonMonth,
      @NonNull RadioButton buttonWeek, @NonNull RadioButton buttonYear, @NonNull LineChart chart,
      @NonNull ProgressBar progressBar, @NonNull SegmentedGroup segmented3) {
    this.rootView = rootView;
    this.buttonDay = buttonDay;
    this.buttonMonth = buttonMonth;
    this.buttonWeek = buttonWeek;
    this.buttonYear = buttonYear;
    this.chart = chart;
    this.progressBar = progressBar;
    this.segmented3 = segmented3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets layout parameters come from the parent without attaching; the
    // attach below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blood_glucose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodGlucoseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The searches run day, month, week, year, chart, progressBar, segmented3, and each writes id
    // first. For example, if chart and progressBar are both missing, the four buttons are found,
    // the break happens at chart, and the message names chart only.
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
      SegmentedGroup segmented3 = ViewBindings.findChildViewById(rootView, id);
      if (segmented3 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; a different root type
      // throws a ClassCastException here.
      return new FragmentBloodGlucoseBinding((LinearLayout) rootView, buttonDay, buttonMonth,
          buttonWeek, buttonYear, chart, progressBar, segmented3);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
