package com.mimefen.healthrecord.custom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * X-axis labels of the WEEK and MONTH charts, where x counts hours since the epoch: the local date.
 */
public class DAxisXValueFormatter implements IAxisValueFormatter {
    private final SimpleDateFormat format = new SimpleDateFormat("dd MMM", Locale.getDefault());

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(new Date((long) value * 3600000L));
    }
}
