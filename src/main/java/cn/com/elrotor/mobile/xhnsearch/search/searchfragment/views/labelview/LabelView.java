/*
 * Binds a LabelViewModel to the search_label_view layout through the generated binding.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.labelview;

import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.databinding.SearchLabelViewBinding;

/**
 * 标签view
 */
public class LabelView extends BaseCustomView<SearchLabelViewBinding, LabelViewModel> {
    public LabelView(Context context) {
        super(context, false);
    }

    /**
     * Left empty, so this class does nothing on a root click.
     */
    @Override
    public void onRootClick(View view) {

    }

    @Override
    public int setViewLayoutId() {
        return R.layout.search_label_view;
    }

    @Override
    public void setDataToView(LabelViewModel LabelViewModel) {
        dataBinding.setViewModel(LabelViewModel);
    }
}
