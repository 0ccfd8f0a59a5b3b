/*
 * Receives either ordered URLs on success or one failure message, plus per-file progress.
 */
package cn.com.elrotor.composebase.qiniuupload.multiple

/**
 * 多文件上传：全部成功时按上传顺序给出地址；任一失败即结束；进度按文件报告（uploadIndex 从 0 起）
 */
interface MultiFilesUploadCallback {
    fun onFail(message: String)
    fun onSuccess(results: List<String>)
    fun onProgress(totalFileNumber: Int, uploadIndex: Int, progress: Double)
}
