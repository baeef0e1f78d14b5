// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Each entry as a bar of the data's bar width (in x units) rising from 0. */
public class BarChart extends Chart<BarData> {

    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** When true the x range gets half a bar of room on each side, so edge bars are whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    @Override
    protected float getXPadding() {
        return fitBars ? getData().getBarWidth() / 2 : 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = getData().getBarWidth() / 2;
        float base = yToPx(Math.max(minY, Math.min(0f, maxY)));
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : getData().getDataSets()) {
            if (Color.alpha(set.getColor()) == 0) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float top = yToPx(e.getY());
                paint.setColor(set.getColor());
                canvas.drawRect(xToPx(e.getX() - half), Math.min(top, base),
                        xToPx(e.getX() + half), Math.max(top, base), paint);
                drawValue(canvas, set, e, xToPx(e.getX()), Math.min(top, base));
            }
        }
    }
}
