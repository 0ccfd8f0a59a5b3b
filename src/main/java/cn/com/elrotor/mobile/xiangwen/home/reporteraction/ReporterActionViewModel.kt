/*
 * Supplies the data source for the composable view model: createModel builds a ReporterActionModel
 * that reports its item list back to this view model, which acts as its listener.
 */
package cn.com.elrotor.mobile.xiangwen.home.reporteraction

import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ReporterActionViewModel: MvvmBaseComposableModel<BaseViewModel>(null) {
    override fun createModel(): ReporterActionModel =
        ReporterActionModel(this as IBaseModelListener<List<BaseViewModel?>?>)
}
