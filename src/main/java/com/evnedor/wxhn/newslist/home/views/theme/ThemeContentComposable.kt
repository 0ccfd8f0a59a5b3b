package com.evnedor.wxhn.newslist.home.views.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * Registers this class as an INewsListComposableService implementation so a ServiceLoader lookup
 * can find it.
 */
@AutoService(INewsListComposableService::class)
class ThemeContentComposable : INewsListComposableService<ThemeContentViewModel> {
    /**
     * The view model's class name is the type string that pairs this renderer with its items.
     */
    override val type: String
        get() = ThemeContentViewModel::class.java.name

    override val stableId: Color
        get() = backgroundColor

    override val isLifecycleAware: Boolean
        get() = false

    override val itemComposable: @Composable (ThemeContentViewModel) -> Unit
        get() = contentLambda

    override fun onDestroy(model: ThemeContentViewModel) {

    }

    /**
     * A single lambda instance is kept, so every itemComposable read returns the same object.
     */
    private val contentLambda: @Composable (ThemeContentViewModel) -> Unit = { item ->
        themeContentComposable(item)
    }
    private val backgroundColor = Color(0xFFFFF7F7)

}
