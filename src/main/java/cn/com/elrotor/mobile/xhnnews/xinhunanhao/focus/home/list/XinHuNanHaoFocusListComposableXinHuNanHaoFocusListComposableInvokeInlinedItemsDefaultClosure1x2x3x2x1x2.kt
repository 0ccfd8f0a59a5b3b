/*
 * Maps an index to keyOf(items[index]), like ItemOrNullAccessor except that both the function's
 * result and the lookup's result are non-null Any.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class XinHuNanHaoFocusListComposableXinHuNanHaoFocusListComposableInvokeInlinedItemsDefaultClosure1x2x3x2x1x2(val keyOf: (BaseViewModel) -> Any, val items: List<BaseViewModel>) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return keyOf(items[p1])
    }
}
