/*
 * Maps an item index to a value by applying transform to the name at that index.
 */
package cn.com.elrotor.composebase.newslist

class SecondChannelListComposableSecondChannelListComposableInvokeInlinedItemsDefaultClosure1x2x2(
    private val transform: (String) -> Any,
    private val items: List<String>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return transform(items[index])
    }
}
