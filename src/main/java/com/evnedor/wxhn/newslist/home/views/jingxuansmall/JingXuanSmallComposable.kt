package com.evnedor.wxhn.newslist.home.views.jingxuansmall

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * AutoService registers this class as an INewsListComposableService implementation for
 * ServiceLoader discovery.
 */
@AutoService(INewsListComposableService::class)
class JingXuanSmallComposable : INewsListComposableService<JingXuanSmallViewModel> {
    /**
     * The lambda is built once per instance, so getItemComposable hands back the same reference on
     * every call.
     */
    private val itemContent: @Composable (JingXuanSmallViewModel) -> Unit = { item ->
        JingXuanSmallComposable(model = item)
    }
    override fun getItemComposable(): @Composable (JingXuanSmallViewModel) -> Unit {
        return itemContent
    }

    override fun isLifecycleAware() = false
    override fun bindViewModel(model: JingXuanSmallViewModel) {}
    /**
     * The stable id is derived from the packed bits of Color.White, so every instance returns the
     * same constant rather than an id tied to a particular item.
     */
    private val color = Color.White.value.toLong()
    override fun getStableId() = color
    override fun getType() = JingXuanSmallViewModel::class.java.name


}
