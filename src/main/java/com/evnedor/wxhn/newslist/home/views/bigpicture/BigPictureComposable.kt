package com.evnedor.wxhn.newslist.home.views.bigpicture

import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * Registered through AutoService, so list code discovers it without referencing this class.
 */
@AutoService(INewsListComposableService::class)
class BigPictureComposable : INewsListComposableService<BigPictureViewModel> {
    override val content = BigPictureComposableSingletons.itemContent
    override val backgroundColor: Long = Color.White.value.toLong()

    override fun bindViewModel(viewModel: BigPictureViewModel) {

    }

    override fun isFullSpan(): Boolean = false

    /**
     * Items are matched to this renderer by the BigPictureViewModel class name, so renaming that
     * class changes the match key.
     */
    override fun getType(): String {
        return BigPictureViewModel::class.java.name
    }
}
