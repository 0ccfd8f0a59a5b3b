/*
 * A singleton identity function on Int that returns every input unchanged.
 */
package cn.com.elrotor.composebase.composables

internal object BottomSheetDialogInnerDialogClosure8 : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
