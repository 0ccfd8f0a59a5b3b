/*
 * Shows one hot-search word by handing its model to the hot_search_view binding, and on tap runs
 * that word through SearchActivityV2.search.
 */
package cn.com.elrotor.mobile.xhnsearch.search.hotsearchview;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.xhnsearch.R;
import cn.com.elrotor.mobile.xhnsearch.databinding.HotSearchViewBinding;
import cn.com.elrotor.mobile.xhnsearch.search.SearchActivityV2;

/**
 * 热门搜索条目视图，点击后在搜索页按该关键词搜索。
 */
public class HotSearchView extends BaseCustomView<HotSearchViewBinding, HotSearchViewModel> {

    public HotSearchView(Context context) {
        super(context, false);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.hot_search_view;
    }

    @Override
    public void setDataToView(HotSearchViewModel data) {
        dataBinding.setViewModel(data);
    }

    @Override
    public void onRootClick(View view) {
        Context context = getContext();
        // The view's context may be a wrapper around the activity, so base contexts are followed
        // until the activity is found or no wrapper is left. The activity is itself a
        // ContextWrapper, hence the second check that stops the walk there.
        while (context instanceof ContextWrapper && !(context instanceof SearchActivityV2)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Outside SearchActivityV2, or with no model or no hotSearch, the tap does nothing;
        // search() also drops a blank name.
        if (context instanceof SearchActivityV2 && viewModel != null && viewModel.hotSearch != null) {
            ((SearchActivityV2) context).search(viewModel.hotSearch.name);
        }
    }
}
