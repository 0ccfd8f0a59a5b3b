/*
 * Registers through AutoService a news-list cell service for CityNewsViewModel items, drawn by
 * renderCityNews on a white background.
 */
package com.evnedor.wxhn.newslist.home.views.hot24newsviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * 城市频道新闻列表-cell（Compose 包裹 {@link CityNewsView}）。
 *
 * <p>内容由 {@link #renderCityNews(CityNewsViewModel)} 提供。</p>
 */
@AutoService(INewsListComposableService::class)
class CityNewsComposable : INewsListComposableService<CityNewsViewModel> {

    /**
     * Passes each item to renderCityNews, which rebuilds the view whenever a different item is
     * composed.
     */
    override val itemComposable: @Composable (CityNewsViewModel) -> Unit = { item ->
        renderCityNews(item)
    }

    override val backgroundColor: Color = Color.White

    fun isEnabled(): Boolean = false

    fun bindModel(model: CityNewsViewModel) {
    }

    /**
     * Computed on each read as the view model's fully qualified class name.
     */
    override val type: String
        get() = CityNewsViewModel::class.java.name
}
