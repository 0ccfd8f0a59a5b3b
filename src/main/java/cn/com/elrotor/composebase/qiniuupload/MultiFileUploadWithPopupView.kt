/*
 * Collects image, video and audio paths into one upload batch, shows a progress dialog while it
 * uploads, and splits the returned results back into per-type lists. startFilesUpload builds the
 * batch and the dialog, then calls uploadFiles, which wraps the caller's callbacks in a
 * MultiFilesUploadCallback, stores the uploader and launches a coroutine on Dispatchers.Default.
 * Both fields are shared state of the object. The dialog must be assigned before progress or
 * completion callbacks arrive, and a later call overwrites the objects of an earlier one.
 */
package cn.com.elrotor.composebase.qiniuupload

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import cn.com.elrotor.composebase.qiniuupload.multiple.MultiFileUpload
import cn.com.elrotor.composebase.qiniuupload.multiple.MultiFilesUploadCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MultiFileUploadWithPopupView {
    /**
     * Replaced on every uploadFiles call; the dialog's cancel action reads whichever instance is
     * stored here at that moment.
     */
    lateinit var multiFileUpload: MultiFileUpload
    /**
     * Assigned only in startFilesUpload when the batch is non-empty; the progress and dismiss
     * paths all read it.
     */
    private lateinit var uploadProgressDialog: UploadProgressDialog

    fun uploadFiles(
        context: Context,
        uploadFilesList: List<MultiFileUpload.UploadFile>,
        scene: String,
        failureCallback: (String) -> Unit,
        successCallback: (List<String>) -> Unit,
    ) {
        val fileNames = mutableListOf<String>()
        uploadFilesList.forEach {
            fileNames.add(File(it.path).name)
        }
        multiFileUpload =
            MultiFileUpload(uploadFilesList, scene, object : MultiFilesUploadCallback {
                // onFail switches to Main, so the toast, failureCallback and everything
                // failureCallback runs execute on the UI thread.
                override fun onFail(message: String) {
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        failureCallback.invoke(message)
                    }
                }

                // onSuccess runs successCallback on Dispatchers.Default, so that callback must not
                // touch views directly.
                override fun onSuccess(results: List<String>) {
                    GlobalScope.launch(Dispatchers.Default) {
                        successCallback.invoke(results)
                    }
                }

                override fun onProgress(
                    totalFileNumber: Int,
                    uploadIndex: Int,
                    progress: Double,
                ) {
                    // The message shows uploadIndex + 1, so a zero-based index of 0 is displayed
                    // as 1; progress is truncated by toInt, e.g. 42.9 becomes 42.
                    GlobalScope.launch(Dispatchers.Main) {
                        uploadProgressDialog.setMessage("正在上传第${uploadIndex + 1}个文件")
                        uploadProgressDialog.updateProgress(progress.toInt())
                    }
                }
            })

        GlobalScope.launch(Dispatchers.Default, block = MultiFileUploadWithPopupViewStartFilesUploadClosure9())

    }


    fun startFilesUpload(
        context: Context,
        uploadImageList: MutableList<String>? = null,
        uploadVideoList: MutableList<String>? = null,
        uploadAudioList: MutableList<String>? = null,
        scene: String,
        callback: UploadCallback,
    ) {
        // These counters count only non-blank paths, so they match the number of results each type
        // produces and serve as slice bounds later.
        var imageIndex = 0
        var videoIndex = 0
        var audioIndex = 0
        val uploadFileList = mutableListOf<MultiFileUpload.UploadFile>()
        if (!uploadImageList.isNullOrEmpty()) {
            for (image in uploadImageList) {
                if (!TextUtils.isEmpty(image)) {
                    uploadFileList.add(
                        MultiFileUpload.UploadFile(
                            image,
                            "image"
                        )
                    )
                    imageIndex++
                }
            }
        }
        if (!uploadVideoList.isNullOrEmpty()) {
            for (video in uploadVideoList) {
                if (!TextUtils.isEmpty(video)) {
                    uploadFileList.add(
                        MultiFileUpload.UploadFile(
                            video,
                            "video"
                        )
                    )
                    videoIndex++
                }
            }
        }
        if (!uploadAudioList.isNullOrEmpty()) {
            for (audio in uploadAudioList) {
                if (!TextUtils.isEmpty(audio)) {
                    uploadFileList.add(
                        MultiFileUpload.UploadFile(
                            audio,
                            "audio"
                        )
                    )

                    audioIndex++
                }
            }
        }

        // An empty batch skips the dialog and the uploader entirely and reports three empty lists
        // at once.
        if (uploadFileList.isNotEmpty()) {
            uploadProgressDialog = UploadProgressDialog(context) {
                multiFileUpload.cancel {
                    dismissOnUiThread(context)
                }
            }
            uploadProgressDialog.setTitle("正在上传,请稍后...")
            uploadProgressDialog.show()
            uploadFiles(context, uploadFileList, scene, { message ->
                callback.onUploadError(message)
                GlobalScope.launch(Dispatchers.Main) {
                    uploadProgressDialog.dismiss()
                }
            }, {
                // Results come back in upload order: images, then videos, then audio
                val imageUrl = mutableListOf<String>()
                val videoUrl = mutableListOf<String>()
                val audioUrl = mutableListOf<String>()
                // With 2 images, 1 video and 3 audio files, the 6 results split as [0,2) images,
                // [2,3) video, [3,6) audio.
                if (imageIndex > 0) {
                    imageUrl.addAll(it.subList(0, imageIndex))
                }

                if (videoIndex > 0) {
                    videoUrl.addAll(it.subList(imageIndex, imageIndex + videoIndex))
                }

                if (audioIndex > 0) {
                    // Audio takes everything up to it.size rather than a counted end, so any extra
                    // results land in the audio list.
                    audioUrl.addAll(it.subList(imageIndex + videoIndex, it.size))
                }
                callback.onUploadSuccess(imageUrl, videoUrl, audioUrl)
                // Dismissal is relaunched on Main because this lambda runs on Dispatchers.Default.
                GlobalScope.launch(Dispatchers.Main) {
                    uploadProgressDialog.dismiss()
                }

            })
        } else {
            callback.onUploadSuccess(mutableListOf(), mutableListOf(), mutableListOf())
        }
    }

    /**
     * context must be an Activity; any other Context makes this cast throw ClassCastException.
     */
    private fun dismissOnUiThread(context: Context) {
        (context as Activity).runOnUiThread {
            dismissAndToast(context)
        }
    }

    /**
     * Must run on the UI thread because it dismisses the dialog and shows a toast, which is why it
     * is only reached through dismissOnUiThread.
     */
    private fun dismissAndToast(context: Context) {
        uploadProgressDialog.dismiss()
        Toast.makeText(context, "取消上传", Toast.LENGTH_LONG)
            .show()
    }


}
