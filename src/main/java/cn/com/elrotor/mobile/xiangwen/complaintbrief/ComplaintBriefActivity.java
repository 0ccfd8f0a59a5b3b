/*
 * Shows a refreshable, paged list of complaint briefs. onViewCreated connects the RecyclerView to
 * its adapter, routes pull-to-refresh and the retry tip to viewModel.refresh and load-more to
 * loadNextPage, and wires a back button and a button opening XiangWenComplaintTypeActivity. Data
 * returns through onNetworkResponded, which stops both loading indicators and, for refresh
 * responses only, shows the content and hands the items to the adapter.
 */
package cn.com.elrotor.mobile.xiangwen.complaintbrief;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.complaint.XiangWenComplaintTypeActivity;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityComplaintBriefBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ComplaintBriefActivity extends MvvmActivity<ActivityComplaintBriefBinding, ComplaintBriefViewModel, BaseViewModel> {
    public ComplaintBriefRecyclerViewAdapter adapter = new ComplaintBriefRecyclerViewAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_brief;
    }

    @Override
    public void onViewCreated() {
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        viewDataBinding.smartLayout.setOnLoadMoreListener(this::onLoadMore);
        viewDataBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        initTips(viewDataBinding.smartLayout, this::onRetry, true);
        viewDataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplaintBriefActivity.this.finish();
            }
        });
        viewDataBinding.btnComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the complaint type screen on top of this one, while the back button
                // finishes this activity.
                startActivity(new Intent(ComplaintBriefActivity.this, XiangWenComplaintTypeActivity.class));
            }
        });
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    private void onRetry() {
        viewModel.refresh();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> items, boolean refresh) {
        // Both indicators are stopped on every response, since either a pull-to-refresh or a
        // load-more may be pending; the 0 asks SmartRefreshLayout to close the footer with no
        // delay.
        viewDataBinding.smartLayout.finishRefresh();
        viewDataBinding.smartLayout.finishLoadMore(0);
        // Only a refresh result calls showSuccess and replaces the adapter's items; a load-more
        // result does not change the list from here.
        if (refresh) {
            showSuccess();
            adapter.setItems(items);
        }
    }

    @Override
    public View getImmersedTopView() {
        return viewDataBinding.rootLayout;
    }

    @Override
    public String getFragmentTag() {
        return "ReporterActionActivity";
    }

    @Override
    public ComplaintBriefViewModel createViewModel() {
        // ViewModelProvider scopes the view model to this activity, so the same instance is
        // returned across configuration changes instead of a new one each time.
        return new ViewModelProvider(this).get(ComplaintBriefViewModel.class);
    }

}
