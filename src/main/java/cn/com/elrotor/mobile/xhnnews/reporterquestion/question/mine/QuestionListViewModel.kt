/*
 * A list view model whose model is a QuestionListModel for the given type. updateType changes only
 * the existing model's type and then refreshes. The constructor's type property, which createModel
 * reads, keeps its original value.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question.mine

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListViewModel
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionItemViewModel

class QuestionListViewModel(val type: String) : BaseNewsListViewModel(null) {

    fun onEmptyLoad() {
    }

    override fun onScrollStopped() {
    }

    override fun createModel(): QuestionListModel {
        return QuestionListModel(type, this as IBaseModelListener<List<QuestionItemViewModel>>)
    }

    fun updateType(type: String) {
        baseModel?.let {
            (it as QuestionListModel).type = type
            refresh()
        }
    }


}
