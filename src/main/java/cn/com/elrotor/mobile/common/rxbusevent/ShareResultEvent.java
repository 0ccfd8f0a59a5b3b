/*
 * Event carrying an integer result code that is set once at construction.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

public class ShareResultEvent {
    /**
     * 结果码
     */
    public int result;

    public ShareResultEvent(int result) {
        this.result = result;
    }
}
