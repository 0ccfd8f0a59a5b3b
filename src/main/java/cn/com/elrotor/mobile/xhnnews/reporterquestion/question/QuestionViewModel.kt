/*
 * Backs the question list for one tid: createModel builds a QuestionListModel and makes this view
 * model its listener, so loaded rows reach the base list logic.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterQuestionItemViewModel

class QuestionViewModel(val tid: String) : BaseNewsListViewModel(null) {
    override fun onScrollStopped() {
    }

    override fun createModel(): QuestionListModel {
        return QuestionListModel(tid, this as IBaseModelListener<List<ReporterQuestionItemViewModel?>?>)
    }
}
