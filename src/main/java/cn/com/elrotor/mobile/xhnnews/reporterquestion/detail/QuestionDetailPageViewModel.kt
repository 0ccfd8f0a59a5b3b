/*
 * Holds the question-detail screen's state. createModel builds a QuestionDetailPageModel for askId
 * with this object as its listener. onLoadFinish stores the first loaded item in detailState,
 * which reporterName reads.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import androidx.compose.runtime.mutableStateOf

import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionDetailViewModel

/**
 * 问题详情页 ViewModel
 */
class QuestionDetailPageViewModel(val askId: String) : MvvmBaseComposableModel<QuestionDetailViewModel>() {

    /**
     * Stays null until the first load finishes.
     */
    val detailState = mutableStateOf<QuestionDetailViewModel?>(null)

    override fun createModel(): QuestionDetailPageModel {
        return QuestionDetailPageModel(
            askId,
            this as IBaseModelListener<List<QuestionDetailViewModel>>
        )
    }

    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<QuestionDetailViewModel>?,
        vararg pagingResult: PagingResult?
    ) {
        super.onLoadFinish(model, data, *pagingResult)
        // Only the first item is kept, and a null or empty list resets the state to null.
        detailState.value = data?.firstOrNull()
    }

    /**
     * 获取记者姓名
     */
    fun reporterName(): String {
        // Falls back to the fixed name when the detail, its comment or the reporter name is null.
        return detailState.value?.comment?.reporterName ?: "青禾新闻记者"
    }
}
