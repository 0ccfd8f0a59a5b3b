/*
 * Gives back the constant 3 on every call.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

internal object AiBroadcastComposableAiBroadcastComposablePagerStateClosure : () -> Int {
    override fun invoke(): Int = 3
}
