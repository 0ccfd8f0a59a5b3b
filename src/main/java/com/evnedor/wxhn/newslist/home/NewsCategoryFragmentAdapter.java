/*
 * Supplies the pages of a channel ViewPager, one fragment per channel tag, with each page's
 * fragment type chosen from the channel id and a list type. Channels and a shared parameters JSON
 * arrive together through updateChannels, which replaces the list and notifies the pager. For each
 * position, getItem parses the shared JSON into a fresh parameter object, picks the fragment class
 * from that object and the channel, then overwrites the channel-specific fields and stores the
 * result as a JSON string in the fragment's arguments.
 */
package com.evnedor.wxhn.newslist.home;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.autoservice.xiangwen.XiangWenService;
import cn.com.elrotor.mobile.common.basicdata.channeltag.ChannelTagListBean;
import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;
import cn.com.elrotor.mobile.common.router.newslist.NewsListType;

import com.evnedor.wxhn.newslist.airefreshnewslist.AiRefreshNewsListFragment;
import com.evnedor.wxhn.newslist.newslistfragment.Hot24NewsFragment;
import com.evnedor.wxhn.newslist.newslistfragment.NewsListFragment;
import com.evnedor.wxhn.newslist.newslistfragment.PushListFragment;
import com.evnedor.wxhn.newslist.newslistfragment.ShoucangFragment;
import com.evnedor.wxhn.newslist.newslistwithbanner.NewsListWithBannerFragment;

import java.util.List;

public class NewsCategoryFragmentAdapter extends FragmentStatePagerAdapter {
    private String paramsJson;
    private List<ChannelTagListBean.Clas> channelTags = new ObservableArrayList<>();
    /**
     * The service is loaded once per adapter, and a null result disables the special channel
     * branch in getItem.
     */
    XiangWenService xiangWenService = VocServiceLoader.load(XiangWenService.class);

    private static final String XIANGWEN_CATEGORY_ID = "2638";

    public NewsCategoryFragmentAdapter(FragmentManager fm) {
        // Only the page on screen reaches the resumed state, and neighbouring pages kept by the
        // pager stop at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void updateChannels(List<ChannelTagListBean.Clas> channels, String paramsJson) {
        // A new list is built instead of clearing the old one, and a null channels argument would
        // throw from addAll.
        channelTags = new ObservableArrayList<>();
        this.paramsJson = paramsJson;
        channelTags.addAll(channels);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        return channelTags != null && channelTags.size() > 0 ? channelTags.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Parsing on each call gives every page its own parameter object, so the per-channel
        // values set below never leak between pages.
        NewsListParams newsListParams = GsonUtils.fromLocalJson(paramsJson, NewsListParams.class);

//      如果是民生问政
        if(XIANGWEN_CATEGORY_ID.equals(channelTags.get(position).id) && xiangWenService != null)
        {
            fragment = xiangWenService.getFragment();
        }
//        如果是推送列表
        else if (newsListParams.listType == NewsListType.PushList.value()) {
            fragment = new PushListFragment();
        }
//        如果是24小时
        else if (newsListParams.listType == NewsListType.NewChannelNews.value()) {
            fragment = new Hot24NewsFragment();
        }
//        如果是收藏
        else if (newsListParams.listType == NewsListType.ShouChang.value()) {
            fragment = new ShoucangFragment();
        }
//        如果是splash来的刷新列表
        else if (WelcomeInstance.getInstance(BaseApplication.INSTANCE).isAiRefreshClass(channelTags.get(position).id)) {
            fragment = new AiRefreshNewsListFragment();
        }
//        拥有banner的列表
        else if (newsListParams.listType == 0) {
            fragment = new NewsListWithBannerFragment();
        } else {
            fragment = new NewsListFragment();
        }

        // 建议使用Bundle传参，而非构造函数、常规的addFragment()添加变量。因为页面重启恢复时会出现问题。
        Bundle bundle = new Bundle();
        // The per-position channel values overwrite the shared defaults before serialising. The
        // fragment type was already chosen from this channel's class id and the default list type.
        newsListParams.title = channelTags.get(position).name;
        // The class id and the other fields are copied only after the fragment type is decided, so
        // they do not affect which fragment was chosen.
        newsListParams.classId = channelTags.get(position).id;
        newsListParams.url = channelTags.get(position).url;
        newsListParams.classType = channelTags.get(position).type;
        newsListParams.style = channelTags.get(position).style;
        // The fragment reads its parameters back from this key, so renaming it requires changing
        // the reader too.
        bundle.putString("NewsListFragmentParams", GsonUtils.toJson(newsListParams));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channelTags.get(position).name;
    }


    // Returns the fragment the adapter holds (or creates) for the given position.
    Fragment instantiatePagerFragment(ViewPager viewPager, int position) {
        // The superclass returns the fragment it already holds for this position and calls getItem
        // only when it holds none.
        return (Fragment) super.instantiateItem(viewPager, position);
    }
}
