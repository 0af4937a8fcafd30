// Stand-in for MPAndroidChart's Legend: the library is not served by the registry; written from the
// app's callers (the healthrecord fragments). When enabled, LineChart draws each data set's colour
// and label below the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
