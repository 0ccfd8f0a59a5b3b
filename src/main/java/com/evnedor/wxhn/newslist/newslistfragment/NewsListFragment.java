/*
 * Shows a paged news list from a NewsListPresenter in a RecyclerView inside a pull-to-refresh
 * layout, and serves as the presenter's INewsListView. onAttach parses the fragment arguments into
 * params, which onViewCreated, the adapter, the analytics events and most callbacks then read.
 * onViewCreated wires the refresh and load-more triggers, and the presenter answers through
 * notifyDataChanged, showEmpty, the error methods and showEndView. Visible items are logged as
 * viewed once per data load and their dids are saved for AI refresh. The first fully visible video
 * can auto-play. RxBus subscriptions are bound in onResume and unbound in onDestroyView.
 */
package com.evnedor.wxhn.newslist.newslistfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseRouter;
import cn.com.elrotor.mobile.base.customview.RemoveRecyclerviewItemEvent;
import cn.com.elrotor.mobile.base.fragment.BaseMvpFragment;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.tips.TipsHelper;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.util.MyCircleHeader;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;
import cn.com.elrotor.mobile.common.router.newslist.NewsListType;
import cn.com.elrotor.mobile.common.rxbusevent.AiRefreshButtonUpdateEvent;
import cn.com.elrotor.mobile.common.rxbusevent.AiRefreshEvent;
import cn.com.elrotor.mobile.common.rxbusevent.NoAiRefreshEvent;
import cn.com.elrotor.mobile.common.rxbusevent.VideoPlayEvent;
import cn.com.elrotor.mobile.common.utils.ViewPagerUtil;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.basenewslist.BaseNewsListFragment;
import com.evnedor.wxhn.newslist.databinding.FragmentMvpNewsListBinding;
import com.evnedor.wxhn.newslist.newslistfragment.adapter.NewsListRecyclerViewAdapter;
import com.evnedor.wxhn.newslist.newslistfragment.presenter.NewsListPresenter;
import com.evnedor.wxhn.newslist.newslistfragment.utils.AiRefreshReadDidUtil;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.BannerView;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoView;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class NewsListFragment extends BaseMvpFragment<NewsListPresenter> implements NewsListPresenter.INewsListView {

    private final String TAG = "NewsListFragment";
    protected NewsListRecyclerViewAdapter adapter;
    protected TipsHelper tipsHelper;
    private LinearLayoutManager layoutManager;
    protected FragmentMvpNewsListBinding binding;
    /**
     * Filled in onAttach from the NewsListFragmentParams JSON argument; also used as the
     * presenter's key.
     */
    private NewsListParams params;
    /**
     * News ids already sent as "news_view" since the last data load, so each one is logged at most
     * once per load.
     */
    private ArrayList<String> reportedNewsIds = new ArrayList<>();

    @Override
    public void init() {

    }

    /**
     * 自动播放可见的第一个视频
     */
    private void autoPlayVisibleVideo() {
        // Runs only when the user's auto-play setting is on. It scans visible rows from top to
        // bottom and starts at most one video: the first that is fully visible and not playing.
        // Nothing plays while the banner's video is playing.
        if (SharedPreferencesTools.getAutoPlayVideo()) {
            if (layoutManager != null) {
                for (int i = layoutManager.findFirstVisibleItemPosition();
                     i <= layoutManager.findLastVisibleItemPosition(); i++) {
                    View itemView = layoutManager.findViewByPosition(i);
                    if (itemView instanceof VideoView && !BannerView.videoState.isPlaying()) {
                        VideoView videoView = (VideoView) itemView;
                        if (!videoView.isVideoPlaying() && videoView.isFullyVisible()) {
                            videoView.playVideo();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断当前 Fragment 以及其所有父容器是否可见
     */
    private boolean isFragmentShown() {
        Fragment currentFragment = this;
        // The walk goes up the parent chain and returns true only when this fragment and every
        // ancestor are both visible and resumed. For example, a visible child inside a hidden
        // parent gives false.
        while (currentFragment.isVisible() && currentFragment.isResumed()) {
            currentFragment = currentFragment.getParentFragment();
            if (currentFragment == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 刷新加载完成后，重新进行一些状态的更新。（如读过等）
     */
    private void refreshStateAfterLoad() {
        // Delayed by 1200 ms, presumably so the new rows are laid out before the visible range is
        // read for reporting and scrolling.
        binding.getRoot().postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                                              Log.d("readdid", "updateDidAfterRefresh" + getArguments().getString("TITLE", ""));
                                              reportReadDid();
                                              // In AI refresh mode with no further AI refresh
                                              // available, the list jumps to its last item.
                                              if (presenter.isAiRefresh() && !presenter.isAiRefreshAvailable()) {
                                                  ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).
                                                          scrollToPositionWithOffset(presenter.getItems().size() - 1, 0);
                                              }
                                          }
                                      },
                1200
        );

        // The AI refresh button is updated only from the fragment the user is looking at, so
        // hidden pages in the same pager don't overwrite it.
        if (isFragmentShown()) {
            //判断是否是用户当前正在查看的 Fragment
            if (WelcomeInstance.getInstance(getContext()).isAiRefreshClass(params.classId)) {
                // The second flag is true only in AI refresh mode while the title label is not at
                // the end.
                RxBus.getDefault().post(new AiRefreshButtonUpdateEvent(WelcomeInstance.getInstance(getContext()).isAiRefreshClass(params.classId), presenter.isAiRefresh() && !presenter.isTitleLabelAtEnd()));
            }
        }
        if (binding.smartRefreshLayout.getRefreshHeader() instanceof MyCircleHeader) {
            ((MyCircleHeader) binding.smartRefreshLayout.getRefreshHeader()).setShowResult(presenter.isAiRefresh());
        }
        // Once the title label has reached the end in AI mode, the end view is shown without a
        // toast and the header shows the AI refresh count.
        if (presenter.isAiRefresh()) {
            if (presenter.isTitleLabelAtEnd()) {
                showEndView(false);
            }
            if (binding.smartRefreshLayout.getRefreshHeader() instanceof MyCircleHeader)
                ((MyCircleHeader) binding.smartRefreshLayout.getRefreshHeader()).setShowResultSize(presenter.getAiRefreshCount());
        }
    }


    @Override
    public boolean isAdapterEmpty() {
        // A null adapter counts as empty, because the adapter is created only in onViewCreated.
        return adapter == null || adapter.getItemCount() == 0;
    }

    public void resumePresenter() {
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public View getDataBindingView(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_mvp_news_list, container, false);
        return binding.getRoot();
    }

    @SuppressLint("CheckResult")
    private void reportReadDid() {
        // Reporting happens only for the shown fragment. It is triggered on resume, when scrolling
        // stops, and 1200 ms after each load.
        if (isFragmentShown()) {
            Log.d("readdid", "updateReaddid" + getArguments().getString("TITLE", ""));
            ArrayList<String> dids = new ArrayList<>();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                // Dids are collected only while AI refresh is open globally and the presenter has
                // a non-empty did for that position.
                if (WelcomeInstance.getInstance(getContext()).isAiRefreshOpen() && !TextUtils.isEmpty(presenter.getDidByIndex(i))) {
                    dids.add(presenter.getDidByIndex(i));
                }


                BaseRouter router = presenter.getRouterByIndex(i);
                // Rows without a router or news id are skipped, as are ids already in
                // reportedNewsIds. The membership check is a linear search of the list.
                if (router != null && !TextUtils.isEmpty(router.newsId) && !reportedNewsIds.contains(router.newsId)) {
                    reportedNewsIds.add(router.newsId);
                    // The analytics event is sent through a one-item Observable, with title taken
                    // from params and news_id and class_id from the row's router.
                    Observable.just(router).observeOn(Schedulers.b()).subscribe(item -> Monitor.getInstance().onEvent("news_view",
                            Monitor.buildParams(new Pair("title", params.title),
                                    new Pair("news_id", item.newsId),
                                    new Pair("class_id", item.classId))));
                }
            }
            // Called even when no dids were collected, in which case the list is empty.
            AiRefreshReadDidUtil.saveReadDids(dids, true);
        }
    }

    @Override
    public boolean interceptBackPressed() {
        // While the presenter's video manager is playing, the back press is reported as
        // intercepted.
        return presenter.isVideoManagerPlaying();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Parsed here so params exists before the view is created and before the listeners and
        // adapter read it.
        this.params = GsonUtils.fromLocalJson(getArguments().getString("NewsListFragmentParams"), NewsListParams.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with bindRxBus in onResume, so the @Subscribe handlers stop once the view is gone.
        unBindRxBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pauseBannerScroll();
        }
        // Announces that video playback stopped whenever this page leaves the foreground.
        RxBus.getDefault().post(new VideoPlayEvent(false));
        Log.d(TAG, "onPause:::" + params.title);
    }

    @Override
    public void onResume() {
        super.onResume();
        bindRxBus();
        // The banner resumes scrolling only if the whole parent chain is shown, so hidden pages
        // stay paused.
        if (presenter != null && isFragmentShown()) {
            presenter.resumeBannerScroll();
        }
        reportReadDid();
        if (params != null) {
            if (isFragmentShown()) { //判断是否是用户当前正在查看的 Fragment
                if (params.aiRefreshEnabled) {
                    if (this.presenter != null) {
                        // presenter is already known to be non-null here, so the button's second
                        // flag reduces to whether AI refresh is available.
                        RxBus.getDefault().post(new AiRefreshButtonUpdateEvent(WelcomeInstance.getInstance(getContext()).isAiRefreshClass(params.classId), presenter != null && presenter.isAiRefreshAvailable()));
                        Log.d(TAG, "onResume:::" + params.title);
                    }
                }
            }

        }
        if (getView() != null) {
            // Posting to the view's queue defers the page check until pending layout work is done.
            // Auto-play then waits another 500 ms, and only if this root is in the pager's current
            // page.
            getView().post(new Runnable() {
                @Override
                public void run() {
                    if (binding != null && ViewPagerUtil.isInCurrentPage(binding.getRoot())) {
                        new Handler().postDelayed(() -> autoPlayVisibleVideo(), 500);
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load-more event is logged on every trigger, even when loading is already in progress
        // and no load starts.
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!presenter.isLoading()) {
                if (binding.smartRefreshLayout.h()) {
                    presenter.loadMore();
                }
            }
            Monitor.getInstance().onEvent("news_list_loadmore",
                    Monitor.buildParams(new Pair("title", params.title),
                            new Pair("class_id", params.classId)));
        });
        // Pull-to-refresh always calls presenter.refresh and logs a "news_list_refresh" event with
        // the list title and class id.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.smartRefreshLayout.n(true);
            presenter.refresh();
            Monitor.getInstance().onEvent("news_list_refresh",
                    Monitor.buildParams(new Pair("title", params.title),
                            new Pair("class_id", params.classId)));
        });
        layoutManager = new LinearLayoutManager(getContext());

        // createAdapter is a hook that subclasses override to supply their own adapter type.
        adapter = createAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The tips view's retry action triggers a full refresh. The loading state shown below
        // stays up until notifyDataChanged hides it.
        tipsHelper = new DefaultTipsHelper(mContext, binding.tipsContainer, () -> presenter.refresh());
        tipsHelper.setForNewsList(true);
        tipsHelper.setPaddingBottom(params.paddingBottom);
        tipsHelper.showLoading(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Vertical scroll deltas go to the parent fragment when it implements the scroll
                // listener.
                if (getParentFragment() instanceof BaseNewsListFragment.INewsListScrollListener) {
                    ((BaseNewsListFragment.INewsListScrollListener) getParentFragment()).onNewsListScrolled(dy);
                }
                if (!presenter.isAiRefresh()) {
                    // Preloads before the bottom outside AI refresh mode. For example, with 30
                    // items, a downward scroll that shows position 23 or later (23 is at least 30
                    // - 7) starts loadMore, unless a load is already running.
                    if ((layoutManager.findLastVisibleItemPosition()) >= layoutManager.getItemCount() - 7) {
                        if (dy > 0) {
                            if (!presenter.isLoading() && binding.smartRefreshLayout.h())
                                presenter.loadMore();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both idle branches run in order: read reporting first, then auto-play.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d("readdid", "scroll stopped.");
                    reportReadDid();
                }
                //自动播放可见视频
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVisibleVideo();
                }
            }
        });
        // Keeps up to 20 off-screen item views cached.
        binding.recyclerView.setItemViewCacheSize(20);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.recyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);
        // The red header background applies only when the application's sIsXinhunan flag is set
        // and the header is a MyCircleHeader.
        if (BaseApplication.sIsXinhunan)
            if (binding.smartRefreshLayout.getRefreshHeader() instanceof MyCircleHeader) {
                ((MyCircleHeader) binding.smartRefreshLayout.getRefreshHeader())
                        .setBackgroundColor(getResources().getColor(R.color.red));
            }
        // Any non-null footer is cast to ClassicsFooter, so the layout has to supply that footer
        // type.
        if (binding.smartRefreshLayout.getRefreshFooter() != null) {
            ((ClassicsFooter) binding.smartRefreshLayout.getRefreshFooter()).h(0);
        }
    }

    public NewsListRecyclerViewAdapter createAdapter() {
        // The default adapter takes its layout style from params.itemStyle.
        return new NewsListRecyclerViewAdapter(new ArrayList<>(), params.itemStyle);
    }

    @Override
    protected int setContentView() {
        // No layout id is returned here; the view is inflated through data binding in
        // getDataBindingView, and isUserDataBinding returns true.
        return 0;
    }

    @Override
    public void notifyDataChanged() {
        adapter.setItems(presenter.getItems());
        tipsHelper.hideLoading();
        binding.smartRefreshLayout.c();
        binding.smartRefreshLayout.b(0);
        // Clearing the reported ids before the delayed report in refreshStateAfterLoad lets the
        // newly loaded rows be logged again.
        reportedNewsIds.clear();
        refreshStateAfterLoad();
    }

    @Override
    public void showEmpty() {
        // Type 11 uses the no-read-history image, push lists use the no-push image, and every
        // other type uses the default empty view.
        if (params.type == 11) {
            tipsHelper.showEmpty(R.mipmap.no_read_history_bg);
        } else if (params.type == NewsListType.PushList.getValue()) {
            tipsHelper.showEmpty(R.mipmap.bg_no_push_data);
        } else {
            tipsHelper.showEmpty();
        }
    }

    @Override
    public NewsListPresenter createPresenter() {
        // The ViewModel is scoped to the activity and keyed by the params JSON, so fragments with
        // identical params in one activity share the same presenter. The factory runs only when no
        // instance exists yet for that key.
        return ViewModelProviders.of(getActivity(), new NewsListPresenter.NewsListViewModelFactory(params)).get(GsonUtils.toJson(params), NewsListPresenter.class);
    }

    @Override
    public void showRefreshError(String s) {
        // Turns off the header's result display so a failed refresh does not show a result.
        if (binding.smartRefreshLayout.getRefreshHeader() instanceof MyCircleHeader) {
            ((MyCircleHeader) binding.smartRefreshLayout.getRefreshHeader()).setShowResult(false);
        }
        binding.smartRefreshLayout.c();
        // Empty messages show no toast.
        if (!TextUtils.isEmpty(s)) {
        	MyToast.show(getContext(), s);
        }

    }

    @Override
    public void showEmptyError(String s) {
        binding.smartRefreshLayout.c();
        // Used when a load fails with nothing to show: the tips area switches to its error state
        // with the message.
        tipsHelper.showError(true, s);
    }

    @Override
    public void showLoadMoreError(String s) {
        // A failed load-more shows a toast only when the message is not empty.
        binding.smartRefreshLayout.u(false);
        if (!TextUtils.isEmpty(s)) {
        	MyToast.show(getContext(), s);
        }
    }

    @Subscribe
    public void onAiRefreshEvent(AiRefreshEvent event) {
        // Acts only on the shown fragment of an AI-refresh class. It scrolls to the top first.
        if (isFragmentShown()) { //判断是否是用户当前正在查看的 Fragment
            if (WelcomeInstance.getInstance(getContext()).isAiRefreshClass(params.classId)) {
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                // If the layout is busy refreshing or loading, no new refresh starts. The user
                // gets a wait toast and the AI button is re-enabled.
                if (binding.smartRefreshLayout.getState() != RefreshState.None) {
                    Toast.makeText(getContext(), R.string.refreshing_please_wait, Toast.LENGTH_SHORT).show();
                    // Reposts the button update with true, so it is enabled again after this tap
                    // was turned away.
                    RxBus.getDefault().post(new AiRefreshButtonUpdateEvent(true));
                } else {
                    binding.smartRefreshLayout.m();
                }
            }
        }
    }


    @Override
    public void showEndView(boolean showToast) {
        binding.smartRefreshLayout.u(true);
        binding.smartRefreshLayout.n(false);
        if (showToast) {
            MyToast.show(getContext(), getString(R.string.no_more_data));
        }
    }

    @Subscribe
    public void onNoAiRefreshEvent(NoAiRefreshEvent event) {
        // Unlike onAiRefreshEvent, this has no visibility check; it only needs the binding to
        // exist.
        if (binding != null && binding.smartRefreshLayout != null) {
            ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            binding.smartRefreshLayout.m();
        }
    }

    @Override
    public boolean isUserDataBinding() {
        return true;
    }

    @Subscribe
    public void onRemoveItemEvent(RemoveRecyclerviewItemEvent event) {
        // Removal is passed to the presenter, which owns the item list.
        presenter.removeBaseViewModel(event.baseViewModel);
    }
}
