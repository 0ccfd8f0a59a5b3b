/*
 * Event carrying a noScroll flag. Subscribers read it through the field or through getNoScroll,
 * and setNoScroll can change it after construction.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

public class WebNoScrollEvent {

    public boolean noScroll;

    public WebNoScrollEvent(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public boolean getNoScroll() {
        return noScroll;
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
