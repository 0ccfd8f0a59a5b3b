package com.evnedor.wxhn.newslist.home.views.jingxuan

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * This annotation makes the class require opt-in to experimental foundation APIs, so any code
 * using it must opt in too.
 */
@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class JingXuanComposable : INewsListComposableService<JingXuanViewModel> {

    /* 获取用于渲染的可组件 */
    private val content: @Composable (JingXuanViewModel) -> Unit =
        { item -> renderJingXuan(item) }
    private val backgroundColor = Color.l()
    override fun getItemComposable(): @Composable (JingXuanViewModel) -> Unit {
        return content
    }

    override fun onDestroy(data: JingXuanViewModel) {
    }

    override val type: String
        get() {
            // The view model's full class name is the type key, tying JingXuanViewModel items to
            // this composable.
            return JingXuanViewModel::class.java.name
        }

    /**
     * Always false for this composable.
     */
    override val isLifecycleAware: Boolean
        get() = false

    override fun getStableId(): Long = backgroundColor
}
