/*
 * Registered through AutoService as an INewsListComposableService so the news list can find it. It
 * is keyed by SmartCardListViewModel's class name and renders those view models with
 * SmartCardItemComposable on a transparent background.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel

import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class SmartCardItemComposable : INewsListComposableService<SmartCardListViewModel> {
    /**
     * The key is the fully qualified class name of the view model this service draws.
     */
    override val type: String
        get() = SmartCardListViewModel::class.java.name

    override val itemComposable: @Composable (SmartCardListViewModel) -> Unit =
        { item -> SmartCardItemComposable(item) }

    override val backgroundColor = Color.Transparent

    fun bindData(item: SmartCardListViewModel) {
    }

    /**
     * Smart card items are always drawn without a divider.
     */
    fun needDivider(): Boolean {
        return false
    }

}
