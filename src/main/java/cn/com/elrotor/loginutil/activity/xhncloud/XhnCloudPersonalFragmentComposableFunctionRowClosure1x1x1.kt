/*
 * Wraps a click callback as a function object whose invoke forwards straight to it.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

internal class XhnCloudPersonalFragmentComposableFunctionRowClosure1x1x1(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
