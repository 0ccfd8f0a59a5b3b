/*
 * Registers a list renderer for ItemReporterCardViewModel, which draws the model through
 * ItemReporterCard. Its type key is the view model's class name, the same kind of key that
 * ItemFocusedComposable passes to NewsListComposableServiceManager.getService.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemReporterCardViewModel

import com.google.auto.service.AutoService

/**
 * AutoService generates the service registration entry, so this class can be found as an
 * INewsListComposableService without being referenced directly.
 */
@AutoService(INewsListComposableService::class)
class ItemReporterCardComposable :
    INewsListComposableService<ItemReporterCardViewModel> {
    override fun bindModel(model: Any) {
        // The cast is unchecked here, so passing any other model type throws ClassCastException.
        onBindModel(model as ItemReporterCardViewModel)
    }

    override val content: @Composable (model: ItemReporterCardViewModel) -> Unit =
        { model -> ItemReporterCard(model) }
    /**
     * This key must equal the model's javaClass.name, or a lookup by class name will not find this
     * renderer.
     */
    override val type: String
        get()  = ItemReporterCardViewModel::class.java.name

    /**
     * 是否启用composeView缓存
     */
    override val isCacheable: Boolean
        get() = false

    /**
     * 应用背景色
     */
    override val backgroundColor: Long
        get() = Color.White.value.toLong()

    fun onBindModel(model: ItemReporterCardViewModel) {
    }
}
