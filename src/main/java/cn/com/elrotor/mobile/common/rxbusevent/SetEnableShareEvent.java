/*
 * Event carrying an enableShare string, passed on exactly as given.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

public class SetEnableShareEvent {
    public String enableShare;

    public SetEnableShareEvent(String enableShare) {
        this.enableShare = enableShare;
    }
}
