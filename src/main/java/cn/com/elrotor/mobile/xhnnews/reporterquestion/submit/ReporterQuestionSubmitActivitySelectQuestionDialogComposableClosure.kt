/*
 * Wraps a scope and sheet state into a plain callback that closes the question-type bottom sheet.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 启动协程收起问题类型弹窗
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ReporterQuestionSubmitActivitySelectQuestionDialogComposableClosure(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : (() -> Unit) {
    fun launchSheetAction() {
        // hide() is a suspend call, so it runs in a launched coroutine and invoke returns before
        // the sheet finishes closing.
        scope.launch {
            sheetState.hide()
        }
    }

    override fun invoke() {
        launchSheetAction()
    }
}
