/*
 * Custom view for the empty-comments item: it supplies its layout, sets a fixed title label and
 * forwards taps on the ivGetShafa image to the listener held by its view model.
 */
package cn.com.elrotor.mobile.xhnnews.detail.nocomment;

import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.databinding.NewsDetailItemNocommentBinding;

/**
 * <pre>
 *    desc   : 暂无评论
 * </pre>
 */
public class NoCommentView extends BaseCustomView<NewsDetailItemNocommentBinding, NoCommentViewModel> {

    public NoCommentView(Context context) {
        super(context);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.news_detail_item_nocomment;
    }

    @Override
    public void setDataToView(NoCommentViewModel viewModel) {
        dataBinding.viewTitleLabel.labelTitle.setText("\u70ed\u95e8\u8bc4\u8bba");
        // Each setDataToView call replaces the listener, so taps always reach the most recently
        // bound model.
        dataBinding.ivGetShafa.setOnClickListener(view -> dispatchClick(viewModel, view));
    }

    /**
     * Ignores the tap when either the model or its listener is null.
     */
    public static void dispatchClick(NoCommentViewModel viewModel, View view) {
        if (viewModel != null && viewModel.clickListener != null) {
            viewModel.clickListener.onClick(view);
        }
    }

    @Override
    public void onRootClick(View v) {

    }
}
