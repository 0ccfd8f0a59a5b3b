/*
 * Shows a bottom menu for a long-pressed picture with two actions: save it, or scan it for a QR
 * code. A null or empty URL shows a toast and opens no menu. Saving hands the URL to SDFileHelper.
 * Scanning loads the URL as a bitmap with Glide and, once it is ready, passes it to the QR code
 * service.
 */
package cn.com.elrotor.mobile.common.views

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import cn.com.elrotor.mobile.base.widget.CommonDialog
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.SDFileHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object PictureLongClickDialog {

    fun showDialog(context: Context, picUrl: String?) {
        if (picUrl.isNullOrEmpty()) {
            Toast.makeText(context, "图片Url不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        // The tapped index picks the action: 0 saves and 1 scans. The item text s is not used.
        CommonDialog.showBottomMenuDialog(context, arrayOf("保存图片", "识别二维码")) { i, s ->
            when (i) {
                0 -> {
                    // picUrl is already known to be non-empty here, so the let block always runs.
                    picUrl?.let { SDFileHelper.savePicture(it) }
                }
                1 -> {
                    Glide.with(context).asBitmap().load(picUrl).x1(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide, and nothing is
                            // shown to the user here.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            SPIInstance.qrCodeService.recognizeQrCode(context, resource)
                            // Returning false lets Glide also deliver the bitmap to its target
                            // after the scan is started.
                            return false
                        }

                    }).L1()


                }
            }
        }
    }
}
