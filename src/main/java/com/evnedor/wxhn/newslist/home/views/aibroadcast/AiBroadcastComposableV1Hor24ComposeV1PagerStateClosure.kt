/*
 * Always returns the constant 60_000 and keeps no state.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

internal object AiBroadcastComposableV1Hor24ComposeV1PagerStateClosure : Function0<Int> {
    override fun invoke(): Int {
        return 60_000
    }
}
