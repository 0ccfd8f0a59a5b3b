/*
 * Registers a news-list renderer for CityViewModel items through AutoService. Each row is drawn by
 * CityScreen on a transparent background, with lifecycle awareness turned off.
 */
package com.evnedor.wxhn.newslist.home.views.city

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(
    INewsListComposableService::class
)
class CityComposable: INewsListComposableService<CityViewModel> {
    /**
     * The key is the fully qualified class name, so renaming or moving CityViewModel changes it.
     */
    override val type: String
        get() = CityViewModel::class.java.name

    override val backgroundColor: Color = Color
        .Transparent

    override val itemComposable: @Composable (CityViewModel) -> Unit = { item ->
        CityScreen(viewModel = item)
    }

    override val isLifecycleAware: Boolean
        get() = false

    fun onViewModelChanged(viewModel: CityViewModel) {}
}
