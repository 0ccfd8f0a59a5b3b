/*
 * Sends a log-off request for the given uid and token and forwards success, failure and finish to
 * the callback one for one.
 */
package cn.com.elrotor.loginutil.model;

import android.content.Context;

import cn.com.elrotor.loginutil.api.LoginApi;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.model.BaseModel;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.observer.NetworkObserver;

public class UserLogOffModel extends BaseModel {
    public UserLogOffModel(Context context) {
        this.context = context;
    }

    public void logOff(String uid, String token, final BaseCallbackInterface<BaseBean> callback) {
        LoginApi.logOff(uid, token, new NetworkObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean bean) {
                callback.onSuccess(bean);
            }

            @Override
            public void onBeanResult(BaseBean bean) {
                // Failures reach the caller as a new BaseBean built from the result, not as the
                // object the observer received.
                callback.onFailure(new BaseBean(bean));
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

}
