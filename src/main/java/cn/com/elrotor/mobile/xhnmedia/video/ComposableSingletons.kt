package cn.com.elrotor.mobile.xhnmedia.video

import androidx.compose.runtime.Composable

// Empty composable content slots used by the full-screen video detail screen.
object ComposableSingletons {
    /**
     * Holds one empty composable instance reused wherever an empty slot is needed.
     */
    val `lambda-1`: @Composable () -> Unit = { }

    val `lambda-2`: @Composable () -> Unit = { }
}
