/*
 * A composable lambda object that draws the view model's items in a lazy column when invoked. It
 * reads the snapshot-backed items list, so the column recomposes when the view model replaces the
 * list. The nested-scroll interop connection lets the column take part in scrolling with an
 * enclosing View-based scroll container. The given status state is handed to each item's content.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus

class XiangYingComposableXiangYingComposableClosure1x2(private val model: XiangYingComposableViewModel,private val state : State<ComposableStatus>) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // An empty list draws nothing, so no list state is remembered until items first arrive.
        if (model.items.isNotEmpty()) {
            val listState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .nestedScroll(rememberNestedScrollInteropConnection()),
                state = listState,
                content = {
                    with(model.items) {
                        // The item count comes from the list size. The key helper receives the
                        // view model and the list, and the content-type helper receives the list
                        // plus a lambda that returns null for any item.
                        items(size,
                            key = XiangYingComposableXiangYingComposableInvokeInlinedItemsDefaultClosure1x2x1x2(XiangYingComposableXiangYingComposableClosure1x2x1x1(model), this),
                            contentType = XiangYingComposableXiangYingComposableInvokeInlinedItemsDefaultClosure1x2x1x3({ _: Any -> null }, this),
                            itemContent = { XiangYingComposableXiangYingComposableInvokeInlinedItemsDefaultClosure1x2x1x4(this@with, state)(this, it) })
                    }
                }
            )
        }
    }
}
