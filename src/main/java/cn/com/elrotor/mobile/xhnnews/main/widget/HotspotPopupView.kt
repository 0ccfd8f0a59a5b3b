/*
 * Shows a centered image popup with a close button, sizing the image from its intrinsic size.
 * onCreate sets the drawable on ivBg and writes the size from computeImageSize into its layout
 * params, and a tap on the image runs the subclass's onBigImageClicked and then dismisses.
 */
package cn.com.elrotor.mobile.xhnnews.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.xhnnews.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Description:热点弹窗， 只图片+关闭按钮
 */
@SuppressLint("ViewConstructor")
abstract class HotspotPopupView(context: Context,
                                private val drawable: Drawable)
    : CenterPopupView(context), View.OnClickListener {

    override fun onCreate() {
        findViewById<ImageView>(R.id.ivBg)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener(this)

        findViewById<ImageView>(R.id.ivBg)!!.setImageDrawable(drawable)
        val imgSize = computeImageSize(context, (drawable.intrinsicWidth.toDouble()),
            (drawable.intrinsicHeight.toDouble()))
        findViewById<ImageView>(R.id.ivBg)!!.layoutParams.width = imgSize[0].toInt()
        findViewById<ImageView>(R.id.ivBg)!!.layoutParams.height = imgSize[1].toInt()
    }

    override fun getMaxWidth(): Int = context.resources.getDimensionPixelOffset(R.dimen.x320)

    override fun getImplLayoutId(): Int = R.layout.item_hotspot_dialog

    /**
     * 按750宽的设计稿缩放图片，并限制在屏幕宽高内，返回[宽, 高]
     */
    fun computeImageSize(context: Context, imageWidth: Double, imageHeight: Double): DoubleArray {
        var maxHeight = Tools.getScreenHeight(context).toDouble()
        var maxWidth = Tools.getScreenWidth(context).toDouble()
        var imgWidth = imageWidth / 750 * Tools.getScreenWidth(context).toDouble()
        var imgHeight = imgWidth / imageWidth * imageHeight
        if (imgWidth > maxWidth) {
            imgHeight = imgHeight * (maxWidth / imgWidth)
            imgWidth = maxWidth
        }
        if (imgHeight > maxHeight) {
            imgWidth = imgWidth * (maxHeight / imgHeight)
            imgHeight = maxHeight
        }
        return doubleArrayOf(imgWidth, imgHeight)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBg -> {
                onBigImageClicked()
                dismiss()
            }
            R.id.ivClose -> dismiss()
        }
    }

    /**
     * Subclasses decide what a tap on the image does; the popup is dismissed right after this
     * returns.
     */
    abstract fun onBigImageClicked()
}
