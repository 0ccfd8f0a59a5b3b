/*
 * Draws a spinner of twelve rounded bars spaced evenly around the centre, each bar a step more
 * opaque than the last. start registers this drawable as the listener of an endlessly repeating
 * linear ValueAnimator. Each update snaps the rotation to a multiple of 30 degrees and
 * invalidates, and stop removes the listeners and cancels.
 */
package cn.com.elrotor.composebase.swiperefreshlayout.header.classic;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * 加载指示转圈器
 */
public class ProgressDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public int cachedWidth = 0, cachedHeight = 0;
    public int rotation = 0;
    public Path path = new Path();
    public ValueAnimator animator;

    {
        // The animator runs linearly from 30 to 3600 over 10 seconds (a null interpolator means
        // linear), and a repeat count of -1 restarts it forever.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width(), height = bounds.height();
        // Bar radius is width/22 but never below 1, e.g. width 220 gives 10.
        float radius = Math.max(1, width / 22f);
        if (cachedWidth != width || cachedHeight != height) {
            path.reset();
            // Two circles joined by a rect form one capsule, 2·radius tall, reaching from
            // width-6·radius to the right edge, vertically centred.
            path.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            path.addRect(width - 5 * radius, height / 2f - radius, width - radius, height / 2f + radius, Path.Direction.CW);
            path.addCircle(width - 5 * radius, height / 2f, radius, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }
        // save and restore keep the rotations from leaking into the caller's canvas.
        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);
        for (int i = 0; i < 12; ++i) {
            // Alpha rises with i, starting at 85 for the first bar.
            paint.setAlpha(17 * (5 + i));
            // Rotations add up, so the twelve 30-degree turns cover a full 360 and the first bar
            // sits at rotation+30.
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void start() {
        // The guard keeps a second start from adding the listener twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Listeners are removed here, which is why start adds the update listener again each
            // time.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value down to a multiple of 30, e.g. 95/30 = 3, giving 90, so
        // the spinner moves in steps that match the bar spacing.
        rotation = ((Integer) animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }
}
