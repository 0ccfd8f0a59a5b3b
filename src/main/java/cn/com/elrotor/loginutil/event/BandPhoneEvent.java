package cn.com.elrotor.loginutil.event;

/**
 * 绑定手机结果：BandlePhone posts it once the phone is bound (or binding failed).
 */
public class BandPhoneEvent {
    public boolean isSuccess;

    public BandPhoneEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
