package cn.com.elrotor.composebase.qiniuupload

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by startFilesUpload that starts uploading the picked files.
 */
internal class MultiFileUploadWithPopupViewStartFilesUploadClosure9 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The uploader is read from a shared static field at run time, so this starts whichever
        // upload is configured when the coroutine runs.
        val multiFileUpload = MultiFileUploadWithPopupView.multiFileUpload
        multiFileUpload.startUpload()
    }
}
