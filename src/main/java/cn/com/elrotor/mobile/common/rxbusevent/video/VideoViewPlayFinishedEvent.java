/*
 * Event carrying an arbitrary data object; the constructor leaves position at zero.
 */
package cn.com.elrotor.mobile.common.rxbusevent.video;

public class VideoViewPlayFinishedEvent {
    public Object data;

    public int position;

    public VideoViewPlayFinishedEvent(Object object) {
        this.data = object;
    }
}
