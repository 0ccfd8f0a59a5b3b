/*
 * Event carrying one integer code, chosen by whoever posts it.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * 关闭loading页面
 */

public class CloseLoadingActivityEvent {
    public int code;

    public CloseLoadingActivityEvent(int code) {
        this.code = code;
    }
}
