/*
 * Builds a news list page whose items come from MyFocusedZhuanTiModel, with a no-op scroll-stop
 * hook and an empty page-reset method.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.pageviewmodel

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models.MyFocusedZhuanTiModel

class MyFocusedZhuanTiPageViewModel: BaseNewsListViewModel(null) {

    fun onPageReset() {

    }
    override fun createModel(): MvvmBaseModel<*, *>? {
        // The page passes itself as the listener, so the model's results come back into this list.
        return MyFocusedZhuanTiModel(this as IBaseModelListener<List<BaseViewModel>>)
    }

    override fun onScrollStopped() {}
}
