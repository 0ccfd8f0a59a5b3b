/*
 * Event without data; receiving an instance is the whole signal.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

public class NewsDetailWebLoadFinish {
    public NewsDetailWebLoadFinish() {
    }
}
