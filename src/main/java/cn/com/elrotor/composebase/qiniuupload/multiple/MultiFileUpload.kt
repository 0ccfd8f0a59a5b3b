/*
 * Uploads files strictly one after another by starting each next upload from the previous success
 * callback. URLs collect in order, the first error ends the chain, and a cancel flag stops it
 * before the next file starts.
 */
package cn.com.elrotor.composebase.qiniuupload.multiple

import cn.com.elrotor.composebase.qiniuupload.single.QiNiuUploadForSingleFile
import cn.com.elrotor.composebase.qiniuupload.single.UploadCallbackForSingleFile

/**
 * 多文件上传：按顺序逐个交给 QiNiuUploadForSingleFile，上一个成功后再传下一个
 */
class MultiFileUpload(
    private val uploadFiles: List<UploadFile>,
    private val scene: String,
    private val callback: MultiFilesUploadCallback,
) {
    /**
     * @param type image / video / audio
     */
    data class UploadFile(val path: String, val type: String)

    private val results = ArrayList<String>()

    @Volatile
    private var cancelled = false

    /**
     * Calling this again clears earlier results and the cancel flag and starts from the first
     * file.
     */
    fun startUpload() {
        results.clear()
        cancelled = false
        uploadNext(0)
    }

    private fun uploadNext(index: Int) {
        if (cancelled) {
            return
        }
        // Past the last file, a copy of the URL list is delivered; an empty file list succeeds at
        // once with no URLs.
        if (index >= uploadFiles.size) {
            callback.onSuccess(ArrayList(results))
            return
        }
        val file = uploadFiles[index]
        QiNiuUploadForSingleFile.upload(file.path, file.type, scene, object : UploadCallbackForSingleFile {
            override fun onSuccess(url: String) {
                results.add(url)
                uploadNext(index + 1)
            }

            override fun onError(message: String?) {
                if (!cancelled) {
                    callback.onFail(message ?: "上传失败")
                }
            }

            // For example, three files with the second at 50 gives onProgress(3, 1, 50.0).
            override fun onProgress(progress: Double) {
                callback.onProgress(uploadFiles.size, index, progress)
            }
        })
    }

    /**
     * 取消：正在上传的文件在上传 SDK 下一次查询取消信号时停止，随后调用 onCancelled
     */
    fun cancel(onCancelled: () -> Unit) {
        // A success that arrives after this still stores its URL, but the next file is not
        // started.
        cancelled = true
        QiNiuUploadForSingleFile.setCancelCallback { onCancelled() }
    }
}
