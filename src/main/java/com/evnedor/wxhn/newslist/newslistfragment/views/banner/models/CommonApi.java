/*
 * Sends the same channel news-list request that BannerModel.load sends, but hands the response to
 * an observer the caller supplies, which does all parsing and state handling. The backend is
 * chosen by BaseApplication.sIsXinhunan: either the CGI service with action "get_news_list", or
 * the cloud service keyed by the appid resource.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.banner.models;

import android.text.TextUtils;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.network.observer.NetworkObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.api.XhnCloudNewsListApiInterface;

public class CommonApi {
    public static final String TAG = "RetrofiNewsListApi";
    /**
     * 频道号
     */
    public static final String CLASS_ID_KEY = "classid";
    public static final String ID_KEY = "ID";
    public static final String FROM_KEY = "from";

  

    /**
     * mark is sent as from, with an empty value sent as null, and bTop maps to "1" or null; both
     * are used only on the CGI branch. Unlike BannerModel.load, classId is not checked for empty
     * or "0".
     */
    public static void loadNewsList(String classId, String mark,NetworkObserver<NewsListBean> networkObserver, boolean bTop){
        if (BaseApplication.sIsXinhunan) {
            CgiApi.createService(CgiNewsListApiInterface.class)
                    .getNewsListFrom(
                            CgiApi.requestParam,
                            "get_news_list",
                            classId,
                            TextUtils.isEmpty(mark)?null:mark,
                            bTop?"1":null)
                    .subscribe(networkObserver);
        }else {
            String resolveAppId = BaseApplication.INSTANCE.getResources().getString(R.string.appid);
            String former_classcn = NewsDBHelper.getFromByLboClassId(classId);
            ApixhncloudApi.createService(XhnCloudNewsListApiInterface.class)
                    .getNewsList(
                            resolveAppId,
                            classId,
                            former_classcn
                    ).subscribe(networkObserver);
        }
    }

}
