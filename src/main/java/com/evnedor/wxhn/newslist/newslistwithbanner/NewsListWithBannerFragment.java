/*
 * Shows a news list with a banner and supplies its view model and log tag. createViewModel scopes
 * the view model to the host activity under a key made from the serialized
 * "NewsListFragmentParams" argument plus the current city. Fragments with the same params and city
 * share one instance, while a different city gets a new one.
 */
package com.evnedor.wxhn.newslist.newslistwithbanner;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;

import com.evnedor.wxhn.newslist.basenewslist.BaseNewsListFragment;

/**
 * 带有常规Banner的新闻列表
 */
public class NewsListWithBannerFragment extends BaseNewsListFragment<NewsListWithBannerViewModel> {

    @Override
    protected String getFragmentTag() {
        return "晨光资讯页面" + (params != null ? params.columnName : "");
    }

    @Override
    public NewsListWithBannerViewModel createViewModel() {
        // The arguments bundle is also passed to SavedStateViewModelFactory as default state,
        // which is how the view model's SavedStateHandle receives "NewsListFragmentParams".
        // getArguments and getActivity must both be non-null here.
        return new ViewModelProvider(getActivity(), new SavedStateViewModelFactory(BaseApplication.INSTANCE, getActivity(), getArguments())).get(getArguments().getString("NewsListFragmentParams")
                + ChangeCityColumnLiveData.getCurrentCity(), NewsListWithBannerViewModel.class);
    }
}
