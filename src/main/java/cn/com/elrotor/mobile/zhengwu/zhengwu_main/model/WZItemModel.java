/*
 * Wraps the list request of ZhengWuApi. queryItems starts the call and routes the response to a
 * MvvmNetworkObserver through a BaseObserver, while loadWZItems adapts that observer to a success,
 * failure and finish callback.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.model;

import android.content.Context;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.zhengwu.api.ZhengWuApi;
import cn.com.elrotor.mobile.zhengwu.db.table.Wenzheng_item;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WZPackage;

import java.util.ArrayList;
import java.util.List;

public class WZItemModel {
    public WZItemModel() { }

    public List<Wenzheng_item> queryItems(int typeId,String orgId,String types,
                                          int pageId, String lastTime, boolean isAnswered, MvvmNetworkObserver<WZPackage> observer){
        // The returned list is always empty; results arrive only asynchronously through observer.
        List<Wenzheng_item> items = new ArrayList<>();
        ZhengWuApi.getWzList(typeId,orgId,types,pageId,lastTime, isAnswered, new BaseObserver<>(null, observer));

        return items;
    }

    /**
     * 问政列表的第 pageId 页（全部类型），结果交给 callback
     */
    public void loadWZItems(Context context, int pageId, BaseCallbackInterface<WZPackage> callback) {
        // Requests all types: type 0 with no org, type list or time cursor, and false for the last
        // flag.
        queryItems(0, null, null, pageId, null, false, new MvvmNetworkObserver<WZPackage>() {
            @Override
            public void onData(WZPackage wzPackage, boolean isFromCache) {
                callback.onSuccess(wzPackage);
                callback.onFinish();
            }

            @Override
            public void onError(ResponseThrowable e) {
                // Failures come back as a new WZPackage that carries only the error message;
                // onFinish follows both success and failure.
                WZPackage wzPackage = new WZPackage();
                wzPackage.message = e.getMessage();
                callback.onFailure(wzPackage);
                callback.onFinish();
            }
        });
    }
}
