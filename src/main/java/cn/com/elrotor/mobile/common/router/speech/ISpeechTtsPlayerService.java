/*
 * ARouter provider contract for a text-to-speech player: callers speak or enqueue text and control
 * playback. It declares three int constants for the state that getState() returns.
 */
package cn.com.elrotor.mobile.common.router.speech;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISpeechTtsPlayerService extends IProvider {
    int STATE_IDLE = 0;
    int STATE_PLAYING = 1;
    int STATE_PAUSED = 2;

    void setListener(TtsPlayListener ttsPlayListener);

    void speak(String text);

    void speakWithParam(String text, Object params);

    void enqueue(String text);

    void destroy();

    void prepare();

    int getState();

    void pause();

    void resume();

    void stop();
}
