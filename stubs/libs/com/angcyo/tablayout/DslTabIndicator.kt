// Stand-in for DslTabLayout (com.angcyo.tablayout.DslTabIndicator): the bar drawn under the selected tab.
package com.angcyo.tablayout

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

open class DslTabIndicator(val tabLayout: DslTabLayout) {
    /** Drawn centred under the selected tab at its own size; without it a bar in indicatorColor. */
    var indicatorDrawable: Drawable? = null
        set(value) {
            field = value
            tabLayout.invalidate()
        }

    var indicatorColor: Int = 0xFF1E88E5.toInt()
        set(value) {
            field = value
            tabLayout.invalidate()
        }

    var indicatorHeight: Int = (3 * tabLayout.resources.displayMetrics.density).toInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Always drawn on the bottom edge of the selected tab in this stub; the library's indicator
     * also has styles for other positions and width settings.
     */
    internal fun draw(canvas: Canvas, left: Int, right: Int, bottom: Int) {
        val drawable = indicatorDrawable
        if (drawable != null) {
            val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else right - left
            val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else indicatorHeight
            val l = (left + right - width) / 2
            drawable.setBounds(l, bottom - height, l + width, bottom)
            drawable.draw(canvas)
        } else {
            paint.color = indicatorColor
            canvas.drawRect(left.toFloat(), (bottom - indicatorHeight).toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
