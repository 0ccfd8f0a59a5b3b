/*
 * Event with no fields, so subscribers react only to its type.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

//有新版本
public class NewVersionEvent {
    public NewVersionEvent() {
    }
}
