/*
 * Shows the Ben hot-24 list from BenHot24ViewModel in a RecyclerView inside a pull-to-refresh
 * layout. Pulling down, or the tips view's callback, calls viewModel.refresh. When results arrive,
 * onNetworkResponded stops the refresh animations. Only when hasNextPage is true does it show the
 * content, post BenReBangUpdateEvent on RxBus, which the hosting activity turns into an update
 * date, and hand the data to the adapter.
 */
package cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.rxbusevent.BenReBangUpdateEvent;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.databinding.FragmentBenHot24LayoutBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 24小时列表页面
 */
public class BenHot24ListFragment extends MvvmFragment<FragmentBenHot24LayoutBinding, BenHot24ViewModel,BaseViewModel> {


    /**
     * Created once with the fragment and attached to the RecyclerView in onViewCreated.
     */
    public BenHot24RecyclerViewAdapter adapter = new BenHot24RecyclerViewAdapter();
    @Override
    public BenHot24ViewModel createViewModel() {
        return new ViewModelProvider(this).get(BenHot24ViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_ben_hot24_layout;
    }

    @Override
    public void onNetworkResponded(ArrayList<BaseViewModel> data, boolean hasNextPage) {
        viewDataBinding.smartRefreshLayout.finishRefresh();
        // Zero delay; load-more is switched off in onViewCreated, so this only clears any leftover
        // state.
        viewDataBinding.smartRefreshLayout.finishLoadMore(0);
        if (hasNextPage) {
            showSuccess();
            RxBus.getInstance().post(new BenReBangUpdateEvent());
            adapter.setItems(data);


        }
    }

    @Override
    public void onViewCreated() {


        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.recyclerView.setAdapter(adapter);
        // Only pull-down refresh is offered; no further pages are requested by scrolling.
        viewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewDataBinding.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });

        // refreshData is passed as the callback, so the tips view reloads through the same
        // viewModel.refresh path.
        initTips(viewDataBinding.smartRefreshLayout, this::refreshData, new boolean[]{false});
    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    private void refreshData() {
        viewModel.refresh();
    }
}
