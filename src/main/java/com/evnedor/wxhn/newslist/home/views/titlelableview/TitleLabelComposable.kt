/*
 * Registers a news-list item renderer with AutoService so it can be found through the service
 * loader. It draws each TitleLabelViewModel with TitleLabel on a white background.
 */
package com.evnedor.wxhn.newslist.home.views.titlelableview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class TitleLabelComposable : INewsListComposableService<TitleLabelViewModel> {
	override val itemComposable: @Composable (TitleLabelViewModel) -> Unit = { item ->
		TitleLabel(item)
	}
	override val backgroundColor: Color = Color.White

	fun bindItem(model: TitleLabelViewModel) {

	}

	/**
	 * The key is the fully qualified class name of TitleLabelViewModel, recomputed on each read.
	 */
	override val type: String get() {
		return TitleLabelViewModel::class.java.name
	}

	override val isLifecycleAware: Boolean get() {
		return false
	}
}
