/*
 * Draws a row of page-indicator dots in a horizontal LinearLayout. The constructors inflate a
 * placeholder layout. createDots then replaces all children with one ImageView per page, and
 * selectDot restyles those same children as the page changes. The focused dot is twice as wide as
 * the others, and every dot shares the same half-dotSize side margins.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cn.com.elrotor.mobile.xhnnews.R

class WatchTvIndicatorView : LinearLayout {
    private var indicatorLayout: View? = null
    private var dotSize = 0

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }
    private fun initView(context: Context?) {
        // Needs a non-null context. The inflated layout is attached as the only child until
        // createDots first runs, and that call's removeAllViews discards it.
        indicatorLayout = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.xiangying_indicator, this, false)
        val resources = context!!.resources
        // dotSize is the x5 dimension truncated to whole pixels. If it were 5 px, a focused dot
        // would be 10x5 with 2 px side margins, since 5/2 truncates to 2.
        dotSize = resources.getDimensionPixelOffset(R.dimen.x5)
        addView(indicatorLayout)
    }

    /**
     * Clears every existing child first, so repeated calls never stack dots. A count of zero or
     * less leaves the view empty.
     */
    fun createDots( data : Int) {
        removeAllViews()
        for (i in 0 until data) {
            val view: ImageView
            // The first dot starts focused, so the view shows page 0 as selected before any
            // selectDot call.
            if (i == 0) {
                view = ImageView(context)
                view.setImageResource(R.mipmap.icon_banner_focus)
                val params = LayoutParams(dotSize * 2, dotSize)
                params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
                view.layoutParams = params
            } else {
                view = ImageView(context)
                view.setImageResource(R.mipmap.icon_banner_unfocus)
                val params = LayoutParams(dotSize, dotSize)
                params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
                view.layoutParams = params
            }
            addView(view)
        }
    }


    /**
     * Assumes createDots already ran with at least count dots. Any index under count that is
     * missing or not an ImageView makes the cast throw. A position outside 0 until count leaves
     * every dot unfocused.
     */
    fun selectDot( position: Int , count: Int) {
        for (i in 0 until count) {
            val dot: ImageView = getChildAt(i) as ImageView
            if (i == position) {
                dot.setImageResource(R.mipmap.icon_banner_focus)
                // A new LayoutParams is set on each pass so that a dot's width swaps between
                // 2*dotSize and dotSize along with its image.
                val params = LayoutParams(dotSize * 2, dotSize)
                params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
                dot.layoutParams = params
            } else {
                dot.setImageResource(R.mipmap.icon_banner_unfocus)
                val params = LayoutParams(dotSize, dotSize)
                params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
                dot.layoutParams = params
            }
        }
    }

}
