/*
 * Reporter list view model that builds a ReporterListModel from its area id and type and registers
 * itself as that model's listener for item lists.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.list

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterItemViewModel

/**
 *@描述 集团记者ViewModel
 */
class ReportListViewModel(areaId: String, type: Int) : BaseNewsListViewModel(null) {
    /** 地市id */
    private val areaId = areaId

    private val type = type

    fun setAdapter() {
    }

    override fun onScrollStopped() {
    }

    override fun createModel(): ReporterListModel {
        // The cast hands this view model to the model as the listener for mapped item lists.
        return ReporterListModel(areaId, type, this as IBaseModelListener<List<ReporterItemViewModel>>)
    }

    fun updateAreaId(id: String?) {
        // Does nothing before the model exists or for null or empty ids; otherwise it retargets
        // the model's area and reloads.
        if (baseModel == null) return
        id?.let {
            if (it.isEmpty()) return
            (baseModel as ReporterListModel).areaId = id
            refresh()
        }
    }
}
