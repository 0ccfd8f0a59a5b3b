package com.evnedor.wxhn.newslist.home.views.laping.subview

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.evnedor.wxhn.newslist.home.views.laping.JinRiLaPingItemModel
import com.google.auto.service.AutoService

@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class JinRiLaPingSubListComposable : INewsListComposableService<JinRiLaPingItemModel> {
    /**
     * Held in a field so every call to getItemComposable returns the same lambda instance.
     */
    private val itemLambda: @Composable (JinRiLaPingItemModel) -> Unit = { item ->
        JinRiLaPingItemComposable(item)
    }

    override fun getType(): String {
        // The registry matches items by this fully qualified class name, so renaming or moving the
        // model class changes the key.
        return JinRiLaPingItemModel::class.java.name
    }

    override fun getItemComposable(): @Composable (JinRiLaPingItemModel) -> Unit {
        return itemLambda
    }

    /**
     * Clicks are left to the item composable itself; this hook does nothing.
     */
    override fun onItemClick(model: JinRiLaPingItemModel) {
    }

    override val stableId: Long
        get() = Color.l()
    override val isLifecycleAware: Boolean = false
}
