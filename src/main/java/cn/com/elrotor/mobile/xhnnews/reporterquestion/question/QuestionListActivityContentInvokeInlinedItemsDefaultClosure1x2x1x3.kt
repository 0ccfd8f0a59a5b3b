package cn.com.elrotor.mobile.xhnnews.reporterquestion.question

// Maps an item index to the possibly null value computed by block for the list element at that index.
class QuestionListActivityContentInvokeInlinedItemsDefaultClosure1x2x1x3(val block: (item: Any?) -> Any?, val list: List<Any?>) : Function1<Int, Any?> {
    /**
     * The block may return null, unlike the non-null variant used alongside it.
     */
    override fun invoke(index: Int) = block.invoke(
        list[index])

}
