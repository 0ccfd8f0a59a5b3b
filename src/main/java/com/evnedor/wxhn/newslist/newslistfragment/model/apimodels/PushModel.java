/*
 * Loads the push-notification news list from one of two backends chosen by
 * BaseApplication.sIsXinhunan: the CGI "get_push_list" action, or the cloud push-list API at
 * BaseNetworkApi.envHost. Either response is parsed under the channel ID given at construction and
 * converted into view models. Each one is then wrapped in a ReWenViewModel carrying a date label
 * before being passed on with the raw bean.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model.apimodels;

import android.annotation.SuppressLint;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.network.base.BaseNetworkApi;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.api.QxrmtApiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal.NewsNormalViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.rewen.ReWenViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送类
 */
public class PushModel extends INewsListModel<NewsListBean, List<BaseViewModel>> {

    /**
     * The factory constructs this model with DEFAULT_ID.
     */
    private String channelId;

    public PushModel(String channelId) {
        super(true, null, null, !BaseApplication.sIsXinhunan ? 1 : 0);
        this.channelId = channelId;
    }

    @Override
    @SuppressLint("CheckResult")
    public void load() {
        if (BaseApplication.sIsXinhunan) {
            // The CGI call sends null in the slot after the action name; both backends page by the
            // current pageNumber.
            CgiApi.createApi(CgiNewsListApiInterface.class).getNewsListByUser(
                    CgiApi.cgiHost,
                    "get_push_list",
                    null,
                    String.valueOf(pageNumber))
                    .subscribe(new BaseObserver(this, this));
        } else {
            ApixhncloudApi.createApi(QxrmtApiInterface.class).getPushList(
                    BaseNetworkApi.envHost,
                    String.valueOf(pageNumber))
                    .subscribe(new BaseObserver(this, this));
        }
    }

    @Override
    public void onSuccess(NewsListBean model, boolean isCache) {
        List<NewsListBean.NewsItem> items = null;
        if (model != null && model.data != null) {
            items = model.data.value;
        }
        List<News_list> newsList = News_list.parseNewsList(items, channelId, false);
        List<BaseViewModel> adapterEntityList = NewsListConverterUtil.toViewModels(newsList);
        adapterEntityList = toReWenViewModels(adapterEntityList);
        notifyResultToListeners(model, adapterEntityList, isCache);
    }

    @Override
    public void onFailure(ResponseThrowable t) {
        loadFail(t.getMessage());
    }

    @Override
    public void onItemClick(BaseViewModel itemViewModel) {
    }


    /**
     * Every converted item is cast to NewsNormalViewModel, so this requires the converter to
     * produce only that type for push data; any other type would throw ClassCastException. The
     * date label uses the inner model's publishTime field, not its bottom view model. The output
     * keeps input order and length.
     */
    private List<BaseViewModel> toReWenViewModels(List<BaseViewModel> viewModelList) {
        List<BaseViewModel> list = new ArrayList<>();
        for (int i = 0; i < viewModelList.size(); i++) {
            ReWenViewModel reWenViewModel = new ReWenViewModel();
            reWenViewModel.newsNormalViewModel = (NewsNormalViewModel) viewModelList.get(i);
            reWenViewModel.dateText = DateUtil.formatDate(reWenViewModel.newsNormalViewModel.publishTime);
            list.add(reWenViewModel);
        }

        return list;
    }
}
