/*
 * Builds the home-page focus list from SmartCardHomePageFocusedModel with refresh turned off.
 * After each load it puts a top-focus header, built from the list's header data, at the front of a
 * non-empty list.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.pageviewmodel

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemTopFocusPicViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardTopFocusItemViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models.SmartCardHomePageFocusedModel

class SmartCardHomePageFocusPageViewModel : BaseNewsListViewModel(null) {

    /**
     * Reports refresh as disabled to the base list.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun onPageReset() {

    }
    override fun createModel(): MvvmBaseModel<*, *>? {
        return SmartCardHomePageFocusedModel(this as IBaseModelListener<List<BaseViewModel?>?>)
    }

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseComposableModel>?,
        vararg pagingResult: PagingResult
    ) {
        super.onLoadFinish(model, data, *pagingResult)

        if (dataList.isNotEmpty()) {
            // Either header type already at the front counts as present, so no further header is
            // added on later loads.
            if (dataList[0] !is ItemTopFocusPicViewModel && dataList[0] !is SmartCardTopFocusItemViewModel) {
                // The header data is read before the insert, so it comes from the list as loaded.
                dataList.add(0, SmartCardTopFocusItemViewModel(dataList.getHeaderData()))
            }
        }
    }

    override fun onScrollStopped() {}
}
