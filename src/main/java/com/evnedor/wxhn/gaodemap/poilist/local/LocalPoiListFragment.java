/*
 * Shows a list of local POIs for one search id, taken from the fragment's arguments, with
 * pull-to-refresh and load-more wired to LocalPoiViewModel. The view model is built in
 * createViewModel from the id under SEARCH_ID_KEY, so the fragment must be created with an
 * arguments bundle. Otherwise getArguments() returns null and the call throws. Results come back
 * through onNetworkResponded, which stops both refresh indicators. On a refresh response it also
 * replaces the adapter's items.
 */
package com.evnedor.wxhn.gaodemap.poilist.local;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import com.evnedor.wxhn.gaodemap.R;
import com.evnedor.wxhn.gaodemap.databinding.FragmentPoiListBinding;
import com.evnedor.wxhn.gaodemap.poilist.recyclerview.PoiListRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 本地POI列表页，顶栏是隐藏的
 */
public class LocalPoiListFragment extends MvvmFragment<FragmentPoiListBinding, LocalPoiViewModel, BaseViewModel> {
    /**
     * Created in the constructor, so it already exists when onViewCreated attaches it and when a
     * response arrives.
     */
    public PoiListRecyclerViewAdapter adapter;
    public static final String SEARCH_ID_KEY = "search_id";

    public LocalPoiListFragment(){
        super();
        this.adapter = new PoiListRecyclerViewAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_poi_list;
    }

    @Override
    public String getFragmentTag() {
        return "LocalPoiViewModel";
    }

    @Override
    public LocalPoiViewModel createViewModel() {
        // ViewModelProvider keeps one LocalPoiViewModel per fragment scope. The factory runs only
        // when none is stored yet, so the search id read at first creation is the one kept.
        return new ViewModelProvider(this,
                new LocalPoiViewModel.LocalPoiViewModelFactory(getArguments().getString(SEARCH_ID_KEY))).get(LocalPoiViewModel.class);
    }

    @Override
    public void onViewCreated() {
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.recyclerView.setAdapter(adapter);
        // The retry action given to initTips runs the same refresh that the pull-down gesture
        // triggers.
        initTips(viewDataBinding.refreshLayout, () -> {
            reload();
        });
        viewDataBinding.refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) ->{
            loadNextPage(refreshLayout);
        });// 加载下一页
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {// 下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        viewDataBinding.searchTopBar.setVisibility(View.GONE);
    }

    private void reload() {
        viewModel.refresh();
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    @Override
    public void onNetworkResponded(ArrayList<BaseViewModel> items, boolean isRefresh) {
        // Both indicators are stopped whichever request answered, because only the isRefresh flag
        // tells the two kinds apart.
        viewDataBinding.refreshLayout.finishRefresh();
        viewDataBinding.refreshLayout.finishLoadMore();
        // Only refresh responses replace the adapter contents.
        if (isRefresh) {
            showSuccess();
            adapter.setItems(items);
        }
    }
}
