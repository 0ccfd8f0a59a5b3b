/*
 * Returns null for any argument, serving as a null-yielding content-type function.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.home.list

object NullItemKey : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = null
}
