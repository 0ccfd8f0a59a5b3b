/*
 * Shrinks banner pages vertically by their distance from the centre page and fades a shadow
 * overlay in as they move away. At offset 0 a page has full scale, no shift and a clear shadow. At
 * ±1 it is scaled to MIN_SCALE with an opaque shadow. Pages at positions above 1 are left
 * unchanged.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.xhnnews.R;

public class XYUltraScaleTransformer implements ViewPager.PageTransformer {

    public static final float MIN_SCALE = 0.8f;
    public static final float MAX_SCALE = 1.0f;

    @Override
    public void transformPage(View page, float position) {

        // 头布局页面动画
            int pageHeight = page.getHeight();
            // The scale is linear, from 1.0 at position 0 to 0.8 at ±1. For example, position -0.5
            // gives 0.8 + 0.2 × 0.5 = 0.9.
            float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));

        // 渐变阴影
        float alphaFactor = Math.abs(MAX_SCALE - (1 - Math.abs(position)) * MAX_SCALE / MAX_SCALE);
        // alphaFactor reduces to |position|, so position 0.5 gives a half-opaque shadow. Pages
        // without a shadow view are still scaled.
        View shadowView = page.findViewById(R.id.xiangying_banner_shadow);
            if (position < 0) {

                if (shadowView != null) {
                    shadowView.setAlpha(alphaFactor);
                }

                page.setScaleY(scaleFactor);
                // With the default centre pivot, shifting down by half the lost height aligns the
                // scaled page's bottom edge with the original bottom. For example, height 400 at
                // scale 0.9 gives a 20 px shift.
                page.setTranslationY(pageHeight * (1 - scaleFactor) / 2);
            } else if (position == 0) {
                if (shadowView != null) {
                    shadowView.setAlpha(alphaFactor);
                }
                // The centered page gets full scale and no shift. X scale is never changed
                // anywhere else.
                page.setScaleX(MAX_SCALE);
                page.setScaleY(MAX_SCALE);
                page.setTranslationY(0);
            } else if (position <= 1) {

                if (shadowView != null) {
                    shadowView.setAlpha(alphaFactor);
                }

                page.setScaleY(scaleFactor);
                page.setTranslationY(pageHeight * (1 - scaleFactor) / 2);
            }


    }
}
