/*
 * Event with no fields, so subscribers react only to its type.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

// 插入长图
public class LongPicEvent {
    public LongPicEvent() {

    }
}
