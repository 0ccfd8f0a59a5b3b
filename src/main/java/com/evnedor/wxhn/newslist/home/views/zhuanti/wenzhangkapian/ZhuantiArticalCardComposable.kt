/*
 * Registers, through AutoService, a news-list item renderer found as an
 * INewsListComposableService, which draws each ZhuantiArticalCardViewModel with
 * ZhuantiArticalCardItem on a white background.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.wenzhangkapian

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class ZhuantiArticalCardComposable : INewsListComposableService<ZhuantiArticalCardViewModel> {

    override val itemComposable: @Composable (ZhuantiArticalCardViewModel) -> Unit = { item ->
        ZhuantiArticalCardItem(item)
    }

    /**
     * Built from the view model's fully qualified class name, so renaming or moving that class
     * changes this key.
     */
    override val type: String
        get() = ZhuantiArticalCardViewModel::class.java.name

    override val backgroundColor: Color = Color.White

    fun bindModel(model: ZhuantiArticalCardViewModel) {
    }

    fun isFullSpan(): Boolean {
        return false
    }
}
