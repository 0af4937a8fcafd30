// Stand-in for MPAndroidChart's ILineDataSet: the library is not served by the registry; written
// from the app's callers (the healthrecord fragments); it declares what LineChart reads to draw.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    /** In dp. */
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    int getCircleColor();

    /** In dp. */
    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawValuesEnabled();

    /** In dp. */
    float getValueTextSize();
}
