/*
 * Registers the news-list renderer for NewsNormalViewModel items, passing each item to the
 * NewsNormalComposable function with no background color.
 */
package com.evnedor.wxhn.newslist.home.views.newsnormal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * AutoService generates the service registration so ServiceLoader can find this class.
 */
@AutoService(INewsListComposableService::class)
class NewsNormalComposable : INewsListComposableService<NewsNormalViewModel> {
    /**
     * The key is the view model's fully qualified class name.
     */
    override val type: String
        get() = NewsNormalViewModel::class.java.name

    override val itemComposable: @Composable (NewsNormalViewModel) -> Unit =
        { item -> NewsNormalComposable(item) }

    override val backgroundColor: Color
        get() = Color.Unspecified

    fun isFullSpan(): Boolean = false

    fun bindModel(model: NewsNormalViewModel) {}
}
