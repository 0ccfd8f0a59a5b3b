/*
 * Wraps a click lambda; enabled is fixed when constructed, so changing it needs a new instance.
 */
package cn.com.elrotor.composebase.composables

// Runs onClick only while enabled
internal class BottomSheetDialogBottomSheetDialogClosure2x1x1x1(private val enabled: Boolean,private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            onClick()
        }
    }
}
