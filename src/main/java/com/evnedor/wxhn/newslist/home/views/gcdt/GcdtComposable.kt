package com.evnedor.wxhn.newslist.home.views.gcdt

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class GcdtComposable : INewsListComposableService<GcdtViewModel> {
    /**
     * Empty because isLifecycleAware returns false.
     */
    override fun onDestroy(viewModel: GcdtViewModel) {
    }

    override val itemComposable: @Composable (itemModel: GcdtViewModel) -> Unit = { item ->
        GcdtComposable(item)
    }
    override val backgroundColor: Long = androidx.compose.ui.graphics.Color.l()

    override fun getType(): String {
        // The fully qualified class name of GcdtViewModel is the type key, so renaming or moving
        // that class changes the key this composable is found under.
        return GcdtViewModel::class.java.name
    }

    override fun isLifecycleAware(): Boolean {
        return false
    }
}
