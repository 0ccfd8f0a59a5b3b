/*
 * Supplies a white-background renderer for XinHuNanHaoRecommendItemViewModel rows and hands the
 * drawing to the focus-item lambda held in FocusItemComposableSingletons.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.list

import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService

import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel
import com.google.auto.service.AutoService

/**
 * AutoService lists this class in META-INF/services so ServiceLoader can discover it.
 */
@AutoService(INewsListComposableService::class)
class FocusComposable : INewsListComposableService<XinHuNanHaoRecommendItemViewModel> {
    override val backgroundColor = Color.White

    override val itemComposable = FocusItemComposableSingletons.lambda

    /**
     * This is a getter, so the class name is read on each access instead of being stored.
     */
    override val type: String get() = XinHuNanHaoRecommendItemViewModel::class.java.name

    fun isEnabled(): Boolean = false

    fun onItemBound(item: XinHuNanHaoRecommendItemViewModel) {
    }

}
