/*
 * Shows content in a Dialog until it is dismissed. The content gets the same onDismiss the dialog
 * uses, so it can close itself. Closing clears showing and then calls dismiss.
 */
package cn.com.elrotor.composebase.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog

@Composable
fun PopupCenterWindow(
    dismiss:() -> Unit,
    content: @Composable (onDismiss:()-> Unit) -> Unit,
) {
   var showing by remember { mutableStateOf(true) }
    if (showing) {
        // Keyed on dismiss so that a new callback replaces the remembered lambda.
        val onDismiss = remember(dismiss) {
            {
                showing = false
                dismiss()
            }
        }
        Dialog(
            content = {
               content(onDismiss)
            },
            onDismissRequest = onDismiss,
        )
    }
}
