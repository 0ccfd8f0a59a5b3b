/*
 * Sends a like for a news item and passes the server reply, unchanged, to registered listeners.
 * like stores the id and calls load. When BaseApplication.sIsXinhunan is set, load uses the
 * XhnapiApi service and passes the id both as a direct argument and as newsid in the parameter
 * map. Otherwise it posts the id with type "8" to the cloud API's updateNewsComment. Replies go
 * through a BaseObserver to onSuccess or onFailure.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.video.zan;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.XhnapiApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import com.evnedor.wxhn.newslist.api.QxrmtApiInterface;
import com.evnedor.wxhn.newslist.api.XhnapiInterface;

import java.util.Map;

public class VideoZanModel extends MvvmBaseModel<BaseBean, BaseBean> {
    private String newsId;

    public VideoZanModel() {
        super(false, null, null);
    }

    @Override
    public void onSuccess(BaseBean response, boolean ergodic) {
        // Raw and converted results are the same object because no conversion happens.
        notifyResultToListeners(response, response, ergodic);
    }


    @Override
    public void load() {
        if (BaseApplication.sIsXinhunan){
            Map<String, String> hashMap = XhnapiApi.getParams("newszan");
            hashMap.put("newsid", newsId);
            XhnapiApi.getService(XhnapiInterface.class).likeNews(newsId,hashMap).subscribe(new BaseObserver(this, this));
        } else {
            Map<String,String> hashMap= ApixhncloudApi.getParams();
            hashMap.put("id", newsId);
            hashMap.put("type", "8");
            ApixhncloudApi.getService(QxrmtApiInterface.class).updateNewsComment(hashMap).subscribe(new BaseObserver(this, this));
        }
    }

    @Override
    public void onFailure(ResponseThrowable throwable) {
        // Only the message text of the failure reaches listeners.
        loadFail(throwable.getMessage());
    }

    public void like(String newsId) {
        // load reads newsId while it builds the request, so the id must be stored first. A later
        // call replaces it.
        this.newsId = newsId;
        load();
    }
}
