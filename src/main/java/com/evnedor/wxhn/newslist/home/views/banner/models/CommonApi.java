/*
 * Issues the news list request for one channel. It reads the app id string resource and the
 * class's lbo value from NewsDBHelper, then calls getNewsList on the service built by
 * ApixhncloudApi.createService6. A BaseObserver that forwards to the given MvvmNetworkObserver is
 * subscribed, so the method returns at once and results arrive only through that observer.
 */
package com.evnedor.wxhn.newslist.home.views.banner.models;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import com.evnedor.wxhn.newslist.home.api.XhnCloudNewsListApiInterface;

public class CommonApi {


    public final static String TAG = "RetrofiNewsListApi";
    public final static String KEY_ID = "ID";
    public final static String KEY_CLASS_ID = "classid";
    public final static String KEY_FROM = "from";

    /*
     * 请求服务器
     * */
    public static void fetchNewsList(String classId, String from, MvvmNetworkObserver<NewsListBean> networkObserver, boolean showLoadingView) {
        String id = ComposeBaseApplication.instance.getResources().getString(R.string.appid);
        String currentClassId = classId;
        String lbo = NewsDBHelper.getOrderByLbo(classId);
        ApixhncloudApi.createService6(XhnCloudNewsListApiInterface.class).getNewsList(id, currentClassId, lbo).subscribe(new BaseObserver<>(null, networkObserver));
    }
}
