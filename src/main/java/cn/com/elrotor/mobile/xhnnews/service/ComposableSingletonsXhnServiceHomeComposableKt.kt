package cn.com.elrotor.mobile.xhnnews.service

import androidx.compose.runtime.Composable

object ComposableSingletonsXhnServiceHomeComposableKt {
    // An empty slot (XhnServiceHomeComposable.kt:214): it draws nothing.
    val `lambda-1`: @Composable () -> Unit = {}
}
