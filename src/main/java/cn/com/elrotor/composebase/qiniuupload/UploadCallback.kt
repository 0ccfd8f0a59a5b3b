/*
 * Reports an upload's outcome: three URL lists by media type, or an error message.
 */
package cn.com.elrotor.composebase.qiniuupload

interface UploadCallback {
    fun onUploadSuccess(
        uploadedImageUrlList: List<String>,
        uploadedVideoUrlList: List<String>,
        uploadedAudioUrlList: List<String>
    )
    fun onUploadError(message: String?)
}
