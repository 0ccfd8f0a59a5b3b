/*
 * Builds the "my focus" list from SmartCardMyFocusedModel. After each load it adds a top-focus
 * header, built from the list's header data, at index 0 when the list is not empty and no such
 * header is there yet.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.pageviewmodel

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardTopFocusItemViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models.SmartCardMyFocusedModel

class SmartCardMyFocusPageViewModel: BaseNewsListViewModel(null) {

    override fun onPageReset() {

    }
    override fun createModel(): MvvmBaseModel<*, *>? {
        return SmartCardMyFocusedModel(this as IBaseModelListener<List<BaseViewModel?>?>)
    }

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseComposableModel>?,
        vararg pagingResult: PagingResult
    ) {
        super.onLoadFinish(model, data, *pagingResult)
        // Inside the block the list is still reached through dataList.
        dataList?.run {
            if (isNotEmpty()) {
                // Only SmartCardTopFocusItemViewModel counts as an existing header here. A picture
                // header at the front would still get one inserted before it.
                if (dataList[0] !is SmartCardTopFocusItemViewModel) {
                    dataList.add(0, SmartCardTopFocusItemViewModel(dataList.getHeaderData()))
                }
            }
        }
    }

    override fun onScrollStopped() {}
}
