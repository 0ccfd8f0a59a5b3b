/*
 * Draws a row of bar-shaped indicators inside a LinearLayout, one ImageView per item. Each
 * constructor first inflates a layout as the first child. buildIndicators then clears every child
 * and adds dataSize bars, with the first in the selected style. updateSelection restyles the
 * existing bars by index so the bar at position stands out. buildIndicators has to run before
 * updateSelection, because updateSelection casts each child it finds to ImageView.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cn.com.elrotor.mobile.xhnnews.R

class XiangYingIndicatorView : LinearLayout {

    /**
     * Holds the view inflated by initView; removeAllViews in buildIndicators detaches it from this
     * layout.
     */
    var indicatorLayout: View? = null

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr ) {
        initView(context)
    }

    fun initView(context: Context?) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false, so inflate returns the inflated view itself, which addView then
        // attaches.
        indicatorLayout = inflater.inflate(R.layout.xiangying_indicator, this, false)
        addView(indicatorLayout)
    }

    fun buildIndicators(dataSize: Int) {
        // Clears earlier bars and the inflated layout, so calling this again for a new item count
        // does not stack rows; a dataSize of zero leaves the view empty.
        removeAllViews()
        for (i in 0 until dataSize) {
            var imageView: ImageView
            if (i == 0) {
                imageView = ImageView(context)
                imageView.setBackgroundColor(Color.parseColor("#FF6570"))
                // Sizes are raw pixels given to LinearLayout.LayoutParams: the first bar starts as
                // the selected one at 50x6 and the others at 45x4, all with 5px side margins.
                val layoutParams = LayoutParams(50, 6)
                layoutParams.setMargins(5, 0, 5, 0)
                imageView.layoutParams = layoutParams
            } else {
                imageView = ImageView(context)
                imageView.setBackgroundColor(Color.parseColor("#CECECE"))
                val layoutParams = LayoutParams(45, 4)
                layoutParams.setMargins(5, 0, 5, 0)
                imageView.layoutParams = layoutParams
            }
            addView(imageView)
        }
    }

    fun updateSelection(position: Int, dataSize: Int) {
        // Restyles indexes 0 until dataSize and skips any index with no child. For example,
        // dataSize 3 and position 1 make bar 1 55x6 and bars 0 and 2 42x4, all with 8px margins,
        // so the sizes differ from the ones buildIndicators set.
        for (i in 0 until dataSize) {
            if (getChildAt(i) != null) {
                val child = getChildAt(i) as ImageView
                if (i == position) {
                    child.setBackgroundColor(Color.parseColor("#FF6570"))
                    val layoutParams = LayoutParams(55, 6)
                    layoutParams.setMargins(8, 0, 8, 0)
                    child.layoutParams = layoutParams
                } else {
                    child.setBackgroundColor(Color.parseColor("#CECECE"))
                    val layoutParams = LayoutParams(42, 4)
                    layoutParams.setMargins(8, 0, 8, 0)
                    child.layoutParams = layoutParams
                }
            }
        }
    }
}
