package cn.com.elrotor.mobile.xhnnews.reporterquestion.question

// Maps an item index to the value computed by block for the list element at that index.
class QuestionListActivityContentInvokeInlinedItemsDefaultClosure1x2x1x2(val block: (item: Any?) -> Any, val list: List<Any?>) : Function1<Int, Any> {
    /**
     * Throws if index is outside the list's bounds.
     */
    override fun invoke(index: Int) = block.invoke(
        list[index])

}
