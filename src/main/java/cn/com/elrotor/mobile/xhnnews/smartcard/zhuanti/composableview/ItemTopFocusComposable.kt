/*
 * Registered through AutoService as the news list renderer for SmartCardTopFocusItemViewModel
 * items, keyed by that class's name in getType. Binding does nothing, no divider is shown, the
 * background is transparent and the content lambda draws nothing, so the item takes up no visible
 * content.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.SmartCardTopFocusItemViewModel

import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class ItemTopFocusComposable : INewsListComposableService<SmartCardTopFocusItemViewModel>{

    override fun getType(): String {
        return SmartCardTopFocusItemViewModel::class.java.name
    }

    override fun onBindItem(data: SmartCardTopFocusItemViewModel) {
    }

    override fun showDivider(): Boolean {
        return false
    }

    override fun backgroundColor(): Color {
        return Color.Transparent
    }

    override val content: @Composable (SmartCardTopFocusItemViewModel) -> Unit = { }

}
