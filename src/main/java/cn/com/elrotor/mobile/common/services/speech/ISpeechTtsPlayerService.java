/*
 * Declares a text-to-speech player that plays, pauses, resumes and stops text, optionally at a
 * given rate, reports transitions to a TtsPlayListener and exposes its state as an int.
 */
package cn.com.elrotor.mobile.common.services.speech;

public interface ISpeechTtsPlayerService {

    // 播放状态常量
    int STATE_IDLE = 0;     // 未开始
    int STATE_PLAYING = 1;  // 正在播放
    int STATE_PAUSED = 2;   // 暂停中

    void setPlayListener(TtsPlayListener listener);
    void setOption(String text, Object listener);

    void playText(String text);
    void playWithRate(String text, float rate);
    void pause();
    void resume();
    void stop();
    void play();

    /**
     * 销毁合成服务实例。
     */
    void destroy();

    int getState();
}
