// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Shared part of LineChart and BarChart: axes, the visible x window (zoom and scroll), labels,
 * touch highlight and marker. Subclasses draw the data sets in drawData.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {

    private static final ValueFormatter NUMBER_FORMAT = new ValueFormatter() { };
    private static final int Y_LABEL_COUNT = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private IMarker marker;
    private Highlight highlight;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom;
    private float zoomX = 1f;
    private float requestedMinX = Float.NaN;

    /** Data area and visible value window of the last onDraw. */
    protected final RectF content = new RectF();
    protected float minX, maxX, minY, maxY;
    protected final float density;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * density);
        textPaint.setColor(Color.DKGRAY);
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

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /**
     * The flag is stored but never read, and this stub has no pinch, drag or fling gestures at
     * all, unlike the library, where pinch zoom and dragging move the view.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Shows the whole x range again. */
    public void fitScreen() {
        zoomX = 1f;
        requestedMinX = Float.NaN;
        invalidate();
    }

    /** Lets the visible window start at xValue (kept inside the data range when drawn). */
    public void moveViewToX(float xValue) {
        requestedMinX = xValue;
        invalidate();
    }

    /** Multiplies the x zoom by scaleX when it is above 0; y zoom is not supported. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The pivot x and y are ignored here: the window keeps its start and only narrows, unlike
        // the library, which zooms around that point on the view.
        if (scaleX > 0) {
            zoomX *= scaleX;
        }
        invalidate();
    }

    /** No animation: just redraws. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** No animation: just redraws. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Extra x room on each side of the data range. */
    protected float getXPadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas canvas);

    protected float xToPx(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    protected float yToPx(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    /** Draws the entry's y value above (px, py) when the set asks for values. */
    protected void drawValue(Canvas canvas, IDataSet set, Entry e, float px, float py) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        textPaint.setTypeface(null);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(set.getValueTextSize() * density);
        textPaint.setColor(set.getColor());
        canvas.drawText(NUMBER_FORMAT.getFormattedValue(e.getY()), px, py - 4 * density, textPaint);
        textPaint.setTextSize(10 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Without any range (no entries when the data was set) there is nothing to draw axes for.
        if (data == null || data.getXMin() > data.getXMax()) {
            textPaint.setTypeface(null);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }

        // Visible x window: the data range divided by the zoom, starting where moveViewToX asked.
        float dataMinX = data.getXMin() - getXPadding();
        float dataMaxX = data.getXMax() + getXPadding();
        float visible = (dataMaxX - dataMinX) / zoomX;
        float start = Float.isNaN(requestedMinX) ? dataMinX : requestedMinX;
        minX = Math.max(dataMinX, Math.min(start, dataMaxX - visible));
        maxX = minX + visible;
        if (maxX <= minX) {
            minX -= 0.5f;
            maxX += 0.5f;
        }

        // y range: the left axis minimum if set, else the data minimum; 10 % room on top.
        boolean customMin = !Float.isNaN(axisLeft.getAxisMinimum());
        // The right axis's own minimum is never read: both axes share this one range, unlike the
        // library, where each y axis keeps its own.
        minY = customMin ? axisLeft.getAxisMinimum() : data.getYMin();
        maxY = data.getYMax();
        if (maxY <= minY) {
            if (!customMin) {
                minY -= 1f;
            }
            maxY = Math.max(maxY, minY) + 1f;
        }
        maxY += (maxY - minY) * 0.1f;

        XAxis.XAxisPosition pos = xAxis.getPosition();
        // TOP_INSIDE and BOTTOM_INSIDE are handled like TOP and BOTTOM here, with labels outside
        // the data area, unlike the library, which draws inside labels within it.
        boolean xTop = xAxis.isEnabled() && (pos == XAxis.XAxisPosition.TOP
                || pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED);
        boolean xBottom = xAxis.isEnabled() && (pos == XAxis.XAxisPosition.BOTTOM
                || pos == XAxis.XAxisPosition.BOTTOM_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED);
        float gap = 6 * density;
        float textHeight = textPaint.getFontSpacing();
        content.set(gap + labelWidth(axisLeft), gap + (xTop ? textHeight : 0),
                getWidth() - gap - labelWidth(axisRight), getHeight() - gap - (xBottom ? textHeight : 0));

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        drawYAxis(canvas, axisLeft, content.left - gap, Paint.Align.RIGHT, content.left);
        drawYAxis(canvas, axisRight, content.right + gap, Paint.Align.LEFT, content.right);
        if (xAxis.isEnabled()) {
            drawXAxis(canvas, xTop, xBottom, gap);
        }

        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        drawData(canvas);
        canvas.restore();

        Entry e = highlightedEntry();
        if (marker != null && e != null) {
            float px = xToPx(e.getX());
            if (px >= content.left && px <= content.right) {
                marker.refreshContent(e, highlight);
                marker.draw(canvas, px, yToPx(e.getY()));
            }
        }
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled()) {
            return 0;
        }
        textPaint.setTypeface(axis.getTypeface());
        float width = 0;
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            width = Math.max(width, textPaint.measureText(yLabel(i)));
        }
        return width + 6 * density;
    }

    private String yLabel(int i) {
        // There are always five evenly spaced labels from minY to maxY, unlike the library, which
        // picks rounded steps from its label count.
        return NUMBER_FORMAT.getFormattedValue(minY + i * (maxY - minY) / (Y_LABEL_COUNT - 1));
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float textX, Paint.Align align, float lineX) {
        if (!axis.isEnabled()) {
            return;
        }
        textPaint.setTypeface(axis.getTypeface());
        textPaint.setTextAlign(align);
        float centre = (textPaint.ascent() + textPaint.descent()) / 2;
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float py = yToPx(minY + i * (maxY - minY) / (Y_LABEL_COUNT - 1));
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, py, content.right, py, paint);
            }
            canvas.drawText(yLabel(i), textX, py - centre, textPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean top, boolean bottom, float gap) {
        textPaint.setTypeface(xAxis.getTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // A label goes at every whole x in the window, whereas the library spaces x labels by its
        // label count and granularity.
        for (int x = (int) Math.ceil(minX); x <= Math.floor(maxX); x++) {
            float px = xToPx(x);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            String label = xAxis.getValueFormatter().getFormattedValue(x);
            if (label == null || label.isEmpty()) {
                continue;
            }
            if (top) {
                canvas.drawText(label, px, gap - textPaint.ascent(), textPaint);
            }
            if (bottom) {
                canvas.drawText(label, px, getHeight() - gap - textPaint.descent(), textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            if (top) {
                canvas.drawLine(content.left, content.top, content.right, content.top, paint);
            }
            if (bottom) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            }
        }
    }

    /** The current highlight, or null. */
    protected Highlight getHighlight() {
        return highlight;
    }

    /** The entry the highlight points at, or null when there is none (or the data changed). */
    private Entry highlightedEntry() {
        if (highlight == null || highlight.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        IDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                return e;
            }
        }
        return null;
    }

    /** A tap highlights the entry of data set 0 nearest to the touched x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap is handled: any up event sets the highlight, double-tap zoom and scaling
        // never happen even though their flags exist, and only data set 0 is searched, while the
        // library searches all sets and clears the highlight when the same entry is tapped again.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        highlight = null;
        if (data != null && data.getDataSetCount() > 0 && content.width() > 0) {
            IDataSet set = data.getDataSetByIndex(0);
            float x = minX + (event.getX() - content.left) / content.width() * (maxX - minX);
            Entry nearest = null;
            for (int i = 0; set.isHighlightEnabled() && i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = e;
                }
            }
            if (nearest != null) {
                highlight = new Highlight(nearest.getX(), nearest.getY(), 0);
            }
        }
        invalidate();
        return true;
    }
}
