/*
 * Event with no fields, so subscribers react only to its type.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

//活动
public class HuodongEvent {
    public HuodongEvent() {
    }
}
