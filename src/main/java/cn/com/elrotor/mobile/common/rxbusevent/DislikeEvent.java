/*
 * Event carrying a feedback reason, which stays null when built without arguments.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * 信息流反馈
 */

public class DislikeEvent {
    public String reason;//反馈理由

    public DislikeEvent() {
        this.reason = null;
    }

    public   DislikeEvent(String reason){
        this.reason = reason;
    }
}
