// Stand-in for MPAndroidChart's Description: the library is not served by the registry; written
// from the app's callers (the healthrecord fragments). LineChart draws the text at the bottom right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
