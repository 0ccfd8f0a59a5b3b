/*
 * Registered through AutoService as the news-list renderer for EndViewModel items, matched by the
 * model's class name as its type. It draws each item with renderEndView on a white background and
 * reports itself as not lifecycle aware.
 */
package com.evnedor.wxhn.newslist.home.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class EndComposable : INewsListComposableService<EndViewModel> {

    override val type: String get() {
        return EndViewModel::class.java.name
    }

    override val backgroundColor: Color get() {
        return Color.White
    }

    override val itemComposable: @Composable (EndViewModel) -> Unit get() {
        return { item -> renderEndView(item) }
    }

    override val isLifecycleAware: Boolean get() {
        return false
    }

    fun bindModel(model: EndViewModel) {

    }
}
