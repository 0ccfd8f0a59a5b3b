/*
 * Runs a segmented short-video recording screen. It takes a duration limit from the launching
 * intent or the app config, prepares a PLShortVideoRecorder on the preview view, and lets the user
 * record, pause, delete and finally join sections into one file. Clicks start and end sections
 * through startSection and pauseSection. The recorder reports back through its listener callbacks,
 * which set videoDuration and refresh the time label and the confirm button. Camera switching,
 * deletion, joining, backgrounding and completion check the shared isSectionRecording flag first
 * and end the open section before going on. Joining goes through concatSections, whose save
 * callbacks drive the progress dialog and, on success, open the edit screen and close this one.
 */
package cn.com.elrotor.mobile.videorecord.record

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.rxbusevent.ShortVideoCallbackEvent
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.video.R
import cn.com.elrotor.mobile.video.databinding.ActivityQiniuVideoRecordBinding
import cn.com.elrotor.mobile.videorecord.common.Config
import cn.com.elrotor.mobile.videorecord.common.ShortVideoSettings
import cn.com.elrotor.mobile.videorecord.videoedit.VideoEditActivity
import cn.com.elrotor.mobile.videorecord.videoedit.choose.VideoChooseActivity
import cn.com.elrotor.mobile.videorecord.view.CustomProgressDialog
import cn.com.elrotor.mobile.videorecord.view.SectionProgressBar
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLCameraSetting
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting
import com.qiniu.pili.droid.shortvideo.PLRecordSetting
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener
import org.jetbrains.anko.startActivity
import java.util.Locale
import kotlin.math.roundToInt

class VideoRecordActivity : BaseSlideBackActivity(), View.OnClickListener,
    PLRecordStateListener, PLVideoSaveListener, SeekBar.OnSeekBarChangeListener {
    private lateinit var mGestureDetector: GestureDetector
    private lateinit var mRecordSetting: PLRecordSetting
    private lateinit var mFaceBeautySetting: PLFaceBeautySetting
    private lateinit var mShortVideoRecorder: PLShortVideoRecorder

    private lateinit var mProcessingDialog: CustomProgressDialog

    private var isSectionRecording = false
    private var isFlashOn = false

    /**
     * In milliseconds: updateConfirmState keeps the confirm button disabled while videoDuration is
     * below this value, and initParams sets it to 5000.
     */
    private var firstPointTime = 0.0.toLong() //首次可点击保存按钮的时间

    private var maxRecordDuration = 0.0.toLong() //最多允许录制的总视频时长，单位为毫秒

    /**
     * Total recorded length in milliseconds as last reported by the recorder; 0 means nothing is
     * recorded, which hides the confirm button.
     */
    private var videoDuration = 0.0.toLong()

    private lateinit var viewBinding: ActivityQiniuVideoRecordBinding

    private val tag: String = "VideoRecordActivity"

    /**
     * Current speed factor applied to the recorder and the progress bar; the speed selector
     * replaces it from ShortVideoSettings.RECORD_SPEED_ARRAY.
     */
    private var recordSpeed = 1.0

    private var uploadScene: String = ""


    /**
     * 合并多个视频片段
     */
    private fun concatSections() {
        // An open section is ended before joining so the recorder is no longer capturing when
        // concatSections runs.
        if (isSectionRecording) {
            pauseSection()
        }
        mProcessingDialog.show() //正在拼接视频段 加载提示框
        // The result comes back through this activity's PLVideoSaveListener callbacks, which
        // dismiss the dialog.
        mShortVideoRecorder.concatSections(this)
    }

    /**
     * 删除上一个视频片段
     */
    private fun deleteLastSection() {
        // A press during recording only ends the current section; a second press is needed to
        // delete it.
        if (isSectionRecording) {
            pauseSection()
            return
        }
        // On success the UI is not changed here; onSectionDecreased later updates the progress bar
        // and the duration.
        if(!mShortVideoRecorder.deleteLastSection()){
            MyToast.show(mContext,"回删视频段失败")
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun createRecordSetting(): PLRecordSetting {
        val setting = PLRecordSetting()
        // Depends on initParams having already set maxRecordDuration, which is why onCreate calls
        // initParams before initRecorder.
        setting.maxRecordDuration = maxRecordDuration
        setting.videoCacheDir = Config.VIDEO_CACHE_DIR
        setting.isRecordSpeedVariable = true
        setting.videoFilepath = ShortVideoSettings.getVideoFilePath()
        return setting
    }

    @Subscribe
    fun onShortVideoCallbackEvent(shortVideoCallbackEvent: ShortVideoCallbackEvent?) {
        finish()
    }

    private fun initParams() {

        firstPointTime = 5000
        uploadScene = intent.getStringExtra("upload_scene") ?: ""
        // A limit from the intent is taken as is and not multiplied by 1000, unlike the config
        // value below.
        if (intent.hasExtra("record_config_max_duration")) {
            maxRecordDuration =
                intent.getIntExtra("record_config_max_duration", Config.DEFAULT_MAX_RECORD_DURATION.toInt()).toLong()
        } else {
            maxRecordDuration =
                if (AppConfigInstance.appConfigData != null && AppConfigInstance.appConfigData!!.shortVideo != null) {
                    // The configured maximum is in seconds and is turned into milliseconds; 15
                    // becomes 15000. If shortVideo is present but
                    // recordMaxDuration is null, the default maximum is used.
                    AppConfigInstance.appConfigData!!.shortVideo!!.recordMaxDuration?.toLong()?.times(1000)
                        ?: Config.DEFAULT_MAX_RECORD_DURATION
                } else {
                    Config.DEFAULT_MAX_RECORD_DURATION
                }
        }

        // When the caller passes no file name or watermark, any stored value is cleared so it does
        // not carry over into this recording.
        if (!intent.hasExtra("file_name")) {
            SharedPreferencesTools.clearFileName()
        }
        if (!intent.hasExtra("short_video_watermark")) {
            SharedPreferencesTools.clearShortVideoWatermark()
        }
    }

    private fun initRecorder() {

        // 1、create recorder
        mShortVideoRecorder = PLShortVideoRecorder()
        // 2、set recorder state change listener
        mShortVideoRecorder.setRecordStateListener(this)
        // 3、set camera setting
        val cameraSetting = PLCameraSetting().apply {
            // Starts on the back camera with a 16:9, 720p preview, matching the 720x1280 portrait
            // encoding size set below.
            cameraId = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK
            cameraPreviewSizeRatio = PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9
            cameraPreviewSizeLevel = PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P
        }
        // 4、set microphone setting
        val micSetting = PLMicrophoneSetting()
        // 5、set video encoding setting
        val videoEncodingConfig = PLVideoEncodeSetting(this)
        videoEncodingConfig.setPreferredEncodingSize(720, 1280)
        // 2560 * 1000 = 2,560,000 bits per second.
        videoEncodingConfig.encodingBitrate = 2560 * 1000
        videoEncodingConfig.isHWCodecEnabled = true
        videoEncodingConfig.isConstFrameRateEnabled = true
        // 6、set audio encoding setting
        val audioEncodeSetting = PLAudioEncodeSetting()
        audioEncodeSetting.isHWCodecEnabled = true
        // 7、get face beauty setting
        mFaceBeautySetting = PLFaceBeautySetting(0f, 0f, 0f)
        // 8、init recorder
        mRecordSetting = createRecordSetting()
        // The preview view must already be inflated and bound, so onCreate sets the content view
        // before this runs.
        mShortVideoRecorder.prepare(
            viewBinding.videoView,
            cameraSetting,
            micSetting,
            videoEncodingConfig,
            audioEncodeSetting,
            mFaceBeautySetting,
            mRecordSetting
        )

        mShortVideoRecorder.setRecordSpeed(recordSpeed)

    }


    //初始化视图
    private fun initViews() {
        //可以控制美颜控件的是否可见
        mGestureDetector =
            GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
                // Returning false does not stop the tap; it only closes the beauty panel and
                // restores the record buttons when the panel is showing.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if (viewBinding.faceBeautyLl.isShown()) {
                        viewBinding.faceBeautyLl.setVisibility(View.GONE)
                        viewBinding.btnBeauty.setImageResource(R.drawable.ugc_record_beautiful_girl)
                        viewBinding.layoutRecordBtns.setVisibility(View.VISIBLE)
                    }
                    return false
                }
            })
        viewBinding.maskLayout.setOnTouchListener { v, event ->
            mGestureDetector.onTouchEvent(
                event
            )
            // Every touch on the mask is consumed so it does not reach views underneath.
            true
        }

        viewBinding.faceBeautySeekBeauty.setOnSeekBarChangeListener(this)
        viewBinding.faceBeautySeekRedden.setOnSeekBarChangeListener(this)
        viewBinding.faceBeautySeekWhiten.setOnSeekBarChangeListener(this)

        mProcessingDialog = CustomProgressDialog(this).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        // The progress bar must be given the speed, the 5000 ms mark and the total before
        // recording so its layout matches the recorder.
        viewBinding.recordProgressView.setProceedingSpeed(recordSpeed);
        viewBinding.recordProgressView.setFirstPointTime(firstPointTime);    //首次点亮的时间
        viewBinding.recordProgressView.setTotalTime(mContext, maxRecordDuration)   //视频总长度

        //手不在录制时，可以切换录制速度
        viewBinding.rgRecordSpeed.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_slowest) {
                recordSpeed = ShortVideoSettings.RECORD_SPEED_ARRAY.get(0)
            } else if (checkedId == R.id.rb_slow) {
                recordSpeed = ShortVideoSettings.RECORD_SPEED_ARRAY.get(1)
            } else if (checkedId == R.id.rb_normal) {
                recordSpeed = ShortVideoSettings.RECORD_SPEED_ARRAY.get(2)
            } else if (checkedId == R.id.rb_fast) {
                recordSpeed = ShortVideoSettings.RECORD_SPEED_ARRAY.get(3)
            } else if (checkedId == R.id.rb_fastest) {
                recordSpeed = ShortVideoSettings.RECORD_SPEED_ARRAY.get(4)
            }

            mShortVideoRecorder!!.setRecordSpeed(recordSpeed);
            viewBinding.recordProgressView.setProceedingSpeed(recordSpeed);
            mRecordSetting!!.setMaxRecordDuration(maxRecordDuration);
            viewBinding.recordProgressView.setFirstPointTime(firstPointTime);    //首次点亮的时间
            viewBinding.recordProgressView.setTotalTime(mContext, maxRecordDuration)   //视频总长度
        }

    }

    private fun updateDuration(changeDuration: Long) {
        // Takes a duration change and subtracts it scaled by the speed: at speed 2.0 a 4000 ms
        // change removes 2000 ms; onSectionDecreased passes 0, so it then only refreshes the
        // display.
        val delLastDuration: Long = changeDuration

        //删除最后一段视频
        videoDuration = (videoDuration - delLastDuration / recordSpeed).toLong()

        // 时长不能为负
        if (videoDuration < 0) {
            videoDuration = 0
        }
        // Whole seconds are found by truncation: 14600 ms gives 14, shown as 00:14.
        var duration  = (videoDuration/1000f).toLong()
        //标准显示方式  mm:ss
        viewBinding.progressTime.text =
            String.format(Locale.CHINA, "%02d:%02d", duration / 60, duration % 60)


        updateConfirmState()

    }

    private fun pauseSection() {
        isSectionRecording = false
        viewBinding.composeRecordBtn.showPausedState()
        // The break is placed at the current total so the progress bar shows where this section
        // ended.
        viewBinding.recordProgressView.addSectionBreak(videoDuration.toLong())
        viewBinding.recordProgressView.setCurrentState(SectionProgressBar.State.PAUSE)

        // Speed can only be chosen between sections, so the selector reappears on pause and is
        // hidden again in startSection.
        viewBinding.rgRecordSpeed.visibility = View.VISIBLE //暂停录像 可显示速度选择界面
        // 暂停视频片段
        mShortVideoRecorder.endSection()
    }

    private fun startSection() {
        // 开始视频片段
        val isSuccess: Boolean = mShortVideoRecorder.beginSection()
        // UI state changes only if the recorder accepted the new section; otherwise
        // isSectionRecording stays false and a toast is shown.
        if (isSuccess) {
            isSectionRecording = true
            viewBinding.composeRecordBtn.showRecordingState()
            viewBinding.rgRecordSpeed.visibility = View.GONE
            viewBinding.recordProgressView.setCurrentState(SectionProgressBar.State.START)
        } else {
            MyToast.show(mContext,"无法开始视频段录制")
        }
    }

    private fun switchCamera() {
        if (isSectionRecording) {
            pauseSection()
        }
        mShortVideoRecorder.switchCamera()
    }

    private fun toggleFlash() {
        // The icon is picked from the state before toggling: if the flash was on, the closed-torch
        // icon is shown and the flash is then turned off.
        if (isFlashOn) {
            viewBinding.btnFlash.setImageResource(R.drawable.selector_torch_close);
        } else {
            viewBinding.btnFlash.setImageResource(R.drawable.selector_torch_open);
        }
        isFlashOn = !isFlashOn
        mShortVideoRecorder.setFlashEnabled(isFlashOn);
    }


    private fun updateConfirmState() {
        if (videoDuration > 0) {
            // Any recorded time swaps in the second child (the confirm area); with 3200 ms it
            // shows but stays disabled, from 5000 ms it is enabled.
            viewBinding.vfRightBtn.displayedChild = 1
            if (videoDuration < firstPointTime) {
                viewBinding.btnConfirm.setImageResource(R.drawable.ugc_confirm_disable)
                viewBinding.btnConfirm.isEnabled = false
            } else {
                viewBinding.btnConfirm.setImageResource(R.drawable.selector_record_confirm)
                viewBinding.btnConfirm.isEnabled = true
            }
        } else {
            viewBinding.vfRightBtn.displayedChild = 0
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_ll -> finish()
            R.id.compose_record_btn -> {
                if (!isSectionRecording) {
                    startSection()
                } else {
                    pauseSection()
                }
            }
            R.id.btn_delete_last_part -> deleteLastSection()
            R.id.btn_confirm -> concatSections()
            R.id.btn_flash -> toggleFlash()
            R.id.btn_switch_camera -> switchCamera()
            R.id.btn_beauty -> {
                viewBinding.faceBeautyLl.setVisibility(if (viewBinding.faceBeautyLl.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE);
                viewBinding.btnBeauty.setImageResource(if (viewBinding.faceBeautyLl.getVisibility() == View.VISIBLE) R.drawable.ugc_record_beautiful_girl_hover else R.drawable.ugc_record_beautiful_girl);
                viewBinding.layoutRecordBtns.setVisibility(if (viewBinding.faceBeautyLl.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE);

            }
            // The upload scene is forwarded so the chooser path carries the same value as
            // recording.
            R.id.ll_choose -> startActivity<VideoChooseActivity>("upload_scene" to uploadScene)

        }
        // Runs after every click, including ids not matched above.
        CommonTools.onViewClicked(v)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        ImmersedStatusbarUtils.initAfterSetContentView(this, true)
        viewBinding = ActivityQiniuVideoRecordBinding.inflate(layoutInflater)

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)  //屏幕常亮
        setContentView(viewBinding.getRoot())

        // Order matters: parameters feed both the views and the record setting, and the recorder
        // needs the bound preview view.
        initParams()
        initViews()
        initRecorder()
        bindRxBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        mShortVideoRecorder.destroy()
    }

    override fun onPause() {
        super.onPause()
        if (isSectionRecording) {
            pauseSection()
        }
        // An open section is closed before the recorder pauses, keeping isSectionRecording and the
        // progress bar consistent with the recorder.
        mShortVideoRecorder.pause()
    }


    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * Each bar's value is divided by 10 before being given to the recorder, so a progress of 7
     * sets a level of 0.7.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        var realProgress: Float = progress.toFloat()
        when (seekBar?.id) {
            R.id.face_beauty_seek_beauty -> {
                viewBinding.tvBeautySum.setText(progress.toString())
                mFaceBeautySetting.beautyLevel = realProgress / 10

            }
            R.id.face_beauty_seek_whiten -> {
                viewBinding.tvWhitenSum.setText(progress.toString())
                mFaceBeautySetting.whiten = realProgress / 10
            }
            R.id.face_beauty_seek_redden -> {
                viewBinding.tvReddenSum.setText(progress.toString())
                mFaceBeautySetting.redden = realProgress / 10
            }
            else -> {
            }
        }


        // The shared setting object is pushed on every change, including changes from seek bars
        // not matched above.
        mShortVideoRecorder.updateFaceBeautySetting(mFaceBeautySetting);

    }

    override fun onReady() {
        // Callbacks switch to the main thread because they change views, whatever thread delivers
        // them.
        runOnUiThread {
            isFlashOn = false
            if (mShortVideoRecorder.isFlashSupport()) {
                viewBinding.btnFlash.setImageResource(R.drawable.selector_torch_close);
                viewBinding.btnFlash.setEnabled(true);
            } else {
                viewBinding.btnFlash.setImageResource(R.drawable.ugc_torch_disable);
                viewBinding.btnFlash.setEnabled(false);
            }
            // Re-enables the record button that onResume disabled, so recording can only begin
            // after the recorder reports it is ready.
            viewBinding.composeRecordBtn.setEnabled(true);
        }
    }

    override fun onError(code: Int) {

    }

    override fun onRecordStarted() {

    }

    override fun onRecordStopped() {

    }

    override fun onSectionDecreased(decDuration: Long, totalDuration: Long, sectionCount: Int) {
        runOnUiThread {
            viewBinding.recordProgressView.removeLastSection();   //由小圆点进度条的回删撤销
            // The recorder's total is trusted directly rather than subtracting decDuration here.
            videoDuration = totalDuration
            updateDuration(0)   //由大的进度条的回删撤销
        }
    }

    override fun onSectionIncreased(incDuration: Long, totalDuration: Long, sectionCount: Int) {
        runOnUiThread {

        }
    }

    override fun onSectionRecording(sectionDurationMs: Long, videoDurationMs: Long, sectionCount: Int) {
        runOnUiThread {
            videoDuration = videoDurationMs  //录制中文件的长短（毫秒为单位）
            // Clamped so the label never shows more than the allowed maximum.
            if (videoDuration > maxRecordDuration) {
                videoDuration = maxRecordDuration
            }
            // Here seconds are rounded rather than truncated: 14600 ms gives 15, shown as 00:15.
            var duration = (videoDuration / 1000f).roundToInt()
            //标准显示方式  mm:ss
            viewBinding.progressTime.setText(String.format(Locale.CHINA, "%02d:%02d", duration / 60, duration % 60))
            updateConfirmState()
        }
    }

    override fun onDurationTooShort() {
    }
    override fun onRecordCompleted() {
        runOnUiThread {
            // When the maximum length is reached, the open section is ended so the UI leaves the
            // recording state.
            if (isSectionRecording) {
                pauseSection()
            }
            MyToast.show(mContext,"已达到拍摄总时长")
        }
    }


    override fun onResume() {
        super.onResume()

        // Kept disabled until onReady runs after the recorder resumes.
        viewBinding.composeRecordBtn.setEnabled(false)
        mShortVideoRecorder.resume()
    }



    override fun onSaveVideoFailed(errorCode: Int) {
        runOnUiThread {
            mProcessingDialog.dismiss()
            // The dialog is dismissed first so the user can act on the failure; the recorded
            // sections are not removed.
            MyToast.show(mContext,"拼接视频段失败: " + errorCode)
        }
    }

    override fun onSaveVideoCanceled() {

    }


    override fun onSaveVideoSuccess(filePath: String) {
        runOnUiThread {
            mProcessingDialog.dismiss()

            // The edit screen is opened before this screen finishes, passing on the joined file
            // and the upload scene.
            VideoEditActivity.start(mContext as Activity, filePath, uploadScene)

            finish()
        }
    }

    override fun onProgressUpdate(percentage: Float) {
        runOnUiThread {
            // The fraction is turned into a percentage, so 0.42 shows as 42.
            mProcessingDialog.setProgress((100 * percentage).toInt())
        }
    }

}
