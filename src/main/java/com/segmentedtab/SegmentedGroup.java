/*
 * Restyles the RadioButtons of a horizontal group into outlined segments once inflation finishes,
 * using an accent colour read from the theme in the constructor. Each button gets its own state
 * drawables and text colours, so checking one repaints only that segment.
 */
package com.segmentedtab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A horizontal RadioGroup drawn as a segmented control: its RadioButtons lose their circles and
 * become outlined segments, the checked one filled with the accent colour.
 */
public class SegmentedGroup extends RadioGroup {
    private final int accent;

    public SegmentedGroup(Context context) {
        this(context, null);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedValue value = new TypedValue();
        // Falls back to dark grey when the theme defines no colorAccent; resolving references lets
        // a colour resource resolve to its value.
        accent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.DKGRAY;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // One dp in pixels, rounded: density 2.75 gives a 3 px outline, 0.75 gives 1 px.
        int stroke = Math.round(getResources().getDisplayMetrics().density);
        // Only children present when inflation ends are styled; buttons added later keep the stock
        // look, and any other kind of view is skipped.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RadioButton)) continue;
            RadioButton button = (RadioButton) child;
            button.setButtonDrawable(null);
            button.setGravity(Gravity.CENTER);
            StateListDrawable background = new StateListDrawable();
            // The checked state must be added before the empty catch-all, since the first matching
            // entry wins.
            background.addState(new int[]{android.R.attr.state_checked}, segment(stroke, accent));
            background.addState(new int[0], segment(stroke, Color.TRANSPARENT));
            button.setBackground(background);
            button.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_checked}, {}}, new int[]{Color.WHITE, accent}));
        }
    }

    private GradientDrawable segment(int stroke, int fill) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(stroke, accent);
        drawable.setColor(fill);
        return drawable;
    }
}
