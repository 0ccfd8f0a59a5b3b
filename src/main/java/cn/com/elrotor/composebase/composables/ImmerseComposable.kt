/*
 * Makes a page draw under a transparent status bar. When composed inside an Activity it turns off
 * decor fitting, clears the status bar colour and picks icon contrast from darkMode. It then runs
 * content either as it is or inside a full-size Box that pads by the status bar inset and fills
 * that strip with statusBarColor. getStatusBarHeight reads the platform dimen for code outside
 * Compose.
 */
package cn.com.elrotor.composebase.composables

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.core.view.WindowCompat

/**
 * 沉浸式页面：内容画到状态栏下面，状态栏透明。
 * @param darkMode 深色页面（状态栏用浅色图标）
 * @param statusBarPadding 内容让出状态栏高度，让出的部分用 statusBarColor 填充
 */
@Composable
fun ImmerseComposable(
    darkMode: Boolean = false,
    statusBarPadding: Boolean = false,
    statusBarColor: Int = android.R.color.transparent,
    content: @Composable () -> Unit
) {
    val activity = LocalContext.current as? Activity
    if (activity != null) {
        // SideEffect runs after every successful composition, so a changed darkMode is applied
        // again; the window keeps these settings after the composable leaves.
        SideEffect {
            val window = activity.window
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            // A true value asks for dark icons, so a light page (darkMode false) gets dark icons.
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !darkMode
        }
    }
    // The background comes before the padding, so the colour covers the inset strip as well as the
    // area the content sits in.
    if (statusBarPadding) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(statusBarColor))
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            content()
        }
    } else {
        content()
    }
}

/**
 * 状态栏高度（像素）
 */
fun getStatusBarHeight(context: android.content.Context): Int {
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the dimen is not found, so the height is 0 rather than an
    // exception.
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}
