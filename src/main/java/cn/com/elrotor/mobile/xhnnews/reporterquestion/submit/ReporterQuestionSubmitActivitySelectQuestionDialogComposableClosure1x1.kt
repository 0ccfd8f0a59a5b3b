/*
 * Suspend lambda that hides the held bottom sheet state; the CoroutineScope argument is not used.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ReporterQuestionSubmitActivitySelectQuestionDialogComposableClosure1x1(
    private val state: SheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the hide animation completes.
        state.hide()
    }
}
