/*
 * Supplies the news-list renderer for XinHuNanHaoRecommendViewModel items, drawing each one with
 * RecommendItem over a fixed background.
 */
package com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * AutoService writes a service-loader entry for this class, so ServiceLoader can instantiate it
 * through its no-argument constructor.
 */
@AutoService(INewsListComposableService::class)
class XinHuNanHaoRecommendComposable : INewsListComposableService<XinHuNanHaoRecommendViewModel> {

    override val itemComposable: @Composable (XinHuNanHaoRecommendViewModel) -> Unit =
        { item -> RecommendItem(item) }

    override val backgroundColor: Color = Color(0xFFFFF7F7)

    override val isLifecycleAware: Boolean get() = false

    fun bindModel(model: XinHuNanHaoRecommendViewModel) {}

    /**
     * The key is the view model's fully qualified class name.
     */
    override val type: String get() = XinHuNanHaoRecommendViewModel::class.java.name
}
