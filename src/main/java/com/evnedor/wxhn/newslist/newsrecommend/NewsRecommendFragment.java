/*
 * Fragment for the recommended-news list. newInstance serializes a NewsListParams holding only the
 * column id into its arguments as JSON, and createViewModel builds NewsRecommendViewModel through
 * a SavedStateViewModelFactory that exposes those arguments to the ViewModel's SavedStateHandle.
 */
package com.evnedor.wxhn.newslist.newsrecommend;

import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;

import com.evnedor.wxhn.newslist.basenewslist.BaseNewsListFragment;

public class NewsRecommendFragment extends BaseNewsListFragment<NewsRecommendViewModel> {

    public static NewsRecommendFragment newInstance(String columnId) {
        Bundle bundle = new Bundle();
        NewsListParams newsListParams = new NewsListParams();
        newsListParams.columnId = columnId;
        bundle.putString("NewsListFragmentParams", GsonUtils.toJson(newsListParams));
        NewsRecommendFragment newsListFragment = new NewsRecommendFragment();
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }

    @Override
    public NewsRecommendViewModel createViewModel() {
        SavedStateViewModelFactory factory =
                new SavedStateViewModelFactory(BaseApplication.INSTANCE, getActivity(), getArguments());
        // The ViewModel is scoped to the activity and keyed by the params JSON plus the current
        // city column, so a different column id or city column gets its own instance, while the
        // same pair reuses one.
        return new ViewModelProvider(getActivity(), factory).get(getArguments().getString("NewsListFragmentParams") + ChangeCityColumnLiveData.getCurrentCityColumn(), NewsRecommendViewModel.class);
    }

    @Override
    protected String getFragmentTag() {
        return "新闻推荐";
    }
}
