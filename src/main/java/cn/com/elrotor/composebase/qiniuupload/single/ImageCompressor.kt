/*
 * Shrinks an image in two steps, power-of-two subsampling at decode and then exact scaling, and
 * then re-encodes it as JPEG at falling quality.
 */
package cn.com.elrotor.composebase.qiniuupload.single

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * 上传前压缩图片：长边不超过 maxSide，JPEG 质量逐级降低直到不超过 maxFileSize（降到最低质量仍超出时按最低质量写出）
 */
object ImageCompressor {
    fun compressToFile(srcPath: String, maxSide: Int, maxFileSize: Long, dstPath: String) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(srcPath, bounds)
        val longSide = maxOf(bounds.outWidth, bounds.outHeight)
        var sample = 1
        // The sample doubles while the halved long side stays at least maxSide: 4000 with maxSide
        // 1000 gives 4, which decodes a 1000-pixel long side.
        while (longSide / (sample * 2) >= maxSide) {
            sample *= 2
        }
        var bitmap = BitmapFactory.decodeFile(srcPath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: run {
                // If the file cannot be decoded, it is copied unchanged to the destination.
                File(srcPath).copyTo(File(dstPath), overwrite = true)
                return
            }
        val side = maxOf(bitmap.width, bitmap.height)
        if (side > maxSide) {
            val scale = maxSide.toFloat() / side
            bitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1),
                (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        }
        var quality = 90
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // Quality steps down from 90 by 10 to no lower than 10, keeping the first result that fits
        // within maxFileSize.
        while (out.size() > maxFileSize && quality > 10) {
            quality -= 10
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        File(dstPath).writeBytes(out.toByteArray())
    }
}
