// Stand-in for MPAndroidChart's AxisBase: the library is not served by the registry; written from
// the app's callers (the healthrecord fragments and their x-axis value formatters).
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/** Range, labels and lines of one axis; LineChart draws it. */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private DashPathEffect gridDash;
    private Float customMin, customMax;
    private float axisMinimum, axisMaximum;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The formatter's label for the value, or the value itself without a formatter. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this)
                : new DecimalFormat("#.##").format(value);
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDash;
    }

    /** Orders limit lines against the data; the app adds no limit lines, so nothing follows from it. */
    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
        customMin = min;
    }

    public void setAxisMaximum(float max) {
        customMax = max;
    }

    public void resetAxisMinimum() {
        customMin = null;
    }

    public void resetAxisMaximum() {
        customMax = null;
    }

    /** The shown range: the set bounds, else the data's; an empty range is widened by 1 each way. */
    public void calculate(float dataMin, float dataMax) {
        axisMinimum = customMin != null ? customMin : dataMin;
        axisMaximum = customMax != null ? customMax : dataMax;
        if (axisMaximum - axisMinimum == 0) {
            axisMinimum -= 1;
            axisMaximum += 1;
        }
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
