/*
 * Expands a view from zero to a given height, or collapses it from its current height to zero, by
 * animating its layout height over ANIMATION_DURATION milliseconds. The view's tag is used as a
 * Boolean shown flag, so a repeated call in the same state does nothing. Both entry points build
 * their animator through createHeightAnimator, and hiding also sets the view to GONE once the
 * animation ends.
 */
package cn.com.elrotor.mobile.xhnnews.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 通过高度动画显示、隐藏 View，View 的 tag 记录当前是否处于显示状态
 */
public final class ViewVisibleGoneAnimation {
    public static void showWithAnimation(final View view, int targetHeight) {
        // A null tag counts as hidden, so the first call always expands. The tag is set before the
        // animation starts, so a second call made while it runs is ignored. Any non-null tag must
        // be a Boolean, or the cast throws.
        if (view.getTag() == null || !((boolean) view.getTag())) {
            view.setTag(true);
            view.setVisibility(View.VISIBLE);

            ValueAnimator heightAnimator = createHeightAnimator(view, 0, targetHeight);
            heightAnimator.start();
        }
    }

    public static void hideWithAnimation(final View view) {
        //当前是显示状态，才执行隐藏动画
        if (view.getTag() != null && (boolean) view.getTag()) {
            view.setTag(false);
            //当View从显示到隐藏，高度从当前高度变为0
            int measuredHeight = view.getHeight();

            // The start value comes from getHeight(), so a view that has not been laid out yet
            // collapses from 0.
            ValueAnimator heightAnimator = createHeightAnimator(view, measuredHeight, 0);
            heightAnimator.setDuration(ANIMATION_DURATION);
            heightAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // GONE is applied only after the height reaches 0, so the shrink stays
                    // visible. The layout height is left at 0 and is overwritten when
                    // showWithAnimation animates up from 0.
                    view.setVisibility(View.GONE);
                }
            });
            heightAnimator.start();
        }
    }

    public static ValueAnimator createHeightAnimator(View view, int startHeight, int endHeight) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        valueAnimator.setDuration(ANIMATION_DURATION);
        // Each frame writes the interpolated value into the view's own LayoutParams and sets them
        // back, which requests a relayout. The view must already have layout params.
        valueAnimator.addUpdateListener(animator -> {
            int animatedValue = (int) animator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = animatedValue;
            view.setLayoutParams(layoutParams);
        });
        return valueAnimator;
    }

    public static final int ANIMATION_DURATION = 300;
}
