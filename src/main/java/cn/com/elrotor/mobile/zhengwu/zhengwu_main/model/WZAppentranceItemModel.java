/*
 * Loads the function entries for one sign value. It adds sign to the common app id parameters,
 * runs the request on the IO scheduler and delivers the result on the main thread. Success, a
 * non-success bean and the finish signal are each forwarded to the matching callback method.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.model;

import android.content.Context;

import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.model.BaseModel;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.observer.NetworkObserver;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;
import cn.com.elrotor.mobile.zhengwu.api.ZhengWuApiInterface;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.AppentrancePackage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 问政页的功能入口（app/getappentrance，sign 选择哪一组入口）
 */
public class WZAppentranceItemModel extends BaseModel {

    public void loadAppentrances(Context context, String sign, BaseCallbackInterface<AppentrancePackage> callback) {
        Map<String, String> options = ApixhncloudApi.getAppIdParams();
        // Starts from the shared app id parameters, and sign is added on top of them.
        options.put("sign", sign);
        // Subscribing on io and observing on mainThread keeps the network call off the UI thread
        // and runs every callback on it.
        ApixhncloudApi.createService6(ZhengWuApiInterface.class).getAppentrances(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<AppentrancePackage>(this) {
                    @Override
                    public void onSuccess(AppentrancePackage appentrancePackage) {
                        callback.onSuccess(appentrancePackage);
                    }

                    @Override
                    public void onBeanResult(BaseBean baseBean) {
                        // A non-success bean is wrapped in a new AppentrancePackage and reported
                        // as a failure.
                        callback.onFailure(new AppentrancePackage(baseBean));
                    }

                    @Override
                    public void onFinish() {
                        // The callback's onFinish is forwarded from the observer's onFinish.
                        callback.onFinish();
                    }
                });
    }
}
