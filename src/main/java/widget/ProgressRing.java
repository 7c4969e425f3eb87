/*
 * Holds a ProgressTimer together with the progress and secondsLeft values that onDraw renders.
 * start stamps the timer and posts a DispatchTask for this ring to the main thread. The ring also
 * carries enabled and finished flags and a listener.
 */
package widget;

import ads.form.DispatchTask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import app.playable.MainThread;

import java.util.concurrent.atomic.AtomicBoolean;

/** A countdown ring: the share of time passed as an arc, the seconds left as text. */
public class ProgressRing extends View {
    public final ProgressTimer timer;
    public final long interval;
    public float progress;
    public int secondsLeft;
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public ProgressListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressRing(Context context, long duration, long interval) {
        super(context);
        this.timer = new ProgressTimer(duration);
        this.interval = interval;
    }

    /** Starts the countdown; the ticks run on the main thread. */
    public void start() {
        // Sets the baseline that elapsed time is measured from.
        timer.lastTimestamp = SystemClock.elapsedRealtime();
        timer.running = true;
        MainThread.postToMainThread(new DispatchTask(this, 28));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing uses the top-left square, whose side is the shorter of width and height.
        float size = Math.min(getWidth(), getHeight());
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 10);
        // The arc is inset by a tenth of the side. It starts at 12 o'clock (-90°) and sweeps
        // progress × 3.6°, so progress runs from 0 to 100: a value of 25 gives a quarter turn.
        canvas.drawArc(size / 10, size / 10, size * 0.9f, size * 0.9f, -90, progress * 3.6f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        // Shifting by half of ascent plus descent centres the digits vertically on the middle of
        // the square.
        canvas.drawText(String.valueOf(secondsLeft), size / 2, size / 2 - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
