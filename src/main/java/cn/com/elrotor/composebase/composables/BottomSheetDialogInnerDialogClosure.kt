/*
 * A shared singleton usable wherever a () -> Unit callback is required.
 */
package cn.com.elrotor.composebase.composables

// Does nothing
internal object BottomSheetDialogInnerDialogClosure : () -> Unit {
    override fun invoke() { }
}
