/*
 * Registers, through an AutoService service-loader entry, a news-list renderer for
 * MultiplePicturesViewModel items. It draws each item with the top-level composable function of
 * the same name, over a transparent background.
 */
package com.evnedor.wxhn.newslist.home.views.multiplepictures

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class MultiplePicturesComposable : INewsListComposableService<MultiplePicturesViewModel> {
    override val itemComposable: @Composable (MultiplePicturesViewModel) -> Unit = { item ->
        MultiplePicturesComposable(item)
    }

    override val backgroundColor: Color = Color.Transparent

    /**
     * The type key is the view model's fully qualified class name, computed again on each read.
     */
    override val type: String
        get() = MultiplePicturesViewModel::class.java.name

    fun onModelChanged(vm: MultiplePicturesViewModel) {
    }

    override val isLifecycleAware: Boolean
        get() = false
}
