/*
 * Shows a paged, pull-to-refresh list of content themes, either the followed ones or all of them,
 * chosen by the isFocusTheme argument. onCreateView inflates the binding, builds the adapter over
 * themeList and reads that argument. onViewCreated then creates one of two models and wires
 * refresh, load-more, retry and no-data actions to it before showing the loading state. Both
 * models report to the shared modelListener, which replaces or appends rows, toggles the empty
 * view and ends refresh and load-more. A FocusRefreshEvent with refreshIndex 1 also refreshes the
 * current model.
 */
package com.evnedor.wxhn.newslist.home.views.theme.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.loginutil.bean.ContentThemeData;
import cn.com.elrotor.mobile.base.fragment.BaseFragment;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.rxbusevent.FocusRefreshEvent;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ContentThemeFragmentBinding;
import com.evnedor.wxhn.newslist.home.views.theme.activitys.ContentThemeActivity;
import com.evnedor.wxhn.newslist.home.views.theme.adapter.PersonalContentThemeAdapter;
import com.evnedor.wxhn.newslist.home.views.theme.model.ContentThemeModel;
import com.evnedor.wxhn.newslist.home.views.theme.model.PersonalContenthemeModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 主题列表页
 */
public class ContentThemeFragment extends BaseFragment {

    public ContentThemeFragmentBinding binding;

    public PersonalContentThemeAdapter adapter;

    /**
     * This is the adapter's backing list. It must be changed in place, never reassigned, or the
     * adapter would keep drawing the old list.
     */
    public ArrayList<ContentThemeData> themeList = new ArrayList<>();

    public PersonalContenthemeModel personalModel;

    public ContentThemeModel contentThemeModel;

    /**
     * Stays false when no arguments are set. It is unboxed in each if check.
     */
    public Boolean isFocusTheme = false;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.content_theme_fragment, container, false);

        adapter = new PersonalContentThemeAdapter(themeList);
        // Runs here, before onViewCreated, so the flag is set before initRecyclerView picks which
        // model to build.
        loadArguments();
        return binding.getRoot();
    }

    public final void loadArguments() {
        final Bundle bundle = getArguments();
        // 获取参数
        if (bundle != null) {
            // 获取 Bundle 中的参数
            isFocusTheme = bundle.getBoolean("isFocusTheme", false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only while the fragment is attached to an activity.
        if (isAdded()) {
            init();
        }
    }

    /**
     * 初始化
     */
    public void init() {
        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        binding.focusSmartLayout.setEnableRefresh(true);
        binding.focusSmartLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.focusRecyclerView.setHasFixedSize(true);
        binding.focusRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.focusRecyclerView.setAdapter(adapter);
        // Only one model is created, so the other field stays null. The refresh, load-more, retry
        // and event callbacks all branch on this same flag, which keeps each of them on the model
        // built here.
        if (isFocusTheme) {
            personalModel = new PersonalContenthemeModel(modelListener);
        } else {
            contentThemeModel = new ContentThemeModel(modelListener);
        }

        // All-themes mode gets only a retry action. Followed-themes mode also gets a no-data
        // action that opens ContentThemeActivity, which lists all themes to discover.
        if (!isFocusTheme) {
            initTips(binding.focusSmartLayout, new DefaultTipsHelper.RefreshListener() {
                @Override
                public void callRefresh() {
                    if (getFocusTheme()) {
                        personalModel.refresh();
                    } else {
                        contentThemeModel.refresh();
                    }
                }
            });
        } else {
            // 从内容主题页跳转到内容主题列表页
            initTips(binding.focusSmartLayout, new DefaultTipsHelper.RefreshListener() {
                @Override
                public void callRefresh() {
                    if (getFocusTheme()) {
                        personalModel.refresh();
                    } else {
                        contentThemeModel.refresh();
                    }
                }
            }, new DefaultTipsHelper.NoDataListener() {
                @Override
                public void noDataOnClick() {
                    startActivity(new Intent(getActivity(), ContentThemeActivity.class));
                }
            });
        }
        binding.focusSmartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (getFocusTheme()) {
                    personalModel.loadNextPage();
                } else {
                    contentThemeModel.loadNextPage();
                }

            }
        });

        binding.focusSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getFocusTheme()) {
                    personalModel.refresh();
                } else {
                    contentThemeModel.refresh();
                }
            }
        });

        // The loading state stays until the listener calls hideLoading, in onLoadFinish or
        // onLoadFail.
        showLoading(true);
    }


    /**
     * This is a field initializer, so it is already non-null when initRecyclerView passes it to a
     * model, even though it is declared after that method.
     */
    public IBaseModelListener<ArrayList<ContentThemeData>> modelListener = new IBaseModelListener<ArrayList<ContentThemeData>>() {
        @Override
        public void onLoadFinish(@Nullable MvvmBaseModel<?, ?> model, @Nullable ArrayList<ContentThemeData> newsListData, @Nullable PagingResult... pagingResult) {
            // The code expects at least one PagingResult and a non-null list.
            final PagingResult pageResult = pagingResult[0];
            if (!newsListData.isEmpty()) {
                // A first page replaces the rows and a later page appends to them. For example, a
                // first page of 10 gives 10 rows and a next page of 10 gives 20. A refresh that
                // returns 5 resets the list to 5 rows.
                if (pageResult.firstPage) {
                    themeList.clear();
                    themeList.addAll(newsListData);
                } else {
                    themeList.addAll(newsListData);
                }
                hideEmpty();
                adapter.notifyDataSetChanged();
            } else {
                // An empty first page shows the no-followed-themes tip with its 去发现 button. An
                // empty later page changes nothing except ending the load.
                if (pageResult.firstPage) {
                    showEmpty(R.mipmap.tips_no_contenttheme_focus, true, "去发现");
                }
            }
            // Loading, load-more and refresh are all ended on every result, because the listener
            // cannot tell which action started the load.
            hideLoading();
            binding.focusSmartLayout.finishLoadMore();
            binding.focusSmartLayout.finishRefresh();
        }

        @Override
        public void onLoadFail(@Nullable MvvmBaseModel<?, ?> model, @Nullable VocBaseResponse response, @Nullable PagingResult... pagingResult) {
            // response is dereferenced directly; the loading view is hidden on failure too.
            MyToast.INSTANCE.show(response.message);
            hideLoading();
            // Rows already in themeList are kept, so a failed page leaves the list as it was.
            binding.focusSmartLayout.finishLoadMore();
            binding.focusSmartLayout.finishRefresh();
        }
    };

    /**
     * 接收关注刷新事件，refreshIndex 为 1 时刷新列表
     */
    @Subscribe
    public void onFocusRefresh(FocusRefreshEvent focusRefreshEvent) {
        // Events with any other refreshIndex are ignored.
        if (focusRefreshEvent.refreshIndex == 1) {
            if (isFocusTheme) { // 我的关注
                personalModel.refresh();
            } else { // 全部
                contentThemeModel.refresh();
            }
        }
    }

    /**
     * Used by the anonymous callbacks; it returns the field's value at the moment each callback
     * runs.
     */
    private Boolean getFocusTheme() {
        return isFocusTheme;
    }
}
