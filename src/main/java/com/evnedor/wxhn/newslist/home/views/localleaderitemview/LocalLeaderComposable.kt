package com.evnedor.wxhn.newslist.home.views.localleaderitemview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.composables.VocAndroidView
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * Registered through AutoService so the news list can discover this renderer by its interface
 * without a direct reference.
 */
@AutoService(INewsListComposableService::class)
class LocalLeaderComposable : INewsListComposableService<LocalLeaderItemViewModel> {
    /**
     * The model's class name is the lookup key, so renaming or moving the model class changes
     * which items this renders.
     */
    override val type: String
        get() = LocalLeaderItemViewModel::class.java.name
    override val itemComposable: @Composable (LocalLeaderItemViewModel) -> Unit =
        { item -> LocalLeaderComposable(item) }

    override val isLifecycleAware: Boolean
        get() = false

    fun onItemClick(model: LocalLeaderItemViewModel) {
    }

    override val backgroundColor: Color
        get() = Color.Unspecified
}

@Composable
fun LocalLeaderComposable(item: LocalLeaderItemViewModel) {
    // The factory runs only when the view is first created, so the view is keyed on the item
    // and created again whenever a different item is shown.
    key(item) {
        VocAndroidView(
            factory = { ctx -> LocalLeaderItemView(ctx, false).apply { setData(item) } }
        )
    }
}
