// Stand-in for MPAndroidChart's LineDataSet: the library is not served by the registry; written
// from the app's callers (the healthrecord fragments), only the members they call.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** A line of entries sorted by x, with how LineChart draws it. */
public class LineDataSet implements ILineDataSet {
    private final String label;
    private List<Entry> values;
    private int color = Color.rgb(140, 234, 255);
    private int circleColor = color;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private float valueTextSize = 17f;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawValues = true;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    /**
     * Only the list is replaced here, while MPAndroidChart's setValues also recomputes the set's
     * minimum and maximum values, which this stub does not keep.
     */
    public void setValues(List<Entry> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    /** The area under the line is filled only after setDrawFilled(true), which the app never calls. */
    public void setFillAlpha(int alpha) {
    }

    /** See setFillAlpha. */
    public void setFillColor(int color) {
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }
}
