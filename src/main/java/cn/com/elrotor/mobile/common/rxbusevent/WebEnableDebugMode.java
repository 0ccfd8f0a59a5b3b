/*
 * Event carrying an enabled flag; its only constructor always replaces the false default.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

public class WebEnableDebugMode {

    public boolean enabled = false;

    public WebEnableDebugMode(boolean enabled) {
        this.enabled = enabled;
    }
}
