/*
 * Registered through AutoService as the news-list renderer for TopPicViewModel, drawing each item
 * with TopPicContent on a white background.
 */
package com.evnedor.wxhn.newslist.home.views.toppic

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class TopPicComposable : INewsListComposableService<TopPicViewModel> {
    /**
     * Held in a field, so itemComposable returns this same lambda instance on every read rather
     * than building a new one.
     */
    private val contentLambda: @Composable (TopPicViewModel) -> Unit = { item -> TopPicContent(item) }
    override val backgroundColor: Color = Color.White

    override val itemComposable: @Composable (TopPicViewModel) -> Unit get() {
        return contentLambda
    }

    fun prepareModel(model: TopPicViewModel) {}

    fun isEnabled(): Boolean {
        return false
    }

    override val type: String get() {
        return TopPicViewModel::class.java.name
    }

}
