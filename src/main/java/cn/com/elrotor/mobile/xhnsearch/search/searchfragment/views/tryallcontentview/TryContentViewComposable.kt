/*
 * Registers a list-item provider for TryAllContentViewModel through AutoService, keyed by that
 * model's fully qualified class name. Each item is drawn by TryContentView over an unspecified
 * background, onDestroy holds no cleanup, and isFullSpan returns false.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.tryallcontentview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService

import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class TryContentViewComposable : INewsListComposableService<TryAllContentViewModel> {
    // 包名+类名
    override val type: String
        get() = TryAllContentViewModel::class.java.name

    override val itemComposable: @Composable (item: TryAllContentViewModel) -> Unit = { item -> TryContentView(item) }

    override val backgroundColor: Color = Color.Unspecified

    fun isFullSpan(): Boolean = false

    override fun onDestroy(target: TryAllContentViewModel) {
    }
}
