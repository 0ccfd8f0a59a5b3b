/*
 * Loads pages of the AI-refresh news feed for one column. load posts a request that includes the
 * device id, the app key, the column, the page number, the current city column and a DID string
 * from AiRefreshReadDidUtil. The DID string is the first-page set on page 0 and the next-page set
 * on later pages. BaseObserver sends the response to onSuccess or onFailure. onSuccess converts
 * the items into view models, records their DIDs and notifies listeners. It also suppresses any
 * batch whose last item is an atlas when the previous batch also ended with an atlas.
 */
package com.evnedor.wxhn.newslist.airefreshnewslist;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;

import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.AiRefreshReadDidUtil;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;

import java.util.ArrayList;
import java.util.List;

public class AiRefreshModel extends INewsListModel<NewsListBean, List<BaseViewModel>> {

    /**
     * Remembers whether the last shown batch ended with an atlas item; refresh clears it.
     */
    private boolean lastItemIsAtlas = Boolean.FALSE;
    /**
     * isAtlas value that marks an atlas item, compared case-insensitively.
     */
    private final String atlasFlagValue = "98";
    private String columnId;

    public AiRefreshModel(String columnId) {
        super(true, null, null, 0);
        this.columnId = columnId;
    }

    @Override
    public void onSuccess(NewsListBean bean, boolean isFirstLoad) {
        // Page 0 starts a new sequence, so the stored DID state is reset before this batch is
        // processed.
        if (pageNumber == 0) {
            AiRefreshReadDidUtil.reset();
        }
        //检查如果最后一条为图集，并且上次加载的最后一条也是图集，则不显示本批数据
        if (bean != null && bean.data != null && bean.data.value != null && bean.data.value.size() != 0) {
            // For example, if the previous batch ended with an atlas and this batch's last isAtlas
            // is "98", listeners get an empty list and the flag stays true. The next batch is
            // shown only if it does not also end with an atlas.
            if (lastItemIsAtlas && atlasFlagValue.equalsIgnoreCase(bean.data.value.get(bean.data.value.size() - 1).isAtlas)) {
                notifyResultToListeners(bean, new ArrayList(), isFirstLoad);
            } else {
                List<News_list> news = News_list.parseNewsList(bean.data.value, columnId,Boolean.FALSE);
                ArrayList<BaseViewModel> list = NewsListConverterUtil.convertNewsList(news, new String[]{columnId});
                // Records the DIDs of the converted items in AiRefreshReadDidUtil, which load
                // draws on for its next-page DID string.
                AiRefreshReadDidUtil.saveLoadedDids(list);
                notifyResultToListeners(bean,list, isFirstLoad);
                // Updated only for batches that are actually shown, so a suppressed batch leaves
                // the flag set.
                lastItemIsAtlas = atlasFlagValue.equalsIgnoreCase(bean.data.value.get(bean.data.value.size() - 1).isAtlas);
            }
        } else notifyResultToListeners(bean,new ArrayList(), isFirstLoad);
    }

    @Override
    public void load() {
        String cityColumnId = ChangeCityColumnLiveData.getCityColumnId();
        // The literal "get_news_robot" and "1" are fixed request arguments. Only pageNumber
        // decides which DID set is sent.
        CgiApi.getApi(CgiNewsListApiInterface.class)
                .postNewsList(Tools.getDeviceId(), CgiApi.appKey, "get_news_robot", columnId, String.valueOf(pageNumber), cityColumnId, "1",pageNumber == 0 ? AiRefreshReadDidUtil.getFirstPageDids() : AiRefreshReadDidUtil.getNextPageDids())
                .subscribe(new BaseObserver(this, this));
    }

    @Override
    public void onItemBound(BaseViewModel item) {

    }

    @Override
    public void onFailure(ResponseThrowable t) {
        // Passes only the throwable's message to the base failure handling.
        loadFail(t.getMessage());
    }

    @Override
    public void refresh() {
        // Cleared before super.refresh so the first refreshed batch cannot be suppressed because
        // of the atlas state from the previous sequence.
        lastItemIsAtlas = Boolean.FALSE;
        super.refresh();
    }

}
