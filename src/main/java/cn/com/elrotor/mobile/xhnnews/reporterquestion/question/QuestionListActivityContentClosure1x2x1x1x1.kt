/*
 * A click callback that holds one list item's model. When invoked, it casts the model to
 * ReporterQuestionItemViewModel and opens that question's detail page by id.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.question

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterQuestionItemViewModel

class QuestionListActivityContentClosure1x2x1x1x1(val model: BaseComposableModel): () -> Unit {
    override fun invoke() {
        return openDetail()
    }

    fun openDetail(){
        (model as ReporterQuestionItemViewModel).let {
            SPIInstance.questionService.viewQuestionSpacePageDetail(it.id)
        }
    }
}
