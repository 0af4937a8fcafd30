/*
 * Chart marker that, each time a point is highlighted, writes that entry's y value into the bound
 * marker layout and then lets the base MarkerView size itself to the new text.
 */
package com.mimefen.healthrecord.custom;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.mimefen.continuacdc.databinding.CustomMarkerViewBinding;

import java.text.DecimalFormat;

/**
 * Marker shown over the reading selected on a health-record chart: its value in tvContent.
 */
public class MMarker extends MarkerView {
    private final CustomMarkerViewBinding binding;
    /**
     * "#.##" keeps at most two decimals and drops trailing zeros, so 72.5 shows "72.5", 3.14159
     * shows "3.14" and 80.0 shows "80".
     */
    private final DecimalFormat format = new DecimalFormat("#.##");

    public MMarker(Context context, int layoutResource) {
        super(context, layoutResource);
        // MarkerView inflates layoutResource into itself, so child 0 is that layout's root;
        // layoutResource has to be the custom_marker_view layout this binding expects.
        binding = CustomMarkerViewBinding.bind(getChildAt(0));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        binding.tvContent.setText(format.format(e.getY()));
        // The base call measures and lays out the marker, so it comes after setText so the size
        // fits the new value.
        super.refreshContent(e, highlight);
    }
}
