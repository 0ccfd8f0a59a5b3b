/*
 * Binds a Hot24NewsNormalViewModel to the item_hot24_normal_news layout through data binding;
 * tapping the root starts the model's router. Before binding, the text of the AnnotatedString
 * title is copied into the model's title builder.
 */
package com.evnedor.wxhn.newslist.home.views.hot24newsviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.IntentUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemHot24NormalNewsBinding;

/**
 * 24小时热新闻列表-cell：日期时间、标题与公共底栏（item_hot24_normal_news），点按打开新闻。
 */
@SuppressLint("ViewConstructor")
public class Hot24NewsNormalView extends BaseCustomView<ItemHot24NormalNewsBinding, Hot24NewsNormalViewModel> {

    public Hot24NewsNormalView(Context context) {
        super(context);
    }

    @Override
    public void onRootClick(View v) {
        IntentUtil.startRouter(v.getContext(), viewModel.router);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.item_hot24_normal_news;
    }

    @Override
    public void setDataToView(Hot24NewsNormalViewModel viewModel) {
        // the model holds the title as an AnnotatedString (the Compose cards'); the layout binds the text
        if (viewModel.newsViewModel.annotatedTitle != null) {
            // Only plain text is copied and the styles are dropped. With a null annotatedTitle,
            // the existing title stays; by default that is an empty builder.
            viewModel.newsViewModel.title = new SpannableStringBuilder(viewModel.newsViewModel.annotatedTitle.getText());
        }
        dataBinding.setViewModel(viewModel);
        // Applies the bindings at once, so a recycled cell shows the new model right away instead
        // of on the next frame.
        dataBinding.executePendingBindings();
    }
}
