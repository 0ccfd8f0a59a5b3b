/*
 * Drives a single MP3 recording session for a web page and reports back to it as JavaScript calls.
 * start() stores the session's callback, limits and activity, then starts the shared recorder. The
 * recorder's state listener runs a CountDownTimer that updates elapsedSeconds, maps states to the
 * page actions begin, resume, pause, complete and cancel, and stops the take when the time limit
 * runs out. When the recorder delivers the file, it is uploaded and the result sent back, or it is
 * deleted, depending on needSaveFile. Both messages to the page are a RecordParams serialised into
 * a setRecordAudioCallback(...) string passed to the callback, so nothing is sent while the
 * callback is null.
 */
package cn.com.elrotor.mobile.audiorecord

import android.media.AudioFormat
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.qiniuupload.MultiFileUploadWithPopupView
import cn.com.elrotor.composebase.qiniuupload.UploadCallback
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.widget.CommonDialog
import cn.com.elrotor.mobile.base.widget.MyToast
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener
import java.io.File
import java.util.Locale
import java.util.UUID

class AudioRecordManager {
    private val TAG = AudioRecordManager::class.java.simpleName

    /**
     * 网页调用RecordParams结构绑定数据传递给WebView,通知网页录音已操作的时长
     */
    private var elapsedSeconds: Int = 0

    /*网页WebView的回调*/
    private var callback: ((String) -> Unit)? = null

    /*计时器*/
    private var timer: CountDownTimer? = null

    /*Activity用于上传文件*/
    private var activity: AppCompatActivity? = null

    /*文件类型*/
    private var fileType: String = ""

    /*保存的文件名,用于返回录音文件给网页*/
    private var fileName: String = ""

    /*录音操作,对应着网页回来的RecordParams的动作*/
    private var action: String = ""

    /*最大录音时长,单位秒*/
    private var maxDuration = 60

    /**
     * Set by stopRecording before the recorder stops, and read when FINISH arrives and when the
     * file is delivered: true uploads and reports complete, false deletes and reports cancel.
     */
    private var needSaveFile = true //标识取消录音以抛弃文件

    /**
     * Configures the shared recorder once, when the singleton is built: MP3 output, 16-bit PCM
     * encoding, and files under the app's filesDir at Record/xhn/.
     */
    init {
        RecordManager.getInstance().init(ComposeBaseApplication.instance, false/*debug*/)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        RecordManager.getInstance().changeRecordConfig(RecordManager.getInstance().getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT))
        /*录音文件的输出地址*/
        RecordManager.getInstance().changeRecordDir(
            String.format(
                Locale.getDefault(),
                "%s/Record/xhn/",
                ComposeBaseApplication.instance!!.filesDir
            )
        )

        RecordManager.getInstance().setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState?) {
                Log.i(TAG, ">>当前录音状态:" + state!!.name)

                // The branch is picked from the recorder's current state, not from the state
                // argument.
                when (RecordManager.getInstance().getState()) {
                    RecordHelper.RecordState.RECORDING -> {
                        // A RECORDING state with no elapsed time is a fresh take, otherwise it
                        // follows a pause; for example, resuming after a pause at 20 s reports
                        // resume.
                        action = if (elapsedSeconds <= 0) {
                            Log.i(TAG, "begin")
                            "begin"
                        } else {
                            Log.i(TAG, "resume")
                            "resume"
                        }

                        // The timer covers only the time left, so a resumed take still ends at the
                        // overall limit; maxDuration 60 with 20 s elapsed gives 40000 ms.
                        val millisInFuture: Long = (maxDuration - elapsedSeconds) * 1000L

                        timer = object : CountDownTimer(millisInFuture, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                Log.i(TAG, "timer onTick")
                                // Remaining seconds are truncated, so with maxDuration 60 a tick
                                // at 39500 ms left gives 60 - 39 = 21 elapsed; this also holds for
                                // a resumed timer because the remaining time is counted against
                                // the full limit.
                                elapsedSeconds =
                                    maxDuration - (millisUntilFinished / 1000).toInt()
                                notifyProgressCallback()
                            }

                            override fun onFinish() {
                                // Reaching the limit ends the take as a saved recording, just as a
                                // stop with saving requested by the page would.
                                stopRecording(true)
                            }
                        }
                        timer!!.start()
                    }

                    RecordHelper.RecordState.PAUSE -> {
                        // Cancelling here freezes elapsedSeconds, and the next RECORDING state
                        // builds a new timer from that value.
                        timer?.cancel()
                        action = "pause"
                        notifyProgressCallback()
                    }

                    RecordHelper.RecordState.STOP -> {
                        // STOP only halts the timer; the page is told about the end when FINISH
                        // arrives.
                        timer?.cancel()
                    }

                    RecordHelper.RecordState.FINISH -> {
                        timer?.cancel()
                        action = if (needSaveFile) "complete" else "cancel"
                        notifyProgressCallback()
                    }

                    else -> {}
                }
            }

            override fun onError(error: String?) {
                MyToast.show(error)
            }
        })

        // Receives the finished file after a stop; needSaveFile at that moment decides whether the
        // file is kept.
        RecordManager.getInstance().setRecordResultListener { file ->
            uploadRecordedFile(file)
        }
    }

    /**
     * Uploads through the activity given to start() and reports the outcome, or deletes the file
     * of a cancelled take; an exception is logged and swallowed, so the page then gets no upload
     * message.
     */
    private fun uploadRecordedFile(file: File) {
        try {
            if (needSaveFile) {
                MultiFileUploadWithPopupView.startFilesUpload(
                    activity!!,
                    null,
                    null,
                    mutableListOf(file.path),
                    "langduzhe",
                    object : UploadCallback {
                        override fun onUploadError(message: String?) {
                            Log.i(TAG, "onUploadFail")
                            // A failure reports upload status 0 with an empty id and URL.
                            notifyUploadCallback("0", "", "")
                        }

                        override fun onUploadSuccess(
                            uploadedImageUrlList: List<String>,
                            uploadedVideoUrlList: List<String>,
                            uploadedAudioUrlList: List<String>
                        ) {
                            // Only the first audio URL is sent; if the list is empty, the page
                            // gets no upload message at all.
                            if (uploadedAudioUrlList.isNotEmpty()) {
                                Log.i(TAG, "onUploadSuccess==" + uploadedAudioUrlList[0])
                                // A success reports status 1 with an id built from fileName,
                                // _android_ and a random UUID, so repeated uploads under one name
                                // still get distinct ids.
                                notifyUploadCallback(
                                    "1",
                                    fileName + "_android_" + UUID.randomUUID(),
                                    uploadedAudioUrlList[0]
                                )
                            }
                        }
                    })
            } else {
                file.delete()
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message.toString())
        }
    }

    private fun notifyProgressCallback() {
        sendProgressCallback()
    }

    private fun notifyUploadCallback(uploadStatus: String, audioId: String, audioUrl: String) {


        sendUploadCallback(uploadStatus, audioId, audioUrl)
    }

    /**
     * 开始录音
     */
    fun start(
        fileName: String,
        type: String,
        rate: Int,
        maxDuration: Int,
        webViewCallback: ((String) -> Unit)?,//让录音返回结果给网页WebView

        activity: AppCompatActivity,
    ) {
        // A start while the recorder is not IDLE is ignored and leaves the current session's
        // settings untouched.
        if (RecordManager.getInstance().getState() == RecordHelper.RecordState.IDLE) {
            this@AudioRecordManager.fileName = fileName
            this@AudioRecordManager.fileType = type
            this.callback = webViewCallback
            this.maxDuration = maxDuration//录音最大时长，单位秒
            // Resetting to 0 makes the first RECORDING state report begin.
            elapsedSeconds = 0
            this.activity = activity

            // The sample rate is applied per session, before the recorder starts.
            RecordManager.getInstance().changeRecordConfig(RecordManager.getInstance().getRecordConfig().setSampleRate(rate))
            startRecorder()
        }
    }

    /**
     * 取消录音
     */
    fun reset() {
        // This must run before the callback is cleared, because stopRecording does nothing without
        // a callback.
        stopRecording(false) //去消录音，抛弃文件
        callback = null  // 置空
        timer?.cancel()
        timer = null
    }

    fun pause() {
        // Ignored unless a session callback is set and the recorder is in the matching state, so
        // repeated or out-of-order calls have no effect.
        callback?.let {
            if (RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING)
                RecordManager.getInstance().pause()
        }
    }

    fun resume() {
        callback?.let {
            if (RecordManager.getInstance().getState() == RecordHelper.RecordState.PAUSE)
                RecordManager.getInstance().resume()
        }
    }

    /**
     * 录音执行中，将录音结果告知h5
     */
    fun sendProgressCallback() {

        // Only action and progress are set; the other fields go out with their empty defaults.
        val recordParams = RecordParams()
        recordParams.action = action
        recordParams.progress = elapsedSeconds

        //参考网页，实际action可以是begin/complete/pause/resume/cancel
        val params = GsonUtils.toJson(recordParams)
        // Example: pausing at 12 s yields a setRecordAudioCallback string whose JSON holds action
        // pause and progress 12.
        callback?.invoke("javascript:setRecordAudioCallback($params)")
    }

    /**
     * 录音终止，将录音结果告知h5
     */
    fun sendUploadCallback(uploadStatus: String, audioId: String, audioUrl: String) {
        // Adds the upload outcome, file name, id and URL to the current action and progress.
        val recordParams = RecordParams()
        recordParams.action = action
        recordParams.progress = elapsedSeconds
        recordParams.upload_status = uploadStatus
        recordParams.file_name = fileName
        recordParams.audio_id = audioId
        recordParams.audio_url = audioUrl

        //参考网页，实际action可以是begin/complete/pause/resume/cancel
        val params = GsonUtils.toJson(recordParams)
        callback?.invoke("javascript:setRecordAudioCallback($params)")
    }

    /**
     * 真正的录制逻辑
     */
    private fun startRecorder() {
        RecordManager.getInstance().start()
    }

    /**
     * 网页通知录音完毕的处理
     */
    fun stopRecording(needSaveFile: Boolean) {
        callback?.let {
            // Stored before stop() so that the FINISH handler and the result listener both see
            // this session's choice.
            this.needSaveFile = needSaveFile
            if (needSaveFile)
                // The loading view is shown only for saved takes, which still have to be uploaded.
                CommonDialog.createLoadingView(
                    ComposeBaseApplication.instance!!,
                    "处理中,请稍后...",
                    false
                )
            RecordManager.getInstance().stop()
        }
    }

    companion object {
        /**
         * 仅允许一个实例
         */
        @Volatile
        private var instance: AudioRecordManager? = null
        fun getInstance(): AudioRecordManager {
            // Locking on every call stops two threads from each building an instance and running
            // the recorder setup in init twice.
            synchronized(AudioRecordManager::class.java) {
                if (instance == null) {
                    instance = AudioRecordManager()
                }
            }
            return instance!!
        }
    }


}
