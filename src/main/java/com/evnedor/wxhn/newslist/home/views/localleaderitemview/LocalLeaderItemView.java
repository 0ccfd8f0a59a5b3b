/*
 * Binds a local-leader list item and, on a root click, opens the item's router and then records
 * the visit. The history service is looked up once per view when the view is created. Recording is
 * skipped when no service is loaded.
 */
package com.evnedor.wxhn.newslist.home.views.localleaderitemview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.base.customview.BaseCustomView;
import cn.com.elrotor.mobile.common.services.IHistoryService;
import cn.com.elrotor.mobile.common.services.IntentUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.NewsListItemLocalLeaderBinding;

@SuppressLint("ViewConstructor")
public class LocalLeaderItemView extends BaseCustomView<NewsListItemLocalLeaderBinding, LocalLeaderItemViewModel> {

    /**
     * The loader may return null, so every use of this field is guarded.
     */
    public IHistoryService historyService = VocServiceLoader.load(IHistoryService.class);

    public LocalLeaderItemView(Context context, boolean isEdit) {
        super(context, isEdit);
    }

    @Override
    public void onRootClick(View v) {
        // Navigation runs first, so an absent history service never stops the page from opening.
        IntentUtil.startRouter(v.getContext(), viewModel.router);
        if (historyService != null) {
            // The history entry is keyed by the router's newsId and stores the model's
            // newsListString.
            historyService.saveHistory(viewModel.router.newsId, viewModel.newsListString);
        }
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.news_list_item_local_leader;
    }

    @Override
    public void setDataToView(LocalLeaderItemViewModel viewModel) {
        dataBinding.setViewModel(viewModel);
        // Forces the binding to apply the new model now rather than on the next frame, so the row
        // is already filled before it is drawn.
        dataBinding.executePendingBindings();
    }
}
