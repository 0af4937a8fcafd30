package com.mimefen.healthrecord.custom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * X-axis labels of the YEAR charts, where x counts days since the epoch: the month and year.
 */
public class MAxisXValueFormatter implements IAxisValueFormatter {
    private final SimpleDateFormat format = new SimpleDateFormat("MMM yy", Locale.getDefault());

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(new Date((long) value * 86400000L));
    }
}
