/*
 * Registers, through AutoService, a news-list composable service for SmartCardMyFocusItemViewModel
 * items. It draws the model's own content inside a card with no corner radius and no top padding.
 * View creation and item rendering go straight to the interface defaults, and getType reports the
 * view model's class name, which ties this service to that model type.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.Comman_CardView
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardMyFocusItemViewModel
import com.google.auto.service.AutoService

/**
 *
 * 我的关注专题列表
 *
 */

@AutoService(INewsListComposableService::class)
class ItemFocusedComposable : INewsListComposableService<SmartCardMyFocusItemViewModel> {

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

    override fun bindData(model: SmartCardMyFocusItemViewModel) {
        bindModel(model)
    }


    /**
     * Comman_CardView supplies the card frame, while the model's content function decides what
     * appears inside it.
     */
    override val content: @Composable (SmartCardMyFocusItemViewModel) -> Unit
            = { model ->
        Comman_CardView(cornerRadius = 0.dp, topPadding = 0.dp){
            model.content()
        }
    }

    override fun getType(): String {
        return SmartCardMyFocusItemViewModel::class.java.name
    }

    override fun needsBackground() = false

    override fun backgroundColor() = Color.Unspecified

    fun bindModel(model: SmartCardMyFocusItemViewModel) {}

}
