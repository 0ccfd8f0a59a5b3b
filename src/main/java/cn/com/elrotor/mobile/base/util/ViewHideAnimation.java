/*
 * Collapses or expands a view horizontally by animating its layout width. Both gone() and
 * visible() get a 500 ms integer animator from createDropAnim(), whose update listener writes each
 * value into the view's width.
 */
package cn.com.elrotor.mobile.base.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewHideAnimation {
    private ViewHideAnimation() {
    }

    /**
     * Every frame sets layoutParams.width and reassigns the params, which requests a new layout.
     * The view must already have layout params, or getLayoutParams() returns null.
     */
    private static ValueAnimator createDropAnim(final View view, int start, int end) {
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = value;
            view.setLayoutParams(layoutParams);
        });
        return valueAnimator;
    }

    public static void gone(final View view) {
        // Starts from the current laid-out width, so a view that has not been measured yet (width
        // 0) has nothing to shrink and only ends up GONE.
        final ValueAnimator valueAnimator = createDropAnim(view, view.getWidth(), 0);
        valueAnimator.setDuration(500);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Visibility changes only after the width reaches 0.
                view.setVisibility(View.GONE);
            }
        });
        valueAnimator.start();
    }

    public static void visible(final View view, int width) {
        // The view is made visible first so the growth from 0 can be seen. It ends at the given
        // pixel width, not at its earlier wrap or match setting.
        view.setVisibility(View.VISIBLE);

        final ValueAnimator valueAnimator = createDropAnim(view, 0, width);

        valueAnimator.start();
    }
}
