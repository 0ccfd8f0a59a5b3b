package com.evnedor.wxhn.newslist.home.views.witnessview

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
internal fun WitnessComposable(item: WitnessViewModel) {
    // The factory runs only when the view is created, so setData sees the first item only and a
    // recomposition with a new item does not rebind it.
    VocAndroidView(factory = {
        WitnessView(it, false).apply {
            setData(item)
        }
    })
}
