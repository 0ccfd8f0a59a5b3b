/*
 * Declares TTS setup: initialising with a Context, listing available voices, and choosing a voice
 * through a picker that reports to a TtsCommonListener.
 */
package cn.com.elrotor.mobile.common.services.speech;

import android.content.Context;

public interface ISpeechTtsToolsService {

    void init(Context context);

    String[] getAvailableVoices(Context context);

    /** 是否已选择播报员；未选择时弹出播报员选择框，选择结果交给监听器 */
    boolean ensureVoiceSelected(TtsCommonListener listener);

    /** 弹出播报员选择框，选择结果交给监听器 */
    void showVoicePicker(TtsCommonListener listener);

}
