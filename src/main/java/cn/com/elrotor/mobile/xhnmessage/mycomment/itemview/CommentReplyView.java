/*
 * A list item view that binds its view model to the comment_reply_view layout. Tapping the root
 * opens the comment detail screen for that item's comment id, atlas flag and news id.
 */
package cn.com.elrotor.mobile.xhnmessage.mycomment.itemview;

import android.content.Context;
import android.view.View;

import cn.com.elrotor.composebase.foreground.ForegroundManager;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.databinding.CommentReplyViewBinding;

public class CommentReplyView extends BaseCustomView<CommentReplyViewBinding,
        CommentReplyViewModel> {

    public CommentReplyView(Context context) {
        super(context);
    }

    /**
     * The detail screen is launched from the foreground activity rather than this view's context.
     * The 0, 0 and false arguments are passed to the common service as fixed values, so only the
     * three view model fields vary from row to row.
     */
    @Override
    public void onRootClick(View v) {
        //查看评论详情
        SPIInstance.INSTANCE.getCommonService().startCommentDetailActivity(
                ForegroundManager.getInstance().getCurrentActivity(), 0, 0,
                viewModel.commentId, viewModel.isAtlas,
                viewModel.newsId, false);
    }

    @Override
    public int setViewLayoutId() {

        return R.layout.comment_reply_view;
    }

    @Override
    public void setDataToView(CommentReplyViewModel viewModel) {
        dataBinding.setViewModel(viewModel);
    }

}
