/*
 * Turns a list index into the result of applying the given function to that list element, and
 * throws if the index is outside the list.
 */
package cn.com.elrotor.composebase.newslist.commonlist

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

class CommonListComposableLoadMoreLazyColumnInvokeInlinedItemsDefaultClosure1x1(private val function: (BaseComposableModel) -> Any, private val list:List<BaseComposableModel>) : (Int) -> Any {
    fun itemAt(index:Int):Any{
        return function(list[index])
    }

    override fun invoke(index: Int): Any {
        return itemAt(index)
    }
}
