/*
 * Shows a picture-only row in the news list by binding a PictureViewModel into its layout. A tap
 * opens the model's router target, and it records no read history and sends no tracking event.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.pictureview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.common.router.IntentUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.NewsListItemPictureViewBinding;

@SuppressLint("ViewConstructor")
public class PictureView extends BaseNewsListItemView<NewsListItemPictureViewBinding, PictureViewModel> {

    public PictureView(Context context) {
        // Always passes false for isHistory, so this row never runs in history mode.
        super(context, false);
    }

    @Override
    public void onRootClick(View view) {
        IntentUtil.navigate(view.getContext(), viewModel.router);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.news_list_item_picture_view;
    }

    @Override
    public void setDataToView(final PictureViewModel model) {
        dataBinding.setViewModel(model);
    }
}
