/*
 * Registers, via AutoService, a news-list item service that renders
 * StickyHeaderFor24HourHotNewsViewModel items with the sticky-header composable.
 */
package com.evnedor.wxhn.newslist.home.views.stickyheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class StickyHeaderFor24HourHotNewsComposable : INewsListComposableService<StickyHeaderFor24HourHotNewsViewModel> {

    override val isLifecycleAware: Boolean = false

    override val itemComposable: @Composable (item: StickyHeaderFor24HourHotNewsViewModel) -> Unit =
        { item -> StickyHeaderFor24HourHotNewsComposable(item) }

    /**
     * The key is the view model's fully qualified class name, which ties this service to that one
     * model class.
     */
    override val type: String get() {
        return StickyHeaderFor24HourHotNewsViewModel::class.java.name
    }

    // 吸顶标题无需额外处理
    fun bindData(model: StickyHeaderFor24HourHotNewsViewModel) {}

    /**
     * Matches the white background the composable paints itself.
     */
    override val backgroundColor: Color = Color.White
}
