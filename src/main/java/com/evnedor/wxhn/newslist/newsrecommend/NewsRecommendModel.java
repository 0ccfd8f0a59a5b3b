/*
 * Loads pages of recommended news for one column. load requests action get_tui_list with the
 * current page number, and BaseObserver routes the reply to onSuccess or onFailure. onSuccess
 * parses the list, stores the column menu, converts the rows to list item view models and passes
 * both the bean and the items to the base model's listeners.
 */
package com.evnedor.wxhn.newslist.newsrecommend;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.NewsMenu;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;

import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;

import java.util.List;

public class NewsRecommendModel extends MvvmBaseModel<NewsListBean, List<BaseViewModel>> {
    private String columnId;
    private String lastTime = "";

    public NewsRecommendModel(String columnId) {
        super(true, null, null, new int[]{0});
        this.columnId = columnId;
    }

    @Override
    public void onSuccess(NewsListBean newsListBean, boolean cacheData) {
        if (isRefresh()) {
            // lastTime is taken only from a refresh response, so later pages do not overwrite it.
            lastTime = newsListBean.data.lasttime;
        }
        // The app-wide sIsXinhunan flag decides which response field holds the list.
        List<News_list> newslist = News_list.parseNewsList(BaseApplication.sIsXinhunan ? newsListBean.data.value : newsListBean.data.data, columnId, false);
        NewsMenu.saveNewsMenu(newsListBean.data.menu, columnId);
        notifyResultToListeners(newsListBean, NewsListConverterUtil.convertToViewModels(newslist, new String[]{columnId}), cacheData);
    }

    @Override
    public void load() {
        CgiApi.createApi(CgiNewsListApiInterface.class).getNewsList(CgiApi.VERSION, "get_tui_list", columnId, String.valueOf(pageNumber))
                .subscribe(new BaseObserver(this, this));
    }

    @Override
    public void onFailure(ResponseThrowable rte) {
        loadFail(rte.getMessage());
    }
}
