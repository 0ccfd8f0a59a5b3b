package cn.com.elrotor.mobile.xhnmessage.mycomment;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.mvvm.view.MvvmActivity;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService;
import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.databinding.ActivityCommentReplyBinding;

import java.util.List;

/**
 * 回复我的评论（消息类型 2），分页，需登录。
 */
public class CommentReplyListActivity extends MvvmActivity<ActivityCommentReplyBinding,
        CommentReplyListViewModel, BaseViewModel> {

    public String needLogin;

    public CommentReplyListRecyclerViewAdapter adapter = new CommentReplyListRecyclerViewAdapter();

    @Override
    public int getNoDataResID() {
        return R.mipmap.tips_no_message_xhn;
    }

    @Override
    public CommentReplyListViewModel createViewModel() {
        return new ViewModelProvider(this).get(CommentReplyListViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_reply;
    }

    @Override
    public void onViewCreated() {
        viewDataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerview.setAdapter(adapter);
        viewDataBinding.smartLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadNextPage());
        viewDataBinding.smartLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());
        initTips(viewDataBinding.smartLayout, () -> viewModel.refresh(), null,
                () -> VocServiceLoader.load(ILoginService.class).openLoginForResult(this, 255),
                true);
        viewDataBinding.btnBack.setOnClickListener(v -> finish());
        this.needLogin = getIntent().getStringExtra("needLogin");
    }

    @Override
    public String getFragmentTag() {
        return "CommentReplyListActivity";
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(needLogin) && needLogin.equals("1")) {
            if (!SharedPreferencesTools.isLoggedIn()) {
                showNoLogin();
            } else {
                hideNoLogin();
                viewModel.refresh();
            }
        }
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> networkListItemViewModels, boolean isReload) {
        viewDataBinding.smartLayout.finishRefresh();
        viewDataBinding.smartLayout.finishLoadMore(0);
        if (isReload) {
            showSuccess();
            adapter.setItems(networkListItemViewModels);
        }
    }
}
