/*
 * Sends a nickname change through LoginApi and forwards the outcome to the callback; nothing is
 * stored locally, so a nickname cached in preferences stays as it was.
 */
package cn.com.elrotor.loginutil.model;

import android.content.Context;

import cn.com.elrotor.loginutil.api.LoginApi;
import cn.com.elrotor.loginutil.bean.UserModifyNickNamePackage;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.model.BaseModel;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.observer.NetworkObserver;

public class UserModifyNickNameModel extends BaseModel{
    public UserModifyNickNameModel(Context context){
        this.context = context;
    }

    public void modifyNickName(String nickName, final BaseCallbackInterface<UserModifyNickNamePackage> callback){
        LoginApi.modifyNickName(nickName, new NetworkObserver<UserModifyNickNamePackage>(this) {
            @Override
            public void onSuccess(UserModifyNickNamePackage userModifyNickNamePackage) {
                // The reply is passed on without checking its state code.
                callback.onSuccess(userModifyNickNamePackage);
            }

            @Override
            public void onBeanResult(BaseBean bean) {
                // Failed results are wrapped in a new UserModifyNickNamePackage so the callback
                // gets its declared type.
                callback.onFailure(new UserModifyNickNamePackage(bean));
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }
}
