/*
 * Default key function for list items: returns null for every item.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus

object XinHuNanHaoSelectFocusFragmentFocusListInvokeInlinedItemsDefaultClosure1x1 : (Any?) -> Any?{
    override fun invoke(item: Any?): Any? {
        return null
    }
}
