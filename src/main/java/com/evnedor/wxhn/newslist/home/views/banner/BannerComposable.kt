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
    /**
     * Created once per instance, so itemComposable returns the same lambda each time; the inner
     * call passes a BannerViewModel, so it resolves to a function rather than this class's
     * constructor.
     */
    private val content: @Composable (BannerViewModel) -> Unit = { viewModel ->
        BannerComposable(viewModel)
    }

    private val stableId: Long = Color.Unspecified.value.toLong()

    override val itemComposable: @Composable (BannerViewModel) -> Unit get() {
        return content
    }

    override val backgroundColor: Color get() {
        // Converting back to ULong restores the bits stored from Color.Unspecified, so the
        // background is Color.Unspecified.
        return Color(stableId.toULong())
    }

    override val isLifecycleAware: Boolean get() {
        return needHandleOnDestroy
    }

    override val type: String get() {
        return BannerViewModel::class.java.name
    }

    override fun onDestroy(item: BannerViewModel) {
        // Nothing to release for a banner item.
    }
}
