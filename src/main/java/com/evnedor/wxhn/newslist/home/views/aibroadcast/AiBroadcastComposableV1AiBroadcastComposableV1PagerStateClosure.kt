/*
 * Always returns the constant 3 and keeps no state.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

internal object AiBroadcastComposableV1AiBroadcastComposableV1PagerStateClosure : Function0<Int> {
    override fun invoke(): Int {
        return 3
    }
}
