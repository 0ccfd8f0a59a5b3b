/*
 * Registers a white-background news-list renderer for HuatiViewModel through AutoService that
 * draws each item with renderHuati. It is not lifecycle-aware, and onDestroy releases nothing.
 */
package com.evnedor.wxhn.newslist.home.views.huati

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class HuatiComposable : INewsListComposableService<HuatiViewModel> {

    /* 获取用于渲染的可组件 */
    private val content: @Composable (HuatiViewModel) -> Unit = { item -> renderHuati(item) }
    override val backgroundColor: Color = Color.White
    override val itemComposable: @Composable (HuatiViewModel) -> Unit get() {
        return content
    }

    override fun onDestroy(data: HuatiViewModel) {
    }

    override val type: String
        get() {
            // The type key is the fully qualified class name of HuatiViewModel.
            return HuatiViewModel::class.java.name
        }

    override val isLifecycleAware: Boolean
        get() = false
}
