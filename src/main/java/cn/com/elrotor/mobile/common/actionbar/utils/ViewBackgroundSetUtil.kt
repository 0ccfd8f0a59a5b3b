/*
 * Loads an image from any Glide model as a bitmap, resizes it to fit inside the given view with
 * its aspect ratio kept, and sets it as that view's background. Glide delivers the bitmap
 * asynchronously, so the view's size is read when the image arrives, not when the call is made.
 */
package cn.com.elrotor.mobile.common.actionbar.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import cn.com.elrotor.composebase.ComposeBaseApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 加载图片，按比例缩放到 View 尺寸以内后设为 View 的背景
 */
fun setViewBackground(
    model: Any,
    view: View
) {
    Glide.with(ComposeBaseApplication.instance!!.applicationContext).asBitmap()
        .load(model).centerCrop().into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {

            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val widthRatio = view.width.toFloat() / resource.width
                val heightationRatio = view.height.toFloat() / resource.height
                val viewW = view.width
                val viewH = view.height
                val bitmapW = resource.width
                val bitmapH = resource.height

                // The smaller ratio keeps both sides inside the view: a 1080x300 view and a
                // 540x200 bitmap give ratios 2 and 1.5, so the bitmap becomes 810x300.
                val ratio = Math.min(widthRatio, heightationRatio)
                // If the view has no size yet, the target size is 0 and createScaledBitmap throws;
                // the catch logs it and the background stays as it was.
                try {
                    val bitmap = Bitmap.createScaledBitmap(
                        resource,
                        (resource.width * ratio).toInt(),
                        (resource.height * ratio).toInt(), false
                    )
                    val resultW = bitmap.width
                    val resultH = bitmap.height
                    view.background =
                        BitmapDrawable(ComposeBaseApplication.instance!!.applicationContext.resources, bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
}
