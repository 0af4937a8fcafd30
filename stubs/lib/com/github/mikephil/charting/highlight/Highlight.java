// Stand-in for MPAndroidChart's Highlight: the library is not served by the registry; written from
// the app's callers (OnChartValueSelectedListener in the healthrecord fragments).
package com.github.mikephil.charting.highlight;

/** The entry a touch selected: its values and the index of its data set. */
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
