/*
 * News list fragment for AI-refresh columns, with load-more disabled. It reports the DIDs of
 * visible items to AiRefreshReadDidUtil on resume, when scrolling stops, and 1200 ms after each
 * refresh response. It talks to an external refresh button over RxBus: it posts
 * AiRefreshButtonUpdateEvent to set the button's state, and it handles AiRefreshEvent by scrolling
 * to the top and starting a refresh. Most of these actions are gated on playFirstVisibleVideo, so
 * only the fragment currently on screen reacts. Its ViewModel is held in the activity's store
 * under a key built from the params argument and the current city column id.
 */
package com.evnedor.wxhn.newslist.airefreshnewslist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.base.util.MyCircleHeader;
import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.common.rxbusevent.AiRefreshButtonUpdateEvent;
import cn.com.elrotor.mobile.common.rxbusevent.AiRefreshEvent;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.basenewslist.BaseNewsListFragment;
import com.evnedor.wxhn.newslist.newslistfragment.utils.AiRefreshReadDidUtil;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;

public class AiRefreshNewsListFragment extends BaseNewsListFragment<AiRefreshNewsListViewModel> {

    // true only when this fragment and every parent fragment are visible and resumed
    private boolean playFirstVisibleVideo() {
        Fragment fragment = this;
        // Each pass checks the current fragment and then moves to its parent. Reaching null means
        // every level passed, while any hidden or paused level exits the loop with false.
        while (fragment.isVisible() && fragment.isResumed()) {
            fragment = fragment.getParentFragment();
            if (fragment == null) return true;
        }
        return false;
    }

    private void reportNewsViews() {
        // The 1200 ms delay makes the visible positions get read after the refreshed items have
        // been put in the list.
        viewDataBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.d("readdid",  "updateDidAfterRefresh"+getArguments().getString("TITLE",""));
                reportVisibleReadDid();
                // With no news items, the list scrolls to its last row.
                if (!viewModel.hasData()) {
                    ((LinearLayoutManager) viewDataBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(viewModel.dataList.a().size() - 1, 0);
                }
            }
        }, 1200);
        // The button update goes out only from the on-screen fragment of an AI-refresh column. Its
        // second argument is true while the end label is not shown.
        if (playFirstVisibleVideo() && WelcomeInstance.getInstance(getContext()).isAiRefreshColumn(params.columnId)) {
            RxBus.getDefault().post(new AiRefreshButtonUpdateEvent(WelcomeInstance.getInstance(getContext()).isAiRefreshColumn(params.columnId), !viewModel.isEndLabelShown()));
        }
        if (viewDataBinding.refreshLayout.getRefreshHeader() instanceof MyCircleHeader) {
            ((MyCircleHeader) viewDataBinding.refreshLayout.getRefreshHeader()).setShowResult(true);
        }
        if (viewModel.isEndLabelShown()) {
            viewDataBinding.refreshLayout.n(false);
        } else {
            viewDataBinding.refreshLayout.n(true);
        }
        // The header shows the news item count from the last news load, not the full list size.
        if (viewDataBinding.refreshLayout.getRefreshHeader() instanceof MyCircleHeader) {
            ((MyCircleHeader) viewDataBinding.refreshLayout.getRefreshHeader()).setShowResultSize(viewModel.getNewsItemCount());
        }
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @SuppressLint("CheckResult")
    private void reportVisibleReadDid() {
        // Off-screen fragments report nothing, so scrolling or resuming a hidden page does not
        // mark its items as read.
        if (playFirstVisibleVideo()) {
            Log.d( "readdid","updateReaddid"+getArguments().getString("TITLE",""));
            // If nothing is laid out, both positions can be -1. getDidByIndex returns "" for an
            // out-of-range index, so such positions add nothing.
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            ArrayList<String> dids = new ArrayList<>();
            for (int i = first; i <= last; i++) {
                // When AI refresh is off, no DIDs are collected, but addReadDids is still called
                // with the empty list.
                if (WelcomeInstance.getInstance(getContext()).isAiRefreshOn() && !TextUtils
                        .isEmpty(viewModel.getDidByIndex(i))) {
                    dids.add(viewModel.getDidByIndex(i));
                }
            }
            AiRefreshReadDidUtil.addReadDids(dids, true);
        }
    }

    @Override
    protected String getFragmentTag() {
        // When params is null, the tag has no column name appended.
        return "示例资讯智能刷新页面" + (params != null ? params.columnName : "");
    }

    @Override
    public void onNetworkResponded(ArrayList list, boolean isRefresh) {
        super.onNetworkResponded(list, isRefresh);
        // Only refresh responses trigger reporting and header updates, since load-more is
        // disabled.
        if (isRefresh) {
            reportNewsViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reportVisibleReadDid();
        // The button state is posted only when the params enable the button and this fragment is
        // on screen.
        if (params != null && playFirstVisibleVideo()) {
            if (params.showAiRefreshButton && viewModel != null) {
                RxBus.getDefault().post(new AiRefreshButtonUpdateEvent(true, viewModel != null && viewModel.hasData()));
                Log.d(getFragmentTag(), "onResume:::" + params.columnName);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reporting waits for SCROLL_STATE_IDLE, so a fling reports once, when it stops,
                // instead of on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.d("readdid", "scroll stopped.");
                    reportVisibleReadDid();
                }
            }
        });
    }

    @Subscribe
    public void onAiRefreshEvent(AiRefreshEvent event) {
        // The event is broadcast, so only the on-screen fragment of an AI-refresh column acts on
        // it.
        if (playFirstVisibleVideo() && WelcomeInstance.getInstance(getContext()).isAiRefreshColumn(params.columnId)) {
            ((LinearLayoutManager) viewDataBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            // If a refresh is already in progress, it shows a toast and posts an update with true
            // instead of starting another refresh.
            if (viewDataBinding.refreshLayout.getState() != RefreshState.None) {
                Toast.makeText(getContext(), R.string.refreshing_please_wait, Toast.LENGTH_SHORT).show();
                RxBus.getDefault().post(new AiRefreshButtonUpdateEvent(true));
            } else {
                viewDataBinding.refreshLayout.m();
            }
        }
    }

    @Override
    public AiRefreshNewsListViewModel createViewModel() {
        // Activity-scoped and keyed by params string plus city column id, so a city change yields
        // a separate ViewModel. The factory places the arguments in the SavedStateHandle that the
        // ViewModel reads its params from.
        return new ViewModelProvider(getActivity(), new SavedStateViewModelFactory(BaseApplication.INSTANCE, getActivity(), getArguments())).get(getArguments().getString("NewsListFragmentParams") + ChangeCityColumnLiveData.getCityColumnId(), AiRefreshNewsListViewModel.class);
    }
}
