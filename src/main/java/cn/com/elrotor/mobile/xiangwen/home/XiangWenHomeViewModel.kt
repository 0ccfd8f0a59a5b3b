/*
 * Home-page view model whose only logic of its own is creating the page's data model.
 */
package cn.com.elrotor.mobile.xiangwen.home

import androidx.lifecycle.SavedStateHandle
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * 乡问首页vm
 **/
class XiangWenHomeViewModel(savedStateHandle: SavedStateHandle?) :
    MvvmBaseComposableModel<BaseViewModel>(savedStateHandle) {
    /**
     * Passes itself as the model's listener, so the card lists built by the model come back to
     * this view model.
     */
    override fun createModel(): XiangWenHomeModel {
        return XiangWenHomeModel(this)
    }
}
