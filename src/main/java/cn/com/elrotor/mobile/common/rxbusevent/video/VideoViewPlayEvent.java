/*
 * Event carrying an integer position, set once when the event is built.
 */
package cn.com.elrotor.mobile.common.rxbusevent.video;

public class VideoViewPlayEvent {

    public int position;

    public VideoViewPlayEvent(int position) {
        this.position = position;
    }
}
