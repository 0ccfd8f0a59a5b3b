/*
 * Builds the all-focus list page from SmartCardAllFocusModel. After each load it puts a picture
 * header item at the top, unless the page was opened from an activity.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.pageviewmodel

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemTopFocusPicViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models.SmartCardAllFocusModel

/**
 * When this is true, no picture header is inserted.
 */
class SmartCardAllFocusPageViewModel(var isFromActivity: Boolean = false) : BaseNewsListViewModel(null) {

    override fun onPageReset() {
        
    }
    override fun createModel(): MvvmBaseModel<*, *>? {
        return SmartCardAllFocusModel(this as IBaseModelListener<List<BaseViewModel?>?>)
    }

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseComposableModel>?,
        vararg pagingResult: PagingResult
    ) {
        super.onLoadFinish(model, data, *pagingResult)

        // An empty list never gets a header.
        if (!isFromActivity) {
            if (dataList.isNotEmpty()) {
                // Checking the first element stops repeated loads from adding a second header.
                if (dataList[0] !is ItemTopFocusPicViewModel) {
                    dataList.add(0, ItemTopFocusPicViewModel())
                }
            }
        }
    }

    override fun onScrollStopped() {}
}
