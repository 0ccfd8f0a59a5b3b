/*
 * Sends one video play-count report and passes the server's reply, unchanged, to registered
 * listeners. setParams stores the id, from and zt values and then calls load, which picks a
 * backend by BaseApplication.sIsXinhunan: the CGI service receives all three values under action
 * video_play_count, while the cloud API receives only the id as video_id. Both requests reply
 * through a BaseObserver bound to this model, which leads to onSuccess or onFailure.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.video.hits;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import com.evnedor.wxhn.newslist.api.QxrmtApiInterface;
import com.evnedor.wxhn.newslist.api.XhnapiInterface;

import java.util.Map;

public class VideoHitsModel extends MvvmBaseModel<BaseBean, BaseBean> {
    private String from;
    private String zt;
    private String id;
    public VideoHitsModel() {
        super(false, null, null);
    }

    @Override
    public void onSuccess(BaseBean response, boolean ergodic) {
        // No conversion is done, so the same response object is passed as both the raw and the
        // converted result.
        notifyResultToListeners(response, response, ergodic);
    }


    @Override
    public void load() {
        if (BaseApplication.sIsXinhunan){
            Map<String, String> hashMap = CgiApi.getParams();
            hashMap.put("action", "video_play_count");
            hashMap.put("id", id);
            hashMap.put("from", from);
            hashMap.put("zt", zt);
            CgiApi.getService(XhnapiInterface.class).getPushData(hashMap).subscribe(new BaseObserver(this, this));
        } else {
            Map<String,String> hashMap= ApixhncloudApi.getParams();
            hashMap.put("video_id", id);
            ApixhncloudApi.getService(QxrmtApiInterface.class).addVideoHits(hashMap).subscribe(new BaseObserver(this, this));
        }
    }

    @Override
    public void onFailure(ResponseThrowable throwable) {
        // Listeners see only the throwable's message, not the throwable itself.
        loadFail(throwable.getMessage());
    }

    public void setParams(String id, String from, String zt) {
        // load reads these fields while it builds the request map, so they must be set first. Each
        // call overwrites the previous values, and each request carries the values current at its
        // own call.
        this.id = id;
        this.from = from;
        this.zt = zt;
        load();
    }
}
