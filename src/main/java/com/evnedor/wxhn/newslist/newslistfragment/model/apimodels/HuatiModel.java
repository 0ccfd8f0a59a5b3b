/*
 * Loads the news of one topic page by page from the signed Xhnapi topic endpoint and converts the
 * items into list view models. Those are passed with the raw bean to the listeners, and failures
 * go to loadFail.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model.apimodels;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.XhnapiApi;

import com.evnedor.wxhn.newslist.api.XhnapiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;

import java.util.List;
import java.util.Map;

/**
 * 话题新闻列表类
 */
public class HuatiModel extends INewsListModel<NewsListBean, List<BaseViewModel>> {

    private String topicId;

    public HuatiModel(String topicId) {
        // The last superclass argument is fixed at 1 here, unlike the flag-dependent value in
        // PushModel.
        super(true, null, null, 1);
        this.topicId = topicId;
    }

    @Override
    public void load() {
        // Signature parameters are computed fresh for each request from the key "huati". Their
        // deviceid, time and hash entries are sent together with the topic ID and the current
        // pageNumber.
        Map<String, String> map = XhnapiApi.getSignParams("huati");
        XhnapiApi.createApi(XhnapiInterface.class).getTopicNews(
                topicId,
                String.valueOf(pageNumber),
                map.get("deviceid"), map.get("time"), map.get("hash"))
                .subscribe(new BaseObserver(this, this));
    }

    @Override
    public void onSuccess(NewsListBean model, boolean isCache) {
        List<NewsListBean.NewsItem> items = null;
        if (model != null && model.data != null) {
            items = model.data.value;
        }
        // The same topic ID used for the request is passed to parseNewsList.
        List<News_list> newsList = News_list.parseNewsList(items, topicId, false);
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
