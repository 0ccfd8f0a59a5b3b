/*
 * Event object carrying a playing flag; creating it with true pauses any loaded floating audio
 * service, so posting the event and stopping audio happen together.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.autoservice.audiofloat.IAudioFloatService;

public class VideoPlayStatusEvent {
    public VideoPlayStatusEvent(boolean playing) {
        this.playing = playing;
        if (playing) { //调用播放音视频时，暂停音频播放器
            IAudioFloatService audioFloatService = VocServiceLoader.load(IAudioFloatService.class);
            // A null result from VocServiceLoader means no audio service is available, and then
            // nothing is paused.
            if (null != audioFloatService) audioFloatService.pause();
        }
    }

    public boolean playing;
}
