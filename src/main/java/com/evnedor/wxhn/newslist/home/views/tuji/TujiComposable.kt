package com.evnedor.wxhn.newslist.home.views.tuji

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * Registered through AutoService and matched to TujiViewModel items by the class name from
 * getType.
 */
@AutoService(INewsListComposableService::class)
class TujiComposable : INewsListComposableService<TujiViewModel> {

    private val contentLambda: @Composable (TujiViewModel) -> Unit =
        { item -> TujiContent(item) }
    override val backgroundColor: Color = Color.l()

    override fun getItemComposable(): @Composable (TujiViewModel) -> Unit {
        return contentLambda
    }

    override fun prepareModel(model: TujiViewModel) {}

    /**
     * Always false, so this renderer reports itself as disabled.
     */
    override fun isEnabled(): Boolean {
        return false
    }

    override fun getType(): String {
        return TujiViewModel::class.java.name
    }
}
