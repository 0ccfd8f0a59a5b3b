/*
 * Wraps a no-argument lambda as a Function0 whose invoke forwards to it.
 */
package cn.com.elrotor.mobile.xhnnews.aichat

internal class AiChatActivityActionBarClosure1x1x3x1(
    private val action: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        this.action.invoke()
    }
}
