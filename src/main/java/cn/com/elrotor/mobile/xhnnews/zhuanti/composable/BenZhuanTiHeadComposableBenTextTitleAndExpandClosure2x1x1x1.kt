/*
 * Suspend callback that scrolls a staggered grid to a header by mapping the given index through
 * the shared head-index list with ZhuantiUtil.getRealIndex.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.composable

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import cn.com.elrotor.mobile.xhnnews.zhuanti.utils.ZhuantiUtil
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class BenZhuanTiHeadComposableBenTextTitleAndExpandClosure2x1x1x1(
    private val state: LazyStaggeredGridState,
    private val index: Int,
    private val headIndexArray: AtomicReference<List<Int>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is read from the AtomicReference at call time, so the most recently stored list
        // is used.
        val realIndex = ZhuantiUtil.getRealIndex(index, headIndexArray.get() as ArrayList<Int>)
        // Jumps without animation, with a scroll offset of 2 pixels.
        state.scrollToItem(realIndex, 2)
    }
}
