/*
 * Creates the question-list model for one reporter id and passes itself as that model's listener,
 * so each page the model loads reaches this composable view model.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.model

import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ReporterHomeQuestionListViewModel(private val reporter_id: String)
    : MvvmBaseComposableModel<BaseViewModel>(null) {
    override fun createModel(): ReporterHomeQuestionListModel {
        return ReporterHomeQuestionListModel(reporter_id, this as IBaseModelListener<List<BaseViewModel?>?>)
    }
}
