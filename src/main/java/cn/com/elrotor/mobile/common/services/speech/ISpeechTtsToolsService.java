package cn.com.elrotor.mobile.common.services.speech;

import android.content.Context;

/**
 * Call init before the other methods. Listeners get global TTS events.
 */
public interface ISpeechTtsToolsService {

    void init(Context context);

    String[] getAvailableVoices(Context context);

    /** 注册状态监听器 */
    boolean registerListener(TtsCommonListener listener);

    /** 解注册状态监听器 */
    void unregisterListener(TtsCommonListener listener);

}
