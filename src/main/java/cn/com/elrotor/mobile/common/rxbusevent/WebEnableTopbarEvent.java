/*
 * Event carrying a topbar string; the constructor overwrites the empty default, even with null.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

public class WebEnableTopbarEvent {

    public String topbar = "";

    public WebEnableTopbarEvent(String topbar) {
        this.topbar = topbar;
    }
}
