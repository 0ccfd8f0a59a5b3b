/*
 * Event carrying a poster URL and a type. The type defaults to zero and the URL to null.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

public class SharePosterEvent {

    public String posterUrl;
    public int posterType = 0;

    public SharePosterEvent() {
    }

    public SharePosterEvent(int shareType) {
        this.posterType = shareType;
    }
}
