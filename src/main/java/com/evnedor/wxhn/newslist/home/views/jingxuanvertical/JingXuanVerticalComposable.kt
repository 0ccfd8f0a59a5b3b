/*
 * Registers, through AutoService's generated service entry, a news-list composable service that
 * draws JingXuanVerticalViewModel items with JingXuanVertical on a light grey background, so a
 * service loader can discover it without a direct reference.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuanvertical

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService

import com.google.auto.service.AutoService

@AutoService(
    INewsListComposableService::class
)
class JingXuanVerticalComposable() : INewsListComposableService<JingXuanVerticalViewModel> {
    override val itemComposable: @Composable (JingXuanVerticalViewModel) -> Unit = { item ->
        JingXuanVertical(item)
    }

    // Light grey background behind the item
    override val backgroundColor: Color = Color(0xFFF9F9F9)

    fun isFullSpan(): Boolean {
        return false
    }

    /**
     * The fully qualified class name of the view model is rebuilt on each read and serves as this
     * service's type key.
     */
    override val type: String get() {
        return JingXuanVerticalViewModel::class.java.name
    }

    fun bind(model: JingXuanVerticalViewModel) {
    }
}
