/*
 * Writes an image stream to a file under the app's external Pictures directory, or under internal
 * files storage when getExternalFilesDir returns null because external storage is unavailable.
 */
package cn.com.elrotor.mobile.common.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.InputStream

/** 图片存储（SDFileHelper 下载网页图片后调用） */
object ImageExt {
    /** 把图片流存为应用图片目录（Pictures，subDir 为其下的子目录，null 时直接放在其下）中的 fileName */
    @JvmStatic
    fun saveImage(input: InputStream, context: Context, fileName: String, subDir: String?) {
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, subDir ?: "")
        dir.mkdirs()
        // use closes the output file even if copying throws; the input stream is left open for the
        // caller.
        File(dir, fileName).outputStream().use { input.copyTo(it) }
    }
}
