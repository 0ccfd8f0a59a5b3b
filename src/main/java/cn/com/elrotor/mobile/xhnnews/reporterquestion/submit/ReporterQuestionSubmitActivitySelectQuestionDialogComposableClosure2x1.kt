/*
 * Fills the question-type sheet's lazy list from the view model's types, one entry per item. Each
 * entry's content type comes from SelectQuestionDialogItemTypes over SelectQuestionDialogItemKey.
 * Each entry is drawn by a SelectQuestionDialogItemRenderer sharing this activity, scope and sheet
 * state.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * 问题类型弹窗中 LazyColumn 的 content
 * 对应的是 content: LazyListScope.() -> Unit 参数
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ReporterQuestionSubmitActivitySelectQuestionDialogComposableClosure2x1(
    private val activity: ReporterQuestionSubmitActivity,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
) : ((LazyListScope) -> Unit) {
    fun buildList(it: LazyListScope) {
        with(activity.viewModel) {
            // The list is read once here, so count and every item lambda see this same list.
            val itemList = types

            // With key = null the lazy list keys entries by position, and a new renderer is built
            // each time an entry is composed.
            it.items(
                count = itemList.size,
                key = null,
                contentType = SelectQuestionDialogItemTypes(
                    contentType = SelectQuestionDialogItemKey,
                    list = itemList,
                ),
                itemContent = { index -> SelectQuestionDialogItemRenderer(
                    list = itemList,
                    coroutineScope = coroutineScope,
                    activity = activity,
                    sheetState = sheetState,
                )(this, index) }
            )
        }
    }

    override fun invoke(p1: LazyListScope) {
        buildList(p1)
    }
}
