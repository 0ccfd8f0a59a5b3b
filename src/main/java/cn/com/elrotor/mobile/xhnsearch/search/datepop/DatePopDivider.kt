/*
 * Draws a thin divider under each row of a RecyclerView. getItemOffsets reserves height pixels
 * below every item, and onDraw fills that gap from marginLeft pixels past the left padding to the
 * right padding.
 */
package cn.com.elrotor.mobile.xhnsearch.search.datepop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 日期弹窗列表的分割线：每行下方一条 1px 的浅灰线，左侧缩进 marginLeft 像素。
 */
class DatePopDivider(context: Context, private val marginLeft: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = Color.parseColor("#EEEEEE") }
    /**
     * Example: density 3.0 gives 1.5, truncated to 1. Density 1.5 gives 0, raised to 1. Density
     * 4.0 gives 2.
     */
    private val height = maxOf(1, (context.resources.displayMetrics.density * 0.5f).toInt())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            c.drawRect((parent.paddingLeft + marginLeft).toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
