package com.evnedor.wxhn.newslist.home.views.defaultmodule

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * Discovered through AutoService; the type key below must stay unique among registered renderers.
 */
@AutoService(INewsListComposableService::class)
class DefaultModuleComposable : INewsListComposableService<DefaultModuleComposableModel> {
    override val type: String
        get() = DefaultModuleComposableModel::class.java.name
    override val content: @Composable (item: DefaultModuleComposableModel) -> Unit =
        { item -> DefaultModuleComposable(item) }
    override val backgroundColor: Long = Color.Unspecified.value.toLong()
    /**
     * Returns false, and onItemClick below does nothing, so a tap on this item has no effect here.
     */
    override val enabled: Boolean
        get() = false
    override fun onItemClick(item: DefaultModuleComposableModel) {
    }
}
