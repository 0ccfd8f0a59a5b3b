/*
 * A screen that shows a list of the view model's items with pull-to-refresh and load-more. Pulling
 * down calls viewModel.refresh, and pulling up calls loadNextPage. Both results come back through
 * onNetworkResponded, which stops the layout's indicators and, on a reload, hands the new items to
 * the adapter. When the screen is started with needLogin "1", each onResume shows or hides the
 * not-logged-in tip to match the stored login state. Once the user is logged in, that onResume
 * also refreshes the list.
 */
package cn.com.elrotor.mobile.xhnmessage.mysupportlist;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService;
import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.databinding.ActivityMessageListBinding;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MySupportListActivity extends MvvmActivity<ActivityMessageListBinding,
        MySupportListViewModel, BaseViewModel> {

    /**
     * Set from the launch intent in onViewCreated. Only the exact value "1" turns on the login
     * check in onResume; null or any other value skips it.
     */
    public String needLogin;

    /**
     * Created with the activity and attached once in onViewCreated. Each reload replaces its whole
     * item list.
     */
    public MySupportListRecyclerViewAdapter adapter = new MySupportListRecyclerViewAdapter();

    @Override
    public int getNoDataResID() {
        return R.mipmap.tips_no_zan_my;
    }

    @Override
    public MySupportListViewModel createViewModel() {
        return new ViewModelProvider(this).get(MySupportListViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void onViewCreated() {
        viewDataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerview.setAdapter(adapter);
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
                                MySupportListActivity.this, 255);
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
        return "ReporterActionActivity";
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
        // The isEmpty test rules out null before equals runs. When logged in, every resume hides
        // the tip and refreshes, so returning from the login screen reloads the list.
        if (!TextUtils.isEmpty(needLogin) && needLogin.equals("1")) {
            if (!SharedPreferencesTools.isLoggedIn()) {
                //未登录显示未登录提示
                showNoLogin();
            } else {
                //登录后隐藏未登录提示
                hideNoLogin();
                //登录后进行刷新
                viewModel.refresh();
            }
        }

    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> networkListItemViewModels, boolean isReload) {
        // Both indicators are stopped whichever request finished, so neither is left spinning.
        // Only a reload shows the content state and swaps the adapter's list; any other response
        // leaves the adapter untouched here.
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
    public static MvvmBaseViewModel viewModelOf(MySupportListActivity activity) {
        return activity.viewModel;
    }
}
