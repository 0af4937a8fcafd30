// Stand-in for MPAndroidChart's IAxisValueFormatter: the library is not served by the registry;
// written from the app's callers (the healthrecord.custom formatters given to XAxis).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    /** The label shown for the axis value. */
    String getFormattedValue(float value, AxisBase axis);
}
