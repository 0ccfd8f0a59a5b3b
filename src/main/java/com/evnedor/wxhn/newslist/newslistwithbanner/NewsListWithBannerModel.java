/*
 * Fetches pages of a news column from one of two backends, chosen by BaseApplication.sIsXinhunan,
 * and converts each response into list item view models for listeners. A refresh records the
 * server's lasttime, and later non-refresh loads send that value back with pageNumber. onSuccess
 * also saves the response's menu for the column before it converts the items, with classId as
 * their only column id.
 */
package com.evnedor.wxhn.newslist.newslistwithbanner;

import android.text.TextUtils;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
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

public class NewsListWithBannerModel extends INewsListModel<NewsListBean, List<BaseViewModel>> {
    private static final String PREF_KEY_PREFIX = "news90_pref_key_";
    /**
     * Starts empty, so requests send no lasttime until a refresh has stored one.
     */
    private String lastTime = "";
    private String classIds;
    private String classId;
    private String from;

    public NewsListWithBannerModel(String classIds, String classId, String from) {
        // Cache key example: classId 12, classIds "" and from 3 give
        // news90_pref_key_12_classIds:_from:3. A null value appears in the key as the text null.
        super(true, PREF_KEY_PREFIX + classId + "_classIds:" + classIds + "_from:" + from, null, BaseApplication.sIsXinhunan ? 0 : 1);
        this.classIds = classIds;
        this.classId = classId;
        this.from = from;
    }

    @Override
    public void removeItem(BaseViewModel viewModel) {

    }

    @Override
    public void onSuccess(NewsListBean response, boolean ergodic) {
        // Only a refresh updates lastTime, so every following page sends the value from the most
        // recent refresh.
        if (isRefresh()) {
            lastTime = response.data.lasttime;
        }
        // Items are read from data.value for the CGI backend and from data.data for the cloud API,
        // matching the backend that load used.
        List<News_list> newsList = News_list.parseNewsList(BaseApplication.sIsXinhunan ? response.data.value : response.data.data, classId, false);
        // The menu is saved before conversion, whether or not the page has any items.
        NewsMenu.saveNewsMenu(response.data.menu, classId);
        List<BaseViewModel> viewModels = NewsListConverterUtil.convert(newsList, new String[]{classId});
        notifyResultToListeners(response, viewModels, ergodic);
    }

    @Override
    public void load() {
        if (BaseApplication.sIsXinhunan) {
            String city = ChangeCityColumnLiveData.getCurrentCity();
            // lastTime is sent only on non-refresh loads that have a stored value, otherwise null.
            // An empty from is also sent as null.
            CgiApi.getService(CgiNewsListApiInterface.class)
                    .getNewsListByAdvice(CgiApi.host, "get_news_list", classId, String.valueOf(pageNumber), !TextUtils.isEmpty(lastTime) && !isRefresh() ? lastTime : null, city, !TextUtils.isEmpty(from) ? from : null)
                    .subscribe(new BaseObserver(this, this));
        } else {
            // classId must be numeric when it is non-empty, because Integer.valueOf throws
            // NumberFormatException otherwise.
            Dingyue_list dingyue_list = !TextUtils.isEmpty(classId) ? NewsDBHelper.getColumnById(Integer.valueOf(classId)) : null;
            // The column's stored from takes priority. If no column row is found, the
            // constructor's from is used, and if that is empty too, an empty string is sent.
            String columnFrom = dingyue_list != null ? String.valueOf(dingyue_list.getFrom()) : !TextUtils.isEmpty(from) ? from : "";
            // classIds and classId are sent exclusively. A non-empty classIds is sent with classId
            // as null, and an empty classIds sends classId instead.
            ApixhncloudApi.getService(QxrmtApiInterface.class).getNewsListByClasses(BaseNetworkApi.envHost, TextUtils.isEmpty(classIds) ? null : classIds, TextUtils.isEmpty(classIds) ? classId : null, String.valueOf(pageNumber), !TextUtils.isEmpty(lastTime) && !isRefresh() ? lastTime : null, columnFrom).subscribe(new BaseObserver(this, this));
        }
    }

    @Override
    public void onFailure(ResponseThrowable throwable) {
        // Only the message text of the failure is passed on.
        loadFail(throwable.getMessage());
    }
}
