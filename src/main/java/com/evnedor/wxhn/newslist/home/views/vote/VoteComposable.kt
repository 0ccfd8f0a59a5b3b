/*
 * Registers, through AutoService, a news-list item service for VoteComposableModel. Its
 * itemComposable draws each item with the VoteComposable function, its background is green, and
 * onDestroy does nothing.
 */
package com.evnedor.wxhn.newslist.home.views.vote

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class VoteComposable : INewsListComposableService<VoteComposableModel> {

    // Item内展示的composable内容
    private val itemContent: @Composable (VoteComposableModel) -> Unit = { item ->
        VoteComposable(item)
    }

    override val itemComposable: @Composable (VoteComposableModel) -> Unit
        get() = itemContent

    override val backgroundColor: Color = Color.Green

    val needDivider: Boolean
        get() = false

    /**
     * The type string is the model's fully qualified class name, so it changes if that class is
     * renamed or moved to another package.
     */
    override val type: String
        get() = VoteComposableModel::class.java.name

    // Item销毁时回调
    override fun onDestroy(composableMode: VoteComposableModel) {
    }

}
