/*
 * Model that requests promotion data through TGApi for a given URL. It passes success, the
 * non-success BaseBean result and completion to the caller's callback. Because the observer is
 * created with this model, it is tied to the model's lifecycle.
 */
package cn.com.elrotor.mobile.common.tuiguang;

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.model.BaseModel;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.observer.NetworkObserver;

/**
 * 获取推广页面的数据
 */
class TuiGuangModel extends BaseModel {

    public void loadTuiGuang(String url,BaseCallbackInterface<TuiGuangBean> callback) {
        TGApi.getTuiGuang(url,new NetworkObserver<TuiGuangBean>(this) {
            @Override
            public void onSuccess(TuiGuangBean t) {
                callback.onSuccess(t);
            }

            @Override
            public void onBeanResult(BaseBean t) {
                // A non-success response comes back as a plain BaseBean, so it is wrapped in a
                // TuiGuangBean to match the callback's type. Its data stays null.
                callback.onFailure(new TuiGuangBean(t));
            }

            @Override
            public void onFinish() {
                // Called once the request is over, so the caller can end loading state in both the
                // success and the failure case.
                callback.onFinish();
            }
        });
    }
}
