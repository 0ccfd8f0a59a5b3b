/*
 * Shows one ZhuantiTextViewModel as a single text row. setDataToView puts the model's title into
 * titleView and makes a tap on the root pass the bound model's router value to
 * IntentUtil.startRouter.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel;

import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.IntentUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.SubItemTextLayoutBinding;

public class ZhuantiTextView extends BaseCustomView<SubItemTextLayoutBinding, ZhuantiTextViewModel> {
    public ZhuantiTextView(Context context) {
        super(context);
    }

    public ZhuantiTextView(Context context, boolean shouldAutoPlayVideo) {
        super(context, shouldAutoPlayVideo);
    }

    @Override
    public void setDataToView(ZhuantiTextViewModel viewModel) {
        // When clicked, the listener reads the view's viewModel field, not the parameter captured
        // at bind time.
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startRouter(v.getContext(),ZhuantiTextView.this.viewModel.router);
            }
        });

        ((SubItemTextLayoutBinding)dataBinding).titleView.setText(viewModel.title);
    }

    /**
     * Does nothing; taps on the root go through the listener that setDataToView sets, which
     * replaces any listener set earlier.
     */
    @Override
    public void onRootClick(View v) {

    }

    @Override
    public int setViewLayoutId() {
        return R.layout.sub_item_text_layout;
    }
}
