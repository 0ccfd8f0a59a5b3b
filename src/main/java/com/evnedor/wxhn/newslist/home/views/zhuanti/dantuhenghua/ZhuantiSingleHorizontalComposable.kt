/*
 * Provides the news list entry for ZhuantiSinglePictureHorizontalScrollViewModel items, keyed by
 * that view model's class name, drawn by passing each item to ZhuantiSingleHorizontalComposable on
 * a white background.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.dantuhenghua

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * AutoService generates the META-INF/services entry so ServiceLoader can find this class as an
 * INewsListComposableService.
 */
@AutoService(INewsListComposableService::class)
class ZhuantiSingleHorizontalComposable :
    INewsListComposableService<ZhuantiSinglePictureHorizontalScrollViewModel> {
    /**
     * The key is the fully qualified name from Class.getName, not the simple name.
     */
    override val type: String get() {
        return ZhuantiSinglePictureHorizontalScrollViewModel::class.java.name
    }

    override val itemComposable: @Composable (ZhuantiSinglePictureHorizontalScrollViewModel) -> Unit =
        { item -> ZhuantiSingleHorizontalComposable(item) }

    override val backgroundColor: Color get() {
        return Color.White
    }

    fun bindItem(model: ZhuantiSinglePictureHorizontalScrollViewModel) {
    }

    override fun onDestroy(model: ZhuantiSinglePictureHorizontalScrollViewModel) {

    }

    override val isLifecycleAware: Boolean get() {
        return false
    }
}
