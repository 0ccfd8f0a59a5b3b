package cn.com.elrotor.mobile.xhnnews.zhuanti

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.newslist.composablemanager.NewsListComposableServiceManager
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * A function interface implementation to populate composables to a list.
 *
 * @param viewModels holder of the list of [BaseViewModel]
 * @param from the screen whose view model tells whether more items are loading
 */
internal class ZhuantiMoreActivityComposableZhuantiMoreListContentClosure2x1 constructor(
    private val viewModels: AtomicReference<List<BaseViewModel>?>, private val from: ZhuantiMoreActivityComposable
) : (LazyListScope) -> Unit {
    /**
     * Compose calls this to fill the lazy list; all work happens in populateList.
     */
    override operator fun invoke(scope: LazyListScope) {
        populateList(scope)
    }

    fun populateList(lazyColumn: LazyListScope) {
        // The reference must hold a list before this runs; a null value throws here.
        val list = viewModels.get()!!
        // Keys are built from the item's position, so inserting an item changes every key after it.
        lazyColumn.itemsIndexed(
            items = list,
            key = { index, _ -> "ZhuanTiMoreList : " + index },
            itemContent = { _, model ->
                NewsListComposableServiceManager.getService(model.javaClass.name)?.composeItem(model)
            }
        )
        // This trailing item is always added, even for an empty list; it shows nothing unless the
        // screen's view model reports loading.
        lazyColumn.item {
            if (from.viewModel.isModelEnded()) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    VocText(
                        text = "\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019...",
                        modifier = Modifier.padding(x(13)),
                        color = Color.Gray,
                        fontSize = sp(14)
                    )
                }
            }
        }
    }
}
