/*
 * Fills a compilation list row from a VideoViewModel with publish time, topic title and picture.
 * The click and destroy overrides are empty, so the row handles no taps itself and releases
 * nothing.
 */
package com.evnedor.wxhn.newslist.home.views.benshipin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.utils.CommonTools;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemCompilationLayoutBinding;
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel;

@SuppressLint("ViewConstructor")
public class BenCompilationItemView extends BaseCustomView<ItemCompilationLayoutBinding, VideoViewModel> {
    public BenCompilationItemView(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRootClick(View view) {

    }


    @Override
    public void onDestroy() {

    }

    @Override
    public int setViewLayoutId() {
        return R.layout.item_compilation_layout;
    }

    @Override
    public void setDataToView(VideoViewModel newsListBean) {
        // Concatenating with an empty string means setText always receives a string, whatever the
        // field's type.
        dataBinding.timeText.setText(newsListBean.publish_time + "");
        dataBinding.titleText.setText(newsListBean.topic_title);
        // default_pic serves as both the placeholder and the error image.
        CommonTools.loadImage(getContext(), newsListBean.pic, dataBinding.image, R.drawable.default_pic, R.drawable.default_pic);
    }
}
