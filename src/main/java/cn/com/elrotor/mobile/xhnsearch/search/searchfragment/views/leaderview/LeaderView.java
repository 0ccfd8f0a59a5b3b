/*
 * Row view for one leader in the search list. It binds a LeaderViewModel and, on a root click,
 * starts LeaderDetailActivity with the model's leader serialized to JSON.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.leaderview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.LeaderDetailActivity;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchLeaderViewBinding;

/**
 * 搜索列表中的领导view
 */
public class LeaderView extends BaseCustomView<SearchLeaderViewBinding, LeaderViewModel> {
    public LeaderView(Context context) {
        super(context, false);
    }

    @Override
    public void onRootClick(View view) {
        Intent intent = new Intent(getContext(), LeaderDetailActivity.class);
        // The detail screen must read the extra under the key "map" and parse it back. leader is
        // not null unless a caller replaces it, since the model creates an empty one.
        intent.putExtra("map", GsonUtils.toJson(viewModel.leader));
        getContext().startActivity(intent);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.search_leader_view;
    }

    @Override
    public void setDataToView(LeaderViewModel LeaderViewModel) {
        dataBinding.setViewModel(LeaderViewModel);
    }
}
