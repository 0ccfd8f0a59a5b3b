/*
 * Registers a news-list renderer through AutoService for ItemTopFocusPicViewModel items. The list
 * looks it up by the type key, paints a white background and draws each item with the top-level
 * banner composable.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemTopFocusPicViewModel

import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class ItemTopFocusPicComposable : INewsListComposableService<ItemTopFocusPicViewModel> {
	/**
	 * The key is the view model's fully qualified class name, so renaming or moving that class
	 * changes the key.
	 */
	override val type: String
		get() = ItemTopFocusPicViewModel::class.java.name

	fun isFullWidth(): Boolean {
		return false
	}

	override val backgroundColor: Color
		get() = Color.White

	fun bind(model: ItemTopFocusPicViewModel) {
	}

	/**
	 * The constructor takes no arguments, so this one-argument call resolves to the top-level
	 * composable function.
	 */
	override val itemComposable: @Composable (ItemTopFocusPicViewModel) -> Unit = {
		ItemTopFocusPicComposable(it)
	}
}
