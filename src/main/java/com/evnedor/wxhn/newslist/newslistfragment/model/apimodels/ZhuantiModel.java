/*
 * Loads the news of a topic column page by page from one of two backends, chosen by
 * BaseApplication.sIsXinhunan. When the flag is set, load calls the CGI "get_zhtnews" action with
 * the column id. Otherwise it calls the cloud topic list with a from value looked up for the
 * column. Either reply reaches onSuccess, which parses data.value for the column and notifies
 * listeners, or onFailure, which reports the message through loadFail.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model.apimodels;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.network.base.BaseNetworkApi;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.api.QxrmtApiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;

import java.util.List;

public class ZhuantiModel extends INewsListModel<NewsListBean, List<BaseViewModel>> {

    private String columnId;
    /**
     * The from value given by the caller, used only when the local database has no record for the
     * column.
     */
    private String fallbackFrom;

    public ZhuantiModel(String columnId, String from) {
        // The last base argument is 0 for the CGI backend and 1 for the cloud one, keyed on the
        // same flag that load checks.
        super(true, null, null, BaseApplication.sIsXinhunan ? 0 : 1);
        this.columnId = columnId;
        this.fallbackFrom = from;
    }

    @Override
    public void onSuccess(NewsListBean newsListBean, boolean isFirstPage) {
        notifyResultToListeners(newsListBean, NewsListConverterUtil.convertNewsList(News_list.parseNewsList(newsListBean != null && newsListBean.data != null ? newsListBean.data.value : null, columnId, true)), isFirstPage);
    }

    @SuppressLint("CheckResult")
    @Override
    public void load() {
        if (BaseApplication.sIsXinhunan) {
            CgiApi.getService(CgiNewsListApiInterface.class).getNewsListByClass(
                    CgiApi.BASE_URL, "get_zhtnews",
                    columnId, String.valueOf(pageNumber))
                    .subscribe(new BaseObserver<NewsListBean>(this, this));
        } else {
            String from = "";
            //已从本地获取到专题列表的专题
            Dingyue_list mZhuantiInfo = NewsDBHelper.getColumnById(Integer.valueOf(columnId));
            if (mZhuantiInfo != null) {
                from = String.valueOf(mZhuantiInfo.getFrom());
            } else {
                //本地未获取到专题信息，使用外部传进来的from值
                if (!TextUtils.isEmpty(fallbackFrom)) {
                    from = fallbackFrom;
                }
            }

            ApixhncloudApi.getService(QxrmtApiInterface.class).getTopicList(
                    BaseNetworkApi.envHost,
                    columnId,
                    from,
                    String.valueOf(pageNumber)).subscribe(new BaseObserver(this, this));
        }
    }

    @Override
    public void onFailure(ResponseThrowable responseThrowable) {
        loadFail(responseThrowable.getMessage());
    }

    @Override
    public void deleteFavorite(BaseViewModel viewModel) {
    }
}
