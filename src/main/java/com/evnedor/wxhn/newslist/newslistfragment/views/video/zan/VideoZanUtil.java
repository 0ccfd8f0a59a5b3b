/*
 * Offers a static like action backed by one shared VideoZanModel. The static initializer registers
 * a listener on that model that only logs success or failure, so callers never receive the result.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.video.zan;

import android.util.Log;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.network.beans.BaseBean;

public class VideoZanUtil {
    private static VideoZanModel model;
    private static IBaseModelListener<BaseBean> listener;
    static {
        model=new VideoZanModel();
        listener=new IBaseModelListener<BaseBean>() {

            @Override
            public void onLoadFinish(MvvmBaseModel model, BaseBean BaseBean, PagingResult... pagingResults) {
                Log.e("VideoZan ", "Successfully.");
            }

            @Override
            public void onLoadFail(MvvmBaseModel model,String message, PagingResult... pagingResults) {
                Log.e("VideoZan ", "Status:" + message);
            }
        };
        model.register(listener);
    }

    public static void like(String newsId) {
        // Each call reuses the shared model and replaces its stored news id before the request is
        // sent.
        model.like(newsId);
        // The local like record is written right after the request starts, without waiting for its
        // result, so it is kept even if the server call later fails.
        SharedPreferencesTools.setNewsZan(BaseApplication.INSTANCE, newsId);
    }
}
