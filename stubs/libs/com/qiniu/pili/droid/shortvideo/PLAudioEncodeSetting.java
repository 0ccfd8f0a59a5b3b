// Stand-in for Qiniu short video (com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting).
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {
    private boolean hwCodecEnabled = true;

    public boolean isHWCodecEnabled() {
        return hwCodecEnabled;
    }

    public PLAudioEncodeSetting setHWCodecEnabled(boolean enabled) {
        this.hwCodecEnabled = enabled;
        return this;
    }
}
