package cn.com.elrotor.mobile.common.actionbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import cn.com.elrotor.mobile.common.actionbar.views.ActionBar

/** The action bar ([ActionBar], its slots from params.style) in a composable screen. */
@Composable
fun ActionBarComposable(params: ActionBarParams) {
    AndroidView(factory = { ActionBar(it, params) }, modifier = Modifier.fillMaxWidth())
}
