/*
 * Downloads the image at the given URL, re-encodes it as PNG, and stores the Base64 text as the
 * short video watermark; a null or empty URL, or any failure, leaves the stored value untouched.
 */
package cn.com.elrotor.mobile.common.x5webview.javascriptinterface

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import java.io.ByteArrayOutputStream
import java.net.URL

internal object X5WebViewJavascriptInterfaceToRecordShortVideoClosure : (String?) -> Unit {
    override fun invoke(imgUrl: String?) {
        try {
            if (imgUrl != null && !TextUtils.isEmpty(imgUrl)) {
                val `in` = URL(imgUrl).openStream() //根据url获取流信息
                // use closes the download stream even when decoding throws.
                val bitmap = `in`.use { BitmapFactory.decodeStream(it) } //把流封装成bitmap
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                val value =
                    Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT) //返回一个Base64编码的Java字符串
                SharedPreferencesTools.setShortVideoWatermark(value)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
