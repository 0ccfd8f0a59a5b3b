package com.evnedor.wxhn.newslist.home.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel
import com.google.auto.service.AutoService

/**
 * AutoService registers this provider, so the news list finds it through service loading instead
 * of a direct reference.
 */
@AutoService(INewsListComposableService::class)
class EndComposable : INewsListComposableService<EndViewModel> {

    /**
     * The model's class name is the key that matches EndViewModel items to this composable.
     */
    override fun getType(): String {
        return EndViewModel::class.java.name
    }

    override fun getStableId(): Long {
        return Color.White
    }

    override fun getItemComposable(): @Composable (EndViewModel) -> Unit {
        return { item -> renderEndView(item) }
    }

    override fun isLifecycleAware(): Boolean {
        return false
    }

    /**
     * Nothing is bound here because the item is passed straight to renderEndView.
     */
    override fun bindModel(model: EndViewModel) {

    }
}
