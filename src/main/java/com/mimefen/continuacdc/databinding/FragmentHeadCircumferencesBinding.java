/*
 * Binds the fragment_head_circumferences layout, whose root is a LinearLayout, to a typed field
 * for each view the code needs. The inflate overloads build the tree and hand its root to bind,
 * which looks up each child by id in turn and throws on the first one missing. Only a complete set
 * reaches the private constructor, so no field of a returned instance is null. bind makes the same
 * lookups as FragmentHeartRateBinding, with textViewHeadDescription added.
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

public final class FragmentHeadCircumferencesBinding implements ViewBinding {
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
  public final TextView textViewHeadDescription;

  /**
   * Private, so instances come only from bind; the arguments are stored without checks.
   */
  private FragmentHeadCircumferencesBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonDay, @NonNull RadioButton buttonMonth,
      @NonNull RadioButton buttonWeek, @NonNull RadioButton buttonYear, @NonNull LineChart chart,
      @NonNull ProgressBar progressBar, @NonNull SegmentedGroup segmented3,
      @NonNull TextView textViewHeadDescription) {
    this.rootView = rootView;
    this.buttonDay = buttonDay;
    this.buttonMonth = buttonMonth;
    this.buttonWeek = buttonWeek;
    this.buttonYear = buttonYear;
    this.chart = chart;
    this.progressBar = progressBar;
    this.segmented3 = segmented3;
    this.textViewHeadDescription = textViewHeadDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadCircumferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout attributes have no container from which to
    // build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadCircumferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root itself; attaching,
    // when asked, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_head_circumferences, parent, false);
    // A true attachToParent with a null parent fails at addView, and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view built from this layout; the root must be a LinearLayout, since the
   * constructor call casts it.
   */
  @NonNull
  public static FragmentHeadCircumferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in field order; if chart and segmented3 were both missing, only chart would be
      // reported, because it comes first.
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

      id = R.id.textViewHeadDescription;
      TextView textViewHeadDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeadDescription == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentHeadCircumferencesBinding((LinearLayout) rootView, buttonDay, buttonMonth,
          buttonWeek, buttonYear, chart, progressBar, segmented3, textViewHeadDescription);
    }
    // Here id is always the lookup that returned null, reported by full name, such as
    // com.mimefen.continuacdc:id/chart.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding with a null field is ever returned; a missing view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
