package com.evnedor.wxhn.newslist.home.views.banner

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class BannerComposable(val needHandleOnDestroy: Boolean = true) :
    INewsListComposableService<BannerViewModel> {
    private val content: @Composable (BannerViewModel) -> Unit = { viewModel ->
        BannerView(viewModel)
    }

    /**
     * The id comes from the bit pattern of Color.Unspecified, a fixed constant, so every
     * BannerComposable instance reports the same stable id.
     */
    private val stableId: Long = Color.Unspecified.value.toLong()

    override fun getItemComposable(): @Composable (BannerViewModel) -> Unit {
        return content
    }

    override fun getStableId(): Long {
        return stableId
    }

    override fun isLifecycleAware(): Boolean {
        return needHandleOnDestroy
    }

    override fun getType(): String {
        // The fully qualified view model class name serves as the type key.
        return BannerViewModel::class.java.name
    }

    override fun onDestroy(item: BannerViewModel) {
        // Nothing to release for a banner item.
    }
}
