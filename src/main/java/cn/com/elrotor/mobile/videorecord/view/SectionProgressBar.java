/*
 * Draws recording progress as a bar filled in proportion to totalTime, with a dark tick at each
 * section end and a white tick at the minimum time. In START the shown time is recordedTime plus
 * the time since startedAt, scaled by proceedingSpeed, and each draw requests the next frame so
 * the bar grows. PAUSE freezes the bar by folding that running time into recordedTime.
 * addSectionBreak, removeLastSection and reset set recordedTime directly, which keeps the bar's
 * length in step with the list of breaks.
 */
package cn.com.elrotor.mobile.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * The recording progress bar: it fills while recording (START) at the recording speed, stops on
 * PAUSE, and marks where each recorded section ends.
 */
public class SectionProgressBar extends View {
    public enum State {START, PAUSE}

    private final Paint progressPaint = new Paint();
    private final Paint breakPaint = new Paint();
    private final Paint firstPointPaint = new Paint();
    private final LinkedList<Long> breakTimes = new LinkedList<>();
    private State currentState = State.PAUSE;
    private double proceedingSpeed = 1.0;
    private long firstPointTime;
    private long totalTime = 1;
    private long recordedTime;
    private long startedAt;

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x66000000);
        progressPaint.setColor(Color.parseColor("#FFD33A"));
        breakPaint.setColor(Color.BLACK);
        firstPointPaint.setColor(Color.WHITE);
    }

    public double getProceedingSpeed() {
        return proceedingSpeed;
    }

    public void setProceedingSpeed(double speed) {
        proceedingSpeed = speed;
    }

    public long getFirstPointTime() {
        return firstPointTime;
    }

    /** The least recording time, marked on the bar. */
    public void setFirstPointTime(long millis) {
        firstPointTime = millis;
        invalidate();
    }

    public void setTotalTime(Context context, long millis) {
        // Clamped to at least 1 so the divisions in onDraw never divide by zero.
        totalTime = Math.max(1, millis);
        invalidate();
    }

    public void setCurrentState(State state) {
        // Setting the same state again returns at once, so a second START does not restart the
        // clock from now.
        if (state == currentState) return;
        if (state == State.START) {
            startedAt = SystemClock.elapsedRealtime();
        } else {
            // This must run before currentState changes, because currentTime adds the running time
            // only while the state is still START.
            recordedTime = currentTime();
        }
        currentState = state;
        invalidate();
    }

    /** Ends a section at the given recorded length (ms). */
    public void addSectionBreak(long millis) {
        breakTimes.add(millis);
        recordedTime = millis;
        invalidate();
    }

    public void removeLastSection() {
        if (!breakTimes.isEmpty()) breakTimes.removeLast();
        // After a removal the bar falls back to the previous break, or to 0 when no break is left.
        recordedTime = breakTimes.isEmpty() ? 0 : breakTimes.getLast();
        invalidate();
    }

    public void reset() {
        breakTimes.clear();
        recordedTime = 0;
        currentState = State.PAUSE;
        invalidate();
    }

    private long currentTime() {
        if (currentState != State.START) return recordedTime;
        // For example, recordedTime 3000 plus 2000 ms since START at speed 0.5 gives 3000 + 1000 =
        // 4000.
        return recordedTime + (long) ((SystemClock.elapsedRealtime() - startedAt) * proceedingSpeed);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Capped at the view width so time past totalTime does not overrun the bar.
        float right = Math.min(width, width * currentTime() / (float) totalTime);
        canvas.drawRect(0, 0, right, height, progressPaint);
        for (long time : breakTimes) {
            float x = width * time / (float) totalTime;
            canvas.drawRect(x - 2, 0, x, height, breakPaint);
        }
        if (firstPointTime > 0) {
            float x = width * firstPointTime / (float) totalTime;
            canvas.drawRect(x, 0, x + 2, height, firstPointPaint);
        }
        // Only in START does each draw schedule the next one, which keeps the bar animating until
        // PAUSE.
        if (currentState == State.START) postInvalidateOnAnimation();
    }
}
