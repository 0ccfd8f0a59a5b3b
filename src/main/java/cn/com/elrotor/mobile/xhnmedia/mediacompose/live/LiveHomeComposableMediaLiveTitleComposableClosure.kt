/*
 * A stateless object usable wherever a () -> Unit callback is expected, and invoking it has no
 * effect.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.live

/**
 * MediaLiveTitleComposable 中使用的空操作回调
 */
internal class LiveHomeComposableMediaLiveTitleComposableClosure : () -> Unit {

    companion object {
        /**
         * Shared instance: the class holds no state, so every instance behaves the same.
         */
        val instance = LiveHomeComposableMediaLiveTitleComposableClosure()
    }
    override fun invoke() {
        doNothing()
    }
    fun doNothing() {
    }
}
