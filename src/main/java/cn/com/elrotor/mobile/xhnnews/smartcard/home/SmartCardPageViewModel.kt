/*
 * Builds a SmartCardPageModel and registers this view model as its listener, so loaded category
 * lists are delivered back here.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.home

import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardSubViewModel

class SmartCardPageViewModel:MvvmBaseComposableModel<SmartCardSubViewModel>() {
    override fun createModel(): SmartCardPageModel {
        return SmartCardPageModel(this as IBaseModelListener<List<SmartCardSubViewModel>>)
    }

}
