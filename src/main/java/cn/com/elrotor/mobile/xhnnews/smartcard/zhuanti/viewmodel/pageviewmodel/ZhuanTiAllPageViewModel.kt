/*
 * Builds the all-topics list page and hands the shared keyword state to ZhuanTiAllModel, so
 * searches go through that model's loads.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.pageviewmodel

import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.models.ZhuanTiAllModel

class ZhuanTiAllPageViewModel(val keyword: MutableState<String>) : BaseNewsListViewModel(null) {
    fun onPageReset() {

    }

    override fun createModel(): MvvmBaseModel<*, *>? {
        // The same MutableState object is shared, so changes to the keyword made through this page
        // are seen on the model's next load.
        return ZhuanTiAllModel(this as IBaseModelListener<List<BaseViewModel?>?>, keyword)
    }

    override fun onScrollStopped() {}
}
