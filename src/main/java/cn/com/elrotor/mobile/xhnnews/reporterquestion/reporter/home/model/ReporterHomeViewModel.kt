/*
 * Creates the home detail model for one reporter id and passes itself as listener, so the one-item
 * detail list reaches this view model.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.model

import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ReporterHomeViewModel(private val reporter_id: String)
    : MvvmBaseComposableModel<BaseViewModel>(null) {
    override fun createModel(): ReporterHomeModel {
        return ReporterHomeModel(reporter_id, this as IBaseModelListener<List<BaseViewModel?>?>)
    }
}
