/*
 * Binds the fragment_heart_rate layout, rooted at a LinearLayout, to typed fields for its radio
 * buttons, line chart, progress bar and segmented group. inflate builds the tree and hands its
 * root to bind, which looks up each child by id in a fixed order and throws on the first one
 * missing. Only a complete set reaches the private constructor, so every field of a returned
 * instance is a view found under the root. The lookups match those in
 * FragmentHeadCircumferencesBinding, minus textViewHeadDescription.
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

public final class FragmentHeartRateBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only source of instances; each argument is stored unchecked.
   */
  private FragmentHeartRateBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buttonDay,
      @NonNull RadioButton buttonMonth, @NonNull RadioButton buttonWeek,
      @NonNull RadioButton buttonYear, @NonNull LineChart chart, @NonNull ProgressBar progressBar,
      @NonNull SegmentedGroup segmented3) {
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
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params are built for the root from its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.fragment_heart_rate, parent, false);
    // A true attachToParent with a null parent fails at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere too; it must be a LinearLayout and contain every id below.
   */
  @NonNull
  public static FragmentHeartRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in field order; if buttonWeek and chart were both absent, only buttonWeek would be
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

      // Reached only after all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentHeartRateBinding((LinearLayout) rootView, buttonDay, buttonMonth,
          buttonWeek, buttonYear, chart, progressBar, segmented3);
    }
    // Turns that id into its full resource name for the message, such as
    // com.mimefen.continuacdc:id/segmented3.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here; a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
