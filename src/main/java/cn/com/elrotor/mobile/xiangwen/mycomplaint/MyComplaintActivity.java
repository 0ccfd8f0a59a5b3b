/*
 * Activity listing the user's complaints in a pull-to-refresh list. On creation it checks the
 * login state. A logged-out user gets a toast and the login screen opened for a result, and only a
 * logged-in return lets setupContent wire the list, the refresh and load-more listeners, the retry
 * tips and the back button. Pull gestures call the view model's refresh or loadNextPage, and the
 * results come back through onNetworkResponded, which stops the indicators and fills
 * MyComplaintRecyclerViewAdapter.
 */
package cn.com.elrotor.mobile.xiangwen.mycomplaint;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.databinding.ActivityMyComplaintBinding;
import cn.com.elrotor.mobile.xiangwen.utils.MessageTypeUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MyComplaintActivity extends MvvmActivity<ActivityMyComplaintBinding, MyComplaintViewModel, BaseViewModel> {
    public MyComplaintRecyclerViewAdapter adapter = new MyComplaintRecyclerViewAdapter();
    //true表示进入本页需要先登录
    public boolean needLogin = true;
    /**
     * Request code passed to the login screen; onActivityResult acts only on results carrying this
     * same value.
     */
    public int loginRequestCode = 10081;

    /**
     * 加载更多数据
     *
     * @param refreshLayout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    /**
     * 刷新
     */
    private void refreshData() {
        viewModel.refresh();
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> baseViewModels, boolean isRefresh) {
        // Both indicators stop on every response, whichever gesture started the request;
        // finishLoadMore(0) ends the load-more animation with no delay.
        viewDataBinding.smartLayout.finishRefresh();
        viewDataBinding.smartLayout.finishLoadMore(0);
        // Only a refresh response replaces the adapter's items, as one whole list; for any other
        // response only the indicators stop here.
        if (isRefresh) {
            showSuccess();
            adapter.setItems(baseViewModels);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_complaint;
    }

    @Override
    public String getFragmentTag() {
        return "MyComplaintActivity";
    }

    @Override
    public View getImmersedTopView() {
        return viewDataBinding.rootLayout;
    }

    @Override
    public int getNoDataResID() {
        return R.mipmap.tips_xiangwen_no_my_ts;
    }

    @Override
    public MyComplaintViewModel createViewModel() {
        // ViewModelProvider keeps the same MyComplaintViewModel for this activity across
        // configuration changes.
        return new ViewModelProvider(this).get(MyComplaintViewModel.class);
    }

    @Override
    public void onViewCreated() {
        // When the user is logged out, setupContent is deferred until onActivityResult sees a
        // logged-in user.
        if (needLogin && !SharedPreferencesTools.isLoggedIn()) {
            MyToast.INSTANCE.show(ComposeBaseApplication.instance,"您还未登录,请先登录");
            ILoginService loginService = VocServiceLoader.load(ILoginService.class);
            loginService.openLoginForResult(this, loginRequestCode);
        } else {
            //登录过的或者不需要登录的直接往下执行
            setupContent();
        }
    }

    /**
     * Reached from onViewCreated when no login is needed or the user is already logged in, or from
     * onActivityResult after a login, so the list is only wired in those cases.
     */
    public final void setupContent() {
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        viewDataBinding.smartLayout.setOnLoadMoreListener((refreshLayout) -> onLoadMore(refreshLayout));
        viewDataBinding.smartLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });

        //监听无网络，网络错误时重试事件
        initTips(viewDataBinding.smartLayout, () -> refreshData(), new boolean[]{false});
        viewDataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Marks the message that opened this screen as read, using the messageTagId string extra;
        // getStringExtra passes null if the Intent lacks it.
        MessageTypeUtil.updateReadStatus(getIntent().getStringExtra("messageTagId"));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Decides by the stored login state rather than resultCode: logged in wires the content,
        // otherwise the activity closes.
        if (requestCode == loginRequestCode) {
            //登录
            boolean isLoggedIn = SharedPreferencesTools.isLoggedIn();
            if (isLoggedIn) {
                setupContent();
            } else {
                finish();
            }

        }
    }
}
