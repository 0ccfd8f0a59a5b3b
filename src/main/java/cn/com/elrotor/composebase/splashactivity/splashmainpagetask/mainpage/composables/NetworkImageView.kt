/*
 * Wraps a single ImageView of the given width and height in a RelativeLayout, pinned to the top
 * and centred horizontally.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.composables

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout

class NetworkImageView(context: Context, width: Int, height: Int) :
    RelativeLayout(context) {

    /**
     * This is assigned in init, so it is set once construction finishes.
     */
    lateinit var imageView: ImageView

    init {
        //布局参数
        val layoutParams = LayoutParams(width, height)
        //参数设置
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        imageView = ImageView(context)
        //图片视图添加布局参数
        imageView.layoutParams = layoutParams
        //添加图片
        addView(imageView)
    }
}
