/*
 * Event carrying a title string, stored without any checks.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

public class SetWebTitleEvent {

    public String title;

    public SetWebTitleEvent(String title) {
        this.title = title;
    }
}
