// Stand-in for Qiniu short video (com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder). Plain: the native recorder
// and the camera are not here, so prepare() reports ERROR_SETUP_CAMERA_FAILED to the state listener, no section can
// be recorded and concatenating reports a failed save.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoRecorder {
    public static final int ERROR_SETUP_CAMERA_FAILED = 4;
    public static final int ERROR_NO_VIDEO_SECTION = 6;
    private PLRecordStateListener stateListener;

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.stateListener = listener;
    }

    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        PLRecordStateListener listener = stateListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_SETUP_CAMERA_FAILED));
        }
    }

    /**
     * This body is empty, so no camera preview ever starts. In the library, resume() opens the
     * camera and starts the preview on the view passed to prepare().
     */
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }

    public boolean beginSection() {
        return false;
    }

    public boolean endSection() {
        return false;
    }

    public boolean deleteLastSection() {
        return false;
    }

    public void concatSections(PLVideoSaveListener listener) {
        if (listener != null) {
            listener.onSaveVideoFailed(ERROR_NO_VIDEO_SECTION);
        }
    }

    public void setRecordSpeed(double speed) {
    }

    public void switchCamera() {
    }

    public boolean isFlashSupport() {
        return false;
    }

    public boolean setFlashEnabled(boolean enabled) {
        return false;
    }

    public void updateFaceBeautySetting(PLFaceBeautySetting setting) {
    }
}
