/*
 * Binds a topic-square list item to its layout and opens the item's router when the root is
 * clicked. The base view calls setViewLayoutId for the layout and setDataToView with each model,
 * and onRootClick reads viewModel.router from the model the base view holds.
 */
package com.evnedor.wxhn.newslist.home.views.huati;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.IntentUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.NewsListItemTopicSquareBinding;

@SuppressLint("ViewConstructor")
public class HuatiView extends BaseCustomView<NewsListItemTopicSquareBinding, HuatiViewModel> {
    public HuatiView(Context context, boolean isEdit) {
        super(context, isEdit);
    }

    @Override
    public void onRootClick(View v) {
        IntentUtil.startRouter(v.getContext(), viewModel.router);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.news_list_item_topic_square;
    }

    @Override
    public void setDataToView(HuatiViewModel viewModel) {
        // Only the model is handed to the binding, so what the layout shows depends entirely on
        // the layout's own expressions.
        dataBinding.setViewModel(viewModel);
    }
}
