/*
 * Registers, through AutoService, a news-list item renderer found as an
 * INewsListComposableService, which draws each ZhuantiArticalBigPicViewModel with
 * ZhuantiArticalBigPicItem on a white background.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.wenzhangdatu

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class ZhuantiArticalBigPicComposable : INewsListComposableService<ZhuantiArticalBigPicViewModel> {

    override val itemComposable: @Composable (ZhuantiArticalBigPicViewModel) -> Unit = { item ->
        ZhuantiArticalBigPicItem(item)
    }

    /**
     * Built from the view model's fully qualified class name, so renaming or moving that class
     * changes this key.
     */
    override val type: String
        get() = ZhuantiArticalBigPicViewModel::class.java.name

    override val backgroundColor: Color = Color.White

    fun bindModel(model: ZhuantiArticalBigPicViewModel) {
    }

    fun isFullSpan(): Boolean {
        return false
    }
}
