/*
 * Records a short video with the legacy Camera API and MediaRecorder, then lets the user discard
 * it or move on to playback. onCreate builds the preview and wires the buttons; onResume opens a
 * camera through initCamera, and onPause releases it again unless a recording is running. The
 * record button alternates between startRecording, which prepares the recorder on the unlocked
 * camera and starts the timer, and stopRecording, which finalises the file, releases both objects
 * and shows the cancel and submit controls. The camera, mediaRecorder, recording, frontCamera,
 * flashOn and outputPath fields are shared by all these paths, so each path must leave them
 * consistent for the next.
 */
package cn.com.elrotor.mobile.videorecord.record.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;
import cn.com.elrotor.mobile.common.rxbusevent.ShortVideoCallbackEvent;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.video.R;
import cn.com.elrotor.mobile.video.databinding.ActivityCameraBinding;
import cn.com.elrotor.mobile.videorecord.common.Config;
import cn.com.elrotor.mobile.videorecord.common.ShortVideoSettings;
import cn.com.elrotor.mobile.videorecord.upload.PlaybackActivity;
import cn.com.elrotor.mobile.videorecord.videoedit.choose.VideoChooseActivity;
import cn.com.elrotor.mobile.videorecord.view.SectionProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimpleVideoRecordActivityOld extends BaseSlideBackActivity {
    public static final String TAG = "SimpleVideoRecordActivityOld";
    /**
     * The open camera, or null while released; cameraPreview receives the same instance through
     * startCamera.
     */
    public Camera camera;
    public boolean recording = false;
    /**
     * Updated as a side effect of findFrontCameraId and findBackCameraId, so it reflects the
     * facing of the last successful lookup.
     */
    public boolean frontCamera = false;
    public MediaRecorder mediaRecorder;
    public CameraPreview cameraPreview;
    /**
     * Whole seconds since the timer started, refreshed on each chronometer tick.
     */
    public long recordSeconds;
    /**
     * Assigned in prepareRecorder; the cancel, submit and back paths all use it to find the
     * recorded file.
     */
    public String outputPath;
    public String uploadScene;//上传场景
    public int quality = CamcorderProfile.QUALITY_720P;//视频质量
    /**
     * Milliseconds; initView replaces the zero from the intent, the app config or the default.
     */
    public long maxDurationMs = 0;//传递进来的最大允许录制时间
    public ActivityCameraBinding binding;

    /**
     * Only acts on a back camera of a device that reports a flash. The new mode is applied by
     * restarting the preview, because startCamera reconfigures the parameters with the preview's
     * stored flash mode.
     */
    public void setFlashMode(String flashMode) {
        try {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) && camera != null) {
                if (!frontCamera) {
                    cameraPreview.setFlashMode(flashMode);
                    cameraPreview.startCamera(camera);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getApplicationContext(), R.string.changing_flashLight_mode, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Torch state toggled by the flash button; the listener ignores taps while recording or on the
     * front camera.
     */
    public boolean flashOn = false;
    public View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (recording == true) return;
            if (frontCamera == true) return;
            if (flashOn) {
                flashOn = false;
                setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

            } else {
                flashOn = true;
                setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            }

        }
    };
    public final boolean hasCameraFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Switching is refused while the torch is on or a recording runs. With more than one camera,
     * the current one is released first so openCamera can open the other facing.
     */
    public View.OnClickListener switchCameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (flashOn) return;
            if (recording) return;

            if (Camera.getNumberOfCameras() > 1) {
                releaseCamera();
                openCamera();
            } else {
                Toast.makeText(getApplicationContext(), R.string.only_have_one_camera, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Each tap toggles between start and stop using the recording flag.
     */
    public View.OnClickListener recordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (recording) {
                stopRecording();

            } else {
                startRecording();

            }
            CommonTools.preventRepeatedClick(view, 1500);
        }
    };

    private void showNoFrontCameraMessage(View view) {
        Toast.makeText(SimpleVideoRecordActivityOld.this, R.string.dont_have_front_camera, Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes the recorded file only if it exists as a regular file, then closes the screen.
     */
    private void discardAndFinish(View view) {
        File outputFile = new File(outputPath);
        if (outputFile.exists() && outputFile.isFile()) {
            outputFile.delete();
        }
        finish();
    }

    private void openPlayback(View view) {
        PlaybackActivity.start(SimpleVideoRecordActivityOld.this, outputPath, uploadScene);
        finish();
    }

    private void openVideoChooser(View view) {
        if (!recording) {
            Intent choosePath = new Intent(this.mContext, VideoChooseActivity.class);
            choosePath.putExtra("upload_scene", uploadScene);
            this.startActivity(choosePath);
        }
    }

    private void closeActivity(View view) {
        finish();
    }

    //<editor-fold desc="摄像头对焦">
    public static final int FOCUS_AREA_SIZE = 500;

    /**
     * Only the initial touch-down triggers focusing. Returning true consumes every touch event on
     * the preview layout.
     */
    private boolean onPreviewTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            try {
                focusAt(motionEvent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getString(R.string.fail_when_camera_try_autofocus, e.toString()), Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    /**
     * Starts recording and the timer, then locks the screen to its current orientation, which
     * matches the orientation hint given to the recorder. If anything throws, both camera and
     * recorder are released and the screen closes.
     */
    private void onRecorderStarted() {
        try {
            mediaRecorder.start();
            startTimer();


            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) lockOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            else lockOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        } catch (Exception e) {
            releaseCamera();
            releaseRecorder();

            finish();
        }
    }

    /**
     * 将触摸坐标转换为相机对焦区域坐标（-1000 ~ 1000）
     */
    public final Rect getFocusRect(float x, float y) {
        // Maps a view coordinate onto the camera's -1000..1000 range before clamping. Example: on
        // a 1080-wide preview, x=1080 maps to 1000, clamps to 500, and gives a rectangle from 500
        // to 1000.
        int xf = clampFocusCoordinate((Float.valueOf(x / cameraPreview.getWidth() * 2000 - 1000)).intValue(), FOCUS_AREA_SIZE);
        int yf = clampFocusCoordinate((Float.valueOf(y / cameraPreview.getHeight() * 2000 - 1000)).intValue(), FOCUS_AREA_SIZE);
        return new Rect(xf, yf, xf + FOCUS_AREA_SIZE, yf + FOCUS_AREA_SIZE);
    }

    public final void lockOrientation(int ActivityInfo) {
        this.setRequestedOrientation(ActivityInfo);
    }

    /**
     * Returns the left or top edge of a focus square centered on the coordinate, kept so the
     * square stays inside -1000..1000. With size 500, an input of 900 gives 500, an input of 100
     * gives -150, and an input of -900 gives -1000.
     */
    public final int clampFocusCoordinate(int coordinate, int focusAreaSize) {
        int result;
        if (Math.abs(coordinate) + focusAreaSize / 2 > 1000) {
            if (coordinate > 0) {
                result = 1000 - focusAreaSize;
            } else {
                result = -1000;
            }
        } else {
            result = coordinate - focusAreaSize / 2;
        }
        return result;
    }


    /**
     * Opens the opposite facing to the current one: back if frontCamera is set, otherwise front.
     * If no camera of that facing exists, nothing is opened and camera keeps its previous value.
     * Switching to the front camera turns flashOn off and replaces the preview's flash mode before
     * starting.
     */
    public void openCamera() {
        if (frontCamera) {
            int cameraId = findBackCameraId();
            if (cameraId >= 0) {
                camera = Camera.open(cameraId);
                cameraPreview.startCamera(camera);
            }
        } else {
            int cameraId = findFrontCameraId();
            if (cameraId >= 0) {
                camera = Camera.open(cameraId);
                if (flashOn) {
                    flashOn = false;
                    cameraPreview.setFlashMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                cameraPreview.startCamera(camera);
            }
        }
    }

    /**
     * Returns the index of the first back-facing camera, or -1. frontCamera is cleared only when
     * one is found.
     */
    public final int findBackCameraId() {
        int cameraId = -1;

        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                frontCamera = false;
                break;
            }
        }

        return cameraId;
    }

    /**
     * Mirror of findBackCameraId for the front camera; sets frontCamera only on success.
     */
    public final int findFrontCameraId() {
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                frontCamera = true;
                break;
            }
        }

        return cameraId;
    }

    //</editor-fold>

    /**
     * 手动点击获取焦点
     */
    public final void focusAt(MotionEvent event) {
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            // Focus areas are set only when the device supports focus areas; autoFocus still
            // runs either way.
            if (params.getMaxNumFocusAreas() > 0) {
                Rect focusRect = getFocusRect(event.getX(), event.getY());
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                List<Camera.Area> meteringAreas = new ArrayList<>();
                // A single focus area with weight 800, within the 1..1000 weight range that
                // Camera.Area accepts.
                meteringAreas.add(new Camera.Area(focusRect, 800));
                params.setFocusAreas(meteringAreas);
                camera.setParameters(params);
            }

            camera.autoFocus(autoFocusCallback);
        }
    }

    /**
     * The focus result is ignored; the camera just settles on the area that was set.
     */
    public Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean b, Camera camera) {

        }
    };

    /**
     * Closes the recorder when a ShortVideoCallbackEvent arrives through the event bus.
     */
    @Subscribe
    public void onShortVideoCallback(ShortVideoCallbackEvent callbackEvent) {
        finish();
    }

    /**
     * Opens a camera only when none is held, so each resume after a pause reopens it. Without any
     * camera feature the screen shows a message and closes.
     */
    public final void initCamera() {
        if (!hasCameraFeature(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), R.string.dont_have_camera_error, Toast.LENGTH_SHORT).show();
            releaseCamera();
            releaseRecorder();
            finish();
            return;
        }

        if (camera == null) {
            releaseCamera();
            int cameraId;
            // Saved first because findFrontCameraId sets frontCamera to true whenever a front
            // camera exists.
            boolean isFrontCamera = frontCamera;
            //先尝试用前置摄像头，
            cameraId = findFrontCameraId();
            if (cameraId < 0) {//没有前置摄像头:使用后置摄像头，切换按钮改为提示
                cameraId = findBackCameraId();
                if (flashOn) {
                    cameraPreview.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }
                // Without a front camera the switch button only shows a message from now on.
                switchCameraClickListener = view -> showNoFrontCameraMessage(view);
                binding.switchCameraButton.setOnClickListener(switchCameraClickListener);

            } else {//有前置摄像头
                // With a front camera available, the previous facing is kept. frontCamera starts
                // false, so the first launch uses the back camera.
                if (!isFrontCamera) {//之前不是前置摄像头，则使用后置的
                    cameraId = findBackCameraId();
                    if (flashOn) {
                        cameraPreview.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    }
                }
            }
            camera = Camera.open(cameraId);
            cameraPreview.startCamera(camera);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Reads the upload scene and the maximum duration from the intent extras.
        if (getIntent().hasExtra("upload_scene"))
            uploadScene = getIntent().getStringExtra("upload_scene");
        // The intent value is used as milliseconds. Otherwise the configured seconds are scaled,
        // so a setting of 15 gives 15000 ms, and the default applies when no config is present.
        if (getIntent().hasExtra("record_config_max_duration"))
            maxDurationMs = getIntent().getIntExtra("record_config_max_duration", (int) Config.DEFAULT_MAX_RECORD_DURATION);
        else {
            AppConfigInstance appConfigInstance = AppConfigInstance.INSTANCE;
            if (appConfigInstance.getAppConfig() != null && appConfigInstance.getAppConfig().getShortVideo() != null)
                maxDurationMs = appConfigInstance.getAppConfig().getShortVideo().getRecordMaxDuration() * 1000L;
            else maxDurationMs = Config.DEFAULT_MAX_RECORD_DURATION;
        }

        binding.recordProgressBar.setProceedingSpeed(1.0); //进度更新速度
        binding.recordProgressBar.setFirstPointTime(0);
        binding.recordProgressBar.setTotalTime(this, maxDurationMs);

        // camera is still null in onCreate; the preview gets its camera later through startCamera
        // from initCamera.
        cameraPreview = new CameraPreview(this, camera);
        binding.cameraPreviewLayout.addView(cameraPreview);

        binding.recordButton.setOnClickListener(recordClickListener);

        binding.flashButton.setOnClickListener(flashClickListener);

        binding.switchCameraButton.setOnClickListener(switchCameraClickListener);

        binding.cancelButton.setOnClickListener(this::discardAndFinish);

        binding.submitButton.setOnClickListener(this::openPlayback);

        binding.chooseLayout.setOnClickListener(this::openVideoChooser);

        binding.backLayout.setOnClickListener(this::closeActivity);


        binding.cameraPreviewLayout.setOnTouchListener(this::onPreviewTouch);
    }


    /**
     * The call order follows MediaRecorder's rules: unlock the camera before setCamera, set the
     * sources before the profile, and set the output file before prepare. Any old file at the
     * output path is deleted first. Returns false after releasing the recorder if prepare fails.
     */
    public final boolean prepareRecorder() {
        mediaRecorder = new MediaRecorder();

        camera.unlock();
        mediaRecorder.setCamera(camera);

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        // 竖屏录制时需设置录制视频的旋转角度，与预览方向一致
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (frontCamera) {
                mediaRecorder.setOrientationHint(270);
            } else {
                mediaRecorder.setOrientationHint(90);
            }
        }

        mediaRecorder.setProfile(CamcorderProfile.get(quality));

        //录像保存的路径文件夹
        File dir = new File(Config.VIDEO_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        outputPath = ShortVideoSettings.getRecordFilePath();
        //文件保存如果已存在则删除
        File outputFile = new File(outputPath);
        if (outputFile.exists()) {
            outputFile.delete();
        }
        mediaRecorder.setOutputFile(outputPath);
        // MediaRecorder measures the limit in milliseconds, so the value is cast from the
        // millisecond field.
        mediaRecorder.setMaxDuration((int) maxDurationMs);

        try {
            mediaRecorder.prepare();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            releaseRecorder();
            return false;
        }

        return true;
    }

    /**
     * If preparation fails, both objects are released and the screen closes. This runs from a
     * click on the UI thread, so runOnUiThread runs onRecorderStarted at once, before recording is
     * set.
     */
    public final void startRecording() {
        binding.recordButton.onRecordStart();
        //1,解锁并设置摄像头
        if (!prepareRecorder()) {
            Toast.makeText(SimpleVideoRecordActivityOld.this, getString(R.string.camera_init_fail), Toast.LENGTH_SHORT).show();
            releaseCamera();
            releaseRecorder();
            finish();
            return;
        }
        runOnUiThread(this::onRecorderStarted);
        recording = true;
    }



    /**
     * Each tick computes seconds from a fixed start, shows the dot on even seconds and hides it on
     * odd ones, and formats minutes and seconds; for example, 125 seconds shows as 02:05.
     */
    public final void startTimer() {
        binding.progressTimeChronometer.setVisibility(View.VISIBLE);

        //记录开始时间
        long startTime = SystemClock.elapsedRealtime();
        //每次计时器跳动都会调用回调函数
        binding.progressTimeChronometer.setOnChronometerTickListener(chronometer -> {
            recordSeconds = (SystemClock.elapsedRealtime() - startTime) / 1000;

            //闪烁效果 两秒闪烁一次
            if (recordSeconds % 2 == 0)
                binding.chronoRecordingImage.setVisibility(View.VISIBLE);
            else
                binding.chronoRecordingImage.setVisibility(View.INVISIBLE);

            String recordTime = String.format("%02d", recordSeconds / 60) + ":" + String.format("%02d", recordSeconds % 60);
            binding.progressTimeChronometer.setText(recordTime);
        });
        binding.progressTimeChronometer.start();
        binding.recordProgressBar.setCurrentState(SectionProgressBar.State.START);//(新progressBar状态)
    }

    /**
     * Hides the progress bar, timer and recording dot, and stops the chronometer.
     */
    public final void pauseRecordingUi() {
        binding.recordProgressBar.setCurrentState(SectionProgressBar.State.PAUSE);//(新progressBar状态)
        binding.recordProgressBar.setVisibility(View.GONE);
        binding.progressTimeChronometer.stop();
        binding.chronoRecordingImage.setVisibility(View.INVISIBLE);
        binding.progressTimeChronometer.setVisibility(View.INVISIBLE);

    }

    /**
     * The UI switches to the flipper's second child before the recorder stops. Both paths restore
     * sensor orientation, release the recorder and camera, and clear recording, so a later resume
     * reopens the camera through initCamera. An IllegalStateException from stop also shows an
     * error message.
     */
    public final void stopRecording() {
        pauseRecordingUi();
        binding.recordButton.onRecordStop();
        binding.viewFlipper.setDisplayedChild(1);
        try {
            mediaRecorder.stop();
            //录制结束

            lockOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

            releaseRecorder();
            recording = false;
            releaseCamera();
            releaseRecorder();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            lockOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            releaseRecorder();
            recording = false;
            releaseCamera();
            Toast.makeText(mContext, "视频录制出错,请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Safe to call repeatedly; it does nothing once camera is null.
     */
    public final void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Resets and releases the recorder, then re-locks the camera for the app. Any exception is
     * printed and swallowed, and the method does nothing once mediaRecorder is null.
     */
    public final void releaseRecorder() {
        try {
            if (mediaRecorder != null) {
                mediaRecorder.reset();
                mediaRecorder.release();
                mediaRecorder = null;
                camera.lock();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera);
        ImmersedStatusbarUtils.initAfterSetContentView(this, true);


        // Keeps the display awake during preview and recording.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initView();
        bindRxBus();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back while recording stops the recorder and deletes the partial file. In all cases the
     * camera and recorder are released and the screen closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        if (recording) {
            mediaRecorder.stop();  // stop the recording
            if (binding.progressTimeChronometer.isActivated()) binding.progressTimeChronometer.stop();
            releaseRecorder();
            recording = false;

            File outputFile = new File(outputPath);
            if (outputFile.exists() && outputFile.isFile()) {
                outputFile.delete();
            }
        }
        releaseCamera();
        releaseRecorder();
        finish();
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released in the background so other apps can use it, and initCamera
        // reopens it on resume. During a recording, onStop stops it and releases the camera.
        if (!recording) {
            releaseCamera();
        }
    }

    @Override
    public void onResume() {
        // Reopens the camera released in onPause.
        super.onResume();
        initCamera();
    }


    /**
     * Finishes a recording still in progress, which is the case onPause skips.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (recording) {
            stopRecording();
        }
    }
}
