package com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService

import com.google.auto.service.AutoService

/**
 * Registered through AutoService so the news list can find this renderer by looking up the
 * service, without a direct reference.
 */
@AutoService(INewsListComposableService::class)
class ZhuantiPicHorComposable :
    INewsListComposableService<ZhuantiMultiplePictureHorizontalScrollViewModel> {
    /**
     * The key is the model's fully qualified class name, so it must match the class name of the
     * view model being rendered.
     */
    override val type: String
        get() = ZhuantiMultiplePictureHorizontalScrollViewModel::class.java.name
    override val color: Color = Color.Transparent

    override val content:
            @Composable
            (ZhuantiMultiplePictureHorizontalScrollViewModel) -> Unit = { item ->
        MultiplePictureHorizontalScrollComposableView(item)
    }

    override val isLifecycleAware: Boolean
        get() = false

    /**
     * No work on model updates; the content lambda reads the item directly.
     */
    override fun onModelUpdated(model: ZhuantiMultiplePictureHorizontalScrollViewModel) = Unit
}
