/*
 * Scales each ViewPager page's height by its offset from center: full height at 0, falling
 * linearly to minScale at one page away or farther.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti

import android.view.View
import androidx.viewpager.widget.ViewPager

class ScalePageTransformer(
    /**
     * 最小高度比例
     */
    var minScale: Float
) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.scaleY = when {
            position < -1 -> minScale
            // With minScale 0.8, position -0.5 gives 0.2 * 0.5 + 0.8 = 0.9.
            position < 0 -> (1 - minScale) * (position + 1) + minScale
            position < 1 -> (1 - position) * (1 - minScale) + minScale
            else -> minScale
        }
    }
}
