/*
 * Rebuilds the list parameters from the JSON that the fragment placed in its arguments under
 * NewsListFragmentParams, and createModel passes that column id to a new NewsRecommendModel.
 */
package com.evnedor.wxhn.newslist.newsrecommend;

import androidx.lifecycle.SavedStateHandle;

import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;

import com.evnedor.wxhn.newslist.basenewslist.BaseNewsListViewModel;

public class NewsRecommendViewModel extends BaseNewsListViewModel<NewsRecommendModel> {
    private NewsListParams listParams;

    public NewsRecommendViewModel(SavedStateHandle handle) {
        String newsListParamsJson = handle.c("NewsListFragmentParams");
        listParams = GsonUtils.fromLocalJson(newsListParamsJson, NewsListParams.class);
    }

    @Override
    public NewsRecommendModel createModel() {
        // listParams is set in the constructor, so it is ready here.
        return new NewsRecommendModel(listParams.columnId);
    }
}
