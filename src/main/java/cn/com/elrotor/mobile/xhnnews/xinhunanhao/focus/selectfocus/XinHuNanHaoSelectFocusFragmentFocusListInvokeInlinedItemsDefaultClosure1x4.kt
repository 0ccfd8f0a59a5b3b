/*
 * Turns a per-item content-type function into an index-based one by passing it the item stored at
 * that index.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus

class XinHuNanHaoSelectFocusFragmentFocusListInvokeInlinedItemsDefaultClosure1x4(
    private val contentType:(Any?)-> Any?,
    private val items:List<Any?>
) :(Int)-> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
