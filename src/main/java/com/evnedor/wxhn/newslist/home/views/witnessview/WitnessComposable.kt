/*
 * Registers, through AutoService, a news-list composable service for WitnessViewModel items. Its
 * type key is the view model's class name, and each item is drawn by the internal
 * WitnessComposable function on a white background.
 */
package com.evnedor.wxhn.newslist.home.views.witnessview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(value = [INewsListComposableService::class])
class WitnessComposable : INewsListComposableService<WitnessViewModel> {
    override val itemComposable: @Composable (WitnessViewModel) -> Unit = { item ->
        WitnessComposable(item)
    }

    fun bindModel(model: WitnessViewModel) {

    }

    fun isFullSpan(): Boolean {
        return false
    }

    override val backgroundColor: Color = Color.White

    override val type: String
        get() = WitnessViewModel::class.java.name
}
