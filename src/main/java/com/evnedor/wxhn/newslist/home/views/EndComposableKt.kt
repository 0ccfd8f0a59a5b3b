/*
 * Shows an EndViewModel in Compose by hosting the view-based EndView at full width and
 * wrap-content height.
 */
@file:JvmName("EndComposableKt")

package com.evnedor.wxhn.newslist.home.views

import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import cn.com.elrotor.composebase.composables.VocAndroidView
import cn.com.elrotor.mobile.common.commonview.endview.EndView
import cn.com.elrotor.mobile.common.commonview.endview.EndViewModel

@Composable
fun renderEndView(item: EndViewModel) {
    // Keying on item gives each model its own group, so a new model builds a new EndView; setData
    // is called only inside the factory.
    key(item) {
        VocAndroidView(factory = {
            val endView = EndView(it)
            endView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            endView.setData(item)
            endView
        })
    }
}
