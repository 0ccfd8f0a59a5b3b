package com.evnedor.wxhn.newslist.home.views.benke

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRec
import com.google.auto.service.AutoService

@AutoService(
    INewsListComposableService::class
)
class BenKeRecComposable(val needHandleOnDestroy: Boolean = true) :
    INewsListComposableService<BenKeRec> {

    /**
     * Built once per instance, so getItemComposable returns the same lambda on every call.
     */
    val contentLambda: @Composable (BenKeRec) -> Unit = { model ->
        LanMuLayoutLandscap(
            t = model,
            contentColor = Color.White
        )
    }

    override fun getItemComposable(): @Composable (BenKeRec) -> Unit = contentLambda

    // Stable id taken from a fixed colour value
    val color: Long = Color.Red

    override fun getStableId(): Long {
        return color
    }

    override fun isLifecycleAware(): Boolean = needHandleOnDestroy

    /**
     * The fully qualified class name of BenKeRec serves as the type key.
     */
    override fun getType(): String = BenKeRec::class.java.name

    /**
     * Binding needs no extra work for this item.
     */
    override fun onItemBound(model: BenKeRec) {
    }
}
