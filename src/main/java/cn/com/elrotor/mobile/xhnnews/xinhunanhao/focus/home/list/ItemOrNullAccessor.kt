/*
 * Turns a per-element function into an index lookup: the index picks from items and keyOf maps
 * that element.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list

import cn.com.elrotor.mobile.common.customview.BaseViewModel

class ItemOrNullAccessor(
    val keyOf: (BaseViewModel) -> Any?,
    val items: List<BaseViewModel>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return keyOf(items[p1])
    }
}
