/*
 * Binds a CityNewsViewModel to the item_city_news layout through data binding, and opens the
 * model's router when the root is tapped. setDataToView first copies the text of the model's
 * AnnotatedString title into a span field, then hands the model to the binding.
 */
package com.evnedor.wxhn.newslist.home.views.hot24newsviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.IntentUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.ItemCityNewsBinding;

/**
 * 24 小时热点列表顶部的市州新闻-cell：城市、标题与公共底栏（item_city_news），点按打开新闻。
 */
@SuppressLint("ViewConstructor")
public class CityNewsView extends BaseCustomView<ItemCityNewsBinding, CityNewsViewModel> {

    public CityNewsView(Context context) {
        super(context);
    }

    @Override
    public void onRootClick(View v) {
        IntentUtil.startRouter(v.getContext(), viewModel.router);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.item_city_news;
    }

    @Override
    public void setDataToView(CityNewsViewModel viewModel) {
        // the model holds the title as an AnnotatedString (the Compose cards'); the layout binds the text
        if (viewModel.newsViewModel.annotatedTitle != null) {
            // Only the plain text is carried over, not the AnnotatedString styles. It goes into
            // nameSpan, and a null annotatedTitle leaves nameSpan as it was.
            viewModel.newsViewModel.nameSpan = new SpannableStringBuilder(viewModel.newsViewModel.annotatedTitle.getText());
        }
        dataBinding.setViewModel(viewModel);
        dataBinding.executePendingBindings();
    }
}
