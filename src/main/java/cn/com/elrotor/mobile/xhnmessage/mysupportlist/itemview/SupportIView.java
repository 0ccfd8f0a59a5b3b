/*
 * A list item view that binds a SupportViewModel to the support_view layout. Tapping the root
 * opens the comment detail screen for that item's comment id, atlas flag and news id.
 */
package cn.com.elrotor.mobile.xhnmessage.mysupportlist.itemview;

import android.content.Context;
import android.view.View;

import cn.com.elrotor.composebase.foreground.ForegroundManager;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.xhnmessage.R;
import cn.com.elrotor.mobile.xhnmessage.databinding.SupportViewBinding;

public class SupportIView extends BaseCustomView<SupportViewBinding, SupportViewModel> {

    public SupportIView(Context context) {
        super(context);

    }

    /**
     * The detail screen is launched from the foreground activity, not from this view's context.
     * The 0, 0 and false arguments are fixed for every row.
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

        return R.layout.support_view;
    }

    @Override
    public void setDataToView(SupportViewModel viewModel) {
        dataBinding.setViewModel(viewModel);
    }

}
