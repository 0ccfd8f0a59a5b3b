/*
 * A news-list item view that binds a XiangWenVideoViewModel to its layout and turns taps into
 * navigation. A tap on the root opens a column screen through ARouter, passing the view model's
 * parentId and a fixed parent name; a tap on either video card opens that video's own router
 * target through IntentUtil. Card taps do nothing until setDataToView has run, because that is
 * where the shared listener is attached to both cards.
 */
package cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwenvideoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.common.router.IntentUtil;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.xiangwen.R;
import cn.com.elrotor.mobile.xiangwen.databinding.ItemXwTousuVideoBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@SuppressLint("ViewConstructor")
public class XiangwenVideoView extends BaseNewsListItemView<ItemXwTousuVideoBinding, XiangWenVideoViewModel> {

    public XiangwenVideoView(Context context) {
        super(context, false);
    }

    @Override
    public void onRootClick(View view) {
        ARouter.getInstance()
                .build("/xhnnews/cloumn/first")
                .withString("ParentID", viewModel.parentId)
                .withString("ParentName", "视频投诉")
                .navigation();
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.item_xw_tousu_video;
    }

    @Override
    public void setDataToView(XiangWenVideoViewModel model) {
        dataBinding.setViewModel(model);
        dataBinding.video1Cardview.setOnClickListener(clickListener);
        dataBinding.video2Cardview.setOnClickListener(clickListener);
    }

    /**
     * Reads the base class's viewModel field at click time, not the model handed to setDataToView;
     * afterViewClick runs after every click, whether or not the id matched a card.
     */
    View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.video1_cardview) {
            IntentUtil.navigate(getContext(), viewModel.video1.getRouter());
        } else if (view.getId() == R.id.video2_cardview) {
            IntentUtil.navigate(getContext(), viewModel.video2.getRouter());
        }
        CommonTools.afterViewClick(view);
    };
}
