package com.evnedor.wxhn.newslist.home.views.xiangwen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService

import com.google.auto.service.AutoService

/**
 * AutoService lists this class as a service provider, so ServiceLoader can find it without manual
 * registration.
 */
@AutoService(INewsListComposableService::class)
class XiangwenItemComposable : INewsListComposableService<XiangwenComposeModel> {
    override fun getType(): String {
        // The fully qualified model class name is the key used to match models to this renderer.
        return XiangwenComposeModel::class.java.name
    }

    override val content: @Composable (XiangwenComposeModel) -> Unit =
        { XiangWenItemComposable(it) }
    private val backgroundColor = Color(0xfffff7f7)

    /**
     * Left empty; the model is passed straight to content.
     */
    override fun bindModel(model: XiangwenComposeModel) {
    }
    /**
     * Returns false, so the section does not claim the full span of the list.
     */
    override fun isFullSpan(): Boolean {
        return false
    }

    override fun getBackgroundColor() = backgroundColor
}
