/*
 * Registers, through AutoService, a news-list renderer for CutdownTimerComposableModel items that
 * draws each item with the same-named composable function, leaves the background unspecified and
 * does nothing on click.
 */
package com.evnedor.wxhn.newslist.home.views.cutdowntimer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class CutdownTimerComposable : INewsListComposableService<CutdownTimerComposableModel> {
    /**
     * Resolves to the fully qualified name
     * com.evnedor.wxhn.newslist.home.views.cutdowntimer.CutdownTimerComposableModel.
     */
    override val type: String
        get() = CutdownTimerComposableModel::class.java.name
    override val itemComposable: @Composable (item: CutdownTimerComposableModel) -> Unit =
        { item -> CutdownTimerComposable(item) }
    override val backgroundColor: Color = Color.Unspecified
    val enabled: Boolean
        get() = false
    fun onItemClick(item: CutdownTimerComposableModel) {
    }
}
