/*
 * A deprecated news-list screen that connects NewsListWithBannerViewModel to BaseNewsListFragment.
 * The view model is held by a ViewModelProvider scoped to this fragment. Its key is the arguments'
 * "NewsListFragmentParams" string followed by the default district code, so each params and
 * district pair gets its own instance.
 */
package com.evnedor.wxhn.newslist.willremove.newslistwithbanner;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;

import com.evnedor.wxhn.newslist.willremove.basenewslist.BaseNewsListFragment;

/**
 * 普通新闻页面
 */
@Deprecated
public class NewsListWithBannerFragment extends BaseNewsListFragment<NewsListWithBannerViewModel> {


    @Override
    public String getFragmentTag() {
        // When params is null the tag is just the fixed prefix.
        return "新湖南新闻页面" + (params != null ? params.title : "");
    }


    @Override
    public NewsListWithBannerViewModel createViewModel() {
        // The fragment's arguments must be set before this runs, because getString is called on
        // them to build the key. A change of the default district code yields a new key, so a
        // fresh view model is created for that city.
        NewsListWithBannerViewModel newsListViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory passes the same arguments Bundle straight to the view model
                // constructor.
                return (T) new NewsListWithBannerViewModel(getArguments());
            }
        }).get(getArguments().getString("NewsListFragmentParams") + ChangeCityColumnLiveData.getDefaultDistrictCode(), NewsListWithBannerViewModel.class);
        return newsListViewModel;
    }

    @Override
    public void onScrollIdle() {

    }
}
