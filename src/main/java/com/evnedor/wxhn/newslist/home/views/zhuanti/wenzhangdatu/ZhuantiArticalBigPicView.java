/*
 * Binds one ZhuantiArticalBigPicViewModel to its layout on each setDataToView call. Each bind sets
 * the title and picture caption, loads the picture, fills a vertical list with the topic's text
 * items and wires the clicks. The header and title text open the model's router through
 * IntentUtil, the picture opens pictureRouter, and the root click does nothing.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.wenzhangdatu;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.IntentUtil;
import cn.com.elrotor.mobile.common.utils.Tools;

import com.bumptech.glide.Glide;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemZhuantiArticalBigpicLayoutBinding;
import com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.ZhuanTiTextViewAdapter;

public class ZhuantiArticalBigPicView extends BaseCustomView<ItemZhuantiArticalBigpicLayoutBinding, ZhuantiArticalBigPicViewModel> {
    public ZhuantiArticalBigPicView(Context context, boolean useDataBinding) {
        super(context, useDataBinding);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.item_zhuanti_artical_bigpic_layout;
    }

    @Override
    public void setDataToView(final ZhuantiArticalBigPicViewModel viewModel) {
        // Gives the layout expressions the model before the explicit setText calls below.
        dataBinding.setViewModel(viewModel);
        //标题
        dataBinding.tvContent.setText(viewModel.title);
        //图片标题
        dataBinding.tvTitle.setText(viewModel.picture_title);
        //设置图片
        // The picture is loaded on every bind, so a reused view never keeps the previous item's image.
        Tools.loadImage(Glide.with(getContext()), viewModel.getPicture_url(), dataBinding.imBigPic, R.drawable.default_pic, R.drawable.default_pic);
        //设置列表
        ZhuanTiTextViewAdapter zhuanTiFragmentAdapter = viewModel.getTopic() != null ? new ZhuanTiTextViewAdapter(viewModel.getTopic().getTopicItems()) : null;
        // A fresh layout manager and adapter are attached on every bind, replacing those of any
        // earlier item.
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(zhuanTiFragmentAdapter);
        //设置点击事件
        dataBinding.titleAndMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the view's viewModel field at the moment of the click, not the parameter
                // captured by this bind.
                IntentUtil.startRouter(getContext(), ZhuantiArticalBigPicView.this.viewModel.router);
            }
        });
        dataBinding.tvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startRouter(getContext(), ZhuantiArticalBigPicView.this.viewModel.router);
            }
        });
//        图片点击事件
        dataBinding.imBigPic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here viewModel is the parameter of this bind, captured by the listener, so the
                // route is the one bound at that time.
                IntentUtil.startRouter(getContext(), viewModel.pictureRouter);
            }
        });


    }

    /**
     * Does nothing; only the header, title text and picture listeners start routes.
     */
    @Override
    public void onRootClick(View rootView) {

    }
}
