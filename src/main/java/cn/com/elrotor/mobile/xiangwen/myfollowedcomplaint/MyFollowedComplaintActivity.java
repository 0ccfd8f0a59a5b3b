/*
 * Shows a paged list of complaint items with pull-to-refresh and load-more. Refresh, retry and
 * resume call viewModel.refresh(), load-more calls loadNextPage(), and every answer arrives in
 * onNetworkResponded, which stops both spinners and on success fills the adapter. Opening the
 * screen also sends a read-status update for the message tag passed in the intent.
 */
package cn.com.elrotor.mobile.xiangwen.myfollowedcomplaint;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityMyFollowedComplaintBinding;
import cn.com.elrotor.mobile.xiangwen.utils.MessageTypeUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class MyFollowedComplaintActivity extends MvvmActivity<ActivityMyFollowedComplaintBinding,MyFollowedComplaintViewModel, BaseViewModel> {
    public MyFollowedComplaintRecyclerViewAdapter adapter = new MyFollowedComplaintRecyclerViewAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_followed_complaint;
    }

    @Override
    public int getNoDataResID() {
        return R.mipmap.tips_xiangwen_no_follow;
    }

    @Override
    public View getImmersedTopView() {
        return viewDataBinding.rootLayout;
    }

    @Override
    public String getFragmentTag() {
        return "MyFollowedComplaintActivity";
    }

    @Override
    public MyFollowedComplaintViewModel createViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes instead of building a new one.
        return new ViewModelProvider(this).get(MyFollowedComplaintViewModel.class);
    }

    @Override
    public void onViewCreated() {
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);

        // These register the load-more and pull-to-refresh callbacks respectively.
        viewDataBinding.smartLayout.setOnLoadMoreListener(this::onLoadMore);
        viewDataBinding.smartLayout.setOnRefreshListener(this::onRefresh);
        initTips(viewDataBinding.smartLayout, this::onTipsRetry,true);

        viewDataBinding.btnBack.setOnClickListener(this::onBackClicked);

        // The tag comes from the "messageTagId" extra; when the extra is absent getStringExtra
        // gives null, which is passed on unchanged.
        MessageTypeUtil.updateReadStatus(this.getIntent().getStringExtra("messageTagId"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show as well as on each return to the screen, so the initial load happens
        // here, not in onViewCreated.
        viewModel.refresh();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> items, boolean isSuccess) {
        viewDataBinding.smartLayout.finishRefresh();
        // Both are ended whichever gesture started the request; a failed answer leaves the current
        // list on screen.
        viewDataBinding.smartLayout.finishLoadMore(0);
        if (isSuccess) {
            showSuccess();
            // The adapter shows exactly this list, so after loadNextPage earlier pages stay
            // visible only if the list passed here still holds them.
            adapter.setItems(items);
        }
    }

    private void onTipsRetry(){
        viewModel.refresh();
    }

    private void onBackClicked(View view){
        finish();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }
}
