/*
 * Draws one lazy list row by index. It looks up the item and chooses a composable by the item's
 * runtime type. Header items become the banner, which also receives the screen status, and list
 * items become a list row. Items of any other type emit nothing, so that row is empty.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingHeadItem
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingListItem

@OptIn(ExperimentalFoundationApi::class)
class XiangYingComposableXiangYingComposableInvokeInlinedItemsDefaultClosure1x2x1x4(private val items: List<Any>,
                   private val status: State<ComposableStatus>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, it: Int) {
        // The index must be within items, or the lookup throws.
        items[it].let { any ->
            when (any) {
                is XiangYingHeadItem -> {
                    XiangYingBannerComposable(any,status)
                }
                is XiangYingListItem -> {
                    XiangYingListItemCompose(any)
                }
                else -> {

                }
            }
        }
    }
}
