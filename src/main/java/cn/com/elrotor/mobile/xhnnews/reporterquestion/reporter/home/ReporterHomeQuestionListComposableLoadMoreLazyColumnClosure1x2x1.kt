/*
 * Opens ReporterQuestionDetailActivity for one list item when invoked, passing the item's id as
 * the "askId" extra.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import android.content.Context
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.xhnnews.reporterquestion.detail.ReporterQuestionDetailActivity
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterQuestionItemViewModel
import org.jetbrains.anko.startActivity

internal class ReporterHomeQuestionListComposableLoadMoreLazyColumnClosure1x2x1(val context: Context, val model: BaseComposableModel) : () -> Unit {
    override fun invoke() {
        startDetailActivity()
    }

    fun startDetailActivity() {
        // The cast requires the model to be a ReporterQuestionItemViewModel; any other
        // BaseComposableModel throws ClassCastException here.
        context.startActivity<ReporterQuestionDetailActivity>("askId" to (model as ReporterQuestionItemViewModel).id)
    }
}
