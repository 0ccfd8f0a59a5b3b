/*
 * Renders one complaint brief row by binding its view model to the complaint_brief_view layout,
 * and on a tap opens XiangWenDetailActivity for that article.
 */
package cn.com.elrotor.mobile.xiangwen.complaintbrief.itemview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.databinding.ComplaintBriefViewBinding;
import cn.com.elrotor.mobile.xiangwen.detail.XiangWenDetailActivity;

public class ComplaintBriefRecyclerViewItemView
        extends BaseCustomView<ComplaintBriefViewBinding, ComplaintBriefRecyclerViewItemViewModel> {
    public ComplaintBriefRecyclerViewItemView(Context context) {
        super(context);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.complaint_brief_view;
    }

    @Override
    public void setDataToView(ComplaintBriefRecyclerViewItemViewModel viewModel) {
        // The layout reads its content straight from the view model's fields through data binding.
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public void onRootClick(View v) {
        // The detail screen receives the article id, type, url and title from the bound view
        // model, with is_complaint always false for rows opened from here.
        Intent intent = new Intent(v.getContext(), XiangWenDetailActivity.class);
        intent.putExtra("id", viewModel.articleId);
        intent.putExtra("type", viewModel.type);
        intent.putExtra("url", viewModel.url);
        intent.putExtra("title", viewModel.title);
        intent.putExtra("is_complaint", false);
        v.getContext().startActivity(intent);
    }
}
