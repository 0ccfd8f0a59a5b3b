/*
 * Binds one hot-list entry of the video search page to bsp_hot_search_view and opens its route on
 * tap. setDataToView sets the title, the tag views and the rank dots from the item, and the click
 * reads the router from viewModel.
 */
package cn.com.elrotor.mobile.xhnsearch.search.hotsearchview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.xhnnews.Hot24News.benshipin.viewModle.BenHot24ItemViewModel;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.databinding.BspHotSearchViewBinding;

/**
 * 犇视频搜索页的热榜条目：标题（视频专题取专题标题）、专题/直播角标，点击打开该稿件。
 */
public class BspHotSearchView extends BaseCustomView<BspHotSearchViewBinding, BenHot24ItemViewModel> {

    public BspHotSearchView(Context context) {
        super(context, false);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.bsp_hot_search_view;
    }

    @Override
    public void setDataToView(BenHot24ItemViewModel data) {
        // The topic title is used only for video topics (is_video_topic 1) with a non-empty
        // topic_title; every other entry shows title.
        dataBinding.titleView.setText(data.is_video_topic == 1 && !TextUtils.isEmpty(data.topic_title) ? data.topic_title : data.title);
        // Arttype 2 shows zhuantiTagView and 10 shows liveTagView; any other value hides both.
        dataBinding.zhuantiTagView.setVisibility(data.Arttype == 2 ? VISIBLE : GONE);
        dataBinding.liveTagView.setVisibility(data.Arttype == 10 ? VISIBLE : GONE);
        // Example: rank 2 shows child 2, while rank 7 shows child 0. Ranks 1 to 3 map to children
        // 1 to 3.
        dataBinding.dotsFlipper.setDisplayedChild(data.rank > 3 ? 0 : data.rank);
    }

    @Override
    public void onRootClick(View view) {
        IntentUtil.startRouter(view.getContext(), viewModel.baseViewModel.router);
    }
}
