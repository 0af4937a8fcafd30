package com.indicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator: three dots in the accent colour that pulse in turn while the view is shown.
 */
public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        paint.setColor(context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.GRAY);
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / 3f, max = Math.min(step, getHeight()) / 2f;
        for (int i = 0; i < 3; i++) {
            // each dot grows and shrinks a third of a period after the one before
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * (phase - i / 3f)));
            canvas.drawCircle(step * (i + 0.5f), getHeight() / 2f, max * scale, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    /** Runs only while attached and shown. */
    private void updateAnimation() {
        // View's constructor may report visibility before the fields are set
        if (animator == null) return;
        if (isAttachedToWindow() && isShown()) {
            if (!animator.isStarted()) animator.start();
        } else {
            animator.cancel();
        }
    }
}
