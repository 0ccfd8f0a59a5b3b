package com.evnedor.wxhn.newslist.home.views.zhuanti.kuaisuzhuanti

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService

/**
 * Discovered through AutoService under INewsListComposableService; the list matches items to this
 * class by the type string rather than by direct reference.
 */
@ExperimentalFoundationApi
@AutoService(INewsListComposableService::class)
class ZhuantiQuickComposable : INewsListComposableService<ZhuantiQuickViewModel> {

    //ZhuantiQuickViewModel 类对应 viewType
    override val type: String
        get() = ZhuantiQuickViewModel::class.java.name

    /**
     * Created once per service instance, so getItemComposable always hands back the same lambda.
     */
    private val mainComposableFactory: @Composable (ZhuantiQuickViewModel) -> Unit = { item ->
        ZhuantiQuickItem(item)
    }

    override val backgroundColor: Color = Color.White

    // Nothing to bind for this item type
    fun bind(vm: ZhuantiQuickViewModel) {
    }

    /**
     * Items of this type share a row instead of spanning it.
     */
    fun isFullSpan(): Boolean {
        return false
    }

    override val itemComposable: @Composable (ZhuantiQuickViewModel) -> Unit get() {
        return mainComposableFactory
    }

    /**
     * The stable id is the value read once from Color.White at construction.
     */

}
