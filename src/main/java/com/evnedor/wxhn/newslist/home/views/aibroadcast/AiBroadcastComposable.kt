/*
 * Registers, through AutoService, a news-list composable service for AI broadcast items: the type
 * key ties AiBroadcastComposableModel to this service, and its item composable draws each model
 * with AiBroadcastView.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * Ai播报，根据type找到对应的composable
 */
@AutoService(INewsListComposableService::class)
class AiBroadcastComposable : INewsListComposableService<AiBroadcastComposableModel> {

    /**
     * The key is the model's fully qualified class name, so renaming or moving the model class
     * changes the key.
     */
    override val type: String
        get() = AiBroadcastComposableModel::class.java.name

    override val itemComposable: @Composable (AiBroadcastComposableModel) -> Unit = { model ->
        AiBroadcastView(model)
    }

    override fun onDestroy(data: AiBroadcastComposableModel) {
        val model = data as AiBroadcastComposableModel?
    }

    override val isLifecycleAware: Boolean
        get() = false
    /**
     * ARGB value with full alpha, giving an opaque light grey.
     */
    override val backgroundColor: Color = Color(0xFFF8F8F8)
    fun prepare(model: AiBroadcastComposableModel) {}
}
