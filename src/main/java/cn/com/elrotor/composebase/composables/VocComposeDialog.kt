/*
 * Shows a full-screen dialog with a half-transparent black scrim, tinting the host activity's
 * system bars while it is up. Scrim taps and dismiss requests hide it, reset both bars to opaque
 * black and call dismiss; the close lambda given to content does the same without calling dismiss.
 * The remembered flag stays false afterwards, so the dialog returns only if this composable
 * re-enters composition.
 */
package cn.com.elrotor.composebase.composables

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun VocComposeDialog(
    dismiss: () -> Unit,
    content: @Composable (() -> Unit) -> Unit
) {
    // 状态管理对话框的显示和隐藏
    val showDialog = remember {
        mutableStateOf(true)
    }
    // Requires the composition's context to be an Activity; any other context makes this cast
    // throw.
    val activity = LocalContext.current as Activity
    val dismissMyDialog = {
        //将弹框的状态改成不显示
        showDialog.value = false
        activity.window.statusBarColor =
            Color.Black.toArgb()
        activity.window.navigationBarColor =
            Color.Black.toArgb()
        dismiss.invoke()
    }

    if (showDialog.value) {
        // With both properties off, the dialog window spans the whole screen, including behind the
        // system bars, so the scrim can cover it.
        Dialog(
            onDismissRequest = { dismissMyDialog.invoke() },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,//是否将此对话框的宽度限制为默认远小于屏幕宽度，该宽度适合对话框等UI容器。
                decorFitsSystemWindows = false
            )
        ) {
            // Runs on each composition of the dialog content, so the translucent bar colors are
            // reapplied whenever it recomposes.
            activity.window.statusBarColor =
                Color.Black.copy(alpha = 0.5F).toArgb()
            activity.window.navigationBarColor =
                Color.Black.copy(alpha = 0.5F).toArgb()
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5F)) // 设置半透明黑色背景
                    .clickable { dismissMyDialog.invoke() }, // 点击对话框以外的区域时关闭对话框
                contentAlignment = Alignment.Center,
            ) {
                // 内容关闭时只隐藏弹框并恢复系统栏颜色，不回调 dismiss
                content {
                    showDialog.value = false
                    activity.window.statusBarColor =
                        Color.Black.toArgb()
                    activity.window.navigationBarColor =
                        Color.Black.toArgb()
                }
            }
        }
    }
}
