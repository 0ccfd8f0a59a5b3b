/*
 * Registers a news-list composable service for ZhuantiBigPicViewModel through AutoService. It
 * hands out the lambda shared in ComposableSingletons, a transparent background, and no lifecycle
 * awareness.
 */
package com.evnedor.wxhn.newslist.home.views.zhuantibigpicture

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class ZhuantiBigPicComposable : INewsListComposableService<ZhuantiBigPicViewModel> {
    /**
     * Every instance keeps a reference to the same singleton lambda.
     */
    private val mainComposableFactory: @Composable (
        ZhuantiBigPicViewModel
    ) -> Unit = ComposableSingletons.itemComposable
    override val backgroundColor: Color = Color.Transparent
    /**
     * Returns the view model's fully qualified class name, computed on each read.
     */
    override val type: String get() {
        return ZhuantiBigPicViewModel::class.java.name
    }

    override val itemComposable: @Composable (ZhuantiBigPicViewModel) -> Unit get() {
        return mainComposableFactory
    }

    override val isLifecycleAware: Boolean get() {
        return false
    }

    fun bindModel(model: ZhuantiBigPicViewModel) {
    }



}
