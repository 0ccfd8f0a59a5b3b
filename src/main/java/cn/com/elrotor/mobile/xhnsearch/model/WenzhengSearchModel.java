/*
 * Runs a post search through SearchApi.searchWenzheng and hands the unwrapped result list to the
 * listener. The lasttime cursor from the page 0 response is kept in the instance and sent with
 * each later request, so paging one query must reuse the same model.
 */
package cn.com.elrotor.mobile.xhnsearch.model;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.xhnsearch.api.SearchApi;
import cn.com.elrotor.mobile.xhnsearch.api.beans.WZPackage;

public class WenzhengSearchModel {
    /**
     * Null until a page 0 response succeeds, then passed unchanged on every search call.
     */
    private String lastTime;

    /**
     * 查询帖子
     */
    public void search(int page, String keyWord, MvvmNetworkObserver listener) {
        SearchApi.searchWenzheng(page, lastTime, keyWord, new BaseObserver<WZPackage>(null, new MvvmNetworkObserver<WZPackage>() {
            @Override
            public void onData(WZPackage wzp, boolean fromCache) {
                if (wzp != null && (wzp.stateCode == 1 || wzp.oldStateCode == 1)) { //请求成功
                    if (page == 0) {
                        lastTime = wzp.data.lasttime;
                    }
                    if (listener != null) {
                        // Only the inner list from getData is handed on, with fromCache always
                        // false.
                        listener.onData(wzp.data.getData(), false);
                    }
                }
            }

            @Override
            public void onError(ResponseThrowable throwable) {
                if (listener != null) {
                    listener.onError(throwable);
                }

            }
        }));
    }

}
