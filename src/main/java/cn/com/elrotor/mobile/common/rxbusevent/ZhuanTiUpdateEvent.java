/*
 * Event with no fields, so subscribers react only to its type.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * 重新加载专题页面
 */
public class ZhuanTiUpdateEvent {

    public ZhuanTiUpdateEvent() {
    }
}
