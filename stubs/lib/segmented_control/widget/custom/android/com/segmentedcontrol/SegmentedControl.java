// Stand-in for the segmented control library's SegmentedControl: the library is not served by the
// registry; written from the app's callers (profile/CPracticeFragment, EPracticeActivity), only the
// members they call.
package segmented_control.widget.custom.android.com.segmentedcontrol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of segments, one per item of the string-array in app:segments. Any number of segments can
 * be selected (the callers pick week days): a tap toggles a segment.
 */
public class SegmentedControl extends LinearLayout {
    private final List<SegmentViewHolder> segments = new ArrayList<>();
    private final List<OnSegmentSelectedListener> listeners = new ArrayList<>();
    private final int accent;

    public SegmentedControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedControl);
        CharSequence[] texts = a.getTextArray(R.styleable.SegmentedControl_segments);
        a.recycle();
        TypedValue value = new TypedValue();
        accent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : Color.DKGRAY;
        if (texts == null) return;
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (CharSequence text : texts) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, padding, 0, padding);
            SegmentViewHolder holder = new SegmentViewHolder(text.toString(), view);
            view.setOnClickListener(v -> select(holder, !view.isSelected()));
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            segments.add(holder);
            paint(view, false);
        }
    }

    public void addOnSegmentSelectListener(OnSegmentSelectedListener listener) {
        listeners.add(listener);
    }

    /** Selects the segment at the position; a selected one stays as it is. */
    public void setSelectedSegment(int position) {
        SegmentViewHolder holder = segments.get(position);
        if (!holder.getSectionView().isSelected()) select(holder, true);
    }

    private void select(SegmentViewHolder holder, boolean selected) {
        paint((TextView) holder.getSectionView(), selected);
        for (OnSegmentSelectedListener l : listeners) l.onSegmentSelected(holder, selected, false);
    }

    private void paint(TextView view, boolean selected) {
        view.setSelected(selected);
        GradientDrawable background = new GradientDrawable();
        background.setStroke(Math.round(getResources().getDisplayMetrics().density), accent);
        background.setColor(selected ? accent : Color.TRANSPARENT);
        view.setBackground(background);
        view.setTextColor(selected ? Color.WHITE : accent);
    }
}
