/*
 * Registers a news-list provider for ListcardViewModel, keyed by that model's class name. It hands
 * out one cached lambda that calls ListCardComposable with the item; since this class takes no
 * constructor argument, that call resolves to a function, not this class.
 */
package com.evnedor.wxhn.newslist.home.views.listcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class ListCardComposable : INewsListComposableService<ListcardViewModel> {
    private val itemLambda: @Composable (ListcardViewModel) -> Unit = { item ->
        ListCardComposable(item)
    }

    override val type: String get() {
        return ListcardViewModel::class.java.name
    }

    override val itemComposable: @Composable (ListcardViewModel) -> Unit get() {
        return itemLambda
    }

    fun onItemClick(model: ListcardViewModel) {
    }

    override val backgroundColor: Color
        get() = Color.White
    override val isLifecycleAware: Boolean = false

    companion object {
        fun prefetch() {

        }
    }
}
