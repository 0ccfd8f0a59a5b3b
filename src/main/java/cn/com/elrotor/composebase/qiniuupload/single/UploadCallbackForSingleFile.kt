/*
 * Single-file upload listener: one final success URL or error, plus progress updates.
 */
package cn.com.elrotor.composebase.qiniuupload.single

/**
 * 单个文件上传的结果与进度（progress 为百分数，0..100）
 */
interface UploadCallbackForSingleFile {
    fun onSuccess(url: String)
    fun onError(message: String?)
    fun onProgress(progress: Double)
}
