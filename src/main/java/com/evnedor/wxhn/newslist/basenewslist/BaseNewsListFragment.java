/*
 * Abstract base fragment that shows a paged news list in a RecyclerView inside a pull-to-refresh
 * layout, driven by a view model of type VM. onAttach decodes the list parameters from the
 * arguments. onViewCreated wires the refresh and load-more listeners, the adapter, the layout
 * manager and a scroll listener. When scrolling goes idle, and on resume, newly visible news ids
 * are reported to Monitor and the first fully visible video may start. onResume and onPause pair
 * RxBus registration with resuming and pausing banner auto-scroll.
 */
package com.evnedor.wxhn.newslist.basenewslist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.customview.BaseRouter;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.customview.RemoveRecyclerviewItemEvent;
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;
import cn.com.elrotor.mobile.common.rxbusevent.NoAiRefreshEvent;
import cn.com.elrotor.mobile.common.rxbusevent.VideoPlayEvent;
import cn.com.elrotor.mobile.common.utils.ViewPagerUtil;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.FragmentBaseMvvmNewsListBinding;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.BannerView;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Subclasses supply the view model and tag, and may override the refresh and load-more switches
 * and createAdapter.
 */
public abstract class BaseNewsListFragment<VM extends BaseNewsListViewModel> extends MvvmFragment<FragmentBaseMvvmNewsListBinding, VM, BaseViewModel> {

    /**
     * Set in onAttach, which runs before onViewCreated; createAdapter and every Monitor event read
     * title, classId or adapterType from it.
     */
    protected NewsListParams params;
    /**
     * Null until onViewCreated; the visible ranges scanned for reporting, video play and
     * preloading all come from it.
     */
    protected LinearLayoutManager layoutManager;
    protected BaseNewsListRecyclerViewAdapter adapter;


    @Override
    public abstract VM createViewModel();

    @Override
    protected abstract String getFragmentTag();

    /**
     * Passed to the refresh layout's n call at setup and again on every pull refresh.
     */
    protected boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Gates only the scroll-triggered preload in onScrolled; the load-more listener does not check
     * it.
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    // 已上报阅读的新闻id
    private ArrayList<String> reportedNewsIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_mvvm_news_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments must carry NewsListFragmentParams as JSON; it is decoded again on every
        // attach.
        params = GsonUtils.fromLocalJson(getArguments().getString("NewsListFragmentParams"), NewsListParams.class);
    }

    @Override
    public void onNetworkResponded(ArrayList list, boolean clearData) {
        // With clearData false the list argument is ignored here; the refresh layout's c and b(0)
        // calls run in both cases.
        if (clearData) {
            adapter.setData(list);
        }
        viewDataBinding.refreshLayout.c();

        viewDataBinding.refreshLayout.b(0);
    }


    @Override
    public void onPause() {
        super.onPause();
        // 停止播放器
        RxBus.getDefault().post(new VideoPlayEvent(false));
        viewModel.pauseAutoScroll();//禁止轮播图自动滚动
        // Pairs with register in onResume, so bus events such as NoAiRefreshEvent reach only a
        // resumed fragment.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        RxBus.getDefault().register(this);

        reportNewsViews();

        // Root ViewPager 切换到当前页时
        if (viewDataBinding != null && ViewPagerUtil.isInCurrentPage(viewDataBinding.getRoot())) {
            //延时播放第一个可见的视频
            Handler handler = new Handler();
            // The check runs 500 ms later on this thread's handler, so the visible range and
            // banner state are read at that moment.
            handler.postDelayed(this::playFirstVisibleVideo, 500);

            //恢复轮播图滚动
            viewModel.resumeAutoScroll();
        }
    }

    /**
     * Does nothing until the view model exists.
     */
    public void resumeViewModel() {
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    /**
     * Scans visible positions from top to bottom and starts at most one VideoView: the first that
     * is fully visible and not already playing. For example, if positions 3 to 6 are visible with
     * a partly hidden video at 4 and a full one at 6, only 6 plays. Nothing happens when the
     * auto-play preference is off or before onViewCreated.
     */
    private void playFirstVisibleVideo() {
        if (!SharedPreferencesTools.getAutoPlayVideo()) {   //不自动播放

        } else {
            if (layoutManager != null) {
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    View view = layoutManager.findViewByPosition(i);
                    if (view instanceof VideoView) {

                        // This check is reached only once a VideoView is found, and then it stops
                        // the whole scan.
                        if (BannerView.state.isShowing()) {//判断顶部的banner是否是可见
                            return;
                        }

                        VideoView videoView = (VideoView) view;
                        if (!videoView.isVideoPlaying() && videoView.isFullyVisible()) {
                            videoView.playVideo();
                            break;
                        }
                    }
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    private void reportNewsViews() {
        if (viewDataBinding != null && ViewPagerUtil.isInCurrentPage(viewDataBinding.getRoot())) {//判断viewpager是否在最顶上的tab
            String string = getArguments().getString("TITLE", "");
            Log.d("readdid", "updateReaddid" + string);
            // Each visible position is mapped to its router through the view model.
            // reportedNewsIds only grows, so an id is reported once per fragment instance;
            // scrolling back to it sends nothing. Empty ids are skipped.
            for (int i = layoutManager.findFirstVisibleItemPosition(); i <= layoutManager.findLastVisibleItemPosition(); i++) {
                BaseRouter router = viewModel.getRouterByIndex(i);
                if (router != null && !TextUtils.isEmpty(router.newsId) && !reportedNewsIds.contains(router.newsId)) {
                    reportedNewsIds.add(router.newsId);
                    // The title comes from params, not the TITLE argument logged above; the news
                    // and class ids come from the router.
                    Observable.just(router)
                            .observeOn(Schedulers.b())
                            .subscribe(item -> Monitor.getInstance().onEvent("news_view", Monitor.buildParams(
                                    new Pair<>("title", params.title),
                                    new Pair<>("news_id", item.newsId),
                                    new Pair<>("class_id", item.classId)))
                            );
                }
            }
        }
    }


    @Override
    protected void onViewCreated() {
        // The next page is requested only while the refresh layout's h() returns true, the same
        // guard the scroll preload uses.
        viewDataBinding.refreshLayout.a((OnLoadMoreListener) refreshLayout -> {
            if (viewDataBinding.refreshLayout.h()) {
                viewModel.loadNextPage();
                Monitor.getInstance().onEvent(
                        "news_list_loadmore",
                        Monitor.buildParams(
                                new Pair<>("title", params.title),
                                new Pair<>("class_id", params.classId)
                        )
                );
            }
        });
        // n is called again with isRefreshEnabled() before each refresh.
        viewDataBinding.refreshLayout.a((OnRefreshListener) refreshLayout -> {
            viewDataBinding.refreshLayout.n(isRefreshEnabled());
            viewModel.refresh();
            Monitor.getInstance().onEvent(
                    "news_list_refresh",
                    Monitor.buildParams(
                            new Pair<>("title", params.title),
                            new Pair<>("class_id", params.classId)
                    ));
        });
        // Keeps up to 20 off-screen item views ready without rebinding them.
        viewDataBinding.recyclerView.setItemViewCacheSize(20);
        viewDataBinding.recyclerView.setDrawingCacheEnabled(true);
        viewDataBinding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        layoutManager = new LinearLayoutManager(getContext());
        // createAdapter needs params, which onAttach has already set.
        adapter = createAdapter();
        viewDataBinding.recyclerView.setAdapter(adapter);
        viewDataBinding.recyclerView.setLayoutManager(layoutManager);

        // The tips callback calls n(true) whatever isRefreshEnabled returns.
        initTips(viewDataBinding.refreshLayout, new DefaultTipsHelper.RefreshListener() {
            @Override
            public void callRefresh() {
                viewModel.refresh();
                viewDataBinding.refreshLayout.n(true);
            }
        }, true);

        viewDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A parent fragment that implements INewsListScrollListener gets every vertical
                // scroll delta.
                if (getParentFragment() instanceof INewsListScrollListener) {
                    INewsListScrollListener listener = (INewsListScrollListener) getParentFragment();
                    listener.onNewsListScrolled(dy);
                }
                // For example, with 50 items, preloading starts once the last visible position
                // reaches 43 and dy is positive. Every later downward scroll event in that zone
                // calls loadNextPage again while h() is true.
                if (isLoadMoreEnabled() && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 7 && dy > 0 //允许自动加载且滚动到底，且向下滚动
                        && viewDataBinding.refreshLayout.h()) {

                    viewModel.loadNextPage();

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reporting and auto-play happen only once scrolling stops, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d("readdid","scroll stopped.");
                    // 上报新闻阅读
                    reportNewsViews();
                    // 播放第一个视频
                    playFirstVisibleVideo();
                }
            }
        });

        // Sets the starting state from isRefreshEnabled() once the listeners are in place.
        viewDataBinding.refreshLayout.n(isRefreshEnabled());
    }

    /**
     * Implemented by a parent fragment to follow list scrolling, for example to move its own
     * header.
     */
    public interface INewsListScrollListener {
        void onNewsListScrolled(int dy);
    }

    /**
     * Called once from onViewCreated; it starts empty with the adapter type from params.
     */
    public BaseNewsListRecyclerViewAdapter createAdapter() {
        return new BaseNewsListRecyclerViewAdapter(new ArrayList<>(), params.adapterType);
    }

    @Subscribe
    public void onNoAiRefresh(NoAiRefreshEvent event) {
        if (viewDataBinding != null && viewDataBinding.refreshLayout != null) {
            // Every resumed list is on the bus, so only the one on the current ViewPager page
            // scrolls to the top and calls m() on its refresh layout.
            if (viewDataBinding != null && ViewPagerUtil.isInCurrentPage(viewDataBinding.getRoot())) {
                ((LinearLayoutManager) viewDataBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                viewDataBinding.refreshLayout.m();
            }
        }


    }

    /**
     * The event is not filtered, so each registered list passes it to its view model's
     * removeBaseViewModel.
     */
    @Subscribe
    public void onRemoveItem(RemoveRecyclerviewItemEvent event) {
        this.viewModel.removeBaseViewModel(event.baseViewModel);
    }
}
