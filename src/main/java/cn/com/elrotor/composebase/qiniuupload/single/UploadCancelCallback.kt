package cn.com.elrotor.composebase.qiniuupload.single

/**
 * 取消上传：上传 SDK 查询取消信号时回调一次
 */
fun interface UploadCancelCallback {
    fun onCancel()
}
