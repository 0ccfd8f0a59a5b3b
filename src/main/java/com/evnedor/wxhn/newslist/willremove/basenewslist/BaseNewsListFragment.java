/*
 * An abstract base fragment for news lists, built on a refresh layout that wraps a RecyclerView.
 * On attach it parses NewsListParams from a JSON argument. onViewCreated chooses a two-column grid
 * or a linear layout from a boolean resource, installs the subclass's adapter, routes refresh
 * through the tips helper, and routes load-more through both the layout's listener and a scroll
 * listener. Results arrive in onNetworkResponded, which swaps the adapter items and stops both
 * indicators. Pause, resume and destroy are forwarded to the adapter; subclasses supply the view
 * model, a tag, and the action to take when scrolling stops.
 */
package com.evnedor.wxhn.newslist.willremove.basenewslist;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.composebase.newslist.basenewslist.events.send.ListScrollEvent;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.videoplayer.VideoPlayer;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.FragmentBaseMvvmNewsListBinding;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * 新闻列表基础实现
 * <p>
 * 给新闻列表使用，mvvm基类
 */
@Deprecated
public abstract class BaseNewsListFragment<VM extends BaseNewsListViewModel>
        extends MvvmFragment<FragmentBaseMvvmNewsListBinding, VM, BaseViewModel> {

    @Override
    public abstract VM createViewModel();
    public abstract String getFragmentTag();
    public abstract void onScrollIdle();
    public NewsListParams params;
    public BaseNewsListRecyclerViewAdapter adapter;
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;

    /**
     * Subclasses may override this to supply another adapter. The default one starts with an empty
     * list. It is called on every onViewCreated, and each call replaces the adapter field.
     */
    public BaseNewsListRecyclerViewAdapter createAdapter() {
        return new BaseNewsListRecyclerViewAdapter(new ArrayList<>());
    }

    //是否可以刷新
    public boolean isPullRefreshEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_mvvm_news_list;
    }

    //是否可以加载更多
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Walks up the parent chain while each fragment is both visible and resumed. It returns true
     * only when every fragment up to the top-level one passes, and false as soon as one fails.
     */
    public boolean isFragmentActive() {
        Fragment parent = this;
        while (parent.isVisible() && parent.isResumed()) {
            parent = parent.getParentFragment();
            if (parent == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments() must be present and hold the NewsListFragmentParams JSON, or this call
        // throws. params is read later by the refresh and load-more events.
        params = GsonUtils.fromJsonClass(getArguments().getString("NewsListFragmentParams"), NewsListParams.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.onDestroy();
        }
        if (tips != null) {
            tips.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // The listeners are cleared before the view is torn down, so the layout no longer holds
        // callbacks into this fragment.
        viewDataBinding.newslistSmartLayout.setOnLoadMoreListener(null);
        viewDataBinding.newslistSmartLayout.setOnRefreshListener(null);
        super.onDestroyView();
    }

    //网络响应，获取数据列表
    @Override
    public void onNetworkResponded(ArrayList data, boolean isNetworkRequest) {
        // Only network results replace the list; other results just stop the indicators.
        // finishLoadMore(0) ends loading with no delay.
        if (isNetworkRequest) {
            adapter.setItems(data);
        }
        viewDataBinding.newslistSmartLayout.finishRefresh();
        viewDataBinding.newslistSmartLayout.finishLoadMore(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.onResume();
        }
    }

    @Override
    public void onViewCreated() {
        viewDataBinding.newslistSmartLayout.setOnLoadMoreListener(this::onLoadMore);
        // Up to 20 off-screen item views are kept cached, so scrolling back to them does not
        // rebind them.
        viewDataBinding.newslistRecyclerview.setItemViewCacheSize(20);
        viewDataBinding.newslistRecyclerview.setDrawingCacheEnabled(true);
        viewDataBinding.newslistRecyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // When the isBenShiPin resource is true, linearLayoutManager stays null. The scroll
        // listener only touches it when the flag is false.
        if (getResources().getBoolean(R.bool.isBenShiPin)) {//本视频使用两列网格
            gridLayoutManager = new GridLayoutManager(getContext(), 2);
            //设置 gridLayoutManager
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example with two columns: a VideoViewModel with benType 1, or any non-video
                    // item, fills a whole row (span 2), and any other video takes half a row (span
                    // 1). Positions outside the list fall back to 1. The adapter field is read at
                    // call time, so the lookup follows whichever adapter is current.
                    if (adapter.mItems != null && !adapter.mItems.isEmpty() && adapter.mItems.size() > position) {
                        if (adapter.mItems.get(position) instanceof VideoViewModel) {
                            if (((VideoViewModel) adapter.mItems.get(position)).benType == 1) {//benType 为 1 时跨度为2
                                return 2;
                            } else {//本视频的普通视频列表跨度为1
                                return 1;
                            }
                        } else {//其他类型跨度为2
                            return 2;
                        }
                    }
                    return 1;
                }
            });
            viewDataBinding.newslistRecyclerview.setLayoutManager(gridLayoutManager);
        } else {
            linearLayoutManager = new LinearLayoutManager(getContext());
            viewDataBinding.newslistRecyclerview.setLayoutManager(linearLayoutManager);
        }

        adapter = createAdapter();
        viewDataBinding.newslistRecyclerview.setAdapter(adapter);
        initTips(viewDataBinding.newslistSmartLayout, new DefaultTipsHelper.RefreshListener() {
            @Override
            public void callRefresh() {
                // The tips helper's refresh asks the view model to refresh and turns
                // pull-to-refresh on regardless of isPullRefreshEnabled. It also releases the
                // shared video player and logs a refresh event with the list title and class id.
                viewModel.refresh();
                viewDataBinding.newslistSmartLayout.setEnableRefresh(true);
                VideoPlayer.getInstance().releasePlayer();

                Monitor.getInstance().onEvent("news_list_refresh", Monitor.buildParams(
                        new Pair<>("title", params.title),//列表标题
                        new Pair<>("class_id", params.classId)//频道id
                ));
            }
        }, true);

        /**
         * 类新闻列表的recycleview
         */
        viewDataBinding.newslistRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // In grid mode scroll-state changes are ignored, so onScrollIdle and
                // ListScrollEvent fire only for the linear list.
                if (getResources().getBoolean(R.bool.isBenShiPin)) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
                    onScrollIdle();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//拖动中
                    RxBus.getInstance().post(new ListScrollEvent());
                }
            }

            /**
             * 滑动中
             * @param recyclerView
             * @param dx
             * @param dy
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // This prefetches before the footer shows. When the last visible position is
                // within 7 of the end and dy is positive, loadNextPage is called. For example,
                // with 30 items, reaching position 23 (30 - 7) triggers it. Every downward scroll
                // callback in that range calls it again, and the isBenShiPin check guards the null
                // linearLayoutManager.
                boolean isLoadMoreEnabled = isLoadMoreEnabled();

                //开启加载更多、非本视频、已接近最后一条
                if (isLoadMoreEnabled && !getResources().getBoolean(R.bool.isBenShiPin)
                        && linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.getItemCount() - 7) {
                    // 向下滑动时才加载更多
                    if (dy > 0
                            && viewDataBinding.newslistSmartLayout.isEnableLoadMore()) {
                        viewModel.loadNextPage();
                    }
                }
            }
        });
        // This is applied last so that a subclass override of isPullRefreshEnabled decides whether
        // pulling starts out enabled.
        viewDataBinding.newslistSmartLayout.setEnableRefresh(isPullRefreshEnabled());
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // This is the footer-driven load-more path, as opposed to the scroll prefetch above. Only
        // this path logs a news_list_loadmore event.
        if (viewDataBinding.newslistSmartLayout.isEnableLoadMore()) {
            viewModel.loadNextPage();

            Monitor.getInstance().onEvent("news_list_loadmore", Monitor.buildParams(
                    new Pair<>("title", params.title),//列表标题
                    new Pair<>("class_id", params.classId)//频道id
            ));
        }
    }
}
