// Stand-in for the CircularProgressIndicator library (antonkozyriatskyi.circularprogressindicator), which no registry here serves: only the members this app calls.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring: a grey track, a coloured arc for progress / max and a text in the centre. */
public class CircularProgressIndicator extends View {

    /** Turns the current progress into the text shown in the centre. */
    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }

    private double progress;
    private double maxProgress = 100;
    private ProgressTextAdapter progressTextAdapter;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to View: this stub reads none of the indicator's own XML attributes, so
     * its colours and stroke width are fixed here, unlike the library, which styles the ring from
     * them.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(63, 81, 181));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(double current, double max) {
        progress = current;
        maxProgress = max;
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    public double getMaxProgress() {
        return maxProgress;
    }

    public void setProgressTextAdapter(ProgressTextAdapter adapter) {
        progressTextAdapter = adapter;
        invalidate();
    }

    public ProgressTextAdapter getProgressTextAdapter() {
        return progressTextAdapter;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float half = trackPaint.getStrokeWidth() / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - size / 2 + half, cy - size / 2 + half, cx + size / 2 - half, cy + size / 2 - half);
        canvas.drawOval(oval, trackPaint);

        double fraction = maxProgress > 0 ? progress / maxProgress : 0;
        float sweep = (float) (360 * Math.max(0, Math.min(1, fraction)));
        canvas.drawArc(oval, -90, sweep, false, arcPaint);

        String text = progressTextAdapter != null
                ? progressTextAdapter.formatText(progress)
                : String.valueOf((long) progress);
        if (text != null) {
            textPaint.setTextSize(size / 6);
            canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
