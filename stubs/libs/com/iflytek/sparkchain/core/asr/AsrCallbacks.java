// Stand-in for iFlytek SparkChain (com.iflytek.sparkchain.core.asr.AsrCallbacks).
package com.iflytek.sparkchain.core.asr;

public interface AsrCallbacks {
    void onResult(ASR.ASRResult result, Object usrContext);

    void onError(ASR.ASRError error, Object usrContext);

    void onBeginOfSpeech();

    void onEndOfSpeech();
}
