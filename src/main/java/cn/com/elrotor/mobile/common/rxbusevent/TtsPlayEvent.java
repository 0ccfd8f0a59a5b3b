/*
 * Event carrying a single playing flag, fixed when the event is built.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * Tts播放状态事件
 */

public class TtsPlayEvent {
    public boolean playing;

    public TtsPlayEvent(boolean playing) {
        this.playing = playing;
    }
}
