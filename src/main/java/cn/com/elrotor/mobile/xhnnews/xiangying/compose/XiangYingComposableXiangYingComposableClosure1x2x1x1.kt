/*
 * Builds a key from an item's position in model.items: index 2 gives "XiangYingHomeList : 2", and
 * an item not found gives -1.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.compose

internal class XiangYingComposableXiangYingComposableClosure1x2x1x1(private val model: XiangYingComposableViewModel) : (Any) -> Any {
    override operator fun invoke(it: Any): Any = "XiangYingHomeList : ${model.items.indexOf(it)}"
}
