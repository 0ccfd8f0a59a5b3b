package cn.com.elrotor.mobile.common.services.speech;

/** TTS 语音合成全局监听器，可以被注册到工具服务。*/
public interface TtsCommonListener {

    /** 处理语音事件 */
    void onTtsEvent(String sn, String message);

}
