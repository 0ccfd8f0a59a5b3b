/*
 * Abstract dialog that inflates a fixed layout and sizes its window from a bitmap's width and
 * height, then sends taps on that content to the subclass's onContentClick. showBitmap sets the
 * content, calls applyWindowLayout (which uses computeSize) and then shows the dialog. The
 * bitmap's pixels are never put into the view here; only its size is used.
 */
package cn.com.elrotor.mobile.xhnnews.main.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import cn.com.elrotor.mobile.base.util.Tools
import cn.com.elrotor.mobile.xhnnews.R

abstract class HotspotDialog(context: Context) : Dialog(context, R.style.hotspot_dialogWindow) {
    val ownerContext: Context = context
    open var dialogWindow: Window? = null

    fun reset() {

    }


    /**
     * 设置窗口内容
     *
     * @param bitmap
     */
    fun showBitmap(bitmap: Bitmap) {
        val hotspotDialogViewForXml =
            View.inflate(context, R.layout.item_hotspot_dialog, null)
        setContentView(hotspotDialogViewForXml)
        applyWindowLayout(0, 0, bitmap.width, bitmap.height)
        hotspotDialogViewForXml.setOnClickListener {
            onContentClick()
        }
        setCanceledOnTouchOutside(true)
        // The cast requires the constructor context to be an Activity, otherwise it throws; a
        // finishing Activity skips show().
        if (!(ownerContext as Activity).isFinishing) {
            show()
        }
    }

    /**
     * 根据参数，应用dialog的布局参数
     *
     * @param x
     * @param y
     * @param width
     * @param height
     */
    private fun applyWindowLayout(x: Int, y: Int, width: Int, height: Int) {
        dialogWindow = window
        dialogWindow!!.setWindowAnimations(R.style.hotspot_dialogWindowAnim) // 添加动画
        // ColorDrawable(0) makes the window background fully transparent, so only the inflated
        // layout is visible.
        dialogWindow!!.setBackgroundDrawable(ColorDrawable(0))
        val lp = dialogWindow!!.attributes // 获取对话框当前的参数值
        lp.x = x
        lp.y = y
        val newSize = computeSize(
            ownerContext,
            width.toDouble(), height.toDouble()
        )
        lp.width = newSize[0].toInt()
        lp.height = newSize[1].toInt()
        dialogWindow!!.attributes = lp
    }

    protected abstract fun onContentClick()

    companion object {
        /**
         * 以1080宽为基准按屏幕宽度缩放尺寸，并限制在屏幕范围内
         */
        fun computeSize(
            context: Context,
            width: Double,
            height: Double
        ): DoubleArray {
            val phoneHeight = Tools.get_screenHeight(context).toDouble()
            val phoneWidth = Tools.get_screenWidth(context).toDouble()
            // Scales from a 1080-wide reference. Example: a 900×1600 bitmap on a 720×1280 screen
            // gives width 600 and height about 1066.7, inside both limits. A zero width makes
            // height 0/0, which is NaN.
            var newWidth = width / 1080 * Tools.get_screenWidth(context)
            var newHeight = newWidth / width * height
            if (newWidth > phoneWidth) {
                newHeight = newHeight * (phoneWidth / newWidth) //高缩放比例
                newWidth = phoneWidth
            }
            // Runs after the width clamp and can only shrink the width further, so both limits
            // hold and the aspect ratio is kept.
            if (newHeight > phoneHeight) {
                newWidth = newWidth * (phoneHeight / newHeight) //宽缩放比例
                newHeight = phoneHeight
            }
            return doubleArrayOf(newWidth, newHeight)
        }
    }
}
