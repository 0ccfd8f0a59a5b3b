/*
 * Loads app info via AppInfoApi and routes the NetworkObserver's outcomes to the caller's
 * callback: onSuccess passes the bean straight through.
 */
package cn.com.elrotor.mobile.common.appinfo;

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.model.BaseModel;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.observer.NetworkObserver;

class AppinfoModel extends BaseModel {

    public void loadAppInfo(BaseCallbackInterface<AppInfoBean> callback){
        AppInfoApi.fetchAppInfo(new NetworkObserver<AppInfoBean>(this) {
            @Override
            public void onSuccess(AppInfoBean baseBean) {
                callback.onSuccess(baseBean);
            }

            @Override
            public void onBeanResult(BaseBean baseBean) {
                // A result delivered to onBeanResult is wrapped in a new AppInfoBean with no data
                // and reported as a failure.
                callback.onFailure(new AppInfoBean(baseBean));
            }
        });
    }
}
