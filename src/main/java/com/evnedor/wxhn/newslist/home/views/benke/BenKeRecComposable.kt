/*
 * Registers through AutoService a news-list renderer for BenKeRec items, drawing each with
 * LanMuLayoutLandscap in white, with a red background, the model's class name as its type key and
 * lifecycle awareness taken from the constructor flag.
 */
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

    val contentLambda: @Composable (BenKeRec) -> Unit = { model ->
        LanMuLayoutLandscap(
            t = model,
            contentColor = Color.White
        )
    }

    override val itemComposable: @Composable (BenKeRec) -> Unit get() = contentLambda

    // Stable id taken from a fixed colour value
    val color: Long = Color.Red.value.toLong()

    override val backgroundColor: Color get() {
        // Turning the stored Long back into ULong keeps every bit, so this rebuilds Color.Red.
        return Color(color.toULong())
    }

    override val isLifecycleAware: Boolean get() = needHandleOnDestroy

    override val type: String get() = BenKeRec::class.java.name

    fun onItemBound(model: BenKeRec) {
    }
}
