/*
 * Binds a RecommendViewModel to search_recommend_view. On a root click it opens the recommend's
 * scheme through the SPIInstance URL service, using the application instance.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.recommendview;

import android.content.Context;
import android.view.View;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.SPIInstance;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchRecommendViewBinding;

public class RecommendView extends BaseCustomView<SearchRecommendViewBinding,RecommendViewModel> {

    public RecommendView(Context context) {
        super(context,false);
    }

    @Override
    public void onRootClick(View view) {
        // recommend has no default in the model, so it must be assigned before a click or this
        // line throws.
        SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.instance, viewModel.recommend.scheme);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.search_recommend_view;
    }

    @Override
    public void setDataToView(RecommendViewModel viewModel) {
        dataBinding.setViewModel(viewModel);
    }
}
