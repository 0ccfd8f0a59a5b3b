/*
 * Event with no fields, so subscribers react only to its type.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

public class ShowNewColumnEvent {
    public ShowNewColumnEvent() {
    }
}
