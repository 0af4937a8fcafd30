// Stand-in for MPAndroidChart's XAxis: the library is not served by the registry; written from the
// app's callers (the healthrecord fragments), only the members they call.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** The position the app uses: labels below the chart. */
    public enum XAxisPosition {
        BOTTOM
    }

    private float labelRotationAngle;

    public void setPosition(XAxisPosition position) {
    }

    /** In degrees, clockwise. */
    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }
}
