/*
 * Holds one shared composable lambda that renders a model by passing it straight to the content
 * composable supplied with it.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.list

import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

/**
 * 创建 BaseSmartCardList 单例
 */
internal object BaseSmartCardListContentSingleton {

    /**
     * Created once with the object, so every caller gets the same lambda instance.
     */
    val instance: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit =
        { model, content ->
            renderContent(model, content)
        }

    /**
     * 直接用传入的 content 渲染 model
     */
    @Composable
    fun renderContent(
        model: BaseComposableModel,
        content: @Composable (BaseComposableModel) -> Unit
    ) {
        content(model)
    }
}
