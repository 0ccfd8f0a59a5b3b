/*
 * Event carrying a color string, stored exactly as the sender passes it.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

public class SetWebBgColorEvent {

    public String color;

    public SetWebBgColorEvent(String color) {
        this.color = color;
    }
}
