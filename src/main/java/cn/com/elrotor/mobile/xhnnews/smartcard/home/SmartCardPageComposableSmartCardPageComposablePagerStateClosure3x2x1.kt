/*
 * Gives the pager its page count as the current size of model.dataList, read on each call.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.home

internal class SmartCardPageComposableSmartCardPageComposablePagerStateClosure3x2x1(
    private val model: SmartCardPageViewModel
) : () -> Int {
    override fun invoke(): Int {
        return model.dataList.size
    }
}
