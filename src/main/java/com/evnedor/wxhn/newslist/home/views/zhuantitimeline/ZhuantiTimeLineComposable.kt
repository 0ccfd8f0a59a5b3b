/*
 * Registers through AutoService a news-list renderer for ZhuantiTimeLineViewModel items. The
 * renderer's type key is that view model's class name, and each item is drawn by a
 * ZhuantiTimeLineComposable composable that takes the item, on a black background.
 */
package com.evnedor.wxhn.newslist.home.views.zhuantitimeline

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * 适用于首页的专题时间线布局
 */
@AutoService(
    INewsListComposableService::class
)
class ZhuantiTimeLineComposable :
    INewsListComposableService<ZhuantiTimeLineViewModel> {

    /**
     * The key is the fully qualified class name of ZhuantiTimeLineViewModel, not of this class.
     */
    override val type: String
        get() = ZhuantiTimeLineViewModel::class.java.name

    val contentRenderer: @Composable (ZhuantiTimeLineViewModel) -> Unit =
        { item -> ZhuantiTimeLineComposable(item) }
    override val backgroundColor: Color = Color.Black

    fun bindViewModel(data: ZhuantiTimeLineViewModel) {
    }

    /**
     * Returns the single lambda stored in contentRenderer on every access.
     */
    override val itemComposable: @Composable (ZhuantiTimeLineViewModel) -> Unit get() {
        return contentRenderer
    }

    override val isLifecycleAware: Boolean get() = false

}
