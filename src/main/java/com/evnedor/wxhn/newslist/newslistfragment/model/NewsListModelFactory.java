/*
 * Picks one concrete list model from an integer column type, registers the caller's listener on
 * it, and forwards every load, refresh and click to that model. Before each initialize,
 * loadCachedOrRefresh and refresh call, the column ID is checked against the welcome
 * configuration, and the model may be swapped for an AiRefreshModel that gets the same listener.
 * listType follows whichever model is current and decides whether the first load may start from
 * cache.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model;

import android.util.Log;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance;
import cn.com.elrotor.mobile.common.router.newslist.INewsListModelFactory;
import cn.com.elrotor.mobile.common.router.newslist.NewsListType;

import com.evnedor.wxhn.newslist.airefreshnewslist.AiRefreshModel;
import com.evnedor.wxhn.newslist.newslistfragment.model.apimodels.EditorListModel;
import com.evnedor.wxhn.newslist.newslistfragment.model.apimodels.Hot24NewsModel;
import com.evnedor.wxhn.newslist.newslistfragment.model.apimodels.HuatiModel;
import com.evnedor.wxhn.newslist.newslistfragment.model.apimodels.PushModel;
import com.evnedor.wxhn.newslist.newslistfragment.model.apimodels.ReadHistoryModel;
import com.evnedor.wxhn.newslist.newslistfragment.model.apimodels.ShoucangModel;
import com.evnedor.wxhn.newslist.newslistfragment.model.apimodels.XiangxiangLeaderNewsModel;
import com.evnedor.wxhn.newslist.newslistfragment.model.apimodels.XiangzhengModel;
import com.evnedor.wxhn.newslist.newslistfragment.model.apimodels.ZhuantiModel;
import com.evnedor.wxhn.newslist.newslistwithbanner.NewsListWithBannerModel;

import java.util.List;

/**
 * INewsListModel的工厂，按栏目类型创建不同的List，并根据栏目ID，处理AiRefresh的逻辑
 */
public class NewsListModelFactory implements INewsListModelFactory {

    /**
     * Handed to PushModel as its channel ID for case 4 instead of the column ID, so the push list
     * is parsed under this fixed ID.
     */
    private static final String DEFAULT_ID = "-1000";//默认请求推送接口需要传此栏目ID
    /**
     * Replaced at most once after construction, by refreshListModel; every public method acts on
     * the current value.
     */
    private INewsListModel listModel;
    String columnId;
    NewsListType listType;
    IBaseModelListener<List<BaseViewModel>> listener;

    public NewsListModelFactory(int columnType, String topAdId, String newsCid, String rankId
            , String mySubIDs, IBaseModelListener<List<BaseViewModel>> listener) {
        this.columnId = newsCid;
        this.listener = listener;

        // Any type not listed, for example 3, 6, 7, 9 or 14, falls to the default banner news
        // model. That is the only branch whose listType is News, so it is the only one that loads
        // cache first. Case 12 builds AiRefreshModel directly, which makes later refreshListModel
        // calls do nothing.
        switch (columnType) {
            case 1:
                listModel = new XiangzhengModel(newsCid);
                listType = NewsListType.XiangZheng;
                break;
            case 2:
                listModel = new ShoucangModel();
                listType = NewsListType.ShouChang;
                break;
            case 4:
                listModel = new PushModel(DEFAULT_ID);
                listType = NewsListType.PushList;
                break;
            case 5:
                listModel = new HuatiModel(newsCid);
                listType = NewsListType.HuaTi;
                break;
            case 8:
                listModel = new ZhuantiModel(newsCid, mySubIDs);
                listType = NewsListType.ZhuanTi;
                break;
            // editor
            case 15:
                listModel = new EditorListModel();
                listType = NewsListType.EDITOR_LIST;
                break;
            case 10:
                listModel = new XiangxiangLeaderNewsModel(newsCid);
                listType = NewsListType.XiangxiangLeaderNews;
                break;
            case 11:
                listModel = new ReadHistoryModel();
                listType = NewsListType.ReadHistory;
                break;
            case 12:
                listModel = new AiRefreshModel(newsCid);
                listType = NewsListType.Ai_Refresh;
                break;
            case 13:
                listModel = new Hot24NewsModel(rankId);
                listType = NewsListType.NewChannelNews;
                break;
            default:
                listModel = new NewsListWithBannerModel(topAdId, newsCid, mySubIDs);
                listType = NewsListType.News;
                break;
        }

        if (listModel != null) {
            listModel.register(listener);
        }
    }

    /**
     * Swaps to AiRefreshModel when the column is flagged in the welcome configuration and the
     * current model is not already one. Once swapped, the model passes the instanceof check, so
     * repeated calls do nothing more. The new model is given the same listener, otherwise its
     * results would never reach the caller.
     */
    private void refreshListModel() {
        if (WelcomeInstance.instance(BaseApplication.INSTANCE).isAiRefreshColumn(columnId) && !(listModel instanceof AiRefreshModel)) {
            listModel = new AiRefreshModel(columnId);
            listType = NewsListType.Ai_Refresh;
            listModel.register(listener);
        }
    }

    @Override
    public void initialize() {
        // Rechecks the AI flag first so the first page is requested from whichever model is
        // current.
        refreshListModel();
        listModel.loadNextPage();
    }

    public void loadCachedOrRefresh() {
        refreshListModel();
        // Only the banner News list reads cached data before loading. A column switched to AI
        // refresh has listType Ai_Refresh and takes the refresh branch, whose own refreshListModel
        // call then does nothing.
        if (listType == NewsListType.News) {
            listModel.getCachedDataAndLoad();
        } else {
            refresh();
        }
    }

    @Override
    public void refresh() {
        refreshListModel();
        listModel.refresh();
    }

    public void onItemClick(BaseViewModel itemViewModel) {
        if (listModel != null) {
            listModel.onItemClick(itemViewModel);
        } else {
            Log.e("NewsListModel", "NewsListFragmentModel is null");
        }
    }

}
