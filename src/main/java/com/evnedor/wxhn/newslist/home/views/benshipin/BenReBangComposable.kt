/*
 * Registers a news-list composable service for BenReBangViewModel items through AutoService. It
 * draws them with the shared BenReBangComposableSingletons lambda on a white background.
 */
package com.evnedor.wxhn.newslist.home.views.benshipin

import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class BenReBangComposable : INewsListComposableService<BenReBangViewModel> {
    override val itemComposable = BenReBangComposableSingletons.itemContent
    override val backgroundColor: Color = Color.White

    fun bindViewModel(viewModel: BenReBangViewModel) {

    }

    fun isFullSpan(): Boolean = false

    /**
     * The type string is the view model's fully qualified Java class name.
     */
    override val type: String get() {
        return BenReBangViewModel::class.java.name
    }
}
