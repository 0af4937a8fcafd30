package com.mimefen.healthrecord.custom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * X-axis labels of the growth charts against the reference curves. There x counts days since the
 * epoch and the axis starts at the birth day, and the reference points lie 30 days apart: the label
 * is the age in months.
 */
public class RMAxisXValueFormatter implements IAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return String.valueOf(Math.round((value - axis.getAxisMinimum()) / 30f));
    }
}
