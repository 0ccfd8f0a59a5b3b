/*
 * Wraps a scope and sheet state into a plain callback that opens the question-type bottom sheet.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 启动协程展开问题类型弹窗
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ReporterQuestionSubmitActivitySelectQuestionTypeComposableClosure(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : (() -> Unit) {
    fun launchSheetAction() {
        // show() suspends, so it is launched in scope and invoke returns at once, before the sheet
        // is fully open.
        scope.launch {
            sheetState.show()
        }
    }

    override fun invoke() {
        launchSheetAction()
    }
}
