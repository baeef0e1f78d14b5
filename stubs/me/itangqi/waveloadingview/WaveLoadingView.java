// Stand-in for the WaveLoadingView library (me.itangqi.waveloadingview), which no registry here serves: only the members this app calls.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A circle filled from the bottom up to the progress percentage, with a sine-shaped water top. */
public class WaveLoadingView extends View {

    private int progressValue;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final Path water = new Path();

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Border and water colours and width are fixed here and attrs is never read for them,
        // unlike the library, which takes them from its XML attributes.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.rgb(33, 150, 243));
        waterPaint.setStyle(Paint.Style.FILL);
        waterPaint.setColor(Color.rgb(100, 181, 246));
    }

    /** Percent of the circle to fill; values above 100 fill it completely. */
    public void setProgressValue(int progress) {
        progressValue = progress;
        invalidate();
    }

    public int getProgressValue() {
        return progressValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f - borderPaint.getStrokeWidth();
        if (r <= 0) {
            return;
        }
        float level = Math.max(0, Math.min(100, progressValue)) / 100f;
        circle.reset();
        circle.addCircle(cx, cy, r, Path.Direction.CW);

        if (level >= 1) {
            canvas.drawPath(circle, waterPaint);
        } else if (level > 0) {
            // The wave is drawn still in this stub, while the library animates it sideways.
            float waterY = cy + r - 2 * r * level;
            float amplitude = r * 0.05f;
            water.reset();
            water.moveTo(cx - r, cy + r);
            for (float x = cx - r; x <= cx + r; x += 2) {
                water.lineTo(x, waterY + amplitude * (float) Math.sin(2 * Math.PI * (x - cx + r) / r));
            }
            water.lineTo(cx + r, cy + r);
            water.close();
            canvas.save();
            canvas.clipPath(circle);
            canvas.drawPath(water, waterPaint);
            canvas.restore();
        }
        canvas.drawPath(circle, borderPaint);
    }
}
