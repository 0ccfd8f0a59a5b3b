/*
 * Loads a column's leader news from the cloud API one page at a time. load sends the app id from
 * string resources, the column id and pageNumber, and the observer built from this model passes
 * the reply to onSuccess or onFailure. onSuccess parses the nested data.data list against the
 * column id and notifies listeners with both the raw bean and the converted items. Failures are
 * reported to loadFail with the error message.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model.apimodels;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.api.QxrmtApiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;

import java.util.List;

public class XiangxiangLeaderNewsModel extends INewsListModel<NewsListBean, List<BaseViewModel>> {

    private String columnId;

    public XiangxiangLeaderNewsModel(String columnId) {
        super(true, null, null, 1);
        this.columnId = columnId;
    }

    @Override
    public void onSuccess(NewsListBean newsListBean, boolean isFirstPage) {
        notifyResultToListeners(newsListBean, NewsListConverterUtil.convertNewsList(News_list.parseNewsList(newsListBean.data.data, columnId, false)), isFirstPage);
    }

    @Override
    public void load() {
        ApixhncloudApi.getService(QxrmtApiInterface.class).getLeaderNews(BaseApplication.INSTANCE.getString(R.string.appid), columnId, String.valueOf(pageNumber))
                .subscribe(new BaseObserver<NewsListBean>(this, this));
    }

    @Override
    public void onFailure(ResponseThrowable responseThrowable) {
        loadFail(responseThrowable.getMessage());
    }

    @Override
    public void deleteFavorite(BaseViewModel viewModel) {
    }
}
