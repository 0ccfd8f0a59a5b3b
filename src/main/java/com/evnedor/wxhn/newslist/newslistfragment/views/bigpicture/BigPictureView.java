/*
 * Renders one large-image news item in a list and handles taps on it. setDataToView binds the view
 * model, tints the title by read state, wires the not-interested button and sets the live badge.
 * onRootClick opens the item's router target, then records the item as read and recolors the title
 * at once, so the list shows the read state without a rebind.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.router.IntentUtil;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.NewsListItemBigPictureBinding;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NotInterestUtil;
import com.evnedor.wxhn.newslist.readhistory.UpdateNewsListReadHistory;

/**
 * Suppresses the lint check for missing standard View constructors, since this view is only built
 * with a Context and the history flag.
 */
@SuppressLint("ViewConstructor")
public class BigPictureView extends BaseNewsListItemView<NewsListItemBigPictureBinding, BigPictureViewModel> {

    public BigPictureView(Context context, boolean isHistory) {
        super(context, isHistory);
    }

    @Override
    public void onRootClick(View v) {
        // Navigation happens before the history write; the stored entry is rebuilt from the
        // News_list JSON kept in newsListString.
        IntentUtil.navigate(v.getContext(), viewModel.router);
        // 存储到阅读记录
        UpdateNewsListReadHistory.Companion.insert(GsonUtils.fromLocalJson(viewModel.newsListString,News_list.class));
        UpdateNewsListReadHistory.Companion.updateTitleColor(getContext(),viewModel.newsId, UpdateNewsListReadHistory.Companion.getReadTitleColor(),v);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.news_list_item_big_picture;
    }

    @Override
    public void setDataToView(BigPictureViewModel mModelData) {
        dataBinding.setViewModel(mModelData);
        // History rows keep their layout's title color. Elsewhere, gray marks an item already
        // read, and setting the normal color in the other branch keeps a reused row from staying
        // gray.
        if (!viewModel.isHistory) {
            if (SharedPreferencesTools.getNewsReadHistory(mModelData.newsId)) {
                dataBinding.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
            } else {
                dataBinding.titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.list_item_title_color));
            }
        }
        // The listener is set on every bind and reads the viewModel field at click time, not the
        // mModelData argument.
        dataBinding.bottomView.notInterest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NotInterestUtil.showNotInterestDialog(v, viewModel);
            }
        });

        dataBinding.liveStateView.setLiveState(mModelData.liveState);
    }

}
