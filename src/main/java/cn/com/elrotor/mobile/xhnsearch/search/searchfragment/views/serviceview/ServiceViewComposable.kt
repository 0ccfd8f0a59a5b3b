/*
 * Registers a list-item provider for SearchResultServiceViewModel through AutoService, keyed by
 * that model's fully qualified class name. Each item is drawn by ServiceView with no background
 * color, and onDestroy performs no per-item cleanup.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService

import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class ServiceViewComposable : INewsListComposableService<SearchResultServiceViewModel> {
    // 包名+类名
    override val type: String
        get() = SearchResultServiceViewModel::class.java.name

    override val itemComposable: @Composable (item: SearchResultServiceViewModel) -> Unit = { item -> ServiceView(item) }

    override val backgroundColor: Color = Color.Unspecified

    fun isFullSpan(): Boolean = false

    override fun onDestroy(target: SearchResultServiceViewModel) {
    }
}
