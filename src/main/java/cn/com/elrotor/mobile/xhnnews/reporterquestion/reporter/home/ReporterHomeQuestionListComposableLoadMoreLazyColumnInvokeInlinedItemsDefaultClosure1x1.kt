/*
 * Turns a list index into a key by passing the element at that index to function; an index outside
 * the list throws.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

class ReporterHomeQuestionListComposableLoadMoreLazyColumnInvokeInlinedItemsDefaultClosure1x1(val function: (Any) -> Any, val list: List<Any>) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key(i)
    }

    fun key(i: Int) :Any {
        return function(list[i])
    }
}
