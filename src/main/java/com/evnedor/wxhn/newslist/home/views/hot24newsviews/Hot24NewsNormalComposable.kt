/*
 * Registers through AutoService a news-list cell service for Hot24NewsNormalViewModel items, whose
 * content renderHot24NewsNormal draws on a white background.
 */
package com.evnedor.wxhn.newslist.home.views.hot24newsviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * 24小时热新闻列表-cell（Compose 包裹 {@link Hot24NewsNormalView}）。
 *
 * <p>内容由 {@link #renderHot24NewsNormal(Hot24NewsNormalViewModel)} 提供。</p>
 */
@AutoService(INewsListComposableService::class)
class Hot24NewsNormalComposable :
    INewsListComposableService<Hot24NewsNormalViewModel> {

    /**
     * Hands each item to renderHot24NewsNormal, which creates a new view and calls setData again
     * when the item changes.
     */
    override val itemComposable: @Composable (Hot24NewsNormalViewModel) -> Unit = { item ->
        renderHot24NewsNormal(item)
    }

    override val backgroundColor: Color = Color.White

    fun isEnabled(): Boolean = false

    fun bindModel(model: Hot24NewsNormalViewModel) {
    }

    /**
     * Computed on each read as the fully qualified class name of Hot24NewsNormalViewModel.
     */
    override val type: String
        get() = Hot24NewsNormalViewModel::class.java.name
}
