package com.evnedor.wxhn.newslist.home.views.witnessview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import cn.com.elrotor.composebase.composables.VocAndroidView

@Composable
internal fun WitnessComposable(item: WitnessViewModel) {
    // The factory runs only when the view is created, so the view is keyed on the item and a
    // recomposition with a new item creates a new view bound to it.
    key(item) {
        VocAndroidView(factory = {
            WitnessView(it, false).apply {
                setData(item)
            }
        })
    }
}
