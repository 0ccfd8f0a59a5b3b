/*
 * Event carrying a state string; the constructor stores its parameter unchanged as state.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * 推送状态改变event
 */
public class UPushStateEvent {

    public String state;

    public UPushStateEvent(String isSuccess) {
        this.state = isSuccess;
    }
}
