/*
 * Registers, through AutoService, a news-list composable service that shows an
 * ItemMediaCardViewModel as ItemMediaCard, wrapped in Comman_CardView with its default arguments.
 * Like the focused-topic service, it leaves view creation and rendering to the interface defaults,
 * keys itself by the view model's class name and asks for no background.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.composables.Comman_CardView
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemMediaCardViewModel
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class ItemMediaCardComposable : INewsListComposableService<ItemMediaCardViewModel> {
    override fun createView(
        model: BaseComposableModel,
        parent: Context
    ): View {
        return super.createView(model, parent)
    }

    @Composable
    override fun RenderItem(model: BaseComposableModel) {
        super.RenderItem(model)
    }

    override fun bindData(model: ItemMediaCardViewModel) {
        bindModel(model)
    }

    override val content: @Composable (ItemMediaCardViewModel) -> Unit
            = { model ->
        Comman_CardView{
            ItemMediaCard(model)
        }
    }

    /**
     * The returned value is the fully qualified class name, so renaming or moving
     * ItemMediaCardViewModel changes this key.
     */
    override fun getType(): String {
        return ItemMediaCardViewModel::class.java.name
    }

    override fun needsBackground() = false

    override fun backgroundColor() = Color.Unspecified

    fun bindModel(model: ItemMediaCardViewModel) {}

}
