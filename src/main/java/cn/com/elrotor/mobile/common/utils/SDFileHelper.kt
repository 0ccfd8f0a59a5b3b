/*
 * Saves an image from a URL to storage. On Android Q or later, saveToFile downloads straight away.
 * On older versions it first asks for permission through DexterExt with the current foreground
 * activity, and downloads only when that is granted. Glide fetches the image as a File; on success
 * a new thread opens it and hands the stream to ImageExt.saveImage under the given name, then
 * posts a success toast to the main looper. A failed load posts an error toast instead.
 */
package cn.com.elrotor.mobile.common.utils

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.mobile.base.widget.MyToast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.FileInputStream

class SDFileHelper(private var context: Context?) {
    /**
     * Uses context!! here and in both callbacks, so the helper must hold a non-null context for
     * the whole load; submit() starts the request without a view target, so results arrive only
     * through this listener.
     */
    private fun downloadAndSave(url: String, fileName: String) {
        Glide.with(context!!)
            .asFile()
            .load(url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its own failure handling after the
                    // toast is posted to the main looper.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(context!!, "图片加载失败,请稍后重试", Toast.LENGTH_SHORT).show()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The file read and save run on a new thread, and each toast is posted back to
                    // the main looper rather than shown from this thread.
                    Thread {
                        fun writeImageToFile() {
                            // The stream is opened from Glide's downloaded file, and use closes it
                            // after ImageExt.saveImage returns, even if saving throws.
                            val fos = resource?.let { FileInputStream(it) }
                            fos?.use { fis ->
                                ImageExt.saveImage(fis, context!!, fileName, null)
                            }
                            Handler(Looper.getMainLooper()).post {
                                Toast.makeText(context!!, "保存成功", Toast.LENGTH_SHORT).show()
                            }
                        }
                        writeImageToFile()
                    }.start()
                    return false
                }
            }).submit()
    }

    fun saveToFile(fileName: String, url: String?) {
        // Android Q及以上直接保存，不申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A null url is passed on as an empty string rather than skipping the load.
            downloadAndSave(url ?: "", fileName)
        } else {
            // 权限判断
            DexterExt.checkPermission(
                ForegroundManager.getInstance().getCurrentActivity(),
                object : DexterExt.CheckPermissionCallback {
                    override fun onDenied() {
                        MyToast.show("没有权限无法保存。")
                    }

                    override fun onGranted() {
                        downloadAndSave(url ?: "", fileName)
                    }
                })
        }

    }
}
