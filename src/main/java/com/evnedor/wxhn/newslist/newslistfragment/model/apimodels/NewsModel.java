/*
 * Loads pages of a news column from one of two backends chosen by BaseApplication.sIsXinhunan, the
 * CGI service or the cloud API, whose item lists sit in data.value and data.data respectively.
 * onSuccess parses that list, stores the response menu for the column and hands view models to
 * listeners. lastTime links the calls: a refresh response records data.lasttime, later page
 * requests send it back, and a refresh request sends none. The prefKey given to the parent
 * combines columnId, classIds and source, so each combination gets its own key.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model.apimodels;

import android.text.TextUtils;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.db.tables.NewsMenu;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.network.base.BaseNetworkApi;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.api.QxrmtApiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;

import java.util.List;

/**
 * 提供基础的新闻 的model<br>
 */

public class NewsModel extends INewsListModel<NewsListBean, List<BaseViewModel>> {

    private String classIds;
    private String columnId;

    private String sourceFrom;

    private static final String prefKeyPrefix = "news90_pref_key_";

    private String lastTime = "";

    public NewsModel(String classIds, String columnId, String source) {
        // E.g. columnId "12", classIds "3,4" and source "home" give
        // "news90_pref_key_12_classIds:3,4_from:home"; a null part appears as the text "null". The
        // last argument is 0 or 1 depending on sIsXinhunan.
        super(true, prefKeyPrefix + columnId + "_classIds:" + classIds + "_from:" + source, null, BaseApplication.sIsXinhunan ? 0 : 1);
        this.classIds = classIds;
        this.columnId = columnId;
        this.sourceFrom = source;
    }

    @Override
    public void onSuccess(NewsListBean bean, boolean isRefresh) {
        // Uses the model's refresh state rather than the isRefresh parameter; lastTime is replaced
        // only on a refresh, so later pages keep the value from the latest refresh.
        if (isRefresh()) {
            lastTime = bean.data.lasttime;
        }
        List<News_list> list = News_list.parseNewsList(
                BaseApplication.sIsXinhunan ? bean.data.value : bean.data.data,
                columnId, false);
        //存储菜单栏目
        NewsMenu.saveNewsMenu(bean.data.menu, columnId);
        List<BaseViewModel> viewmodels = NewsListConverterUtil.a(list, new String[]{columnId});
        notifyResultToListeners(bean, viewmodels, isRefresh);
    }

    @Override
    public void load() {
        if (BaseApplication.sIsXinhunan) {
            String cityId = null;
            if (!TextUtils.isEmpty(ChangeCityColumnLiveData.h())) {
                //已选城市时传城市ID
                cityId = ChangeCityColumnLiveData.h();
            }
            // lastTime is sent only when it is non-empty and this is not a refresh; an empty
            // sourceFrom is sent as null.
            CgiApi.c(CgiNewsListApiInterface.class)
                    .a(CgiApi.k
                            , "get_news_list"
                            , columnId
                            , String.valueOf(pageNumber)
                            , TextUtils.isEmpty(lastTime) || isRefresh() ? null : lastTime
                            , cityId
                            , TextUtils.isEmpty(sourceFrom) ? null : sourceFrom
                    )
                    .compose(BaseNetworkApi.b(new BaseObserver<NewsListBean>(this, this)));

        } else {
            Dingyue_list dingyue_list = null;
            if (!TextUtils.isEmpty(columnId)) {
                // Integer.valueOf throws NumberFormatException when columnId is not numeric.
                dingyue_list = NewsDBHelper.getColumnById(Integer.valueOf(columnId));
            }
            // The column's stored from value wins; otherwise sourceFrom is used, or an empty
            // string when that is empty too.
            String from = dingyue_list != null ? String.valueOf(dingyue_list.getFrom()) : TextUtils.isEmpty(sourceFrom) ? "" : sourceFrom;
            // Exactly one of classIds and columnId is sent: classIds when it is non-empty,
            // columnId otherwise.
            ApixhncloudApi.c(QxrmtApiInterface.class)
                    .a(BaseNetworkApi.h
                            , TextUtils.isEmpty(classIds) ? null : classIds
                            , TextUtils.isEmpty(classIds) ? columnId : null
                            , String.valueOf(pageNumber)
                            , TextUtils.isEmpty(lastTime) || isRefresh() ? null : lastTime
                            , from
                    )
                    .compose(BaseNetworkApi.b(new BaseObserver<NewsListBean>(this, this)));
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        loadFail(throwable.getMessage());
    }

    @Override
    public void onItemUpdated(BaseViewModel item) {
        // 不需要处理
    }
}
