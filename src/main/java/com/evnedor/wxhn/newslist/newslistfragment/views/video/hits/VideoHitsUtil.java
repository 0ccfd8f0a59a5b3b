/*
 * Shares one VideoHitsModel so that any caller can report a video hit with a single static call.
 * The static initializer creates the model and registers a listener that only logs the outcome, so
 * results never reach the caller.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.video.hits;

import android.util.Log;

import cn.com.elrotor.mobile.base.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.mobile.network.beans.BaseBean;

public class VideoHitsUtil {
    private static VideoHitsModel model;
    private static IBaseModelListener<BaseBean> listener;
    static {
        model=new VideoHitsModel();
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

    public static void recordHits(String id, String from, String zt) {
        // The shared model is reused on every call, so the new id, from and zt replace the
        // previous values before the request is built.
        model.setParams(id, from, zt);
    }
}
