package cn.com.elrotor.mobile.xiangwen.home.jingxuan

import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel

/**
 * Supplies the model for the curated list; this view model receives the model's list of items.
 */
class XiangWenHomeJIngXuanViewModel : MvvmBaseComposableModel<BaseViewModel>(null) {
    override fun createModel(): XiangWenHomeJingXuanModel {
        return  XiangWenHomeJingXuanModel(this)
    }
}
