/*
 * Extends NewsListFragment so that an XZZRefreshEvent received through the @Subscribe handler
 * calls presenter.refresh(), and adds two adapter calls after the superclass's data-change
 * handling.
 */
package com.evnedor.wxhn.newslist.wenzheng;

import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.common.rxbusevent.XZZRefreshEvent;

import com.evnedor.wxhn.newslist.newslistfragment.NewsListFragment;

/**
 * Description :问政新闻列表，收到刷新事件时重新加载
 */
public class WenZhengNewsListFragment extends NewsListFragment {

    @Subscribe
    public void onRefreshEvent(XZZRefreshEvent event) {
        presenter.refresh();
    }

    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
        adapter.j(5);
        adapter.j();
    }
}
