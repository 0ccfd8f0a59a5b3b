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

    /** 当前播报员 {名称, id}，未选择时为空串 */
    String[] getReporterInfo(Context context);

    /** 选择播报员，选定后回调 */
    void selectReporter(ReporterSelectedCallback callback);

    interface ReporterSelectedCallback {
        void onSelected(String name, String id);
    }

}
