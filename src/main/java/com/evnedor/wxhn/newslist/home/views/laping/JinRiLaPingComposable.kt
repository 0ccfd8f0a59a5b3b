/*
 * Registers, through AutoService, a news-list composable service for JinRiLaPingComposableModel,
 * drawing each model with the JinRiLaPingComposable function on a white background.
 */
package com.evnedor.wxhn.newslist.home.views.laping

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class JinRiLaPingComposable : INewsListComposableService<JinRiLaPingComposableModel> {
    override val isLifecycleAware: Boolean get() = false
    /**
     * The key is the model's fully qualified class name, so renaming or moving that class changes
     * it.
     */
    override val type: String get() {
        return JinRiLaPingComposableModel::class.java.name
    }

    override val itemComposable: @Composable (JinRiLaPingComposableModel) -> Unit =
        { item ->
            JinRiLaPingComposable(item)
        }

    override val backgroundColor: Color = Color.White

    // Nothing to prepare for this model.
    fun processModel(model: JinRiLaPingComposableModel) {}
}
