// Stand-in for ExpandableLayout (net.cachapa.expandablelayout): the library is not served by the
// registry; written from the app's callers (rx/ConfigAdapter), only the members they call.
package net.cachapa.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose height is its content's height times the expansion (0 collapsed, 1
 * expanded). The listener hears every change of the expansion with the state it leads to.
 */
public class ExpandableLayout extends FrameLayout {
    private static final int COLLAPSED = 0, COLLAPSING = 1, EXPANDING = 2, EXPANDED = 3;
    private static final int DURATION = 300;

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private float expansion;
    private Interpolator interpolator;
    private OnExpansionUpdateListener listener;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, which reads el_expanded, el_duration, el_parallax and
        // android:orientation from attrs, this stub ignores those attributes: every layout starts
        // collapsed and hidden, animates its height only, and always takes 300 ms.
        setVisibility(GONE);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expansion == 1;
    }

    public void expand() {
        setExpanded(true, true);
    }

    public void collapse() {
        setExpanded(false, true);
    }

    public void toggle() {
        setExpanded(!isExpanded(), true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) running.cancel();
        float target = expand ? 1 : 0;
        if (!animate || expansion == target) {
            setExpansion(target, expand ? EXPANDED : COLLAPSED);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION);
        if (interpolator != null) animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            if (value != target) setExpansion(value, expand ? EXPANDING : COLLAPSING);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // a cancelled animation is no longer the current one
                if (animator != a) return;
                animator = null;
                setExpansion(target, expand ? EXPANDED : COLLAPSED);
            }
        });
        animator.start();
    }

    private void setExpansion(float value, int state) {
        if (value == expansion) return;
        expansion = value;
        setVisibility(value == 0 ? GONE : VISIBLE);
        requestLayout();
        if (listener != null) listener.onExpansionUpdate(value, state);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
