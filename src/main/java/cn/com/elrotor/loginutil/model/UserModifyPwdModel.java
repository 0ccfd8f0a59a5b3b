/*
 * Sends an old and a new password through LoginApi and forwards success, failure and finish to the
 * callback; no stored login data is touched.
 */
package cn.com.elrotor.loginutil.model;

import android.content.Context;

import cn.com.elrotor.loginutil.api.LoginApi;
import cn.com.elrotor.loginutil.bean.UserModifyPwdPackage;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.model.BaseModel;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.observer.NetworkObserver;

public class UserModifyPwdModel extends BaseModel{
    public UserModifyPwdModel(Context context){
        this.context = context;
    }

    public void modifyPassword(String old_password, String new_password, final BaseCallbackInterface<UserModifyPwdPackage> callback){
        LoginApi.modifyPassword(old_password, new_password, new NetworkObserver<UserModifyPwdPackage>(this) {
            @Override
            public void onSuccess(UserModifyPwdPackage userModifyPwdPackage) {
                // The reply is passed on without checking its state code or contents.
                callback.onSuccess(userModifyPwdPackage);
            }

            @Override
            public void onBeanResult(BaseBean bean) {
                // Failed results are wrapped in a new UserModifyPwdPackage so the callback gets
                // its declared type.
                callback.onFailure(new UserModifyPwdPackage(bean));
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }
}
