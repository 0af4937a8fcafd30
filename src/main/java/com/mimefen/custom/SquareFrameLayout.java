/*
 * Makes a FrameLayout measure its height under the same constraint as its width.
 */
package com.mimefen.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * As tall as it is wide, for the tiles of a file grid.
 */
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact width of 200px both sides resolve to 200px; under wrap_content the height
        // still follows the children, so the view need not be square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
