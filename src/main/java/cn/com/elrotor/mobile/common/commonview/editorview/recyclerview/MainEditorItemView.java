/*
 * Shows one editor item using the main_editor_item_view layout and hands the whole model to the
 * data binding in one call. A tap on the root opens the item's route. That route is read from the
 * router of the viewModel field held by BaseCustomView.
 */
package cn.com.elrotor.mobile.common.commonview.editorview.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.databinding.MainEditorItemViewBinding;
import cn.com.elrotor.mobile.common.services.IntentUtil;

/**
 * Lint flags custom views that have only a Context constructor, because they cannot be inflated
 * from XML; this view is only created in code.
 */
@SuppressLint("ViewConstructor")
public class MainEditorItemView  extends BaseCustomView<MainEditorItemViewBinding, EditorBannerItemViewModel> {
    public MainEditorItemView(Context context) {
        super(context, false);
    }

    @Override
    public void onRootClick(View view) {
        // The router is passed to IntentUtil exactly as the model holds it, null included.
        IntentUtil.startRouter(getContext(),viewModel.router);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.main_editor_item_view;
    }

    @Override
    public void setDataToView(EditorBannerItemViewModel data) {
        dataBinding.setViewModel(data);
    }
}
