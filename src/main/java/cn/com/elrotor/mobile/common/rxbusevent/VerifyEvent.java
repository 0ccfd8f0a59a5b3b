/*
 * Event carrying a phone number and a code, both stored as the given strings.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * 绑定手机
 */

public class VerifyEvent {
    public String phone;
    public String code;

    public VerifyEvent(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
