/*
 * Registers a news-list composable service for BigPictureViewModel items through AutoService. It
 * uses a white background and is identified by the view model's fully qualified class name.
 */
package com.evnedor.wxhn.newslist.home.views.bigpicture

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class BigPictureComposable : INewsListComposableService<BigPictureViewModel> {
    /**
     * The constructor of this class takes no arguments, so this call resolves to a composable
     * function named BigPictureComposable that takes the item. The lambda is built per instance
     * rather than shared from a singleton.
     */
    override val itemComposable: @Composable (BigPictureViewModel) -> Unit = { item -> BigPictureComposable(item) }
    override val backgroundColor: Color = Color.White

    fun bindViewModel(viewModel: BigPictureViewModel) {

    }

    fun isFullSpan(): Boolean = false

    override val type: String get() {
        return BigPictureViewModel::class.java.name
    }
}
