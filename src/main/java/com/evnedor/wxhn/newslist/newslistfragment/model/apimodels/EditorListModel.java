/*
 * Loads the editor-recommended channel page by page from the CGI news API for the current city and
 * converts the response items into list view models. It hands both the raw bean and the view
 * models to the registered listeners, and reports failures through loadFail with the error
 * message.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model.apimodels;

import android.annotation.SuppressLint;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;

import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;

import java.util.List;

/**
 * 编辑推荐类
 */
public class EditorListModel extends INewsListModel<NewsListBean, List<BaseViewModel>> {

    public EditorListModel() {
        super(true, null, null, 0);
    }

    @Override
    @SuppressLint("CheckResult")
    public void load() {
        // Requests channel "editor" at the current pageNumber, with the city ID read at call time,
        // so a city change applies to the next page requested. The model itself is given to
        // BaseObserver as the receiver of the response.
        CgiApi.createApi(CgiNewsListApiInterface.class).getNewsListByChannel(
                CgiApi.cgiHost,
                "get_channel_news",
                "editor",
                String.valueOf(pageNumber),
                ChangeCityColumnLiveData.getCityId())
                .subscribe(new BaseObserver(this, this));
    }

    @Override
    public void onSuccess(NewsListBean model, boolean isCache) {
        List<NewsListBean.NewsItem> items = null;
        // A null bean or null data leaves items null, which is still passed on to parsing rather
        // than returning early.
        if (model != null && model.data != null) {
            items = model.data.value;
        }
        List<News_list> newsList = News_list.parseNewsList(items, null, false);
        List<BaseViewModel> adapterEntityList = NewsListConverterUtil.toViewModels(newsList);
        notifyResultToListeners(model, adapterEntityList, isCache);
    }

    @Override
    public void onFailure(ResponseThrowable t) {
        loadFail(t.getMessage());
    }

    @Override
    public void onItemClick(BaseViewModel itemViewModel) {

    }
}
