/*
 * Measures a RoundedImageView with its width spec in place of the height spec.
 */
package com.mimefen.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * RoundedImageView as tall as it is wide.
 */
public class SquareRoundedImageView extends RoundedImageView {

    public SquareRoundedImageView(Context context) {
        super(context);
    }

    public SquareRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact width such as 150px fixes the height at 150px too; the parent's height spec is
        // ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
