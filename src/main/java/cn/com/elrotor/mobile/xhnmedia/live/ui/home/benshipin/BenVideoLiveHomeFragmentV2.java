/*
 * Provides a news-list fragment whose view model is built from the fragment arguments; scroll-idle
 * handling is left empty, and the fragment reports a fixed tag string.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.home.benshipin;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;

import com.evnedor.wxhn.newslist.willremove.basenewslist.BaseNewsListFragment;

/**
 * @Description: 本视频频道首页
 */
public class BenVideoLiveHomeFragmentV2 extends BaseNewsListFragment<BenVideoLiveViewModelV2> {

    @Override
    public void onScrollIdle() {
        //此处不做处理
    }

    @Override
    public BenVideoLiveViewModelV2 createViewModel() {
        // The provider key joins the NewsListFragmentParams argument with the default district
        // code, so a different district gets its own view model rather than the cached one.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new BenVideoLiveViewModelV2(getArguments());
            }
        }).get(getArguments().getString("NewsListFragmentParams") + ChangeCityColumnLiveData.getDefaultDistrictCode(),
                BenVideoLiveViewModelV2.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getFragmentTag() {
        return "\u7287\u89c6\u9891\u76f4\u64ad";
    }
}
