package com.mimefen.healthrecord.custom;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * X-axis labels of the DAY charts, where x counts minutes since the epoch: the local hour.
 */
public class HAxisXValueFormatter implements IAxisValueFormatter {
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(new Date((long) value * 60000L));
    }
}
