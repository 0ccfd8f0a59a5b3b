/*
 * Animates a view's layout width so it can collapse to nothing or grow back to a given width. gone
 * shrinks the view from its current width to 0 over 500 ms and sets GONE only when that finishes.
 * visible makes the view VISIBLE first and then grows it from 0 to the width passed in.
 */
package cn.com.elrotor.mobile.base.widget.floatingview.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 功能：VIEW隐藏动画
 *
 */

public final class ViewHideAnimation {
    private ViewHideAnimation() {
    }

    /**
     * Each animated integer is written straight into the view's LayoutParams width and reapplied,
     * so the parent lays the view out again on every frame; start and end are in pixels.
     */
    private static ValueAnimator createDropAnim(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            int intValue = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = intValue;
            view.setLayoutParams(layoutParams);
        });
        return animator;
    }

    public static void gone(final View view) {
        ValueAnimator anim = createDropAnim(view, view.getWidth(), 0);
        anim.setDuration(500);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        anim.start();
    }

    public static void visible(View view, int lastW) {
        view.setVisibility(View.VISIBLE);
        createDropAnim(view, 0, lastW).start();
    }
}
