package cn.com.elrotor.mobile.common.services.speech;

/**
 * Playback callbacks from the TTS player.
 */
public interface TtsPlayListener {

    public void onStart(); // 播放开始

    public void onComplete(); // 完成播放

    public void onPause(); // 暂停播放

    public void onStop(); // 停止播放
}
