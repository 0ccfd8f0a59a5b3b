// Stand-in for iFlytek SparkChain (com.iflytek.sparkchain.core.asr.ASR): speech recognition. Plain: the native
// recogniser (and the microphone) are not here, so startListener fails with a non-zero code and no callbacks follow.
package com.iflytek.sparkchain.core.asr;

import com.iflytek.sparkchain.core.SparkChain;

public class ASR {
    private AsrCallbacks callbacks;
    private String language, domain, accent, dwa;
    private boolean vinfo;
    private int vadEos;

    public void registerCallbacks(AsrCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void language(String language) {
        this.language = language;
    }

    public void domain(String domain) {
        this.domain = domain;
    }

    public void accent(String accent) {
        this.accent = accent;
    }

    public void vinfo(boolean vinfo) {
        this.vinfo = vinfo;
    }

    public void dwa(String dwa) {
        this.dwa = dwa;
    }

    public void vadEos(int vadEos) {
        this.vadEos = vadEos;
    }

    public int startListener(Object usrContext) {
        return SparkChain.ERROR_SDK_UNAVAILABLE;
    }

    public int stopListener(boolean immediate) {
        return 0;
    }

    /**
     * No code here ever sets these fields, so each getter gives 0 or null in this stub, whereas
     * the SparkChain SDK fills a result for each piece of recognised speech.
     */
    public static class ASRResult {
        private int begin, end, status;
        private String bestMatchText, sid;

        public int getBegin() {
            return begin;
        }

        public int getEnd() {
            return end;
        }

        public int getStatus() {
            return status;
        }

        public String getBestMatchText() {
            return bestMatchText;
        }

        public String getSid() {
            return sid;
        }
    }

    public static class ASRError {
        private final int code;
        private final String errMsg;

        public ASRError(int code, String errMsg) {
            this.code = code;
            this.errMsg = errMsg;
        }

        public int getCode() {
            return code;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }
}
