// Stand-in for MPAndroidChart's YAxis: the library is not served by the registry; written from the
// app's callers (the healthrecord fragments), only the members they call.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
