/*
 * A base view model for the news-list fragments. It parses the same NewsListFragmentParams JSON
 * from its arguments bundle, and getRouter looks up the router of a row in its dataList.
 */
package com.evnedor.wxhn.newslist.willremove.basenewslist;

import android.os.Bundle;

import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

/**
 * 给新闻列表使用，mvvm基类
 */
@Deprecated
public abstract class BaseNewsListViewModel extends MvvmBaseViewModel<BaseViewModel> {

    public NewsListParams params;

    public BaseNewsListViewModel(Bundle arguments) {
        super();
        // With a null bundle, params stays null.
        if (arguments != null) {
            params = GsonUtils.fromJsonClass(arguments.getString("NewsListFragmentParams"), NewsListParams.class);
        }
    }

    /**
     * Returns the router of the item at position, or null when the position is negative, at or
     * past the end, or the item has no router. dataList must already hold a value.
     */
    public BaseRouter getRouter(int position) {
        if (position >= 0) {
            if (position < dataList.getValue().size()) {
                if (dataList.getValue().get(position).router != null) {
                    String rounterUrl = dataList.getValue().get(position).router.categoryName;
                    return dataList.getValue().get(position).router;
                }
            }
        }

        return null;
    }

}
