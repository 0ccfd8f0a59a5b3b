/*
 * Event carrying a text string, which is empty rather than null by default.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

public class BenReBangUpdateEvent {

    public String text;

    public BenReBangUpdateEvent() {
        text = "";
    }

    public BenReBangUpdateEvent(String text) {
        this.text = text;
    }

}
