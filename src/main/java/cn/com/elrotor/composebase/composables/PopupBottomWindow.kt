/*
 * Shows content in a Popup placed by WindowBottomOffsetPositionProvider over a full-screen box
 * that can dim the screen, and removes both once a dismissible request arrives. Local showing
 * state controls both the popup and the scrim colour. A dismiss request clears showing first and
 * then calls the caller's dismiss. Also reads the system status bar height from the application's
 * resources.
 */
package cn.com.elrotor.composebase.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Popup
import cn.com.elrotor.composebase.ComposeBaseApplication

@Composable
fun PopupBottomWindow(
    dimBackground: Boolean = true,//背景是否暗淡显示
    aboveNavigationBar: Boolean = false,//是否需要跟随手机虚拟导航栏
    dismiss: () -> Unit,
    dismissible: Boolean = true,
    content: @Composable () -> Unit
) {
    var showing by remember { mutableStateOf(true) }
    // The scrim is 60% opaque black only while showing and dimBackground are both true; otherwise
    // it is transparent.
    val scrimBackgroundColor = if (showing && dimBackground) Color.Black.copy(alpha = 0.6f) else Color.Transparent
    Box(
        modifier = Modifier
            .background(color = scrimBackgroundColor)
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        if (showing) {
            val windowBottomOffsetPositionProvider = WindowBottomOffsetPositionProvider(aboveNavigationBar)
            // Keyed on dismissible and dismiss so that a changed flag or callback rebuilds the
            // lambda rather than keeping stale values.
            val onDismiss = remember(dismissible, dismiss) {
                {
                    // When dismissible is false, dismiss requests are ignored and the popup stays
                    // open.
                    if (dismissible) {
                        showing = false
                        dismiss()
                    }
                }
            }
            Popup(
                popupPositionProvider = windowBottomOffsetPositionProvider,
                onDismissRequest = onDismiss,
                content = { content() },
            )
        }
    }
}

fun getStatusBarHeight(): Int {
    var result = 0
    // getIdentifier returns 0 when the resource is not found, which leaves the result at 0; the
    // `!!` throws if the application instance is null.
    val resourceId: Int = ComposeBaseApplication.instance!!.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = ComposeBaseApplication.instance!!.resources.getDimensionPixelSize(resourceId)
    }
    return result
}
