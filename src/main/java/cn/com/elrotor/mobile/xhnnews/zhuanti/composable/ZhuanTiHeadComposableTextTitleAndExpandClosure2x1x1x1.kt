/*
 * Animates a lazy list to one fixed item when run as a suspending block.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.composable

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class ZhuanTiHeadComposableTextTitleAndExpandClosure2x1x1x1(
    private val state: LazyListState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An offset of -1 leaves the item one pixel in from the list's leading edge rather than
        // flush with it.
        state.animateScrollToItem(index, -1)
    }
}
