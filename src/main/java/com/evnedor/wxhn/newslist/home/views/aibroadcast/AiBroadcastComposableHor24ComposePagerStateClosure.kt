/*
 * Gives back the constant 60000 on every call.
 */
package com.evnedor.wxhn.newslist.home.views.aibroadcast

internal object AiBroadcastComposableHor24ComposePagerStateClosure : () -> Int {
    override fun invoke(): Int = 60000
}
