/*
 * Callback that TodaySignDialog invokes when its daily sign-in step is finished, whether or not a
 * dialog appeared.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.utils;

public interface DialogDismissCallBack {
    void onDismiss();
}
