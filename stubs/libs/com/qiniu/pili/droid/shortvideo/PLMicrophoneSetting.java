// Stand-in for Qiniu short video (com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting): microphone options (defaults).
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
}
