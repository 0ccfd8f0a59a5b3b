/*
 * A singleton Int function that doubles its argument, so 21 returns 42.
 */
package cn.com.elrotor.composebase.composables

internal object BottomSheetDialogInnerDialogClosure7 : (Int) -> Int {
    override fun invoke(value: Int): Int = value * 2
}
