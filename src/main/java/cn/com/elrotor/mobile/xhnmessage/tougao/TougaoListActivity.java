/*
 * Shows a paged list of submissions for one message type. onViewCreated wires the RecyclerView
 * adapter, pull-to-refresh, load-more, the tips view and the back button, then reads needLogin,
 * title and messageTypeId from the launching intent. Results arrive in onNetworkResponded, which
 * stops both indicators and, on success, hands the list to the adapter. onResume gates loading on
 * login when needLogin is "1". finish passes the type id to markTypeUnread.
 */
package cn.com.elrotor.mobile.xhnmessage.tougao;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService;
import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.databinding.ActivityTougaoListBinding;
import cn.com.elrotor.mobile.xhnmessage.home.MessageTypeListViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TougaoListActivity extends MvvmActivity<ActivityTougaoListBinding, TogaoListViewModel,BaseViewModel> {
    public String needLogin,title,messageTypeId;
    public TougaoListRecyclerViewAdapter adapter = new TougaoListRecyclerViewAdapter();

    public MessageTypeListViewModel messageTypeListViewModel = new MessageTypeListViewModel();
    @Override
    public void finish() {
        super.finish();
        // messageTypeId is the value onViewCreated read from the intent extras.
        messageTypeListViewModel.markTypeUnread(messageTypeId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tougao_list;
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> resList, boolean isSuccess) {
        // Both indicators are closed whether or not the request succeeded, so a failed load leaves
        // no spinner running. finishLoadMore(0) closes it with no delay. On failure the adapter
        // keeps its current items.
        viewDataBinding.smartLayout.finishRefresh();
        viewDataBinding.smartLayout.finishLoadMore(0);
        if (isSuccess) {
            showSuccess();
            // The adapter then shows exactly resList, replacing whatever it held before.
            adapter.setItems(resList);
        }
    }

    @Override
    public String getFragmentTag() {
        return "TougaoActionActivity";
    }

    @Override
    public TogaoListViewModel createViewModel() {
        // A custom factory is needed because TogaoListViewModel takes the intent extras Bundle in
        // its constructor. The provider keeps one instance per activity, so create runs only when
        // none exists yet.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T)new TogaoListViewModel(getIntent().getExtras());
            }
        }).get(TogaoListViewModel.class);
    }

    @Override
    public void onViewCreated() {
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);

        viewDataBinding.smartLayout.setOnLoadMoreListener( refresh -> this.loadNextPage(refresh));
        viewDataBinding.smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        // Retry from the tips view reloads through refreshData. The login prompt opens the login
        // screen for a result with request code 255.
        initTips(viewDataBinding.smartLayout, () -> this.refreshData(), null,
                new DefaultTipsHelper.ToLoginListener() {
                    @Override
                    public void toLogin() {
                        VocServiceLoader.load(ILoginService.class).openLoginForResult(TougaoListActivity.this, 255);
                    }
                },true);

        viewDataBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        needLogin = getIntent().getStringExtra("needLogin");
        title = getIntent().getStringExtra("title");
        messageTypeId = getIntent().getStringExtra("messageTypeId");
        // When the extra is absent or empty, the title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            viewDataBinding.tvTitle.setText(title);
        }
    }
    private void refreshData() {
        viewModel.refresh();
    }

    private void loadNextPage(RefreshLayout refresh) {
        viewModel.loadNextPage();
    }


    @Override
    public int getNoDataResID() {
        // isChannelNine chooses which of the two empty-state images is shown.
        return ComposeBaseApplication.isChannelNine?R.mipmap.tips_no_message_xhn : R.mipmap.tips_no_message_xhn_cloud;
    }

    @Override
    public void onResume() {
        super.onResume();
            // This block runs only when needLogin equals "1"; otherwise resume triggers no load
            // here. A logged-in user gets a fresh load on every resume, for example after
            // returning from the login screen.
            if(!TextUtils.isEmpty(needLogin) && needLogin.equals("1")){
                if (!SharedPreferencesTools.isLoggedIn()) {
                    showNoLogin();
                } else {
                    hideNoLogin();
                    viewModel.refresh();
                }
            }

    }

}
