/*
 * Turns an item-based key function into the index-based form a lazy list takes: index i yields
 * itemKey(list[i]), and an index outside the list throws.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

/**
 * 按下标取出列表中的项，再交给 itemKey 计算该项的 key
 */
class ReporterQuestionSubmitActivitySelectQuestionDialogComposableInvokeInlinedItemsDefaultClosure2x1x2(
    private val itemKey: ((Any?) -> Any),
    private val list: List<Any?>,
) : ((Int) -> Any) {
    fun getItemKey(index: Int): Any = itemKey.invoke(list[index])

    override fun invoke(p1: Int): Any = getItemKey(p1)
}
