/*
 * Turns the list's scroll position into two pieces of UI state: a stage index written into the
 * shared MutableIntState, and whether the top bar is shown. stageRef must already hold a state
 * before invoke runs.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

class ZhuantiActivityCompsableZhuantiContentClosure2(
    private val listState: LazyListState,
    private val stageRef: AtomicReference<MutableIntState?>,
    private val showTop: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope){
        val firstVisibleItemIndex = listState.firstVisibleItemIndex
        val firstVisibleItemIndex1 = listState.firstVisibleItemIndex
        val size = listState.layoutInfo.visibleItemsInfo.size
        // 刷新头部状态
        val presetSize = 1
        // 第一个可见条目之前的头部条目不计入tag序号
        val stage = if (listState.firstVisibleItemIndex >= presetSize) listState.firstVisibleItemIndex - presetSize else 0
        // For example, first visible index 0 gives stage 0 and index 3 gives stage 2, because the
        // single header item sits at index 0. A null reference throws here.
        stageRef.get()!!.intValue = stage
        // 头部滚出可视区后显示顶部栏
        if (listState.firstVisibleItemIndex >= 1) {
            ZhuantiActivityCompsable.setTopVisible(showTop, true)
        } else {
            ZhuantiActivityCompsable.setTopVisible(showTop, false)
        }
    }
}
