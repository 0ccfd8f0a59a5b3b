/*
 * Lists the entries of one consumer-protection category inside the pager. The category id from the
 * fragment arguments goes into the view model, and its responses fill a RecyclerView through
 * CustomerProtectionViewPagerFragmentRecyclerViewAdapter. Pull-to-refresh and retry call refresh,
 * load-more calls loadNextPage, and the region and sort views call back to filter or reorder.
 * Every response ends both the refresh and load-more animations, but only a successful one
 * replaces the adapter's items.
 */
package cn.com.elrotor.mobile.xiangwen.consumerprotection.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.common.selectview.region.ComplaintRegionSelectView;
import cn.com.elrotor.mobile.xiangwen.common.sortview.ComplaintComplaintSortView;
import cn.com.elrotor.mobile.xiangwen.databinding.FragmentCustomerProtectionViewpagerBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 消费维权 ViewPager内容页面
 */
public class CustomerProtectionViewPagerFragment
        extends MvvmFragment<FragmentCustomerProtectionViewpagerBinding, CustomerProtectionViewPagerFragmentViewModel, BaseViewModel>
        implements ComplaintRegionSelectView.RegionCallBack, ComplaintComplaintSortView.SortCallBack {

    public CustomerProtectionViewPagerFragmentRecyclerViewAdapter adapter = new CustomerProtectionViewPagerFragmentRecyclerViewAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_protection_viewpager;
    }

    @Override
    public CustomerProtectionViewPagerFragmentViewModel createViewModel() {
        // Relies on the pager adapter having set arguments with an "id" key, which holds the
        // category id as a string.
        Bundle bundle = getArguments();
        return new CustomerProtectionViewPagerFragmentViewModel(bundle.getString("id"));
    }

    @Override
    public void onViewCreated() {
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.recyclerView.setAdapter(adapter);

        viewDataBinding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        viewDataBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext())); //新建一个ClassicsHeader从外部
        viewDataBinding.smartRefreshLayout.setOnRefreshListener(this::onRefreshLayout);

        // Retry is wired to onRetry, which calls refresh, the same as a pull-down.
        initTips(viewDataBinding.smartRefreshLayout, this::onRetry, false);

        viewDataBinding.regionSelectView.setComplaintRegionCallBack(this);
        viewDataBinding.sortView.setComplaintTypeCallBack(this);
    }

    @Override
    public void onNetworkResponded(ArrayList<BaseViewModel> items, boolean isSuccess) {
        viewDataBinding.smartRefreshLayout.finishRefresh();
        // Both finish calls run on success and failure alike, so neither spinner stays up. On
        // failure the list keeps its previous items.
        viewDataBinding.smartRefreshLayout.finishLoadMore(0);
        if (isSuccess) {
            showSuccess();
            adapter.setItems(items);
        }
    }

    private void onRetry() {
        viewModel.refresh();
    }

    private void onRefreshLayout(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    @Override
    public String getFragmentTag() {
        return "XiangwenHomeFragment";
    }

    @java.lang.Override
    public void onRegionSelected(@NotNull String region) {
        viewModel.filterRegion(region);
    }

    @java.lang.Override
    public void onSortSelected(int sort) {
        // The sort code is passed on as its decimal string, so 2 becomes "2".
        viewModel.sortBy(String.valueOf(sort));
    }
}
