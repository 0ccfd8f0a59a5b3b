/*
 * Records a short video with the GoldenEye camera library, limits its length, compresses it on a
 * background thread and passes the result to PlaybackActivity. onCreate reads the length limit and
 * upload scene from the intent and wires the buttons, and onStart opens the first available
 * camera, asking for the camera permission if it is missing. The record button toggles: the first
 * press records to a temp file with a pulsing button and a chronometer whose ticks stop recording
 * at the limit, and the second press stops and shows a loading popup. The finished file is
 * compressed after a one-second delay, and the main thread opens playback with the compressed file
 * or, if compression failed, the original. onStop stops without saving and releases the camera,
 * and any ShortVideoCallbackEvent closes the activity.
 */
package cn.com.elrotor.mobile.videorecord.record.camera2

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.CommonDialog
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.rxbusevent.ShortVideoCallbackEvent
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.video.R
import cn.com.elrotor.mobile.video.databinding.SimpleVideoActivityV2Binding
import cn.com.elrotor.mobile.videorecord.common.Config
import cn.com.elrotor.mobile.videorecord.record.camera2.utils.SharedPrefsManager
import cn.com.elrotor.mobile.videorecord.record.camera2.utils.animateToggle
import cn.com.elrotor.mobile.videorecord.record.camera2.utils.onApplyInsets
import cn.com.elrotor.mobile.videorecord.record.camera2.utils.setBottomMargin
import cn.com.elrotor.mobile.videorecord.record.camera2.utils.setBottomPadding
import cn.com.elrotor.mobile.videorecord.record.camera2.utils.setupWindow
import cn.com.elrotor.mobile.videorecord.upload.PlaybackActivity
import cn.com.elrotor.mobile.videorecord.videoedit.choose.VideoChooseActivity
import cn.com.elrotor.mobile.videorecord.view.SectionProgressBar
import co.infinum.goldeneye.GoldenEye
import co.infinum.goldeneye.InitCallback
import co.infinum.goldeneye.config.CameraInfo
import co.infinum.goldeneye.models.FlashMode
import co.infinum.goldeneye.models.PreviewScale
import co.infinum.goldeneye.models.VideoQuality
import com.hw.videoprocessor.VideoProcessor
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.File
import kotlin.properties.Delegates

public class SimpleVideoRecordActivity : BaseSlideBackActivity() {
    /**
     * Holds 1 or 0 from the camera toggle's value, seeds that toggle's starting state and is put
     * back to 1 in onStop, because onStart reopens camera index 0.
     */
    private var lensFacing = 1
    /**
     * True only between startRecording and stopRecording; it turns the record button into a stop
     * button and blocks camera switching and the gallery.
     */
    private var recording = false
    private lateinit var goldenEye: GoldenEye
    /**
     * In milliseconds; each chronometer tick compares elapsed time against it, and the progress
     * bar uses it as its total time.
     */
    private var maxDurationMillis : Long = 0
    /**
     * Created on the first saving stop and reused afterwards; dismissed when compression finishes
     * or when the recording reports an error.
     */
    private var loadingPopup : LoadingPopupView? = null
    /**
     * Stays empty unless the intent supplies it; it is forwarded to both PlaybackActivity and
     * VideoChooseActivity.
     */
    private var uploadScene = ""
    private var flashOn = false
    // 1 = torch on, 2 = off
    private var flashMode by Delegates.observable(2) { _, _, _ -> }

    companion object {
        const val TAG = "CameraXDemo"
        const val RATIO_4_3 = 4.0 / 3.0
        const val RATIO_16_9 = 16.0 / 9.0
        private const val PREF_GRID_VIDEO = "sPrefGridVideo"
    }


    /**
     * Used only to persist the grid overlay choice under PREF_GRID_VIDEO.
     */
    private val sharedPrefs: SharedPrefsManager by lazy { SharedPrefsManager.getInstance(mContext) }
    private var gridEnabled = false
    /**
     * Inflated on first access, which is setContentView in onCreate; every view is reached through
     * it.
     */
    private val binding: SimpleVideoActivityV2Binding by lazy {
        SimpleVideoActivityV2Binding.inflate(layoutInflater)
    }

    /**
     * Pulses the record button between full and half alpha with no end while recording. The cancel
     * listener restores alpha to 1, because cancelling can leave the button part-way through a
     * fade.
     */
    private val recordAnimator by lazy {
        ObjectAnimator.ofFloat(binding.btnRecordVideo, View.ALPHA, 1f, .5f).run {
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    binding.btnRecordVideo.alpha = 1f
                }
            })
            this
        }
    }



    /**
     * Finishes the activity for any ShortVideoCallbackEvent, including a null one.
     */
    @Subscribe
    fun onShortVideoCallback(event: ShortVideoCallbackEvent?) {
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // readIntentConfig must run before initGoldenEye, because the progress bar's total time is
        // taken from maxDurationMillis.
        readIntentConfig()
        setupInsets()
        initGoldenEye()
        bindRxBus()
    }

    private fun readIntentConfig() {
        if (intent.hasExtra("upload_scene")) {
            uploadScene = intent.getStringExtra("upload_scene") ?: ""
        }
        // Order of precedence: an intent extra, already in milliseconds; then the app config value
        // in seconds, so 15 becomes 15000; then the default.
        maxDurationMillis = if (intent.hasExtra("record_config_max_duration")) {
            //设置了recordConfig时，录制时间为recordConfig的时间
            intent.getIntExtra("record_config_max_duration", Config.DEFAULT_MAX_DURATION.toInt()).toLong()
        } else if (AppConfigInstance.appConfigData?.shortVideo != null){
            //此处需要转毫秒
            AppConfigInstance.appConfigData?.shortVideo?.recordMaxDuration!! * 1000L
        } else {
            //默认录制时长
            Config.DEFAULT_MAX_DURATION
        }
    }


    val logger = SimpleVideoRecordActivityLogger()
    private fun initGoldenEye() {
        // Only builds the camera controller; the camera is opened later in onStart.
        goldenEye = GoldenEye.Builder(this@SimpleVideoRecordActivity)
            .setLogger(logger).build()
        binding.recordProgressView.proceedingSpeed = 1 / 1.0
        binding.recordProgressView.firstPointTime = 0
        binding.recordProgressView.setTotalTime(this@SimpleVideoRecordActivity, maxDurationMillis)
        // The saved grid choice sets both the button icon and the overlay, so they agree on
        // launch.
        gridEnabled = sharedPrefs.getBoolean(PREF_GRID_VIDEO, false)
        binding.btnGrid.setImageResource(if (gridEnabled) R.drawable.ic_grid_on else R.drawable.ic_grid_off)
        binding.groupGridLines.visibility = if (gridEnabled) View.VISIBLE else View.GONE


        binding.btnRecordVideo.setOnClickListener {
            startRecording()
            CommonTools.preventDoubleClick(it, 1000)
        }
        binding.btnGallery.setOnClickListener {
            openVideoChooser()
        }
        binding.btnSwitchCamera.setOnClickListener {
            setupCameraToggle()
        }
        binding.btnGrid.setOnClickListener {
            setupGridToggle()
        }
        binding.btnFlash.setOnClickListener {
            setupFlashToggle()
        }
    }

    /**
     * Opens the camera only if the CAMERA permission is granted; otherwise it requests it with
     * code 1, and onRequestPermissionsResult then retries with the first camera. Zoom, fill
     * scaling and 720p are applied in onActive, once a config exists.
     */
    private fun openCamera(cameraInfo: CameraInfo) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            goldenEye.open(
                binding.textureView,
                cameraInfo,
                object : InitCallback {
                    override fun onActive() {
                        goldenEye.config?.run {
                            pinchToZoomEnabled = false
                            previewScale = PreviewScale.AUTO_FILL
                            videoQuality = VideoQuality.RESOLUTION_720P
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                    }
                }
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                1
            )
        }
    }

    public override fun onStart() {
        super.onStart()
        if (goldenEye.availableCameras.isNotEmpty()) {
            openCamera(goldenEye.availableCameras[0])
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Retries only for request code 1 when the first result is granted and at least one camera
        // exists.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && goldenEye.availableCameras.isNotEmpty()) {
            openCamera(goldenEye.availableCameras[0])
        }
    }

    public override fun onStop() {
        super.onStop()
        // Always releases the camera without saving, even if nothing is recording, and resets the
        // timer and progress bar.
        stopRecording(false)
        lensFacing = 1
    }

    private fun setupInsets() {
        window?.setupWindow()
        // In portrait the bottom system-bar inset becomes a bottom margin; in landscape the right
        // inset is applied as bottom padding instead.
        binding.btnRecordVideo.onApplyInsets { view, insets ->
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // if portrait mode
                view.setBottomMargin(insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            } else {
                // if landscape mode
                view.setBottomPadding(insets.getInsets(WindowInsetsCompat.Type.systemBars()).right)
            }
        }
        binding.btnFlash.onApplyInsets { _, _ -> }
    }

    private fun startRecording() {
        // A second press while recording stops and saves instead of starting again.
        if (recording) {
            stopRecording(true)
            return
        }
        recording = true
        recordAnimator.start()
        //audio and video file
        val file = File.createTempFile("xhn_", ".mp4")
        goldenEye.startRecording(
            file,
            {
                val path = it.absolutePath
                // The compression step is posted with a one-second delay on the main looper, and
                // compressInBackground then moves the work onto its own thread.
                Handler(
                    Looper.getMainLooper()
                ).postDelayed({ compressInBackground(path) }, 1000L)
            },
            { t -> t.printStackTrace(); runOnUiThread { loadingPopup?.dismiss() } }
        )
        startTimer()
    }

    private fun startTimer() {
        binding.progressTime.visibility = View.VISIBLE
        // Start timestamp captured once; each tick measures elapsed time from it, not from the
        // chronometer's own base.
        val timeLapsed = SystemClock.elapsedRealtime()
        binding.progressTime.setOnChronometerTickListener {
            onChronometerTick(
                timeLapsed,
                it
            )
        }
        binding.progressTime.start()
        binding.recordProgressView.setCurrentState(SectionProgressBar.State.START)
    }

    private fun onChronometerTick(
        timeLapsed: Long,
        it: Chronometer
    ) {
        val time = SystemClock.elapsedRealtime() - timeLapsed
        // Example: with a limit of 15000 ms, the first tick at or past 15000 ms stops and saves
        // the recording.
        if (time >= maxDurationMillis) {
            stopRecording(true)
        } else {
            // The value is whole seconds since the start, shown as two fields. For example, 75 s
            // gives "01:15" (75 / 60 = 1 and 75 % 60 = 15).
            val timer = (SystemClock.elapsedRealtime() - timeLapsed) / 1000
            val minutes = String.format("%02d", timer / 60)
            val seconds = String.format("%02d", timer % 60)
            binding.progressTime.text = "$minutes:$seconds"
        }
    }

    /**
     * Only stops the chronometer and clears its text; the tick listener stays set until startTimer
     * replaces it.
     */
    private fun resetRecordingUi() {
        binding.recordProgressView.setCurrentState(SectionProgressBar.State.PAUSE)
        binding.recordProgressView.reset()
        binding.progressTime.stop()
        binding.progressTime.text = "00:00"
    }

    private fun stopRecording(isRecordSave: Boolean) {
        // Cleared first, so the next button press starts a new recording whichever branch runs.
        recording = false
        recordAnimator.cancel()
        if (isRecordSave) {
            if (loadingPopup == null){
                loadingPopup = CommonDialog.createLoadingView(mContext, "录制完成,请稍后...", false)
            }
            // The popup stays up until onCompressFinished or the recording error callback
            // dismisses it.
            loadingPopup?.show()
            goldenEye.stopRecording()
        } else {
            // The non-saving path releases the camera instead of stopping the recording, so no
            // success callback or compression follows.
            goldenEye.release()
        }
        resetRecordingUi()
    }

    /**
     * 后台压缩视频
     */
    private fun compressInBackground(path: String) {
        // Runs compression off the main thread; compressVideo posts its outcome back to the main
        // looper.
        Thread {
            compressVideo(path)
        }.start()
    }

    /**
     * 压缩视频
     * @param path String
     */
    private fun compressVideo(path: String) {
        var success = true
        // Created before the try so the callback always gets a file, but it is only used when
        // success stays true.
        val dstFile = File.createTempFile("xhn_process_", ".mp4")
        try {
            // If setDataSource rejects the recorded file, the exception skips processing and the
            // original file is uploaded; the retriever is released either way.
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
            } finally {
                retriever.release()
            }
            VideoProcessor.processor(mContext)
                .input(path)
                // 输出到指定目录
                .output(dstFile.absolutePath)
                .process()
        } catch (exception: Exception) {
            success = false
        }
        // Posted to the main thread because the callback shows a Toast and starts an activity.
        Handler(Looper.getMainLooper()).post {
            onCompressFinished(success, dstFile, path)
        }
    }

    /**
     * 压缩完成回调
     * @param success Boolean
     */
    private fun onCompressFinished(success: Boolean, dstFile: File, sourcePath: String) {
        // On failure the uncompressed recording is passed to playback, with a toast saying so.
        if (success) {
            PlaybackActivity.start(
                this,
                dstFile.absolutePath,
                uploadScene
            )
        } else {
            Toast.makeText(this, "压缩失败,直接上传原文件", Toast.LENGTH_SHORT).show()
            PlaybackActivity.start(
                this,
                sourcePath,
                uploadScene
            )
        }
        loadingPopup?.dismiss()
    }

    private fun switchCamera() {
        // Moves to the next camera in the list and wraps around. With two cameras, index 0 goes to
        // 1 and index 1 goes to 0; if the current id is not found, -1 + 1 gives index 0.
        val newCameraId = (goldenEye.availableCameras.indexOfFirst {
            it.id == goldenEye.config?.id
        } + 1) % goldenEye.availableCameras.size
        openCamera(goldenEye.availableCameras[newCameraId])
    }

    /**
     * 设置切换摄像头
     */
    private fun setupCameraToggle() {
        binding.btnSwitchCamera.animateToggle(
            initValue = lensFacing == 1,
            degrees = 180f,
            onValue = R.drawable.ic_outline_camera_rear,
            offValue = R.drawable.ic_outline_camera_front
        ) {
            // The toggle's Boolean sets lensFacing to 1 or 0, but the camera switches only when
            // not recording.
            if (!recording) {
                lensFacing = if (it) 1 else 0
                switchCamera()
            }
        }
    }

    /***
     * 设置闪光灯开和关
     */
    private fun setupFlashToggle() {
        binding.btnFlash.animateToggle(
            initValue = flashMode == 1,
            degrees = 360f,
            onValue = R.drawable.ic_flash_off,
            offValue = R.drawable.ic_flash_on
        ) {
            // When goldenEye has no config yet, the torch setting is skipped but flashOn and
            // flashMode still change.
            flashOn = it
            flashMode = if (flashOn) 1 else 2
            goldenEye.config?.flashMode =
                if (flashOn) FlashMode.TORCH else FlashMode.OFF
        }
    }

    /**
     * 打开本地视频选择
     */
    private fun openVideoChooser() {
        // The gallery is ignored while recording, and the upload scene is forwarded to the
        // chooser.
        if (!recording) {
            startActivity(Intent(mContext, VideoChooseActivity::class.java).apply {
                putExtra("upload_scene", uploadScene)
            })
        }
    }

    /**
     * 设置网格
     *
     */
    private fun setupGridToggle() {
        binding.btnGrid.animateToggle(
            initValue = gridEnabled,
            degrees = 180f,
            onValue = R.drawable.ic_grid_off,
            offValue = R.drawable.ic_grid_on
        ) {
            // Saved immediately, so the next launch restores this grid state in initGoldenEye.
            gridEnabled = it
            sharedPrefs.putBoolean(PREF_GRID_VIDEO, gridEnabled)
            binding.groupGridLines.visibility = if (gridEnabled) View.VISIBLE else View.GONE
        }
    }

}
