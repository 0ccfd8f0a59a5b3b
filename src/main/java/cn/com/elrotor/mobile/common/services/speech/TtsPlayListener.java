/*
 * Receives the start, pause, resume and stop transitions of TTS playback.
 */
package cn.com.elrotor.mobile.common.services.speech;

public interface TtsPlayListener {

    public void onPaused(); // 暂停播放

    public void onResumed(); // 恢复播放

    public void onStopped(); // 停止播放

    public void onStarted(); // 播放开始
}
