/*
 * Renders an ad list item by binding an AdViewModel into the news_list_item_ad layout. A tap
 * anywhere on the root passes the model's router value to IntentUtil.startRouter with the tapped
 * view's context, and the layout's own bindings decide what is shown.
 */
package com.evnedor.wxhn.newslist.home.views.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.IntentUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.NewsListItemAdBinding;

@SuppressLint("ViewConstructor")
public class AdView extends BaseCustomView<NewsListItemAdBinding, AdViewModel> {
    public AdView(Context context) {
        super(context);
    }


    @Override
    public void onRootClick(View v) {
        IntentUtil.startRouter(v.getContext(), viewModel.router);

    }

    @Override
    public int setViewLayoutId() {
        return R.layout.news_list_item_ad;
    }

    @Override
    public void setDataToView(AdViewModel dataToView) {
        dataBinding.setViewModel(dataToView);

    }

}
