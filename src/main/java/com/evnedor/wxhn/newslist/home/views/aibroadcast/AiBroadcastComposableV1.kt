package com.evnedor.wxhn.newslist.home.views.aibroadcast

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * AI播报信息流项
 */
@AutoService(INewsListComposableService::class)
class AiBroadcastComposableV1 : INewsListComposableService {
    override val content: @Composable (model: AiBroadcastComposableModel) -> Unit =
        { model -> AiBroadcastItem(model) }

    // Item background color (0xFFF8F8F8)
    val color: Color = Color(0xFFF8F8F8)

    /**
     * The type key is the model's fully qualified class name, so renaming or moving
     * AiBroadcastComposableModel changes the key this item is matched by.
     */
    override val type: String
        get() = AiBroadcastComposableModel::class.java.name

    override fun backgroundColor(): Color {
        return color
    }

    /**
     * The cast throws ClassCastException on null or any other model type, so only
     * AiBroadcastComposableModel items may reach this method.
     */
    override fun prepare(item: Any?) {
        prepareModel(item as AiBroadcastComposableModel)
    }

    fun prepareModel(model: AiBroadcastComposableModel) {
    }

    /**
     * Returning false shows no divider under this item.
     */
    override fun hasDivider(): Boolean {
        return false
    }

    override fun createView(model: BaseComposableModel, context: Context): View {
        return super.createView(model, context)
    }

    @Composable
    override fun RenderContent(model: BaseComposableModel) {
        super.RenderContent(model)
    }
}
