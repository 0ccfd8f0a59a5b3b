/*
 * Composes one reporter-question entry per index and marks it selected when selectedIndexState
 * holds that index. The same MutableState is passed to each row's ReporterItemSelectAction, so a
 * click that changes the selection makes rows reading it recompose.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import cn.com.elrotor.mobile.common.api.zimeitihao.ReporterAskComponentItemData

class ReporterAskComponentComposableV1ReporterAskComponentComposableV1InvokeInlinedItemsIndexedDefaultClosure2x1x2x3(
    val items: List<ReporterAskComponentItemData>,
    val selectedIndexState: MutableState<Int>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items.get(index)
        ReporterAskComponentComposable(
            item = item,
            index = index,
            selected = (selectedIndexState.value == index),
            action = ReporterItemSelectAction(item, selectedIndexState)
        )
    }
}
