/*
 * A screen that shows a list of the view model's items with pull-to-refresh and load-more. Pulling
 * down calls viewModel.refresh, and pulling up calls loadNextPage. Results come back through
 * onNetworkResponded, which stops both indicators and, on a reload, replaces the adapter's items.
 * When the screen is started with needLogin "1", onResume shows or hides the not-logged-in tip to
 * match the stored login state, but it never refreshes the list itself.
 */
package cn.com.elrotor.mobile.xhnmessage.sysmessage;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService;
import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.databinding.ActivitySystemMessageBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SYSMessageListActivity extends MvvmActivity<ActivitySystemMessageBinding,
        SYSMessageListViewModel, BaseViewModel> {

    /**
     * Set from the launch intent in onViewCreated. Only the exact value "1" turns on the login
     * check in onResume.
     */
    public String needLogin;

    /**
     * Attached once in onViewCreated. Its items are replaced on each reload.
     */
    public SYSMessageListRecyclerViewAdapter adapter = new SYSMessageListRecyclerViewAdapter();

    @Override
    public int getNoDataResID() {
        // The empty-state image depends on the app-wide channel flag, which is read each time this
        // is called.
        if (ComposeBaseApplication.isChannelNine) {

            return R.mipmap.tips_no_message_xhn;
        } else {

            return R.mipmap.tips_no_message_xhn_cloud;
        }
    }

    @Override
    public SYSMessageListViewModel createViewModel() {
        return new ViewModelProvider(this).get(SYSMessageListViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public void onViewCreated() {
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        // A pull-up calls loadNextPage, which ignores the layout argument and asks the view model
        // for the next page.
        viewDataBinding.smartLayout.setOnLoadMoreListener(this::loadNextPage);
        viewDataBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        // The retry callback refreshes and the second callback is null. The login callback opens
        // the login screen with request code 255.
        initTips(viewDataBinding.smartLayout, this::refresh, null,
                new DefaultTipsHelper.ToLoginListener() {
                    @Override
                    public void toLogin() {
                        VocServiceLoader.load(ILoginService.class).openLoginForResult(
                                SYSMessageListActivity.this,
                                255);
                    }
                }, new boolean[]{true});

        viewDataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.needLogin = getIntent().getStringExtra("needLogin");
    }

    @Override
    public String getFragmentTag() {
        return "TougaoActionActivity";
    }

    private void refresh() {
        viewModel.refresh();
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isEmpty test rules out null before equals runs. When logged in, the tip is only
        // hidden; no refresh is started from here, so reloading is left to the retry or
        // pull-to-refresh paths.
        if (!TextUtils.isEmpty(needLogin) && needLogin.equals("1")) {
            if (!SharedPreferencesTools.isLoggedIn()) {
                //未登录显示未登录提示
                showNoLogin();
            } else {
                //登录后隐藏未登录提示
                hideNoLogin();
            }
        }
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> networkListItemViewModels, boolean isReload) {
        // Both indicators are stopped for any response. Only a reload shows the content state and
        // hands the new items to the adapter.
        viewDataBinding.smartLayout.finishRefresh();
        viewDataBinding.smartLayout.finishLoadMore(0);
        if (isReload) {
            showSuccess();
            adapter.setItems(networkListItemViewModels);
        }
    }

    /**
     * Exposes the activity's view model as the generic base type for code that holds only the
     * activity.
     */
    public static MvvmBaseViewModel viewModelOf(SYSMessageListActivity activity) {
        return activity.viewModel;
    }
}
