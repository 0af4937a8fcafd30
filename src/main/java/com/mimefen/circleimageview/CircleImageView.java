/*
 * Clips the image to the largest circle centred in the view: the circle path is rebuilt on every
 * size change and applied around the normal image draw.
 */
package com.mimefen.circleimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn inside the circle that fits its bounds (profile pictures).
 */
public class CircleImageView extends AppCompatImageView {
    private final Path circle = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circle.reset();
        // The radius is half the shorter side: at 200x120 the centre is (100, 60) and the radius
        // is 60.
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving before clipping and restoring after keeps the clip from affecting later drawing
        // on the same canvas.
        int saved = canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
