// Stand-in for MPAndroidChart's LineData: the library is not served by the registry; written from
// the app's callers (the healthrecord fragments), only the members they call.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets of a LineChart and the bounds of all their entries. */
public class LineData {
    private final List<ILineDataSet> dataSets = new ArrayList<>();
    private float xMin, xMax, yMin, yMax;

    public void addDataSet(ILineDataSet set) {
        dataSets.add(set);
        notifyDataChanged();
    }

    /** Removes all data sets. */
    public void clearValues() {
        dataSets.clear();
        notifyDataChanged();
    }

    /** Null when there is no set at the index. */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }

    /** Recomputes the bounds after the sets' values changed (0 when there are no entries). */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) xMin = xMax = yMin = yMax = 0;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
