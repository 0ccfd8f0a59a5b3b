/*
 * Registers, through AutoService, a news-list item provider for AdViewModel items. It matches
 * items by the model's class name and draws each one with the AdComposable function on a
 * transparent background.
 */
package com.evnedor.wxhn.newslist.home.views.ad

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class AdComposable : INewsListComposableService<AdViewModel> {
    override val type: String get() {
        // The fully qualified class name is the type key, so moving or renaming AdViewModel
        // changes it.
        return AdViewModel::class.java.name
    }

    override val itemComposable: @Composable (item: AdViewModel) -> Unit = { item -> AdComposable(item) }

    fun onItemBound(model: AdViewModel) {

    }

    fun showDivider(): Boolean {
        return false
    }

    override val backgroundColor: Color get() {
        return Color.Transparent
    }
}
