// Stand-in for MPAndroidChart's LineChart: the library is not served by the registry; written from
// the app's callers (the healthrecord fragments), only the members they call, drawing its data for
// real: axes with their formatters' labels, the data sets' lines, circles and values, the
// description, the legend, and the marker on the entry a touch selects.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Always shows the axes' whole range (no zoom or drag). A tap selects the closest entry (a tap on
 * the selected one clears the selection); dragging moves the selection when highlight-per-drag is
 * on.
 */
public class LineChart extends View {
    private static final int LABEL_COUNT = 6;
    /** Values are drawn only while the data holds fewer entries than this (the library's default). */
    private static final int MAX_VISIBLE_VALUE_COUNT = 100;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private String noDataText = "";
    private boolean touchEnabled = true;
    private boolean highlightPerDrag = true;
    private boolean drawGridBackground;

    private Highlight highlight;
    private Entry highlighted;
    private float downX, downY;
    private boolean dragging;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private final DecimalFormat valueFormat = new DecimalFormat("#.##");
    private final float dp;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Dragging the view needs a zoomed chart; the stand-in shows the whole range. */
    public void setDragEnabled(boolean enabled) {
    }

    /** See setDragEnabled. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** See setDragEnabled. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Nothing to move: the whole range is shown, as in the library when the chart is not zoomed. */
    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Drops the data: the chart shows the no-data text. */
    public void clear() {
        setData(null);
    }

    public void notifyDataSetChanged() {
        highlight = null;
        highlighted = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setPathEffect(null);
        if (data == null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);
            paint.setTextSize(12 * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Every data set depends on the left axis; the right one mirrors it.
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        layoutContent();

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);

        int saved = canvas.save();
        canvas.clipRect(content);
        for (ILineDataSet set : data.getDataSets()) drawDataSet(canvas, set);
        // Only a vertical highlight line is drawn, unlike the library, whose line data sets by
        // default also draw a horizontal highlight line through the selected entry.
        if (highlighted != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp);
            paint.setColor(Color.rgb(255, 187, 115));
            float x = px(highlighted.getX());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        canvas.restoreToCount(saved);

        paint.setStyle(Paint.Style.FILL);
        if (description.isEnabled() && description.getText() != null) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(description.getTextSize() * dp);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right - 4 * dp, content.bottom - 4 * dp, paint);
        }
        if (legend.isEnabled()) drawLegend(canvas);
        if (highlighted != null && marker != null) {
            marker.refreshContent(highlighted, highlight);
            float x = px(highlighted.getX()), y = py(highlighted.getY());
            // The marker is centred horizontally above the entry and flipped below it when it
            // would leave the top, unlike the library, whose MarkerView by default puts its top
            // left corner at the entry, moved only by the marker's offset and to stay inside the
            // chart.
            float left = Math.max(0, Math.min(x - marker.getWidth() / 2f, getWidth() - marker.getWidth()));
            float top = y - marker.getHeight() - 4 * dp;
            marker.draw(canvas, left, top < 0 ? y + 4 * dp : top);
        }
    }

    /** The data area: the view less the room the axis labels and the legend take. */
    private void layoutContent() {
        float gap = 8 * dp;
        float left = gap, right = gap, bottom = gap;
        if (axisLeft.isEnabled()) left += maxLabelWidth(axisLeft);
        if (axisRight.isEnabled()) right += maxLabelWidth(axisRight);
        if (xAxis.isEnabled()) {
            paint.setTextSize(xAxis.getTextSize() * dp);
            double angle = Math.toRadians(xAxis.getLabelRotationAngle());
            float maxHeight = 0;
            for (float t : ticks(xAxis)) {
                float w = paint.measureText(xAxis.getFormattedLabel(t)), h = paint.getTextSize();
                maxHeight = Math.max(maxHeight,
                        (float) (Math.abs(w * Math.sin(angle)) + Math.abs(h * Math.cos(angle))));
            }
            bottom += maxHeight;
        }
        if (legend.isEnabled()) bottom += legend.getTextSize() * dp + gap;
        content.set(left, gap, getWidth() - right, getHeight() - bottom);
    }

    private float maxLabelWidth(YAxis axis) {
        paint.setTextSize(axis.getTextSize() * dp);
        float max = 0;
        for (float t : ticks(axis)) max = Math.max(max, paint.measureText(axis.getFormattedLabel(t)));
        return max + 4 * dp;
    }

    /** Label values: multiples of a round step (1, 2, 5 or 10 times a power of ten) in the range. */
    private float[] ticks(AxisBase axis) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        double raw = (max - min) / LABEL_COUNT;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.round(raw / magnitude) * magnitude;
        if (step / magnitude > 5) step = 10 * magnitude;
        double first = Math.ceil(min / step) * step;
        int n = Math.max(0, (int) Math.floor((max - first) / step + 1e-6) + 1);
        float[] ticks = new float[n];
        for (int i = 0; i < n; i++) ticks[i] = (float) (first + i * step);
        return ticks;
    }

    private float px(float x) {
        float min = xAxis.getAxisMinimum();
        return content.left + (x - min) / (xAxis.getAxisMaximum() - min) * content.width();
    }

    private float py(float y) {
        float min = axisLeft.getAxisMinimum();
        return content.bottom - (y - min) / (axisLeft.getAxisMaximum() - min) * content.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float x = left ? content.left : content.right;
        float min = axis.getAxisMinimum(), range = axis.getAxisMaximum() - min;
        paint.setStrokeWidth(dp);
        paint.setTextSize(axis.getTextSize() * dp);
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float t : ticks(axis)) {
            float y = content.bottom - (t - min) / range * content.height();
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(content.left, y, content.right, y, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            canvas.drawText(axis.getFormattedLabel(t), left ? x - 4 * dp : x + 4 * dp,
                    y + paint.getTextSize() / 3, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        paint.setStrokeWidth(dp);
        paint.setTextSize(xAxis.getTextSize() * dp);
        paint.setTextAlign(Paint.Align.CENTER);
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        for (float t : ticks(xAxis)) {
            float x = px(t);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(xAxis.getGridDashPathEffect());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                paint.setPathEffect(null);
            }
            // the label's centre sits below its value, rotated about that centre
            String label = xAxis.getFormattedLabel(t);
            float w = paint.measureText(label), h = paint.getTextSize();
            float cy = content.bottom + 4 * dp
                    + (float) (Math.abs(w * Math.sin(angle)) + Math.abs(h * Math.cos(angle))) / 2;
            int saved = canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, cy);
            paint.setColor(Color.BLACK);
            canvas.drawText(label, x, cy + h / 3, paint);
            canvas.restoreToCount(saved);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int n = set.getEntryCount();
        if (n == 0) return;
        path.reset();
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) path.moveTo(px(e.getX()), py(e.getY()));
            else path.lineTo(px(e.getX()), py(e.getY()));
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * dp);
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.getValueTextSize() * dp);
        float radius = set.getCircleRadius() * dp;
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled() && data.getEntryCount() < MAX_VISIBLE_VALUE_COUNT) {
                paint.setColor(Color.BLACK);
                canvas.drawText(valueFormat.format(e.getY()), x, y - radius - 2 * dp, paint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        float size = legend.getTextSize() * dp, x = 8 * dp, y = getHeight() - 8 * dp;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() == null) continue;
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - size, x + size, y, paint);
            x += size + 4 * dp;
            paint.setColor(Color.BLACK);
            canvas.drawText(set.getLabel(), x, y, paint);
            x += paint.measureText(set.getLabel()) + 8 * dp;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())
                    dragging = true;
                if (dragging && highlightPerDrag) {
                    Highlight h = closest(x, y);
                    if (h != null && entryOf(h) != highlighted) select(h);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    Highlight h = closest(x, y);
                    select(h == null || entryOf(h) == highlighted ? null : h);
                    performClick();
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The shown entry nearest to the touch point, or null when none is shown. */
    private Highlight closest(float tx, float ty) {
        // Picks the entry by plain screen distance with no limit, unlike the library, which
        // ignores entries farther than its maximum highlight distance from the touch.
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = px(e.getX()), y = py(e.getY());
                if (x < content.left || x > content.right || y < content.top || y > content.bottom)
                    continue;
                double d = Math.hypot(x - tx, y - ty);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    private Entry entryOf(Highlight h) {
        ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    private void select(Highlight h) {
        highlight = h;
        highlighted = h == null ? null : entryOf(h);
        if (listener != null) {
            if (h == null) listener.onNothingSelected();
            else listener.onValueSelected(highlighted, h);
        }
        invalidate();
    }
}
