/*
 * Shows the end-of-list row from news_list_item_end_view and binds an EndViewModel straight into
 * the layout. Tapping the row does nothing.
 */
package cn.com.elrotor.mobile.common.commonview.endview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.databinding.NewsListItemEndViewBinding;

/**
 * Only a Context constructor exists, so this view is created in code, never inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class EndView extends BaseCustomView<NewsListItemEndViewBinding, EndViewModel> {

    public EndView(Context context) {
        super(context, false);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.news_list_item_end_view;
    }

    @Override
    public void setDataToView(EndViewModel data) {
        dataBinding.setViewModel(data);
    }

    /**
     * Left empty so that tapping the end marker has no effect.
     */
    @Override
    public void onRootClick(View view) {
    }
}
