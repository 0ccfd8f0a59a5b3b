/*
 * Sends like and unlike requests for an id through one shared VideoZanModel, then records the
 * action locally in SharedPreferencesTools. A single static listener receives the results; it
 * ignores success and, on failure, only calls toString on the response.
 */
package com.evnedor.wxhn.newslist.home.views.video.zan;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;

public class VideoZanUtil {
    public static IBaseModelListener<VocBaseResponse> zanListener = new IBaseModelListener<VocBaseResponse>() {
        @Override
        public void onLoadFinish(MvvmBaseModel mvvmBaseModel, VocBaseResponse vocBaseResponse, PagingResult... pagingResults) {

        }

        @Override
        public void onLoadFail(MvvmBaseModel mvvmBaseModel, VocBaseResponse vocBaseResponse, PagingResult... pagingResults) {
            if (vocBaseResponse != null) {
                vocBaseResponse.toString();
            }
        }
    };

    /**
     * Must be declared after zanListener. Static fields initialise in textual order, so the
     * listener already exists when it is passed in.
     */
    public static VideoZanModel zanModel = new VideoZanModel(zanListener);

    /**
     * The request goes out first, and the id is then marked locally with markCompilation.
     */
    public static void zan(String id){
        zanModel.zan(id);
        //标记新闻已赞过
        SharedPreferencesTools.markCompilation(ComposeBaseApplication.instance, id);
    }
    /**
     * Cancels the like, then records the id locally with markNews.
     */
    public static void unZan(String id){
        zanModel.cancelZan(id);
        SharedPreferencesTools.markNews(id);
    }
}
