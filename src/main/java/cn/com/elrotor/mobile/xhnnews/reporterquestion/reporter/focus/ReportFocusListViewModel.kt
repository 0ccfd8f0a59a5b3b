/*
 * Supplies the follow-list view model: a BaseNewsListViewModel built with null, whose data comes
 * from a ReporterFocusListModel.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.focus

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterItemViewModel

class ReportFocusListViewModel : BaseNewsListViewModel(null) {
    override fun createModel(): ReporterFocusListModel {
        // The model reports its results back to this instance as the listener.
        return ReporterFocusListModel(this as IBaseModelListener<List<ReporterItemViewModel>>)
    }

    override fun onScrollStopped() {
    }

    fun loadMore() {
        TODO("Not yet implemented")
    }
}
